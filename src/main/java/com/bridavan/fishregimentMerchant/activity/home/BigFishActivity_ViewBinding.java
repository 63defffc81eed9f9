/*
 * Connects BigFishActivity's annotated fields to the views under a given root and sends
 * back-button taps to onViewClicked; unbind reverses both. The one-argument constructor searches
 * the window's decor view, so the layout must already be set. A missing or wrongly typed view
 * makes the lookup throw.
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

public class BigFishActivity_ViewBinding implements Unbinder {
  private BigFishActivity target;

  /**
   * Held so that unbind can detach the back button's listener.
   */
  private View view7f08015b;

  public BigFishActivity_ViewBinding(BigFishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BigFishActivity_ViewBinding(final BigFishActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view7f08015b = view;
    // Clicks arrive through doClick, and onViewClicked then applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tlBigFish = Utils.findRequiredViewAsType(source, R.id.tl_big_fish, "field 'tlBigFish'", MyTabLayout.class);
    target.vpBigFish = Utils.findRequiredViewAsType(source, R.id.vp_big_fish, "field 'vpBigFish'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BigFishActivity target = this.target;
    // Calling unbind a second time throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.llLayout = null;
    target.tlBigFish = null;
    target.vpBigFish = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f08015b.setOnClickListener(null);
    view7f08015b = null;
  }
}
