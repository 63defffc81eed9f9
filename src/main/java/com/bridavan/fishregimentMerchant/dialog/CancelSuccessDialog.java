package com.bridavan.fishregimentMerchant.dialog;

import android.content.Context;

import com.bridavan.fishregimentMerchant.R;

/**
 * Shown after an order was verified or its verification was cancelled.
 */
public class CancelSuccessDialog extends ConfirmDialog {

    public CancelSuccessDialog(Context context) {
        super(context, R.layout.dialog_cancel_success);
    }
}
