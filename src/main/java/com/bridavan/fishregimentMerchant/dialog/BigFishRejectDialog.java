package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.fragment.BigFishFragment;

/**
 * Rejects a big-fish claim with a reason: status "3" (the fragment's 已驳回 list). The fragment
 * dismisses it on success.
 */
public class BigFishRejectDialog extends Dialog {

    public BigFishRejectDialog(Context context, final BigFishFragment fragment) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_big_fish_reject);
        getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        final EditText etReason = findViewById(R.id.et_reason);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.auditBigFish("3", etReason.getText().toString().trim());
            }
        });
        // The fragment reuses one dialog for every row, so the next rejection starts empty.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                etReason.setText("");
            }
        });
    }
}
