/*
 * Shows the payout sum and takes the SMS code for it. Confirm sends the order number, user id,
 * code, amount and the device's current IP through Api.black_back_paysms. Only the success
 * callback is overridden here, so the dialog closes on its own only after the payment succeeds or
 * when cancel is tapped.
 */
package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.IpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Confirms a one-click fish-return payout with the SMS code sent for it (black_back_paysms). On
 * success Event.ONE_KEY_BACK is posted, so OneKeyBackActivity reloads its list.
 */
public class BackCodeDialog extends Dialog {

    /**
     * sumMoney is only shown on screen. amount is the value sent to the server.
     */
    public BackCodeDialog(final Context context, String productId, String sumMoney, final String bizOrderNo, final String bizUserId, final String amount) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_back_code);
        getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        ((TextView) findViewById(R.id.tv_money)).setText("回鱼金额：" + sumMoney + "元");
        final EditText etCode = findViewById(R.id.et_code);
        // One Api instance is made per dialog and reused for every confirm tap.
        final Api api = new Api(context);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = etCode.getText().toString().trim();
                // Only emptiness is checked here. The length and correctness of the code are left
                // to the server.
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShort(context, "请输入验证码");
                    return;
                }
                // The IP is read when confirm is tapped, not when the dialog is built.
                api.black_back_paysms(context, bizOrderNo, bizUserId, code, amount, IpUtils.getIPAddress(context), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String msg, String data) {
                        ToastUtil.showShort(context, "支付成功");
                        // The event carries no data, because its type alone tells listeners to
                        // reload. It is posted before the dialog closes.
                        EventBus.getDefault().post(new MessageEvent<>(Event.ONE_KEY_BACK, null));
                        dismiss();
                    }
                });
            }
        });
    }
}
