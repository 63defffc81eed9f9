package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bridavan.fishregimentMerchant.R;

/**
 * Tells the user why a scanned code was not accepted.
 */
public class CodeHintDialog extends Dialog {

    public CodeHintDialog(Context context, String message) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_code_hint);
        getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        ((TextView) findViewById(R.id.tv_content)).setText(message);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
