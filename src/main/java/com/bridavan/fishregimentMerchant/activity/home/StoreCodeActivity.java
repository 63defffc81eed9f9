/*
 * Loads an image whose URL comes from api.qrcode and lets the user save it. onBaseCreate requests
 * the URL, keeps it in codeUrl and loads it into ivCode. The save button passes that same URL to
 * DonwloadSaveImg. codeUrl stays empty until the request succeeds, and the save handler uses that
 * to show a wait message instead of downloading.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.DonwloadSaveImg;
import com.bridavan.fishregimentMerchant.utils.ImageLoadUtils;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;
import com.bridavan.fishregimentMerchant.view.ResizableImageView;

public class StoreCodeActivity extends BaseActivity {
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.iv_code)
    ResizableImageView ivCode;
    @BindView(R.id.tv_save)
    TextView tvSave;
    private Context mContext = this;

    /**
     * Stays empty if the request fails, so the save button keeps showing the wait message.
     */
    private String codeUrl="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_code;
    }

    @Override
    public View getTitleView() {
        return llLayout;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        api.qrcode(mContext, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String msg, String data) {
                // The response data string is used as-is as the image URL.
                codeUrl=data;
                ImageLoadUtils.INSTANCE.loadImageView(ivCode,codeUrl);
            }

            @Override
            public void onRequestError(int code, String msg) {
                // Only the base error handling runs, so ivCode stays blank.
                super.onRequestError(code, msg);
            }
        });
    }

    @OnClick({R.id.iv_nav_back, R.id.tv_save})
    public void onViewClicked(View view) {
        // Fast repeat taps are ignored, as in the other screens.
        if (TimeUtil.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_save:
                // Saving is only attempted once a URL has arrived.
                if (!TextUtils.isEmpty(codeUrl)){
                    DonwloadSaveImg.donwloadImg(mContext,codeUrl);
                }else {
                    ToastUtil.showShort(mContext,"请稍候");
                }
                break;
        }
    }
    public static void start(Context context){
        context.startActivity(new Intent(context,StoreCodeActivity.class));
    }
}
