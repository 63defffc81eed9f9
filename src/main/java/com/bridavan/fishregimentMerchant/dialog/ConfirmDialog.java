package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.bridavan.fishregimentMerchant.R;

/**
 * A centred dialog of the given layout: tv_cancel, where the layout has one, closes it, and
 * tv_confirm runs confirmed(), which closes it unless a dialog does more.
 */
abstract class ConfirmDialog extends Dialog {

    final Context host;

    ConfirmDialog(Context context, int layoutId) {
        super(context, R.style.DialogTheme);
        host = context;
        setContentView(layoutId);
        getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        View cancel = findViewById(R.id.tv_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmed();
            }
        });
    }

    void confirmed() {
        dismiss();
    }
}
