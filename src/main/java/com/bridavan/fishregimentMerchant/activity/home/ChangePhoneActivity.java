/*
 * Lets the signed-in merchant replace the account phone number in two steps: first request an SMS
 * code for the new number, then submit the number together with that code. Both steps read the
 * same phone field. Both refuse a number equal to the one already held in UserStore. A successful
 * code request starts a 60-second countdown on the code button. A successful change writes the new
 * number into UserStore, saves it, posts a CHANGE_PHONE event on EventBus and closes the screen.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.LoadingProgress;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.SaveObjectUtils;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

import org.greenrobot.eventbus.EventBus;

public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_submit)
    RoundCornerTextView tvSubmit;
    private Context mContext = this;
    /**
     * Applied with String.matches, so the whole input must fit the pattern. Combined with the
     * 11-character check, 13812345678 passes (prefix 13 plus nine digits), while 12812345678 fails
     * because 12 is not one of the listed prefixes.
     */
    public static final String REGEX_PHONE = "0?(13|14|15|17|18|19)[0-9]{9}";//手机号码
    //--------------------------------------------------UI---------------------------------
    private LoadingProgress progress;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    //---------------------------------------------------data----------------------------------------------
    private String phoneNumber = "";
    //----------------------------------------------------create----------------------------------------------


    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        progress = new LoadingProgress(mContext);
        // Because the dialog cannot be cancelled, the user cannot dismiss it while the change
        // request runs. Both request callbacks dismiss it themselves.
        progress.setCancelable(false);
        // The current number is read from UserStore once, when the screen is created.
        tvHint.setText("更换手机后，下次登录可使用新手机号登录。当前手机号：" + UserStore.getInstance().getUser_phone());
    }

    @Override
    public View getTitleView() {
        return llLayout;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @OnClick({R.id.iv_nav_back, R.id.tv_get_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Taps that TimeUtil treats as too close to the previous one are dropped here. This is in
        // addition to the binding's own debouncing.
        if (TimeUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_get_code:
                // The phone text is not trimmed here, unlike the code field, so a number with
                // surrounding spaces fails the length or pattern check.
                phoneNumber = etPhone.getText().toString();
                if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11 || !phoneNumber.matches(REGEX_PHONE)) {
                    ToastUtil.showShort(this, "请输入正确手机号");
                    return;
                }
                // Asking for a code for the number already on the account is refused before any
                // network call is made.
                if (phoneNumber.equals(UserStore.getInstance().getUser_phone())) {
                    ToastUtil.showShort(mContext, "该手机号与当前手机号相同");
                    return;
                }
                // The countdown starts only in the success callback. If the send fails, the button
                // stays enabled so the user can try again.
                api.send_sms("4", phoneNumber, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String msg, String data) {
                        timer.start();
                    }
                });
                break;

            case R.id.tv_submit:
                // The code is trimmed and must be exactly six characters long. Its content is not
                // otherwise checked locally.
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code) || code.length() != 6) {
                    ToastUtil.showShort(mContext, "请输入正确的验证码");
                    return;
                }
                // The number is read from the field again because the user may have edited it
                // after requesting the code. Only the same-number check runs at this step.
                phoneNumber = etPhone.getText().toString();
                if (phoneNumber.equals(UserStore.getInstance().getUser_phone())) {
                    ToastUtil.showShort(mContext, "该手机号与当前手机号相同");
                    return;
                }
                progress.show();
                api.phone_edit(mContext, phoneNumber, code, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String msg, String data) {
                        progress.dismiss();
                        // Success depends on the server's message text, not only on this callback
                        // being reached. Any other message is shown as a toast and the screen
                        // stays open.
                        if (msg.equals("请求成功")) {
                            UserStore userStore = UserStore.getInstance();
                            userStore.setUser_phone(phoneNumber);
                            // The updated UserStore is saved under the user_info key so that the
                            // new number is kept after the app restarts.
                            SaveObjectUtils saveObjectUtils = new SaveObjectUtils(ChangePhoneActivity.this, "user_info_key");
                            saveObjectUtils.setObject("user_info", userStore);
                            UserStore.getInstance().setUser_id(userStore.getUser_id());
                            UserStore.getInstance().setUser_type(userStore.getUser_type());
                            UserStore.getInstance().setStore_id(userStore.getStore_id());
                            UserStore.getInstance().setStore_type(userStore.getStore_type());
                            UserStore.getInstance().setUser_phone(userStore.getUser_phone());
                            // The event carries no payload. Receivers of CHANGE_PHONE elsewhere
                            // must read the new number from UserStore.
                            EventBus.getDefault().post(new MessageEvent<>(Event.CHANGE_PHONE, null));
                            finish();
                        } else {
                            ToastUtil.showShort(mContext, msg);
                        }
                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        // The base error handling runs first. Then the blocking dialog is
                        // dismissed so the user can retry.
                        super.onRequestError(code, msg);
                        progress.dismiss();
                        ToastUtil.showShort(mContext, msg);
                    }
                });
                break;
            default:
        }
    }

    /**
     * The timer runs for 60,000 ms and ticks every 1,000 ms. Each tick keeps the button disabled
     * and grey and shows the whole seconds left; for example, 45,500 ms remaining shows "45s"
     * because of integer division.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setEnabled(false);
            String show_time = millisUntilFinished / 1000 + "s";
            tvGetCode.setText(show_time);
            tvGetCode.setTextColor(ContextCompat.getColor(ChangePhoneActivity.this, R.color.color_999999));
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button's label, enabled state and highlight colour are
            // restored so a new code can be requested.
            tvGetCode.setText("获取验证码");
            tvGetCode.setEnabled(true);
            tvGetCode.setTextColor(ContextCompat.getColor(ChangePhoneActivity.this, R.color.color_FFCD2A));
        }
    };

    /**
     * 显示输入法键盘
     */
    public void showInput(EditText et) {
        // The field must have focus before the input method manager can attach the soft keyboard
        // to it.
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, 0);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops pending ticks from touching the views after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * activity跳转
     */
    public static void start(Context context) {
        // This static helper is the entry point other screens use to open this one.
        Intent intent = new Intent(context, ChangePhoneActivity.class);
        context.startActivity(intent);
    }
}
