/*
 * Binds AllOrderActivity's title bar, date selector, tab layout and view pager from its layout. It
 * attaches debouncing click listeners to the back button and the date selector, and both call
 * onViewClicked. Those two views are kept so unbind can detach their listeners, after which every
 * bound field on the activity is null.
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

public class AllOrderActivity_ViewBinding implements Unbinder {
  private AllOrderActivity target;

  private View view2131230888;

  private View view2131231109;

  @UiThread
  public AllOrderActivity_ViewBinding(AllOrderActivity target) {
    // The decor view is the lookup root, so this constructor only works once the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllOrderActivity_ViewBinding(final AllOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view2131230888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredView throws an IllegalStateException if tv_select_date is missing from the
    // layout, so the date-picker entry cannot silently go unbound.
    view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate' and method 'onViewClicked'");
    target.tvSelectDate = Utils.castView(view, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    view2131231109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MyTabLayout.class);
    target.vpAllOrder = Utils.findRequiredViewAsType(source, R.id.vp_all_order, "field 'vpAllOrder'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrderActivity target = this.target;
    // A second unbind call throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.tvSelectDate = null;
    target.llLayout = null;
    target.tabLayout = null;
    target.vpAllOrder = null;

    // Detaching the listeners drops their reference to the activity from views that could outlive
    // it.
    view2131230888.setOnClickListener(null);
    view2131230888 = null;
    view2131231109.setOnClickListener(null);
    view2131231109 = null;
  }
}
