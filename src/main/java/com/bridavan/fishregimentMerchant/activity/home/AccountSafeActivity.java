/*
 * Shows account details: the store name, the user name with a label chosen by user type, the login
 * phone and the bound phone. It also opens the change-phone and store-code screens. onBaseCreate
 * registers with EventBus before initView sends the account_settings request, and onDestroy
 * unregisters. A CHANGE_PHONE event runs initView again, so the data is fetched anew. The login
 * phone comes from the local UserStore, and the other values come from the server reply.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.bean.AccountSafe;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountSafeActivity extends BaseActivity {
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_login_phone)
    TextView tvLoginPhone;
    @BindView(R.id.tv_binding_phone)
    TextView tvBindingPhone;
    @BindView(R.id.tv_name_hint)
    TextView tvNameHint;
    @BindView(R.id.ll_store_name)
    LinearLayout llStoreName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_login_phone)
    LinearLayout llLoginPhone;
    @BindView(R.id.ll_bind_phone)
    LinearLayout llBindPhone;
    @BindView(R.id.ll_store_code)
    LinearLayout llStoreCode;

    /**
     * Takes the STORENAME extra that start puts into the intent. getStringExtra makes it null when
     * the activity is launched without that extra.
     */
    private String storeName="";

    private Context mContext=this;
    @Override
    public int getLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        storeName=getIntent().getStringExtra("STORENAME");
        // Registered here and unregistered in onDestroy, so mainEventBus receives events for the
        // whole lifetime of the activity.
        EventBus.getDefault().register(this);
        initView();
        bindView();
    }

    @Override
    public View getTitleView() {
        return llLayout;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @OnClick({R.id.iv_nav_back, R.id.ll_login_phone, R.id.ll_store_code})
    public void onViewClicked(View view) {
        // Fast repeat taps are ignored, so one tap opens at most one screen.
        if(TimeUtil.isFastClick()) return;

        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.ll_login_phone://切换手机号
                ChangePhoneActivity.start(mContext);
                break;
            case R.id.ll_store_code://门店编码
                StoreCodeActivity.start(mContext);
                break;
        }
    }

    //初始化View的代码写在这个方法中
    private void initView(){
        // Only a non-null parsed reply updates the views. User type "1" labels the name as the
        // boss's name and "2" as the employee's name. For any other type the label and the name
        // keep their previous text, but the store name and bound phone are still set.
        api.account_settings(mContext, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String tag, String result) {
                AccountSafe safe = GsonUtil.GsonToBean(result, AccountSafe.class);
                if(safe!=null) {
                    tvStoreName.setText(safe.getStore_name());
                    if (UserStore.getInstance().getUser_type().equals("1")) {
                        tvNameHint.setText("老板姓名");
                        tvName.setText(safe.getUser_name());
                    } else if (UserStore.getInstance().getUser_type().equals("2")) {
                        tvNameHint.setText("员工姓名");
                        tvName.setText(safe.getUser_name());
                    }
                    tvBindingPhone.setText(safe.getYun_binphone());
                }
            }

            @Override
            public void onRequestError(int code, String message) {
                // Failures use the default handling in IBaseRequestImp, and the views keep
                // whatever they showed before.
                super.onRequestError(code, message);
            }
        });

        // Set right away from UserStore without waiting for the request, so the login phone
        // appears before the server answers.
        tvLoginPhone.setText(UserStore.getInstance().getUser_phone());
    }

    private void bindView(){

    }

    //eventBus接受消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
        // Other event types are ignored. A phone change reruns initView, which sends a new request
        // and reads the login phone from UserStore again.
        if(messageEvent.getEVENT_TYPE()== Event.CHANGE_PHONE){
            initView();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 启动这个Activity的最简单的方法
     */
    public static void start(Context context,String storeName) {
        // The store name travels as the STORENAME extra, which onBaseCreate reads back.
        Intent starter = new Intent(context, AccountSafeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("STORENAME",storeName);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }
}
