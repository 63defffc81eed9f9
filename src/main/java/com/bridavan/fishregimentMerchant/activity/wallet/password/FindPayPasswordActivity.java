/*
 * Lets the merchant reset the payment password with an SMS code. On create, it shows a masked copy
 * of the phone number stored in UserStore and watches the code field. The get-code button requests
 * an SMS and, on success, starts a 60-second countdown that locks the button. The confirm button
 * validates the two new-password fields before sending the code and password to the server. The
 * code-field watcher enables confirm when the code is six characters and disables it otherwise,
 * and the request sent depends on the UserStore store type, "1" or "2".
 */
package com.bridavan.fishregimentMerchant.activity.wallet.password;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.LoadingProgress;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

public class FindPayPasswordActivity extends BaseActivity {
    @BindView(R.id.layout_title)
    View layout_title;
    @BindView(R.id.tv_nav_title)
    TextView tv_nav_title;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.ll_tip)
    View ll_tip;
    @BindView(R.id.tv_getCode)
    TextView tv_getCode;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_again_password)
    EditText etAgainPassword;
    private String phone;
    private Context mContext = this;
    private LoadingProgress loadingProgress;
    /**
     * Matches an optional 0, then 13, 14, 15, 17, 18 or 19, then nine digits. getCode also
     * requires length 11, so only the form without the leading 0 passes, for example 13 followed
     * by nine digits.
     */
    public final String REGEX_PHONE = "0?(13|14|15|17|18|19)[0-9]{9}";
    /**
     * Counts down 60 seconds in 1-second ticks. It is started only from a successful SMS request
     * and is cancelled in onDestroy, so its callbacks do not touch views of a destroyed activity.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            tv_getCode.setEnabled(false);
            // Integer division drops the fraction, so 59,400 ms left shows as "59s".
            String text = millisUntilFinished / 1000 + "s";
            tv_getCode.setText(text);
            tv_getCode.setTextColor(ContextCompat.getColor(FindPayPasswordActivity.this,R.color.color_999999));
        }

        @Override
        public void onFinish() {
            tv_getCode.setText("获取验证码");
            tv_getCode.setEnabled(true);
            tv_getCode.setTextColor(ContextCompat.getColor(FindPayPasswordActivity.this,R.color.color_FFCD2A));
        }
    };

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public View getTitleView() {
        return layout_title;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        tv_nav_title.setText("找回支付密码");
        String user_phone = UserStore.getInstance().getUser_phone();
        phone = UserStore.getInstance().getUser_phone();
        // Masks the middle of the number with the first three characters, four asterisks, then
        // everything from index 7, so an 11-digit number keeps its first three and last four
        // digits. Numbers of six characters or fewer leave tv_phone as the layout set it.
        if (user_phone.length() >6){
            String phoneBack = user_phone.substring(0, 3) + "****" + user_phone.substring(7, user_phone.length());
            tv_phone.setText(phoneBack);
        }
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int counts) {
                // Exactly six characters after trimming reveals the password fields and enables
                // confirm. Any other length disables confirm again but leaves the password fields
                // visible once they have been shown.
                if (s.toString().trim().length() == 6) {
                    etPassword.setVisibility(View.VISIBLE);
                    etAgainPassword.setVisibility(View.VISIBLE);
                    tv_sure.setEnabled(true);
                    tv_sure.setTextColor(getResources().getColor(R.color.color_333333));
                    tv_sure.setBackgroundResource(R.drawable.corner_button_login);
                } else {
                    tv_sure.setEnabled(false);
                    tv_sure.setTextColor(getResources().getColor(R.color.color_alpha3333));
                    tv_sure.setBackgroundResource(R.drawable.corner_button_unlogin);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_pay_password;
    }

    @OnClick(R.id.iv_nav_back)
    public void back() {
        finish();
    }

    //获取验证码点击
    @OnClick(R.id.tv_getCode)
    public void getCode() {
        // Returns early when TimeUtil.isFastClick() reports a repeated tap.
        if (TimeUtil.isFastClick()) {
            return;
        } else {
            // The phone comes from UserStore, not from user input, so failing here means the
            // stored number is empty, is not 11 characters, or does not match REGEX_PHONE.
            if (!TextUtils.isEmpty(phone) && phone.length() == 11 && phone.matches(REGEX_PHONE)){
                api.send_sms("2",phone,new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String message, String data) {
                        ll_tip.setVisibility(View.VISIBLE);
                        timer.start();
                    }
                });
            } else {
                ToastUtil.showShort(this, "请输入正确手机号");
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @OnClick(R.id.tv_sure)
    public void sure() {
        if (TimeUtil.isFastClick()) {
            return;
        }
        // Checks run in order and stop at the first failure: new password empty, not exactly six
        // characters, confirmation empty, confirmation different. The password is not trimmed, so
        // a space counts toward the six.
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(password)){
            ToastUtil.showShort(mContext, "请输入新支付密码");
            return;
        }
        if (password.length() != 6){
            ToastUtil.showShort(mContext, "支付密码6位长度");
            return;
        }
        String againPassword = etAgainPassword.getText().toString();
        if (TextUtils.isEmpty(againPassword)){
            ToastUtil.showShort(mContext, "请再次输入支付密码");
            return;
        }
        if (!againPassword.equals(password)){
            ToastUtil.showShort(mContext, "两次密码输入不一致");
            return;
        }

        // A non-cancelable dialog blocks the screen until one of the callbacks below dismisses it.
        loadingProgress = new LoadingProgress(this);
        loadingProgress.setCancelable(false);
        loadingProgress.show();
        // Store type "1" sends the trimmed code and the new password, while type "2" also sends
        // the stored phone.
        if (UserStore.getInstance().getStore_type().equals("1")){
            api.find_password(mContext, et_code.getText().toString().trim(),password, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String message, String data) {
                    if (loadingProgress != null) {
                        loadingProgress.dismiss();
                    }
                    ToastUtil.showShort(mContext, "设置成功");
                    finish();
                }

                @Override
                public void onRequestError(int code, String msg) {
                    // The base handler runs first, then the dialog is dismissed so the user can
                    // retry while the activity stays open.
                    super.onRequestError(code, msg);
                    if (loadingProgress != null) {
                        loadingProgress.dismiss();
                    }
                }
            });

        }else if (UserStore.getInstance().getStore_type().equals("2")){
            api.black_find_password(mContext,phone, et_code.getText().toString().trim(),password, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String message, String data) {
                    if (loadingProgress != null) {
                        loadingProgress.dismiss();
                    }
                    ToastUtil.showShort(mContext, "设置成功");
                    finish();
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    if (loadingProgress != null) {
                        loadingProgress.dismiss();
                    }
                }
            });
        }
    }
}
