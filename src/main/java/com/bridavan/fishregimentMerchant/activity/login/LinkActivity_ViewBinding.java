/*
 * Binds the seven view fields of LinkActivity to the layout and routes clicks on the nav back icon
 * to onViewClicked, its only click binding. unbind nulls the fields, removes that listener and
 * clears the target, so a second unbind throws IllegalStateException.
 */
package com.bridavan.fishregimentMerchant.activity.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavan.fishregimentMerchant.R;

public class LinkActivity_ViewBinding implements Unbinder {
    private LinkActivity target;
    private View viewIvNavBack;

    public LinkActivity_ViewBinding(LinkActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public LinkActivity_ViewBinding(final LinkActivity target, View source) {
        this.target = target;

        target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
        // Looked up once as a plain View so that it serves both as the ivNavBack field and as the
        // click source.
        View view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
        target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
        // Held so that unbind can detach the listener.
        viewIvNavBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNavRight = Utils.findRequiredViewAsType(source, R.id.tv_nav_right, "field 'tvNavRight'", TextView.class);
        target.ivNavRight = Utils.findRequiredViewAsType(source, R.id.iv_nav_right, "field 'ivNavRight'", ImageView.class);
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
        // Every lookup here is required, so a layout missing one of these ids makes construction
        // throw.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.pbLink = Utils.findRequiredViewAsType(source, R.id.pb_link,"field 'pbLink'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        LinkActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvNavTitle = null;
        target.ivNavBack = null;
        target.tvNavRight = null;
        target.ivNavRight = null;
        target.layoutTitle = null;
        target.webView = null;
        target.pbLink = null;

        // Removing the listener drops its reference to the activity.
        viewIvNavBack.setOnClickListener(null);
        viewIvNavBack = null;

        this.target = null;
    }
}
