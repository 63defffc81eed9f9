/*
 * Shows a web page in a WebView under a title, with both passed as the "TITLE" and "URL" extras,
 * usually through start(). The WebView runs JavaScript with DOM storage and exposes SigingSuccess
 * to the page as "app", so page script can close the screen. Leaving by the nav back icon, the
 * system back key or the script call each posts a MessageEvent with Event.SIGNING before
 * finishing. MyWebViewClient keeps http and https links inside the WebView and hands other schemes
 * to the system, while MyWebChromeClient drives the progress bar.
 */
package com.bridavan.fishregimentMerchant.activity.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.net.Api;

import org.greenrobot.eventbus.EventBus;

public class LinkActivity extends BaseActivity {
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_right)
    TextView tvNavRight;
    @BindView(R.id.iv_nav_right)
    ImageView ivNavRight;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.pb_link)
    ProgressBar pbLink;

    private String title;
    private String url;
    private Context mContext = this;

    @Override
    public int getLayoutId() {
        return R.layout.activity_link;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("TITLE");
        url = getIntent().getStringExtra("URL");
        tvNavTitle.setText(title);
        WebSettings webSetting = webView.getSettings();
        // 设置WebView属性，能够执行Javascript脚本
        webSetting.setJavaScriptEnabled(true);
        // 设置可以对webView中Storage进行存储
        webSetting.setDomStorageEnabled(true);
        //开启 Application Caches 功能
        webSetting.setAppCacheEnabled(true);
        // 设置自适应屏幕(两者合用)
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportZoom(true);
        // Page script calls the bridge under this name, for example app.finishActivity().
        webView.addJavascriptInterface(new SigingSuccess(), "app");
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
        // url comes straight from the intent extra, which start() sets.
        webView.loadUrl(url);
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @OnClick(R.id.iv_nav_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_nav_back) {
            // The event is posted before finish so that listeners learn the page was closed by
            // this route as well.
            EventBus.getDefault().post(new MessageEvent<>(Event.SIGNING, null));
            this.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The event goes out before super closes the activity, which matches the other exit paths.
        EventBus.getDefault().post(new MessageEvent<>(Event.SIGNING, null));

        super.onBackPressed();
    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any link that is not http or https, such as a tel: link, is opened with ACTION_VIEW.
            // Returning true means the WebView does not load that link itself.
            try {
                // Non-web schemes are handed to other apps
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                    startActivity(intent);
                    return true;
                }

            } catch (Exception e) {
                // If no app can handle the scheme, startActivity throws, and returning false lets
                // the WebView try the URL itself.
                return false;
            }
            // Web links load into this same WebView rather than an outside browser.
            view.loadUrl(url);
            return true;
        }
    }

    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            // At 100 the bar is hidden. Any lower value shows it again, as when a new page starts
            // loading, and sets the bar to that percentage.
            if (progress == 100) {
                pbLink.setVisibility(View.GONE);
            } else {
                if (pbLink.getVisibility() == View.GONE) {
                    pbLink.setVisibility(View.VISIBLE);
                }
                pbLink.setProgress(progress);
            }
        }
    }

    /**
     * Static launcher that stores the title and URL under the keys that onBaseCreate reads.
     */
    public static void start(Context context,String title,String url){
       Intent intent = new  Intent(context,LinkActivity.class);
       intent.putExtra("TITLE",title);
       intent.putExtra("URL",url);
       context.startActivity(intent);
    }

    /**
     * Bridge object seen by the page; script can call only the methods marked with
     * JavascriptInterface.
     */
    public class SigingSuccess {
        @JavascriptInterface
        public void finishActivity() {
            // Posts the same event as the native exit paths, so the page can end the flow the way
            // the back button does.
            EventBus.getDefault().post(new MessageEvent<>(Event.SIGNING, null));

            finish();
        }
    }
}
