package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.wallet.WithdrawActivity;

/**
 * Shown after a withdrawal was accepted. However it is closed, WithdrawActivity.withdrawSuccess()
 * runs and ends the screen.
 */
public class WithdrawSuccessDialog extends Dialog {

    public WithdrawSuccessDialog(final WithdrawActivity activity) {
        super(activity, R.style.DialogTheme);
        setContentView(R.layout.dialog_withdraw_success);
        getWindow().setLayout(activity.getResources().getDisplayMetrics().widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                activity.withdrawSuccess();
            }
        });
    }
}
