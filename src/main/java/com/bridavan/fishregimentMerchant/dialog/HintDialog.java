package com.bridavan.fishregimentMerchant.dialog;

import android.content.Context;
import android.widget.TextView;

import com.bridavan.fishregimentMerchant.R;

/**
 * Shows a title and a text, such as a rejection reason.
 */
public class HintDialog extends ConfirmDialog {

    public HintDialog(Context context, String title, String content) {
        super(context, R.layout.dialog_hint);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
    }
}
