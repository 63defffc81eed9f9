/*
 * Shows a confirmation screen after the merchant details are edited, with its wording chosen by a
 * source code passed in the launching intent. start() stores that code under the STORESOURCE
 * extra, and onBaseCreate reads it back to set the title and the hint. The back arrow and the main
 * button both close the screen.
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

import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

public class EditSuccessActivity extends BaseActivity {

    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_main)
    RoundCornerTextView tvMain;

    private Context mContext = this;
    /**
     * Replaced in onBaseCreate by the value of the STORESOURCE extra.
     */
    private String storeSource = "1";

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        storeSource = getIntent().getStringExtra("STORESOURCE");

        // "1" shows the submitted title with a review-pending hint. "2" shows the
        // changed-successfully title and hides the hint. Any other code leaves the layout's own
        // text in place.
        if (storeSource.equals("1")){
            tvTitle.setText("提交成功");
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText("我们已收到您的商家信息修改申请，预计1天内进行审核！\n审核结果将以信息告知，请随时关注审核进度！");
        }else if (storeSource.equals("2")){
            tvTitle.setText("商家信息更改成功!");
            tvHint.setVisibility(View.GONE);
        }
    }

    @Override
    public View getTitleView() {
        return llLayout;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @OnClick({R.id.iv_nav_back, R.id.tv_main})
    public void onViewClicked(View view) {
        // Taps that TimeUtil.isFastClick() reports as fast are dropped before the switch on the
        // view id.
        if (TimeUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_main:
                finish();
                break;
        }

    }

    /**
     * storeSource must match a code handled in onBaseCreate to get a specific message.
     */
    public static void start(Context myContext, String storeSource) {
        Intent intent = new Intent(myContext, EditSuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("STORESOURCE", storeSource);
        intent.putExtras(bundle);
        myContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_success;
    }

}
