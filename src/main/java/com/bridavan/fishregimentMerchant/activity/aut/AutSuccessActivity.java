/*
 * Screen shown after verification succeeds. It binds its title bar and a single button; tapping
 * that button opens the main activity and closes this one.
 */
package com.bridavan.fishregimentMerchant.activity.aut;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.MainActivity;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

public class AutSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_shop)
    RoundCornerTextView tvShop;

    /**
     * Set to this activity when the activity is constructed, and passed to MainActivity.start.
     */
    private Context mContext = this;

    @Override
    public View getTitleView() {
        return llLayout;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {

    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @OnClick({R.id.tv_shop})
    public void onViewClicked(View view) {
        // A second guard on top of the binding's debouncing listener: when TimeUtil reports a fast
        // repeat click, the tap is dropped, so MainActivity is not started twice.
        if (TimeUtil.isFastClick()) return;

        if (view.getId() == R.id.tv_shop) {
            MainActivity.start(mContext);
            // Finishing after starting MainActivity removes this screen from the back stack, so
            // pressing back from the main screen does not return here.
            finish();
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AutSuccessActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aut_success;
    }
}
