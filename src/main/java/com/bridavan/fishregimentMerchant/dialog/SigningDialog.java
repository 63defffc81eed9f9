package com.bridavan.fishregimentMerchant.dialog;

import android.content.Context;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.wallet.WithdrawActivity;

/**
 * Asks the merchant to sign the e-agreement before a withdrawal.
 */
public class SigningDialog extends ConfirmDialog {

    public SigningDialog(Context context) {
        super(context, R.layout.dialog_signing);
    }

    @Override
    void confirmed() {
        dismiss();
        ((WithdrawActivity) host).signingAgreement();
    }
}
