/*
 * Lets the user set a six-character pay password. A text watcher on each field enables the confirm
 * button only when both entries are six characters long and identical. sure() sends the confirm
 * field's text to one of two API calls, chosen by the store type in UserStore. On success it shows
 * the returned data as a toast, posts an Event.SET_PASSWORD MessageEvent on the default EventBus
 * and finishes. On error it dismisses the loading dialog and leaves the screen open.
 */
package com.bridavan.fishregimentMerchant.activity.wallet.password;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.LoadingProgress;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

import org.greenrobot.eventbus.EventBus;

public class SetPayPasswordActivity extends BaseActivity {

    @BindView(R.id.layout_title)
    View layout_title;
    @BindView(R.id.tv_nav_title)
    TextView tv_nav_title;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_sure_password)
    EditText et_sure_password;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    /**
     * Holds this activity, used as the context for toasts, the API calls and the keyboard service.
     */
    private Context mContext = this;
    /**
     * A new dialog is made on each sure() call, and only the request callbacks dismiss it.
     */
    private LoadingProgress loadingProgress;

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pay_password;
    }

    @Override
    public View getTitleView() {
        return layout_title;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        tv_nav_title.setText("设置密码");
        // Fires as the first field changes. For example, "123456" and "123456" enable the button,
        // "123456" and "123457" show a mismatch toast and disable it, and "12345" disables it with
        // no toast.
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Length is checked on trimmed text, but the equality test below compares the raw
                // text.
                if (s.toString().trim().length() == 6 && et_sure_password.getText().toString().trim().length() == 6) {
                    if (et_sure_password.getText().toString().equals(et_password.getText().toString())) {
                        tv_sure.setEnabled(true);
                        tv_sure.setTextColor(getResources().getColor(R.color.color_333333));
                        tv_sure.setBackgroundResource(R.drawable.corner_button_login);
                    } else {
                        // The toast shows again on every edit made while both fields are full and
                        // differ.
                        ToastUtil.showShort(mContext, "两次密码输入不一致");
                        tv_sure.setEnabled(false);
                        tv_sure.setTextColor(getResources().getColor(R.color.color_alpha3333));
                        tv_sure.setBackgroundResource(R.drawable.corner_button_unlogin);
                    }
                } else {
                    // Any length other than six in either field keeps the button disabled and
                    // greyed.
                    tv_sure.setEnabled(false);
                    tv_sure.setTextColor(getResources().getColor(R.color.color_alpha3333));
                    tv_sure.setBackgroundResource(R.drawable.corner_button_unlogin);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Mirrors the first watcher for the confirm field. On a mismatch it also hides the soft
        // keyboard.
        et_sure_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 6 && et_password.getText().toString().trim().length() == 6) {
                    if (et_sure_password.getText().toString().equals(et_password.getText().toString())) {
                        tv_sure.setEnabled(true);
                        tv_sure.setTextColor(getResources().getColor(R.color.color_333333));
                        tv_sure.setBackgroundResource(R.drawable.corner_button_login);
                    } else {
                        ToastUtil.showShort(mContext, "两次密码输入不一致");
                        if (mContext instanceof Activity) {
                            View view = ((Activity) mContext).getWindow().getDecorView().findFocus();
                            // The keyboard is hidden only when the focused view is an EditText
                            // whose input type is exactly text plus password variation. Any other
                            // input type leaves it open.
                            if (view != null && view instanceof EditText && ((EditText) view).getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                                // getCurrentFocus() supplies the window token that
                                // hideSoftInputFromWindow needs.
                                if (getCurrentFocus() != null) {
                                    ((InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                }
                            }
                        }
                        tv_sure.setEnabled(false);
                        tv_sure.setTextColor(getResources().getColor(R.color.color_alpha3333));
                        tv_sure.setBackgroundResource(R.drawable.corner_button_unlogin);
                    }
                } else {
                    tv_sure.setEnabled(false);
                    tv_sure.setTextColor(getResources().getColor(R.color.color_alpha3333));
                    tv_sure.setBackgroundResource(R.drawable.corner_button_unlogin);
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

    @OnClick(R.id.iv_nav_back)
    public void back() {
        if (TimeUtil.isFastClick()) {
            return;
        }
        finish();
    }

    @OnClick(R.id.tv_sure)
    public void sure() {
        // Ignores a tap too close to the previous one, so two requests are not sent.
        if (TimeUtil.isFastClick()) {
            return;
        }
        loadingProgress = new LoadingProgress(this);
        // The dialog cannot be cancelled by the user and stays up until a request callback
        // dismisses it.
        loadingProgress.setCancelable(false);
        loadingProgress.show();
        // A store type of "1" uses set_pay_password and "2" uses black_set_pay_password. For any
        // other value no request is sent.
        if (UserStore.getInstance().getStore_type().equals("1")) {
            // Sends the confirm field's text. The button is enabled only after an edit leaves both
            // fields matching.
            api.set_pay_password(mContext, et_sure_password.getText().toString(), new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    if (loadingProgress != null) {
                        loadingProgress.dismiss();
                    }
                    ToastUtil.showShort(SetPayPasswordActivity.this, data);
                    // Posted before finish() so subscribers can refresh their password state as
                    // this screen closes.
                    EventBus.getDefault().post(new MessageEvent(Event.SET_PASSWORD, null));
                    finish();
                }

                @Override
                public void onRequestError(int code, String msg) {
                    // The base error handling runs first, then the dialog closes, and the activity
                    // stays open so the user can try again.
                    super.onRequestError(code, msg);
                    if (loadingProgress != null) {
                        loadingProgress.dismiss();
                    }
                }
            });
        }else if (UserStore.getInstance().getStore_type().equals("2")) {
            api.black_set_pay_password(mContext, et_sure_password.getText().toString(), new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    if (loadingProgress != null) {
                        loadingProgress.dismiss();
                    }
                    ToastUtil.showShort(SetPayPasswordActivity.this, data);
                    EventBus.getDefault().post(new MessageEvent(Event.SET_PASSWORD, null));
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

    public static void start(Context context) {
        context.startActivity(new Intent(context, SetPayPasswordActivity.class));
    }
}
