package com.bridavan.fishregimentMerchant.dialog;

import android.content.Context;

import com.bridavan.fishregimentMerchant.R;

/**
 * Explains what the store introduction is for.
 */
public class StoreRefrralDialog extends ConfirmDialog {

    public StoreRefrralDialog(Context context) {
        super(context, R.layout.dialog_store_refrral);
    }
}
