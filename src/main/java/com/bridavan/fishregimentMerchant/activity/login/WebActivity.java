/*
 * Shows a web page for an address passed in the CONTENT extra. onBaseCreate installs a client that
 * keeps link navigation inside the same WebView, sets UTF-8 as the default text encoding, consumes
 * long presses and then loads the address; the title text is blanked and the back arrow closes the
 * screen.
 */
package com.bridavan.fishregimentMerchant.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.net.Api;

public class WebActivity extends BaseActivity{
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Null if the CONTENT extra was not supplied.
     */
    private String content;

    public static void start(Context context,String content){
        Intent intent=new Intent(context,WebActivity.class);
        intent.putExtra("CONTENT",content);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        content=getIntent().getStringExtra("CONTENT");
        webView.setWebViewClient(mWebViewClient);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // Returning true consumes the long press, so the WebView's own long-press handling, such
        // as text selection, does not start.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // The address is loaded exactly as given, after the client is installed, so its first link
        // clicks are already caught.
        webView.loadUrl(content);
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    /**
     * As a field initializer this runs when the activity is constructed, before onBaseCreate, so
     * the client exists when setWebViewClient is called.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Request.getUrl is only called from API 21 up; on older versions the request's string
            // form is loaded instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.loadUrl(request.getUrl().toString());
            } else {
                view.loadUrl(request.toString());
            }
            // Returning true marks the navigation as handled, since loadUrl has already restarted
            // it in this same view.
            return true;
        }

    };

    @Override
    public void initTitle() {
        super.initTitle();
        // Clears the title text after the base title setup.
        tvNavTitle.setText("");
    }

    @OnClick(R.id.iv_nav_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;

        }
    }
}
