/*
 * Runs the merchant phone login. Text watchers keep a 0/1 flag for the phone field (phoneVal) and
 * the SMS code field (codeVal), and the login button is styled active and works only when both are
 * 1. On create the screen may wipe a saved session, checks for an app update, loads the protocol
 * link and registers for two broadcasts. The code button sends an SMS and starts a 60 second
 * countdown. The phone login and the ACTION_WX_LOGIN broadcast both end in loggedIn, which saves
 * the store user, copies it into UserStore and the saved token, and picks the next screen from the
 * user's fields.
 */
package com.bridavan.fishregimentMerchant.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import com.bridavan.fishregimentMerchant.activity.aut.AutBasicsActivity;
import com.bridavan.fishregimentMerchant.activity.aut.AutPersonalActivity;
import com.bridavan.fishregimentMerchant.bean.Protocol;
import com.bridavan.fishregimentMerchant.bean.User;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.bean.VersionUpdate;
import com.bridavan.fishregimentMerchant.bean.WxMemberInfo;
import com.bridavan.fishregimentMerchant.dialog.VersionUpdateDialog;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.DataCleanManager;
import com.bridavan.fishregimentMerchant.utils.DeviceIdFactory;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.IpUtils;
import com.bridavan.fishregimentMerchant.utils.SaveObjectUtils;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    /**
     * String.matches must match the whole text. Together with the separate length-11 check, the
     * optional leading 0 can never take part, since 0 plus 11 digits is 12 characters. Example:
     * 13812345678 has 11 characters and is 13 followed by 9 digits, so it passes.
     */
    public static final String REGEX_PHONE = "0?(13|14|15|17|18|19)[0-9]{9}";
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_getCode)
    TextView tv_getCode;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    @BindView(R.id.et_json)
    EditText et_json;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    /**
     * Set to 1 by the phone watcher, or by a prefill, when the field holds a usable phone, else 0.
     * It is read together with codeVal to style the login button and to gate login().
     */
    int phoneVal = 0;// 手机
    /**
     * Set only by the code watcher: 1 once the code field holds more than five characters, e.g.
     * 123456.
     */
    int codeVal = 0;// 验证码

    /**
     * Shared by login() and the ACTION_WX_LOGIN handler. Each creates a fresh dialog here, and its
     * request callbacks dismiss whichever dialog is stored last.
     */
    private LoadingProgress loadingProgress;

    /**
     * Counts 60 seconds in 1 second ticks after an SMS is sent. Each tick keeps the code button
     * disabled and shows whole seconds left by integer division, e.g. 42800 ms shows 42s. onFinish
     * restores the label and colour and enables the button again.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv_getCode.setEnabled(false);
            String text = millisUntilFinished / 1000 + "s";
            tv_getCode.setText(text);
            tv_getCode.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.color_999999));
        }

        @Override
        public void onFinish() {
            tv_getCode.setText("获取验证码");
            tv_getCode.setEnabled(true);
            tv_getCode.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.color_FFCD2A));
        }
    };
    int mType;
    /**
     * Filled only by the protocol request. It stays null if that request fails or its JSON can't
     * be parsed, and a tap on the protocol text then does nothing.
     */
    private Protocol protocol;

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public View getTitleView() {
        return rl_main;
    }


    /**
     * Order matters here. The session wipe and the phone prefills run before the watchers are
     * attached, so their setText calls fire no watcher. The query parameter of a launching URI
     * takes precedence over the isTourist int extra, and both default to 1.
     */
    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        //isTourist 为2时清除已保存的登录信息
        Uri data = getIntent().getData();
        int isTourist = 1;
        if (data != null) {
            try {
                isTourist = Integer.parseInt(data.getQueryParameter("isTourist"));
            } catch (NumberFormatException e) {
                // a missing or non-numeric value keeps the default 1
            }
        }
        else isTourist = getIntent().getIntExtra("isTourist", 1);
        // The phone is read into the field before the store is cleared, because setUser_phone("")
        // below wipes it. The watcher is not attached yet, so phoneVal and the clear icon are set
        // by hand.
        if (isTourist == 2) {
            if (!TextUtils.isEmpty(UserStore.getInstance().getUser_phone())) {
                etPhone.setText(UserStore.getInstance().getUser_phone());
                phoneVal = 1;
                iv_clear.setVisibility(View.VISIBLE);
            }
            // Clears the saved store user under the same key and name that loggedIn writes. It
            // then blanks the UserStore fields and the saved token, so nothing from the last
            // session is read back.
            SaveObjectUtils<User> infoSaveObjectUtils = new SaveObjectUtils<>(LoginActivity.this, "user_info_key");
            infoSaveObjectUtils.setObject("user_info", null);
            UserStore.getInstance().setUser_id("");
            UserStore.getInstance().setUser_type("");
            UserStore.getInstance().setStore_id("");
            UserStore.getInstance().setStore_type("");
            UserStore.getInstance().setUser_phone("");
            SPUtil.save(LoginActivity.this, "apptoken", "apptoken_key", "");

        }

        // Version check: the answer is parsed into VersionUpdate, and the update dialog opens only
        // when the server's version code is higher than the installed one, e.g. 12 against 11. An
        // equal or lower code, or any parse error, shows nothing.
        api.get_sign(this, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String message, String result) {
                try {
                    VersionUpdate data = GsonUtil.GsonToBean(result, VersionUpdate.class);
                    if (data != null && data.getVersion() != null) {
                        if (data.getVersion().getCode() > DataCleanManager.getVersionCode(LoginActivity.this)) {
                            new VersionUpdateDialog(LoginActivity.this, data, "LOGIN").show();
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

        // A phone handed over in the PHONE extra is shown as entered. Like the prefill above, it
        // sets phoneVal without running the regex check.
        String phoneExtra = getIntent().getStringExtra("PHONE");
        if (!TextUtils.isEmpty(phoneExtra)) {
            etPhone.setText(phoneExtra);
            phoneVal = 1;
            iv_clear.setVisibility(View.VISIBLE);
        }
        api.protocol(new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String message, String result) {
                try {
                    protocol = GsonUtil.GsonToBean(result, Protocol.class);
                } catch (Exception e) {
                }
            }
        });
        // Both actions arrive in onReceive. The first simply closes this screen; the second starts
        // the login flow that posts the broadcast member info.
        registeReceiver("ACTION_LONGIN_SUCCEE", "ACTION_WX_LOGIN");
        mType = getIntent().getIntExtra("CODE", 0);
        // On every change the phone watcher hides the clear icon for empty text, recomputes
        // phoneVal, then restyles the login button from both flags.
        etPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String charSequence = s.toString();
                if (TextUtils.isEmpty(charSequence)) {
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }
                // With this regex a match already implies 11 characters, so a 10 or 12 digit entry
                // sets phoneVal back to 0.
                if (!TextUtils.isEmpty(charSequence) && charSequence.length() == 11 && charSequence.matches(REGEX_PHONE))
                    phoneVal = 1;
                else {
                    phoneVal = 0;
                }
                // Same styling rule as the code watcher. The button's look only reflects the
                // flags; onViewClicked checks them again before calling login.
                if (codeVal == 1 && phoneVal == 1) {
                    tvLogin.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.color_333333));
                    tvLogin.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.drawable.corner_button_login));
                } else {
                    tvLogin.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.color_alpha3333));
                    tvLogin.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.drawable.corner_button_unlogin));
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_code.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String charSequence = s.toString();
                // More than five characters counts as a complete code, so 12345 leaves codeVal 0
                // and 123456 sets it to 1. The content itself isn't checked here.
                if (!TextUtils.isEmpty(charSequence) && charSequence.length() > 5) codeVal = 1;
                else {
                    codeVal = 0;
                }
                if (codeVal == 1 && phoneVal == 1) {
                    tvLogin.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.color_333333));
                    tvLogin.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.drawable.corner_button_login));
                } else {
                    tvLogin.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.color_alpha3333));
                    tvLogin.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.drawable.corner_button_unlogin));
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so the timer no longer touches the code button after the screen is
        // gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.iv_clear, R.id.tv_getCode, R.id.tv_login, R.id.iv_close, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getCode:
                String phone = etPhone.getText().toString();
                // Same rule as the phone watcher, checked again here because requesting a code
                // does not look at phoneVal.
                if (TextUtils.isEmpty(phone) || phone.length() != 11 || !phone.matches(REGEX_PHONE)) {
                    ToastUtil.showShort(this, "请输入正确手机号");
                    break;
                } else {
                    // Only a successful send moves focus to the code field and starts the
                    // countdown, which keeps this button disabled until it finishes. A failed send
                    // leaves the button usable at once.
                    api.send_sms("1", phone, new IBaseRequestImp<String>() {
                        @Override
                        public void onRequestSuccess(String message, String result) {
                            et_code.setFocusable(true);
                            et_code.setFocusableInTouchMode(true);
                            et_code.requestFocus();
                            timer.start();
                        }
                    });
                }
                break;
            case R.id.iv_clear:
                // Clearing the text fires the phone watcher, which hides this icon, resets
                // phoneVal to 0 and restyles the login button.
                etPhone.setText("");
                break;
            case R.id.tv_protocol:
                if (protocol != null) WebActivity.start(this, protocol.getHtml_url());
                break;
            case R.id.tv_login:
                // Guarded by both flags, so taps on the button while it looks inactive do nothing.
                if (codeVal == 1 && phoneVal == 1) {
                    login();
                }
                break;
        }
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        if ("ACTION_LONGIN_SUCCEE".equals(action)) {
            finish();
        } else if ("ACTION_WX_LOGIN".equals(action)) {
            loadingProgress = new LoadingProgress(this);
            loadingProgress.setCancelable(false);
            loadingProgress.show();
            // The member info comes in the BIND_INFOS extra. The device id and local IP are set on
            // it before it is sent as JSON. The same object is later passed on to
            // BindPhoneActivity, or used for the avatar and nickname.
            WxMemberInfo bindMemberReq = (WxMemberInfo) intent.getSerializableExtra("BIND_INFOS");
            String uuid_Equipment = DeviceIdFactory.getInstance(this).getDeviceUuid();
            String ipAddress = IpUtils.getIPAddress(this);
            bindMemberReq.setEquipmentno(uuid_Equipment);
            bindMemberReq.setLogin_ip(ipAddress);
            Gson gson = new Gson();
            String gsonbindMember = gson.toJson(bindMemberReq);
            api.wx_login(gsonbindMember, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String message, String result) {
                    // Dismissed before parsing, so a malformed answer caught below still leaves no
                    // dialog on screen.
                    if (loadingProgress != null) loadingProgress.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int bind_mobile_status = jsonObject.getInt("bind_mobile_status");
                        // Status 2 hands the member info to BindPhoneActivity inside a nested
                        // Bundle, under the keys bundle and bundleData. This screen is not
                        // finished in that case.
                        if (bind_mobile_status == 2) {
                            Intent intent = new Intent(LoginActivity.this, BindPhoneActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bundleData", bindMemberReq);
                            intent.putExtra("bundle", bundle);
                            startActivity(intent);
                        } else {
                            // Any other status: the answer carries the store user, saved and routed
                            // as the phone login does; user_user_id stays the token.
                            String user_user_id = jsonObject.getString("user_user_id");
                            // Fills the shared User instance with the avatar and nickname from the
                            // request and the user_user_id from the answer.
                            User userinfo = User.getInstance();
                            userinfo.setHeadimgurl(bindMemberReq.getHeadimgurl());;
                            userinfo.setUser_user_id(user_user_id);
                            userinfo.setNickname(bindMemberReq.getNickname());
                            UserStore user = GsonUtil.GsonToBean(result, UserStore.class);
                            loggedIn(LoginActivity.this, user.getUser_phone(), user);
                            // Runs after loggedIn, so it overwrites the user_id token that
                            // loggedIn has just saved.
                            SPUtil.save(LoginActivity.this, "apptoken", "apptoken_key", userinfo.getUser_user_id());
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onRequestError(int code, String erroMessage) {
                    super.onRequestError(code, erroMessage);
                    // On a failed request, only the dialog is closed here, after the base callback
                    // has run.
                    if (loadingProgress != null) loadingProgress.dismiss();
                }
            });
        }
    }

    /**
     * The dialog is shown before the field checks; a failed phone check or the request callbacks
     * dismiss it.
     */
    private void login() {
        loadingProgress = new LoadingProgress(this);
        loadingProgress.setCancelable(false);
        loadingProgress.show();
        String phone = etPhone.getText().toString();
        String smsCode = et_code.getText().toString();
        if (TextUtils.isEmpty(phone) || phone.length() != 11 || !phone.matches(REGEX_PHONE)) {
            if (loadingProgress != null) loadingProgress.dismiss();
            ToastUtil.showShort(this, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(smsCode) && smsCode.length() != 4) {
            ToastUtil.showShort(this, "请输入验证码");
            return;
        }
        // The device id and local IP go with the phone and code to the login request, as in the
        // ACTION_WX_LOGIN flow.
        String uuid_Equipment = DeviceIdFactory.getInstance(this).getDeviceUuid();
        String ipAddress = IpUtils.getIPAddress(this);
        api.login(phone, smsCode, uuid_Equipment, ipAddress, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String message, String result) {
                if (loadingProgress != null) loadingProgress.dismiss();
                // Success is recognised only by this exact message text. Any other message is
                // shown as a toast, even when a result came back, and the user stays on this
                // screen.
                if (message.equals("登录成功")) {
                    UserStore user = GsonUtil.GsonToBean(result, UserStore.class);
                    // The phone from the field is written into the parsed user, since loggedIn
                    // copies user_phone into UserStore and hands the user to the next screen.
                    user.setUser_phone(phone);
                    loggedIn(LoginActivity.this, phone, user);
                } else ToastUtil.showShort(LoginActivity.this, message);
            }

            @Override
            public void onRequestError(int code, String erroMessage) {
                super.onRequestError(code, erroMessage);
                if (loadingProgress != null) loadingProgress.dismiss();
            }
        });

    }

    /**
     * Saves the store user of a login under "user_info", copies it into UserStore and opens the
     * store identity, certification or main screen, closing the given screen.
     */
    static void loggedIn(Activity activity, String phone, UserStore user) {
        // Saved under the same key and name that onBaseCreate clears when the screen is launched
        // with isTourist 2.
        SaveObjectUtils<UserStore> saveObjectUtils = new SaveObjectUtils<>(activity, "user_info_key");
        saveObjectUtils.setObject("user_info", user);

        UserStore.getInstance().setUser_id(user.getUser_id());
        UserStore.getInstance().setUser_type(user.getUser_type());
        UserStore.getInstance().setStore_id(user.getStore_id());
        UserStore.getInstance().setStore_type(user.getStore_type());
        UserStore.getInstance().setUser_phone(user.getUser_phone());
        UserStore.getInstance().setRefuse(user.getRefuse());
        UserStore.getInstance().setExamine_status(user.getExamine_status());
        UserStore.getInstance().setBizUserId(user.getBizUserId());
        UserStore.getInstance().setIs_yunenter(user.getIs_yunenter());
        UserStore.getInstance().setMerchants_type(user.getMerchants_type());
        // The user_id doubles as the saved token here. The ACTION_WX_LOGIN flow overwrites it
        // right after this call returns.
        SPUtil.save(activity, "apptoken", "apptoken_key", user.getUser_id());
        // Routing, first match wins. No store id opens StoreIdentityActivity without a user;
        // user_type 2 opens MainActivity; user_type 1 goes on to merchants_type and the
        // certification fields. Example: store id set, user_type 1, merchants_type 2, bizUserId
        // set, is_yunenter 1 and examine_status 3 opens AutPersonalActivity.
        if (user.getStore_id() == null || user.getStore_id().equals("")) {
            StoreIdentityActivity.start(activity, phone, null);
            activity.finish();
        } else if (user.getUser_type() != null && user.getUser_type().equals("2")) {
            ToastUtil.showShort(activity, "登录成功");
            MainActivity.start(activity);
            activity.finish();
        } else if (user.getUser_type() != null && user.getUser_type().equals("1")) {
            if (user.getMerchants_type().equals("0")) {
                // 商户类型为0：重新进入店铺身份页面
                StoreIdentityActivity.start(activity, user.getUser_phone(), user);
                activity.finish();
            } else {
                // The main screen needs a non-empty bizUserId, is_yunenter 1 and an examine_status
                // other than 3. In both certification paths, merchants_type 1 picks
                // AutBasicsActivity and 2 picks AutPersonalActivity.
                if (user.getBizUserId() != null && !user.getBizUserId().equals("") && user.getIs_yunenter() != null && user.getIs_yunenter().equals("1")) {
                    // 审核状态为3时回到认证页面，否则进入首页
                    if (user.getExamine_status() != null && user.getExamine_status().equals("3")) {
                        if (user.getMerchants_type().equals("1"))
                            AutBasicsActivity.start(activity, phone, user);
                        else if (user.getMerchants_type().equals("2"))
                            AutPersonalActivity.start(activity, phone, user);
                        activity.finish();
                    } else {
                        ToastUtil.showShort(activity, "登录成功");
                        MainActivity.start(activity);
                        activity.finish();
                    }
                } else {
                    // 无bizUserId或is_yunenter不为1：进入认证页面
                    if (user.getMerchants_type().equals("1"))
                        AutBasicsActivity.start(activity, phone, user);
                    else if (user.getMerchants_type().equals("2"))
                        AutPersonalActivity.start(activity, phone, user);
                    activity.finish();
                }
            }
        }
    }
}
