package com.bridavan.fishregimentMerchant.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.fragment.BigFishFragment;

/**
 * Rejects a big-fish claim with a reason: status "3" (the fragment's 已驳回 list). The fragment
 * dismisses it on success.
 */
public class BigFishRejectDialog extends ConfirmDialog {

    private final BigFishFragment fragment;
    private final EditText etReason;

    public BigFishRejectDialog(Context context, BigFishFragment fragment) {
        super(context, R.layout.dialog_big_fish_reject);
        this.fragment = fragment;
        etReason = findViewById(R.id.et_reason);
        // The fragment reuses one dialog for every row, so the next rejection starts empty.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                etReason.setText("");
            }
        });
    }

    @Override
    void confirmed() {
        fragment.auditBigFish("3", etReason.getText().toString().trim());
    }
}
