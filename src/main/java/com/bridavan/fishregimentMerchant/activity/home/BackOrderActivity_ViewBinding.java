/*
 * Connects BackOrderActivity's annotated fields to the views under a given root and sends
 * back-button taps to onViewClicked; unbind undoes both. The one-argument constructor uses the
 * window's decor view as that root, so the layout must already be set. Each lookup throws when the
 * id is absent or the view has another type.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridavan.fishregimentMerchant.R;

public class BackOrderActivity_ViewBinding implements Unbinder {
  private BackOrderActivity target;

  /**
   * Kept only so that unbind can remove the back button's click listener.
   */
  private View view7f08015b;

  public BackOrderActivity_ViewBinding(BackOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BackOrderActivity_ViewBinding(final BackOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view7f08015b = view;
    // ButterKnife's DebouncingOnClickListener calls doClick, and onViewClicked then applies its
    // own fast-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.rvBackOrder = Utils.findRequiredViewAsType(source, R.id.rv_back_order, "field 'rvBackOrder'", RecyclerView.class);
    target.ivNot = Utils.findRequiredViewAsType(source, R.id.iv_not, "field 'ivNot'", ImageView.class);
    target.tvNot = Utils.findRequiredViewAsType(source, R.id.tv_not, "field 'tvNot'", TextView.class);
    target.llNot = Utils.findRequiredViewAsType(source, R.id.ll_not, "field 'llNot'", LinearLayout.class);
    target.srBackOrder = Utils.findRequiredViewAsType(source, R.id.sr_back_order, "field 'srBackOrder'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BackOrderActivity target = this.target;
    // A second unbind fails here, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.llLayout = null;
    target.rvBackOrder = null;
    target.ivNot = null;
    target.tvNot = null;
    target.llNot = null;
    target.srBackOrder = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f08015b.setOnClickListener(null);
    view7f08015b = null;
  }
}
