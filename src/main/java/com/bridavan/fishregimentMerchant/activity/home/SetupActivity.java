/*
 * Shows the store name passed in STORENAME and routes clicks on four views through a single
 * onClick. That handler closes the screen, opens the account or about screen, or logs out. Logout
 * clears the stored login state and reopens the login screen with the phone number that was logged
 * in.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.SPUtil;
import com.bridavan.fishregimentMerchant.MainActivity;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.activity.login.LoginActivity;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.SaveObjectUtils;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

/**
 * System settings, opened from the drawer of MainActivity: account and security, about, and
 * logout.
 */
public class SetupActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The activity itself, kept as a Context for the start helpers and the logout call.
     */
    private Context mContext = this;
    private String storeName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setup;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        storeName = getIntent().getStringExtra("STORENAME");
        ((TextView) findViewById(R.id.tv_nav_title)).setText("系统设置");
        ((TextView) findViewById(R.id.tv_setup_store)).setText(storeName);
        findViewById(R.id.iv_nav_back).setOnClickListener(this);
        findViewById(R.id.ll_setup_account).setOnClickListener(this);
        findViewById(R.id.ll_setup_about).setOnClickListener(this);
        findViewById(R.id.tv_setup_logout).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks that fall within TimeUtil's fast-click window are ignored for all four views.
        if (TimeUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.ll_setup_account:
                AccountSafeActivity.start(mContext, storeName);
                break;
            case R.id.ll_setup_about:
                AboutActivity.start(mContext);
                break;
            case R.id.tv_setup_logout:
                logout();
                break;
        }
    }

    /**
     * Logs out as the app's other logout paths do: the server call reads UserStore, so it is made
     * before the saved user, UserStore and the token are cleared; its answer is not awaited.
     */
    private void logout() {
        // Read before UserStore is cleared, so the phone number can still be handed to the login
        // screen.
        String phone = UserStore.getInstance().getUser_phone();
        // Only a success callback is supplied, and it does nothing, so logout continues whatever
        // the server answers.
        api.login_out(mContext, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String msg, String data) {
            }
        });
        new SaveObjectUtils(this, "user_info_key").setObject("user_info", null);
        UserStore.getInstance().setUser_id("");
        UserStore.getInstance().setUser_type("");
        UserStore.getInstance().setStore_id("");
        UserStore.getInstance().setStore_type("");
        UserStore.getInstance().setUser_phone("");
        // An empty string replaces the saved token.
        SPUtil.save(this, "apptoken", "apptoken_key", "");
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        intent.putExtra("PHONE", phone);
        // CLEAR_TOP removes any activities above an existing login screen in the task instead of
        // stacking a second login screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // The home screen sits below this one; it is left through its static handle.
        if (MainActivity.mActivity != null) {
            MainActivity.mActivity.finish();
        }
        finish();
    }

    /**
     * Opens this screen with the given store name, which is shown in tv_setup_store and passed on
     * to the account screen.
     */
    public static void start(Context context, String storeName) {
        Intent intent = new Intent(context, SetupActivity.class);
        intent.putExtra("STORENAME", storeName);
        context.startActivity(intent);
    }
}
