/*
 * Lets the merchant change the payment password: the user types the old password and the new one
 * twice. Two text watchers enable the confirm button while both new-password fields hold six
 * characters and match, and disable it otherwise. sure() then sends the old and new passwords to
 * the server, choosing the request by the UserStore store type, "1" or "2". On success it shows
 * the server's message, posts an EventBus MessageEvent with Event.SET_PASSWORD and closes the
 * activity.
 */
package com.bridavan.fishregimentMerchant.activity.wallet.password;

import android.app.Activity;
import android.content.Context;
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

public class ModifyPayPasswordActivity extends BaseActivity {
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
    @BindView(R.id.et_old_password)
    EditText et_old_password;
    /**
     * This is always this activity, so the instanceof Activity check in the first watcher holds.
     */
    private Context mContext = this;
    private LoadingProgress loadingProgress;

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
        tv_nav_title.setText("修改支付密码");
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int counts) {
                // Lengths are checked on trimmed text but the match on raw text, so both fields
                // must be six characters after trimming and identical as typed.
                if (s.toString().trim().length() == 6 &&
                        et_sure_password.getText().toString().trim().length() == 6) {
                    if (et_sure_password.getText().toString().equals(et_password.getText().toString())) {
                        tv_sure.setEnabled(true);
                        tv_sure.setTextColor(getResources().getColor(R.color.color_333333));
                        tv_sure.setBackgroundResource(R.drawable.corner_button_login);
                    } else {
                        // Typing in the new-password field while the confirmation already holds a
                        // different six-character value shows a toast and, in this watcher only,
                        // may hide the keyboard.
                        ToastUtil.showShort(mContext, "两次密码输入不一致");
                        if (mContext instanceof Activity) {
                            View view = ((Activity) mContext).getWindow().getDecorView().findFocus();
                            if (view instanceof EditText) {
                                EditText et = (EditText) view;
                                // The keyboard is hidden only when the focused EditText's input
                                // type is exactly text plus password variation; other input types,
                                // such as a numeric password, leave it open.
                                if (et.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                                    if (getCurrentFocus() != null) {
                                        ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE))
                                                .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                    }
                                }
                            }
                        }
                        tv_sure.setEnabled(false);
                        tv_sure.setTextColor(getResources().getColor(R.color.color_alpha3333));
                        tv_sure.setBackgroundResource(R.drawable.corner_button_unlogin);
                    }
                } else {
                    // Either field being other than six characters after trimming disables
                    // confirm.
                    tv_sure.setEnabled(false);
                    tv_sure.setTextColor(getResources().getColor(R.color.color_alpha3333));
                    tv_sure.setBackgroundResource(R.drawable.corner_button_unlogin);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        et_sure_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int counts) {
                // Mirrors the first watcher from the confirmation side, so whichever field changes
                // last decides the button state. This branch does not hide the keyboard on a
                // mismatch.
                if (s.toString().trim().length() == 6 &&
                        et_password.getText().toString().trim().length() == 6) {
                    if (et_sure_password.getText().toString().equals(et_password.getText().toString())) {
                        tv_sure.setEnabled(true);
                        tv_sure.setTextColor(getResources().getColor(R.color.color_333333));
                        tv_sure.setBackgroundResource(R.drawable.corner_button_login);
                    } else {
                        ToastUtil.showShort(mContext, "两次密码输入不一致");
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
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_pay_password;
    }

    @OnClick(R.id.iv_nav_back)
    public void back() {
        // Unlike FindPayPasswordActivity, back here also ignores fast repeat taps.
        if (TimeUtil.isFastClick()) {
            return;
        }
        finish();
    }

    @OnClick(R.id.tv_sure)
    public void sure() {
        if (TimeUtil.isFastClick()) {
            return;
        }
        // The old password is trimmed but the confirmation is not, and equality of the two stops
        // the request. The match between the two new-password fields is not checked again here; it
        // relies on the watchers having enabled confirm.
        if (et_old_password.getText().toString().trim().equals(et_sure_password.getText().toString())) {
            ToastUtil.showShort(mContext, "新密码不能与旧密码相同");
            return;
        }
        // The dialog stays non-cancelable until a callback dismisses it.
        loadingProgress = new LoadingProgress(this);
        loadingProgress.setCancelable(false);
        loadingProgress.show();
        if (UserStore.getInstance().getStore_type().equals("1")){
            // Both store types send the trimmed old password and the trimmed confirmation as the
            // new password.
            api.update_pay_password(mContext,et_old_password.getText().toString().trim(),et_sure_password.getText().toString().trim(),new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String message, String data) {
                    if (loadingProgress != null) {
                        loadingProgress.dismiss();
                    }
                    // The server's own message is shown rather than a fixed text, and the
                    // SET_PASSWORD event is posted before finish so subscribers hear of the
                    // change.
                    ToastUtil.showShort(ModifyPayPasswordActivity.this, message);

                    EventBus.getDefault().post(new MessageEvent(Event.SET_PASSWORD, null));
                    finish();
                }

                @Override
                public void onRequestError(int code, String msg) {
                    // After the base handler runs, the dialog is dismissed and the screen stays
                    // open for another try.
                    super.onRequestError(code, msg);
                    if (loadingProgress != null) {
                        loadingProgress.dismiss();
                    }
                }
            });
        } else if (UserStore.getInstance().getStore_type().equals("2")){
            api.black_update_pay_password(mContext,et_old_password.getText().toString().trim(),et_sure_password.getText().toString().trim(),new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String message, String data) {
                    if (loadingProgress != null) {
                        loadingProgress.dismiss();
                    }
                    ToastUtil.showShort(ModifyPayPasswordActivity.this, message);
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
}
