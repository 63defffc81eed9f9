package com.bridavan.fishregimentMerchant.dialog;

import android.content.DialogInterface;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.wallet.WithdrawActivity;

/**
 * Shown after a withdrawal was accepted. However it is closed, WithdrawActivity.withdrawSuccess()
 * runs and ends the screen.
 */
public class WithdrawSuccessDialog extends ConfirmDialog {

    public WithdrawSuccessDialog(final WithdrawActivity activity) {
        super(activity, R.layout.dialog_withdraw_success);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                activity.withdrawSuccess();
            }
        });
    }
}
