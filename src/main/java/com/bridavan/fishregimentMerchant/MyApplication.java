/*
 * Sets up process-wide state when the app starts. onCreate stores the application in static fields
 * so other classes can reach it and a Context, turns on logging, configures the OkGo HTTP client
 * and image loading, restores the saved login into the UserStore singleton, and initializes the WX
 * SDK and ZXing. The static initializer registers the global SmartRefreshLayout header and footer
 * creators when the class loads, before any layout exists. getResources forces the font scale back
 * to the default so text sizes ignore the system font setting, and onConfigurationChanged calls it
 * whenever that scale changes.
 */
package com.bridavan.fishregimentMerchant;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.apkfuns.logutils.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.store.PersistentCookieStore;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.utils.ImageLoadUtils;
import com.bridavan.fishregimentMerchant.utils.SaveObjectUtils;

public class MyApplication extends Application {


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static MyApplication getInstans() {
        return app;
    }

    private static MyApplication app;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // getApplicationContext returns this Application object, so the cast holds.
        app = (MyApplication) this.getApplicationContext();
        LogUtils.getLogConfig()
                .configAllowLog(true)//配置log总开关
                .configShowBorders(true);//是否显示一条分割线，为false的时候每条log信息之间将没有分割，true才显示边框
        // OkGo must be configured before any request is issued.
        initOkgo();
        ImageLoadUtils.INSTANCE.init(this);

        // Reads the object saved under "user_info" in the "user_info_key" store; it is null when
        // no login was saved.
        SaveObjectUtils objSave = new SaveObjectUtils(this, "user_info_key");
        UserStore bean = objSave.getObject("user_info", UserStore.class);
        // Copies field by field into the shared UserStore instance; StartupPageActivity reads
        // these fields to choose the first screen.
        if (bean != null) {
            UserStore userStore = UserStore.getInstance();
            userStore.setUser_id(bean.getUser_id());
            userStore.setUser_type(bean.getUser_type());
            userStore.setStore_id(bean.getStore_id());
            userStore.setStore_type(bean.getStore_type());
            userStore.setUser_phone(bean.getUser_phone());
            userStore.setExamine_status(bean.getExamine_status());
            userStore.setRefuse(bean.getRefuse());
            userStore.setBizUserId(bean.getBizUserId());
            userStore.setIs_yunenter(bean.getIs_yunenter());
            userStore.setMerchants_type(bean.getMerchants_type());
        }
        //注册微信
        WXAPIFactory.createWXAPI(context, null).registerApp("WX_APP_ID_PLACEHOLDER");
        ZXingLibrary.initDisplayOpinion(this);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // fontScale differs from 1.0 when the user changes the system font size, for example 1.15;
        // calling getResources resets it.
        if (newConfig.fontScale != 1.0f) {
            //非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // A Configuration after setToDefaults has fontScale 1.0, so after updateConfiguration
        // sp-based text renders as if the system font size were default.
        if (resources.getConfiguration().fontScale != 1.0f) {
            //非默认值
            android.content.res.Configuration configuration = new android.content.res.Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        return resources;
    }

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Runs whenever a SmartRefreshLayout needs a header; it sets a transparent primary
                // colour and a 666666 accent before building a ClassicsHeader.
                layout.setPrimaryColorsId(R.color.transparent, R.color.color_666666);//全局设置主题颜色
                return new ClassicsHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                layout.setPrimaryColorsId(R.color.transparent, R.color.color_666666);//全局设置主题颜色
                // Uses the same colours as the header and sets the footer icon size to 20.
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    private void initPicker() {
    }

    private void initOkgo() {
        // Must run before OkGo.getInstance() is configured below.
        OkGo.init(this); // 必须调用初始化
        try {
            // Timeouts are in milliseconds, so each is 60 s. REQUEST_FAILED_READ_CACHE tries the
            // network first and falls back to the cache on failure, -1 keeps cache entries
            // forever, and cookies persist across restarts.
            OkGo.getInstance()
                    .setConnectTimeout(60000)  //设置连接超时时间
                    .setReadTimeOut(60000)       //设置读取超时时间
                    .setWriteTimeOut(60000)      //设置写入超时时间
                    .setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)   //全局统一缓存模式
                    .setCacheTime(-1)            //缓存永不过期

                    .setRetryCount(1)            //超时重连次数
                    .setCookieStore(new PersistentCookieStore());
        } catch (Exception e) {
            // A failure here is only printed and startup continues.
            e.printStackTrace();
        }
    }

    /**
     * Set in onCreate, so it is null before then.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

}
