/*
 * Binds the views in OneKeyBackActivity's layout to its fields. Taps on the back icon and the
 * history text both go to its onViewClicked, which tells them apart by view id. The constructor
 * looks up each id under the given root and assigns the result. unbind sets every bound field to
 * null and removes both click listeners, and may be called only once.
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

public class OneKeyBackActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a second unbind call detects that.
   */
  private OneKeyBackActivity target;

  /**
   * Holds the back icon so unbind can remove its click listener.
   */
  private View view7f08015b;

  /**
   * Holds the history text so unbind can remove its click listener.
   */
  private View view7f08036a;

  @UiThread
  public OneKeyBackActivity_ViewBinding(OneKeyBackActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneKeyBackActivity_ViewBinding(final OneKeyBackActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view7f08015b = view;
    // The debouncing listener ignores clicks that follow another too quickly before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The history text shares onViewClicked with the back icon, and the id of the view passed in
    // tells the two apart.
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    view7f08036a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // Each required lookup throws if its id is missing from the layout, so the binding fails as
    // soon as it is created rather than leaving a field null.
    target.tvSurplusCount = Utils.findRequiredViewAsType(source, R.id.tv_surplus_count, "field 'tvSurplusCount'", TextView.class);
    target.rvBackFish = Utils.findRequiredViewAsType(source, R.id.rv_back_fish, "field 'rvBackFish'", RecyclerView.class);
    target.ivNot = Utils.findRequiredViewAsType(source, R.id.iv_not, "field 'ivNot'", ImageView.class);
    target.tvNot = Utils.findRequiredViewAsType(source, R.id.tv_not, "field 'tvNot'", TextView.class);
    target.llNot = Utils.findRequiredViewAsType(source, R.id.ll_not, "field 'llNot'", LinearLayout.class);
    target.srBackFish = Utils.findRequiredViewAsType(source, R.id.sr_back_fish, "field 'srBackFish'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneKeyBackActivity target = this.target;
    // A second call stops here and does not touch fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.tvHistory = null;
    target.llLayout = null;
    target.tvSurplusCount = null;
    target.rvBackFish = null;
    target.ivNot = null;
    target.tvNot = null;
    target.llNot = null;
    target.srBackFish = null;

    // Removing the listeners stops the released views from calling back into the activity.
    view7f08015b.setOnClickListener(null);
    view7f08015b = null;
    view7f08036a.setOnClickListener(null);
    view7f08036a = null;
  }
}
