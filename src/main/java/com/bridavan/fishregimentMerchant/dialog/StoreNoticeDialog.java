package com.bridavan.fishregimentMerchant.dialog;

import android.content.Context;

import com.bridavan.fishregimentMerchant.R;

/**
 * Explains what the user notice is for.
 */
public class StoreNoticeDialog extends ConfirmDialog {

    public StoreNoticeDialog(Context context) {
        super(context, R.layout.dialog_store_notice);
    }
}
