package com.bridavan.fishregimentMerchant.dialog;

import android.content.Context;
import android.widget.TextView;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.MyOrderActivity;

/**
 * Confirms verifying an order by its voucher code (qrno): MyOrderActivity.cancelCode(qrno, "2"), a
 * type other than "1" (order_cancel by qrno / black_order_cancel). The activity dismisses it on success.
 */
public class OrderCancelDialog extends ConfirmDialog {

    private final String qrno;

    public OrderCancelDialog(Context context, String qrno) {
        super(context, R.layout.dialog_order_cancel);
        this.qrno = qrno;
        ((TextView) findViewById(R.id.tv_title)).setText("确认核销券码 " + qrno + " 吗？");
    }

    @Override
    void confirmed() {
        ((MyOrderActivity) host).cancelCode(qrno, "2");
    }
}
