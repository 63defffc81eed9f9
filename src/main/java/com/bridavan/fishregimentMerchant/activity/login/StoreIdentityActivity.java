/*
 * Lets a store choose between the enterprise and personal paths, opening AutBasicsActivity or
 * AutPersonalActivity with the phone and UserStore it received through start, then finishing. Back
 * works as a logout: it asks the server to log out when a user id is present, clears the saved
 * user object, the UserStore singleton's fields and the stored token, and returns to LoginActivity
 * with the phone. The help link opens WebViewActivity in its help mode.
 */
package com.bridavan.fishregimentMerchant.activity.login;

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
import com.welrarix.lib_base.utils.SPUtil;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.activity.aut.AutBasicsActivity;
import com.bridavan.fishregimentMerchant.activity.aut.AutPersonalActivity;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.SaveObjectUtils;

public class StoreIdentityActivity extends BaseActivity{
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.ll_enterprise)
    LinearLayout llEnterprise;
    @BindView(R.id.ll_personal)
    LinearLayout llPersonal;
    private Context mContext=this;
    /**
     * Replaced in onBaseCreate by the PHONE extra, which is null if the caller put none.
     */
    private String phone="";
    /**
     * Null when no STORE extra was sent; the back branch checks for that before calling the
     * server.
     */
    private UserStore store;
    /**
     * Writes phone and store under the PHONE and STORE keys, which onBaseCreate reads back.
     */
    public static void start(Context context,String phone,UserStore store){
        Intent intent=new Intent(context,StoreIdentityActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("PHONE",phone);
        bundle.putSerializable("STORE",store);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_store_identity;
    }

    @Override
    public View getTitleView() {
        return llLayout;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        phone=getIntent().getStringExtra("PHONE");
        store=(UserStore) getIntent().getSerializableExtra("STORE");
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @OnClick({R.id.iv_nav_back, R.id.tv_help, R.id.ll_enterprise, R.id.ll_personal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:

                // The server logout is skipped when store is null or its user id is empty, but the
                // local logout below still runs.
                if(store!=null&&!store.getUser_id().equals("")){
                    // The callback does nothing, and the code below does not wait for it, so local
                    // state is cleared whether or not this request succeeds.
                    api.login_out(mContext, store.getUser_id(), store.getUser_type(),
                            store.getStore_type(),new IBaseRequestImp<String>() {
                        @Override
                        public void onRequestSuccess(String msg, String data) {

                        }
                    });
                }

                // Removes the persisted user object and resets the shared singleton to empty
                // strings, so later screens that read them find no logged-in user.
                SaveObjectUtils saveObjectUtils = new SaveObjectUtils(this, "user_info_key");
                saveObjectUtils.setObject("user_info", null);
                UserStore.getInstance().setUser_id("");
                UserStore.getInstance().setUser_type("");
                UserStore.getInstance().setStore_id("");
                UserStore.getInstance().setStore_type("");
                UserStore.getInstance().setUser_phone("");
                // Empties the stored token under the same file and key names it is saved with.
                SPUtil.save(this, "apptoken", "apptoken_key", "");
                Intent intent=new Intent();
                intent.setClass(this,LoginActivity.class);
                intent.putExtra("PHONE",phone);
                // With CLEAR_TOP, if a LoginActivity is already on the back stack, the activities
                // above it are closed and that one receives this intent.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_help:
                // "2" selects WebViewActivity's help branch, which loads the store help HTML from
                // the server.
                WebViewActivity.start(mContext,"2");
                break;
            case R.id.ll_enterprise:
                //企业
                AutBasicsActivity.start(mContext,phone,store);
                // Finishing here means pressing back on the next screen does not return to this
                // choice.
                finish();
                break;
            case R.id.ll_personal:
                //个人
                AutPersonalActivity.start(mContext,phone,store);
                finish();
                break;
        }
    }
}
