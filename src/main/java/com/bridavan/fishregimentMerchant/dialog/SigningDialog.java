package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.wallet.WithdrawActivity;

/**
 * Asks the merchant to sign the e-agreement before a withdrawal.
 */
public class SigningDialog extends Dialog {

    public SigningDialog(final Context context) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_signing);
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
                dismiss();
                ((WithdrawActivity) context).signingAgreement();
            }
        });
    }
}
