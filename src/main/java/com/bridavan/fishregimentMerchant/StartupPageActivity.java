/*
 * Startup screen that decides where the app opens. If the saved ISPROTOCOL flag is 0, it shows a
 * protocol dialog that cannot be dismissed. Otherwise, or when agreeProtocol is called, it
 * launches PermissionActivity for storage, camera and location. On RESULT_OK it waits 2 seconds
 * and then routes by the UserStore fields that MyApplication restored: login, store identity
 * selection, one of two authentication screens, or MainActivity. A denied result shows a toast and
 * closes the screen. onDestroy drops the pending delayed routing.
 */
package com.bridavan.fishregimentMerchant;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.welrarix.lib_base.PermissionActivity;
import com.welrarix.lib_base.utils.ToastUtil;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.activity.aut.AutBasicsActivity;
import com.bridavan.fishregimentMerchant.activity.aut.AutPersonalActivity;
import com.bridavan.fishregimentMerchant.activity.login.LoginActivity;
import com.bridavan.fishregimentMerchant.activity.login.StoreIdentityActivity;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.dialog.UserProtocolDialog;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.StartupUtils;

public class StartupPageActivity extends BaseActivity {

    /**
     * Request code for PermissionActivity; onActivityResult checks only the result code, not this
     * value.
     */
    private final int CODE = 500;

    //闪屏页显示时间
    private static final int SPLASH_DISPLAY_LENGHT = 2000;

    /**
     * 跳转的主界面
     */
    public static final Class<?> HOME_CLASS = MainActivity.class;
    /**
     * 首次启动跳转到的页面
     */

    public static final Class<?> PAGER_CLASS = LoginActivity.class;

    private SharedPreferences sp;
    private int isProtocol = 0;//0:没有同意 1:同意
    /**
     * Created on the main thread, so the delayed startHomePage runs on the UI thread.
     */
    private final Handler handler = new Handler();

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        //不是任务栈的根且由启动器再次打开时直接关闭
        if (!isTaskRoot()) {    //判断当前activity是不是所在任务栈的根
            // A launcher tap can start a new instance on top of an existing task; finishing it
            // returns the user to the screen already open instead of restarting this flow.
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        sp = getSharedPreferences("USER", MODE_PRIVATE);
        // A missing key gives 0, so a first launch always shows the dialog.
        isProtocol = sp.getInt("ISPROTOCOL", 0);
        if (isProtocol == 0) {
            //如何用户没有点击同意
            UserProtocolDialog dialog = new UserProtocolDialog(this);
            // Back and outside touches cannot close the dialog, so the user must agree or decline.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            //如果已经点过同意
            Intent intent = new Intent(this, PermissionActivity.class);
            // The same permission set as agreeProtocol, requested here when agreement was already
            // saved.
            intent.putExtra("PERMISSIONS", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
            startActivityForResult(intent, CODE);
        }
    }

    private void startHomePage() {
        StartupUtils.setFirstStartUp(this);
        //判断用户id是否为空
        if (TextUtils.isEmpty(UserStore.getInstance().getUser_id()) || UserStore.getInstance().getUser_id().equals("null")) {
            Intent intent = new Intent(StartupPageActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        } else {
            // A logged-in user without a store id goes to identity selection with no store passed.
            if (TextUtils.isEmpty(UserStore.getInstance().getStore_id())) {
                //入驻类型
                StoreIdentityActivity.start(StartupPageActivity.this, UserStore.getInstance().getUser_phone(), null);
                finish();
            } else {
                // user_type "2" skips all store and authentication checks.
                if (!TextUtils.isEmpty(UserStore.getInstance().getUser_type()) && UserStore.getInstance().getUser_type().equals("2")) {
                    MainActivity.start(this);
                    finish();
                } else if (UserStore.getInstance().getUser_type() != null && UserStore.getInstance().getUser_type().equals("1")) { //商家
                    UserStore store = UserStore.getInstance();
                    // Merchants_type "0" sends the merchant back to identity selection with the
                    // current store data.
                    if(store.getMerchants_type().equals("0") ){//等于0没有选中用户类型
                        StoreIdentityActivity.start(StartupPageActivity.this, store.getUser_phone(), store);
                        finish();
                    }else{
                        // Authentication counts as incomplete when bizUserId is null or empty or
                        // is_yunenter is not "1". In that case merchants_type "1" opens
                        // AutBasicsActivity and "2" opens AutPersonalActivity.
                        if ((UserStore.getInstance().getBizUserId() == null || UserStore.getInstance().getBizUserId().equals("")) ||
                                (UserStore.getInstance().getIs_yunenter() == null || !UserStore.getInstance().getIs_yunenter().equals("1"))) {
                            //认证中
                            if (store.getMerchants_type().equals("1")) {
                                AutBasicsActivity.start(this, UserStore.getInstance().getUser_phone(), store);
                            } else if (store.getMerchants_type().equals("2")) {
                                AutPersonalActivity.start(this, UserStore.getInstance().getUser_phone(), store);
                            }
                            finish();
                        } else {//认证成功
                            //商家审核判断
                            if (UserStore.getInstance().getExamine_status() != null && UserStore.getInstance().getExamine_status().equals("3")) {
                                //审核未通过，重新认证
                                if (store.getMerchants_type().equals("1")) {
                                    AutBasicsActivity.start(StartupPageActivity.this, UserStore.getInstance().getUser_phone(), store);
                                } else if (store.getMerchants_type().equals("2")) {
                                    AutPersonalActivity.start(this, UserStore.getInstance().getUser_phone(), store);
                                }
                                finish();
                            } else {
                                MainActivity.start(this);
                                finish();
                            }
                        }
                    }


                }
            }
        }

    }


    /**
     * Public entry for the agree choice; it starts the same permission request as a returning
     * user.
     */
    public void agreeProtocol() {
        Intent intent = new Intent(this, PermissionActivity.class);
        intent.putExtra("PERMISSIONS", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
        startActivityForResult(intent, CODE);
    }

    /**
     * Public entry for the decline choice; it closes the startup screen.
     */
    public void disArgeeProtocol() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from PermissionActivity means the permissions were granted. Routing then waits
        // SPLASH_DISPLAY_LENGHT (2000 ms).
        if (resultCode == Activity.RESULT_OK) {
            // Permission Granted
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startHomePage();
                }
            }, SPLASH_DISPLAY_LENGHT);
        } else {
            ToastUtil.showShort(this, "\u65e0\u6cd5\u83b7\u53d6\u6743\u9650\uff0c\u4f1a\u5bfc\u81f4\u5e94\u7528\u65e0\u6cd5\u4f7f\u7528");
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending runnable, so startHomePage cannot fire after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_startup_page;
    }
}
