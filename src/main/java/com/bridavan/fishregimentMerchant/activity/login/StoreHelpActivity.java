/*
 * Shows a store help screen. On create it requests the help content through the Api object, and
 * the back icon in the title bar closes the screen. The static start method opens it from any
 * Context with a plain intent carrying no extras.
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
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.net.Api;

public class StoreHelpActivity extends BaseActivity {
    @BindView(R.id.tv_store_help)
    TextView tvStoreHelp;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.tv_nav_right)
    TextView tvNavRight;
    @BindView(R.id.iv_nav_right)
    ImageView ivNavRight;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    private Context mContext = this;

    /**
     * Needs no Activity: any Context can start this screen.
     */
    public static void start(Context c) {
        c.startActivity(new Intent(c, StoreHelpActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_help;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // The help request is sent once, when the screen is created, through the Api built in
        // onApiCreate.
        api.store_help(new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String message, String result) {
                if (result != null && !result.equals("")) {

                }
            }
        });
    }

    @Override
    public View getTitleView() {
        // Hands the title bar layout to BaseActivity as this screen's title view.
        return layoutTitle;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    /**
     * Only the back icon is bound to clicks here; any other id reaches the empty default case.
     */
    @OnClick({ R.id.iv_nav_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            default:
                break;
        }
    }



}
