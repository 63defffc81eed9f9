/*
 * Collects a phone number and an SMS code, then submits them with the WxMemberInfo passed in by
 * the launching intent to complete a login. Two text watchers keep the phoneVal and codeVal flags
 * current and recolour the login button from them, and the click handler reads the same flags
 * before it calls login(). Requesting a code starts a 60-second countdown only after the send_sms
 * request succeeds, and onDestroy cancels that countdown. When a wx_login response succeeds, the
 * code fills the User singleton, hands the parsed UserStore to LoginActivity.loggedIn and stores
 * the user id in shared preferences.
 */
package com.bridavan.fishregimentMerchant.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.LoadingProgress;
import com.bridavan.fishregimentMerchant.MainActivity;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.bean.User;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.bean.WxMemberInfo;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.SaveObjectUtils;

import org.json.JSONObject;

public class BindPhoneActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_getCode)
    TextView tv_getCode;

    @BindView(R.id.iv_clear)
    ImageView iv_clear;

    private LoadingProgress loadingProgress;


    @BindView(R.id.rl_main)
    RelativeLayout rl_main;


    /**
     * String.matches must match the whole text, so an optional leading 0, two prefix digits and
     * nine digits give 11 or 12 characters. Callers also require length 11, so "13812345678"
     * passes while "013812345678" and "16012345678" do not.
     */
    public static final String REGEX_PHONE = "0?(13|14|15|17|18|19)[0-9]{9}";

    /**
     * Read from the "bundleData" entry of the "bundle" extra in onBaseCreate. login() writes the
     * phone and code into it and sends it as JSON, and its avatar and nickname are copied to User
     * afterwards.
     */
    WxMemberInfo wxMemberInfo;

    /**
     * phoneVal and codeVal are 0/1 flags for a valid phone and a valid code. Both must be 1 for the
     * button to look active and for a tap to call login().
     */
    int phoneVal = 0;
    int codeVal = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bindphone;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // The intent must carry a "bundle" extra whose "bundleData" is a WxMemberInfo, because the
        // cast and the later setters use it directly.
        wxMemberInfo = (WxMemberInfo) getIntent().getBundleExtra("bundle").getSerializable("bundleData");
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the field has text.
                String text = s.toString();
                if (TextUtils.isEmpty(text)) {
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }


                // Only phoneVal is recomputed here, and codeVal keeps the value last set by the
                // code watcher, so the button reflects both fields after any edit.
                if (!TextUtils.isEmpty(text) && text.length() == 11 && text.matches(REGEX_PHONE)) {
                    phoneVal = 1;
                } else {
                    phoneVal = 0;
                }
                if (codeVal == 1 && phoneVal == 1) {
                    tvLogin.setTextColor(ContextCompat.getColor(BindPhoneActivity.this, R.color.color_333333));
                    tvLogin.setBackground(ContextCompat.getDrawable(BindPhoneActivity.this, R.drawable.corner_button_login));
                } else {
                    tvLogin.setTextColor(ContextCompat.getColor(BindPhoneActivity.this, R.color.color_alpha3333));
                    tvLogin.setBackground(ContextCompat.getDrawable(BindPhoneActivity.this, R.drawable.corner_button_unlogin));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                // More than five characters counts as valid, so "12345" leaves codeVal at 0 and
                // "123456" sets it to 1.
                if (!TextUtils.isEmpty(text) && text.length() > 5) {
                    codeVal = 1;
                } else {
                    codeVal = 0;
                }
                // This is the same styling as in the phone watcher, so both watchers choose the
                // same look for the same pair of flags.
                if (codeVal == 1 && phoneVal == 1) {
                    tvLogin.setTextColor(ContextCompat.getColor(BindPhoneActivity.this, R.color.color_333333));
                    tvLogin.setBackground(ContextCompat.getDrawable(BindPhoneActivity.this, R.drawable.corner_button_login));
                } else {
                    tvLogin.setTextColor(ContextCompat.getColor(BindPhoneActivity.this, R.color.color_alpha3333));
                    tvLogin.setBackground(ContextCompat.getDrawable(BindPhoneActivity.this, R.drawable.corner_button_unlogin));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public View getTitleView() {
        return rl_main;
    }

    @Override
    public void initTitle() {
        super.initTitle();
    }



    @OnClick({R.id.iv_close, R.id.tv_login, R.id.tv_getCode,R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Clearing the text fires the phone watcher, which hides this icon and resets
                // phoneVal to 0.
                etPhone.setText("");
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_login:

                // The button stays clickable while greyed out, so this check is what keeps login()
                // from running without a valid phone and code.
                if (codeVal == 1 && phoneVal == 1) {
                    login();
                }

                break;
            case R.id.tv_getCode:
                String phone = etPhone.getText().toString();
                // The phone rule is checked again against the current text, because the get-code
                // button does not depend on phoneVal.
                if (TextUtils.isEmpty(phone) || phone.length() != 11 || !phone.matches(REGEX_PHONE)) {
                    ToastUtil.showShort(this,"请输入正确手机号");
                    break;
                }
                // The countdown starts only from the success callback, so a failed request leaves
                // the button enabled for another try.
                api.send_sms("1", phone, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String message, String response) {
                        timer.start();

                    }
                });

                break;
        }
    }

    /**
     * Shows a non-cancelable progress dialog, builds the request body from wxMemberInfo with the
     * trimmed phone and code, and posts it through wx_login. The dialog is dismissed in both the
     * success callback and the error callback.
     */
    private void login() {
        loadingProgress = new LoadingProgress(this);
        loadingProgress.setCancelable(false);
        loadingProgress.show();
        String phone = etPhone.getText().toString();
        String code = et_code.getText().toString();
        if (TextUtils.isEmpty(phone) && phone.length() != 11 && !phone.matches(REGEX_PHONE)) {
            ToastUtil.showShort(this,"请输入手机号");

            return;
        }
        if (TextUtils.isEmpty(code) && code.length() != 4) {
            ToastUtil.showShort(this,"请输入验证码");
            return;
        }


        wxMemberInfo.setMobile(etPhone.getText().toString().trim());
        wxMemberInfo.setVerification_code(et_code.getText().toString().trim());


        // Gson serialises every field of wxMemberInfo, including the mobile number and
        // verification code just set.
        String jsonStr = new Gson().toJson(wxMemberInfo);
        api.wx_login(jsonStr, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String message, String response) {
                if (loadingProgress != null)
                    loadingProgress.dismiss();

                try {
                    // The response must carry "user_user_id", saved as the "apptoken" value, and
                    // the store user, saved and routed as the phone login does.
                    String user_user_id = new JSONObject(response).getString("user_user_id");
                    User user = User.getInstance();
                    user.setHeadimgurl(wxMemberInfo.getHeadimgurl());
                    user.setUser_user_id(user_user_id);
                    user.setNickname(wxMemberInfo.getNickname());
                    // phone is the untrimmed text read at the start of login(), while wxMemberInfo
                    // received the trimmed copy.
                    LoginActivity.loggedIn(BindPhoneActivity.this, phone, GsonUtil.GsonToBean(response, UserStore.class));
                    SPUtil.save(BindPhoneActivity.this, "apptoken", "apptoken_key", user.getUser_user_id());
                } catch (Exception e) {
                    // Any failure in this block ends here with a toast, such as a missing
                    // "user_user_id" or a response that GsonUtil cannot map to UserStore. Steps
                    // that finished before the failure are not undone.
                    ToastUtil.showShort(BindPhoneActivity.this, "登录失败");
                }
            }

            @Override
            public void onRequestError(int code, String msg) {
                // The base error handling runs first, then the dialog is closed so the screen can
                // be used again.
                super.onRequestError(code, msg);
                if (loadingProgress != null)
                    loadingProgress.dismiss();
            }
        });
    }
    /**
     * Counts down 60 seconds in one-second ticks. The button is disabled and shows whole seconds
     * left, so 59000 ms remaining shows "59s" because of integer division.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv_getCode.setEnabled(false);
            String text = (millisUntilFinished / 1000) + "s";
            tv_getCode.setText(text);
            tv_getCode.setTextColor(ContextCompat.getColor(BindPhoneActivity.this, R.color.color_999999));
        }

        @Override
        public void onFinish() {
            // Restores the original label, re-enables the button and switches it to the accent
            // colour.
            tv_getCode.setText("获取验证码");
            tv_getCode.setEnabled(true);
            tv_getCode.setTextColor(ContextCompat.getColor(BindPhoneActivity.this, R.color.color_FFCD2A));
        }
    };


    int mType ;

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from touching the views after the activity is gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}
