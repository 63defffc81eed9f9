package com.bridavan.fishregimentMerchant.dialog;

import android.content.Context;
import android.widget.TextView;

import com.bridavan.fishregimentMerchant.R;

/**
 * Tells the user why a scanned code was not accepted.
 */
public class CodeHintDialog extends ConfirmDialog {

    public CodeHintDialog(Context context, String message) {
        super(context, R.layout.dialog_code_hint);
        ((TextView) findViewById(R.id.tv_content)).setText(message);
    }
}
