/*
 * Shows a menu with two ways to change the pay password. modify() opens ModifyPayPasswordActivity,
 * find() opens FindPayPasswordActivity, and the back icon closes this screen. Fields and click
 * handlers are tied by annotation to ids in the layout that getLayoutId() returns.
 */
package com.bridavan.fishregimentMerchant.activity.wallet.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

public class ModifyPayPasswordSelectActivity extends BaseActivity {
    @BindView(R.id.layout_title)
    View layout_title;
    @BindView(R.id.tv_nav_title)
    TextView tv_nav_title;

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_pay_password_select;
    }

    @Override
    public View getTitleView() {
        return layout_title;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        tv_nav_title.setText("更改支付密码");
    }

    @OnClick(R.id.iv_nav_back)
    public void back() {
        // A tap that TimeUtil.isFastClick() reports as too fast is ignored, so a double tap cannot
        // act twice.
        if (TimeUtil.isFastClick()) {
            return;
        }
        finish();
    }

    /**
     * Lets callers open this screen without building the Intent themselves.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ModifyPayPasswordSelectActivity.class));
    }

    @OnClick(R.id.tv_modify)
    public void modify(){
        // This screen is not finished here, so going back from the next screen lands on this menu
        // again.
        startActivity(new Intent(this, ModifyPayPasswordActivity.class));
    }

    @OnClick(R.id.tv_find)
    public void find(){
        startActivity(new Intent(this, FindPayPasswordActivity.class));
    }
}
