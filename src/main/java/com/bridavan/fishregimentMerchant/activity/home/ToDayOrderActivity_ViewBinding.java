/*
 * Binds ToDayOrderActivity's header, tab and pager views from a layout root and forwards
 * back-button clicks to onViewClicked. unbind clears those fields and the one listener, and throws
 * if called a second time.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.view.MyTabLayout;

public class ToDayOrderActivity_ViewBinding implements Unbinder {
  private ToDayOrderActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity field has been cleared.
   */
  private View ivNavBackView;

  @UiThread
  public ToDayOrderActivity_ViewBinding(ToDayOrderActivity target) {
    // This binds against the whole window's decor view, so the content view must be set first or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToDayOrderActivity_ViewBinding(final ToDayOrderActivity target, View source) {
    this.target = target;

    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    ivNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // The tab_layout view must be a MyTabLayout; otherwise the typed lookup throws instead of
    // returning a mismatched view.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MyTabLayout.class);
    target.vpTodayOrder = Utils.findRequiredViewAsType(source, R.id.vp_today_order, "field 'vpTodayOrder'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToDayOrderActivity target = this.target;
    // Nulling target on the first call makes a repeated unbind fail loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.llLayout = null;
    target.tabLayout = null;
    target.vpTodayOrder = null;

    ivNavBackView.setOnClickListener(null);
    ivNavBackView = null;
  }
}
