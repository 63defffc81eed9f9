/*
 * Binds HistoryBackActivity's view fields to the views found by id under a source view. It sends
 * taps on the back icon to onViewClicked. unbind reverses this by clearing the fields and the
 * click listener, and it can succeed only once per binding.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridavan.fishregimentMerchant.R;

public class HistoryBackActivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can clear the bound fields; it is set to null on the first unbind.
     */
    private HistoryBackActivity target;

    /**
     * Kept so that unbind can remove the click listener from the back icon.
     */
    private View ivNavBackView;

    @UiThread
    public HistoryBackActivity_ViewBinding(HistoryBackActivity target) {
        // With only the activity given, views are looked up under its window's decor view, so its
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryBackActivity_ViewBinding(final HistoryBackActivity target, View source) {
        this.target = target;

        target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
        View view;
        // Required lookups throw an IllegalStateException naming the field or method in the
        // message when the id is missing from the source view.
        view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
        target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
        ivNavBackView = view;
        // DebouncingOnClickListener drops repeated clicks that come in quick succession, before
        // the activity's own isFastClick check runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        target.rvHistoryBack = Utils.findRequiredViewAsType(source, R.id.rv_history_back, "field 'rvHistoryBack'", RecyclerView.class);
        target.ivNot = Utils.findRequiredViewAsType(source, R.id.iv_not, "field 'ivNot'", ImageView.class);
        target.tvNot = Utils.findRequiredViewAsType(source, R.id.tv_not, "field 'tvNot'", TextView.class);
        target.llNot = Utils.findRequiredViewAsType(source, R.id.ll_not, "field 'llNot'", LinearLayout.class);
        target.srHistoryBack = Utils.findRequiredViewAsType(source, R.id.sr_history_back, "field 'srHistoryBack'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HistoryBackActivity target = this.target;
        // A second unbind fails here, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNavTitle = null;
        target.ivNavBack = null;
        target.llLayout = null;
        target.rvHistoryBack = null;
        target.ivNot = null;
        target.tvNot = null;
        target.llNot = null;
        target.srHistoryBack = null;

        // Removing the listener stops the back icon from keeping a reference back to this binding
        // and its activity.
        ivNavBackView.setOnClickListener(null);
        ivNavBackView = null;

    }
}
