/*
 * Shows one of three server-provided pages picked by the TYPE extra: "0" and "1" fetch a Protocol
 * through api.protocol or api.privacy and load its html url, and "2" fetches help HTML through
 * api.store_help and renders it directly under a help title. The WebView is configured only inside
 * the success callback, so it stays blank until a response arrives, and any other TYPE loads
 * nothing. Every branch installs the same in-view navigation client, consumes long presses and
 * shows a toast if parsing or loading throws. The back arrow just finishes.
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

import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.bean.Protocol;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.HtmlFormat;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Holds the TYPE extra that decides which page to fetch.
     */
    private String type = "";
    /**
     * Overwritten by each parsed response; only the "0" and "1" branches use it.
     */
    private Protocol protocol;

    /**
     * Only "0", "1" and "2" load a page; StoreIdentityActivity passes "2" for help.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("TYPE", type);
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
        type = getIntent().getStringExtra("TYPE");
        if (type.equals("0")) {
            //用户协议
            api.protocol(new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    try {
                        // The response is parsed into a Protocol, and its html url is loaded. Any
                        // exception during parsing or loading is caught, and the page stays blank
                        // with a toast.
                        protocol = GsonUtil.GsonToBean(data, Protocol.class);
                        webView.setWebViewClient(mWebViewClient);
                        webView.getSettings().setDefaultTextEncodingName("UTF-8");
                        webView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                return true;
                            }
                        });
                        webView.loadUrl(protocol.getHtml_url());
                    } catch (Exception e) {
                        ToastUtil.showShort(WebViewActivity.this, "加载失败");
                    }
                }
            });
        } else if (type.equals("1")) {
            //隐私协议
            api.privacy(new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    try {
                        protocol = GsonUtil.GsonToBean(data, Protocol.class);
                        webView.setWebViewClient(mWebViewClient);
                        webView.getSettings().setDefaultTextEncodingName("UTF-8");
                        webView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                return true;
                            }
                        });
                        webView.loadUrl(protocol.getHtml_url());
                    } catch (Exception e) {
                        ToastUtil.showShort(WebViewActivity.this, "加载失败");
                    }
                }
            });
        }else if (type.equals("2")){
            // Set before the request, so the help title shows even if loading fails; the other
            // branches leave the title as the base setup left it.
            tvNavTitle.setText("帮助");
            //帮助
            api.store_help(new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    try {
                        // Unlike the protocol branches, help also turns on wide viewport and
                        // overview mode below, so a page wider than the screen is zoomed out to
                        // fit it.
                        webView.setWebViewClient(mWebViewClient);
                        webView.getSettings().setDefaultTextEncodingName("UTF-8");
                        //设置自适应屏幕，两者合用
                        webView.getSettings().setUseWideViewPort(true); //将图片调整到适合webview的大小
                        webView.getSettings().setLoadWithOverviewMode(true); //缩放至屏幕的大小
                        webView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                return true;
                            }
                        });
                        // Help comes back as HTML in data, not a URL, and is passed through
                        // HtmlFormat first. With a null base URL the page loads as about:blank, so
                        // relative links in it have nothing to resolve against.
                        String newContent = HtmlFormat.getNewContent(data);
                        webView.loadDataWithBaseURL(null, newContent, "text/html", "UTF-8", null);
                    } catch (Exception e) {
                        ToastUtil.showShort(WebViewActivity.this, "加载失败");
                    }
                }
            });
        }
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    /**
     * Initialized when the activity is constructed, so it exists before any callback calls
     * setWebViewClient.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Request.getUrl is only called from API 21 up; older versions load the request's
            // string form instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.loadUrl(request.getUrl().toString());
            } else {
                view.loadUrl(request.toString());
            }
            // Returning true marks the navigation as handled here, since loadUrl has already
            // restarted it in this view.
            return true;
        }

    };

    /**
     * Adds nothing to the base title setup; the help branch sets its own title text.
     */
    @Override
    public void initTitle() {
        super.initTitle();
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
