/*
 * Shows the app's About screen: the installed version name, a service phone number loaded from the
 * server, and rows for app-market rating, a version check, dialing and two web documents. The
 * getLayoutId and onApiCreate hooks supply the layout and the api object used for requests.
 * onBaseCreate loads data in initView and then underlines the document links in bindView. Every
 * click arrives at onViewClicked through @OnClick. The version check parses the server reply into
 * VersionUpdate and compares its code with the installed version code.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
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
import com.bridavan.fishregimentMerchant.activity.login.WebViewActivity;
import com.bridavan.fishregimentMerchant.bean.VersionUpdate;
import com.bridavan.fishregimentMerchant.dialog.VersionUpdateDialog;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.AppMarketUtils;
import com.bridavan.fishregimentMerchant.utils.DataCleanManager;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_score)
    LinearLayout llScore;
    @BindView(R.id.ll_function)
    LinearLayout llFunction;
    @BindView(R.id.ll_update)
    LinearLayout llUpdate;
    @BindView(R.id.tv_copyright_one)
    TextView tvCopyrightOne;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    /**
     * The activity itself, used as the Context for requests, toasts, the dialog and startActivity
     * calls.
     */
    private Context mContext=this;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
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

    @OnClick({R.id.iv_nav_back, R.id.ll_function, R.id.ll_phone, R.id.ll_score, R.id.ll_update,R.id.tv_privacy,R.id.tv_protocol})
    public void onViewClicked(View view) {
        // Fast repeat taps are dropped before any branch runs, so a single tap cannot start two
        // requests or open two screens.
        if (TimeUtil.isFastClick()) return;

        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            // The function row and the score row both open the app market; the two cases do the
            // same thing.
            case R.id.ll_function:
                //跳转应用市场
                AppMarketUtils.gotoMarket(mContext);
                break;
            // Dials whatever text tvPhone shows, trimmed. That is the server value if initView got
            // a non-empty one, and otherwise the text from the layout.
            case R.id.ll_phone:
                //调用拨打电话
                callPhone(tvPhone.getText().toString().trim());
                break;
            case R.id.ll_score:
                //跳转应用市场
                AppMarketUtils.gotoMarket(mContext);
                break;
            case R.id.ll_update:
                // The reply is parsed as VersionUpdate. A server code above the installed one
                // opens VersionUpdateDialog with the string "ABOUT"; anything else, including a
                // null bean or a null version, shows the up-to-date toast. Example: server code 12
                // against installed 11 shows the dialog, while 11 against 11 shows the toast.
                api.get_sign(mContext, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String tag, String result) {
                        try {
                            VersionUpdate versionUpdate = GsonUtil.GsonToBean(result, VersionUpdate.class);
                            if (versionUpdate != null && versionUpdate.getVersion() != null
                                    && versionUpdate.getVersion().getCode()>DataCleanManager.getVersionCode(mContext)) {
                                // 比较版本号，获取到的版本号大于当前版本号
                                VersionUpdateDialog versionUpdateDialog = new VersionUpdateDialog(mContext, versionUpdate, "ABOUT");
                                versionUpdateDialog.show();
                            }else{
                                ToastUtil.showShort(mContext,"当前是最新版本");
                            }
                        }catch (Exception e){
                            ToastUtil.showShort(mContext,"当前是最新版本");
                        }
                    }

                    @Override
                    public void onRequestError(int code, String message) {
                        // Errors go to the default handling in IBaseRequestImp; this screen adds
                        // no message of its own.
                        super.onRequestError(code, message);
                    }
                });

                break;
            case R.id.tv_privacy:
                // The privacy link passes "1" and the protocol link passes "0" to
                // WebViewActivity.start.
                WebViewActivity.start(mContext,"1");
                break;
            case R.id.tv_protocol:
                WebViewActivity.start(mContext,"0");
                break;
        }
    }

    //初始化View的代码写在这个方法中
    private void initView() {
        // The version label is best-effort. If getVersionName throws, the label keeps its layout
        // text and the exception is only printed.
        try {
            String versionName = DataCleanManager.getVersionName(mContext);
            tvVersion.setText("v" + versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null or empty reply leaves the current phone text as it is, which is also the number
        // the phone row dials.
        api.get_storetel(mContext, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String tag, String result) {
                if (!TextUtils.isEmpty(result)) {
                    tvPhone.setText(result);
                }
            }
        });
    }

    private void bindView() {
        // setFlags replaces every paint flag with UNDERLINE_TEXT_FLAG, which clears antialiasing,
        // so antialiasing is switched back on on the next line.
        tvProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvProtocol.getPaint().setAntiAlias(true);

        tvPrivacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvPrivacy.getPaint().setAntiAlias(true);
    }

    private void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in. The user still places the
        // call, so no call permission is involved.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        mContext.startActivity(intent);

    }

    /**
     * 启动这个Activity的最简单的方法
     */
    public static void start(Context context) {
        // No extras are passed; the screen loads all of its own data.
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }
}
