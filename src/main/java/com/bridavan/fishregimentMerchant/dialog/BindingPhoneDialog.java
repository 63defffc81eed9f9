/*
 * Binding runs in two steps that share the three fields found in the constructor. Get-code checks
 * the phone, asks the server for an SMS, and on success starts a 60 s countdown that locks the
 * button. Confirm checks the phone again, then the code, then asks the server to bind. The
 * countdown is cancelled on every dismiss, so its callbacks stop touching views once the dialog
 * has closed.
 */
package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.login.LoginActivity;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.net.Api;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds a phone number to the store: binding_send_sms sends the code, bind_phone checks it. On
 * success Event.MAIN is posted, so MainActivity reloads and sees the phone as bound.
 */
public class BindingPhoneDialog extends Dialog {

    /**
     * Kept so that toasts and the colour lookups in the timer callbacks can use it.
     */
    private final Context context;
    private final Api api;
    private EditText etPhone;
    private EditText etCode;
    /**
     * This view is both the tap target for requesting a code and the display of the seconds left.
     */
    private TextView tvGetCode;

    /**
     * 60 s countdown on the code button, started when the SMS request succeeds (as on the login
     * screen).
     */
    private final CountDownTimer timer = new CountDownTimer(60000, 1000) {
        // Runs about once a second. For example, 59000 ms left shows "59s". The button is disabled
        // on each tick, so no second code can be requested during the countdown.
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setEnabled(false);
            tvGetCode.setText(millisUntilFinished / 1000 + "s");
            tvGetCode.setTextColor(ContextCompat.getColor(context, R.color.dialog_hint));
        }

        // Restores the label, colour and enabled state, so a new code can be requested.
        @Override
        public void onFinish() {
            tvGetCode.setText("获取验证码");
            tvGetCode.setEnabled(true);
            tvGetCode.setTextColor(ContextCompat.getColor(context, R.color.dialog_primary));
        }
    };

    public BindingPhoneDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.api = new Api(context);
        setContentView(R.layout.dialog_binding_phone);
        getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSms();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindPhone();
            }
        });
        // Cancelling here stops a running countdown when the dialog closes, whether by cancel, by
        // binding or by the back key.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                timer.cancel();
            }
        });
    }

    private void sendSms() {
        // Unlike the staff dialog, the phone is not trimmed, so any space makes the length or
        // pattern check fail.
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone) || phone.length() != 11 || !phone.matches(LoginActivity.REGEX_PHONE)) {
            ToastUtil.showShort(context, "请输入正确手机号");
            return;
        }
        // The button stays enabled until the request succeeds. A failed request therefore leaves
        // it ready for another try.
        api.binding_send_sms(context, phone, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String msg, String data) {
                etCode.requestFocus();
                // The countdown starts only after the server accepts the request, and the cursor
                // moves to the code field.
                timer.start();
            }
        });
    }

    private void bindPhone() {
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        // The phone is checked again because the field can be edited after the code was sent.
        if (TextUtils.isEmpty(phone) || phone.length() != 11 || !phone.matches(LoginActivity.REGEX_PHONE)) {
            ToastUtil.showShort(context, "请输入正确手机号");
            return;
        }
        // A code counts as entered at 6 or more characters, as on the login screen.
        if (code.length() < 6) {
            ToastUtil.showShort(context, "请输入验证码");
            return;
        }
        // The phone and code are sent as typed, without trimming.
        api.bind_phone(context, phone, code, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String msg, String data) {
                ToastUtil.showShort(context, "绑定成功");
                // MAIN is posted before the dialog closes. The event carries no data.
                EventBus.getDefault().post(new MessageEvent<>(Event.MAIN, null));
                dismiss();
            }
        });
    }
}
