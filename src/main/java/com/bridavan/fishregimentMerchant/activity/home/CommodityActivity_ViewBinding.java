/*
 * Binds CommodityActivity's title, back button, header layout, tab strip and pager to views looked
 * up by id. Back-button clicks reach onViewClicked through a debouncing listener. unbind may run
 * only once: it nulls those fields and detaches the listener, and throws if the bindings were
 * already cleared.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.view.MyTabLayout;

public class CommodityActivity_ViewBinding implements Unbinder {
  private CommodityActivity target;

  /**
   * Held so unbind can remove the listener after the activity's own field has been nulled.
   */
  private View ivNavBackView;

  public CommodityActivity_ViewBinding(CommodityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommodityActivity_ViewBinding(final CommodityActivity target, View source) {
    this.target = target;

    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    View view;
    // The view is fetched untyped first so that the same instance can be cast into the field,
    // stored here and given the listener.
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
    // The cast type is MyTabLayout, so the layout must declare that class at this id or the cast
    // fails.
    target.tlCommodity = Utils.findRequiredViewAsType(source, R.id.tl_commodity, "field 'tlCommodity'", MyTabLayout.class);
    target.vpCommodity = Utils.findRequiredViewAsType(source, R.id.vp_commodity, "field 'vpCommodity'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CommodityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.llLayout = null;
    target.tlCommodity = null;
    target.vpCommodity = null;

    ivNavBackView.setOnClickListener(null);
    ivNavBackView = null;
  }
}
