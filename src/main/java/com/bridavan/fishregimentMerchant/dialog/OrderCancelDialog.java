package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.MyOrderActivity;

/**
 * Confirms cancelling an order's verification: MyOrderActivity.cancelCode(qrno, "2"), a type other
 * than "1". The activity dismisses it on success.
 */
public class OrderCancelDialog extends Dialog {

    public OrderCancelDialog(final Context context, final String qrno) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_order_cancel);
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
                ((MyOrderActivity) context).cancelCode(qrno, "2");
            }
        });
    }
}
