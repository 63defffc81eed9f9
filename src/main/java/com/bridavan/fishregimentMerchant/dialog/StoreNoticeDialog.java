package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.bridavan.fishregimentMerchant.R;

/**
 * Explains what the user notice is for.
 */
public class StoreNoticeDialog extends Dialog {

    public StoreNoticeDialog(Context context) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_store_notice);
        getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
