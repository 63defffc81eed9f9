/*
 * Binds the views in OneBackOrderActivity's layout to its fields and sends taps on the back icon
 * to its onViewClicked. The constructor looks up each id under the given root and assigns the
 * result to a field. unbind later sets those fields to null and removes the click listener. It may
 * run only once for each binding.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridavan.fishregimentMerchant.R;

public class OneBackOrderActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a null value means the binding has already been released.
   */
  private OneBackOrderActivity target;

  /**
   * Holds the back icon so that unbind can remove the click listener set on it.
   */
  private View view7f08015b;

  @UiThread
  public OneBackOrderActivity_ViewBinding(OneBackOrderActivity target) {
    // The window's decor view is the root, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneBackOrderActivity_ViewBinding(final OneBackOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    // The lookup throws if the id is missing, so a layout without the back icon fails here rather
    // than leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view7f08015b = view;
    // The debouncing listener ignores clicks that follow another too quickly, then passes the view
    // on to onViewClicked.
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
  @CallSuper
  public void unbind() {
    OneBackOrderActivity target = this.target;
    // A second call stops here and does not touch fields that are already null.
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

    view7f08015b.setOnClickListener(null);
    view7f08015b = null;
  }
}
