package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.bridavan.fishregimentMerchant.R;

/**
 * Shown after an order was verified or its verification was cancelled.
 */
public class CancelSuccessDialog extends Dialog {

    public CancelSuccessDialog(Context context) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_cancel_success);
        getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
