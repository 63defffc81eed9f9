package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.fragment.BigFishFragment;

/**
 * Confirms passing a big-fish claim: status "2" (the fragment's 已通过 list). The fragment
 * dismisses it on success.
 */
public class BigFishPassDialog extends Dialog {

    public BigFishPassDialog(Context context, final BigFishFragment fragment) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_big_fish_pass);
        getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.auditBigFish("2", "");
            }
        });
    }
}
