package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.MyOrderActivity;

/**
 * Confirms verifying an order by its voucher code (qrno): MyOrderActivity.cancelCode(qrno, "2"), a
 * type other than "1" (order_cancel by qrno / black_order_cancel). The activity dismisses it on success.
 */
public class OrderCancelDialog extends Dialog {

    public OrderCancelDialog(final Context context, final String qrno) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_order_cancel);
        getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        ((TextView) findViewById(R.id.tv_title)).setText("确认核销券码 " + qrno + " 吗？");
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
