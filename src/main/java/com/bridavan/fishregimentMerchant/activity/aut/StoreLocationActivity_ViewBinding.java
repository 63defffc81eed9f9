/*
 * Finds StoreLocationActivity's views by id, stores them in its annotated fields, and connects the
 * back icon, the search text and the city row to onViewClicked. The one-argument constructor
 * searches from the activity window's decor view. A missing view or one of the wrong type makes
 * Utils throw during binding. unbind clears all eight fields and detaches the three click
 * listeners, and it throws IllegalStateException if called again.
 */
package com.bridavan.fishregimentMerchant.activity.aut;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.bridavan.fishregimentMerchant.R;

public class StoreLocationActivity_ViewBinding implements Unbinder {
  private StoreLocationActivity target;

  /**
   * These three fields keep the clickable views so unbind can remove their click listeners.
   */
  private View view2131231067;

  private View view2131231614;

  private View view2131231141;

  public StoreLocationActivity_ViewBinding(StoreLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreLocationActivity_ViewBinding(final StoreLocationActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view2131231067 = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching onViewClicked, which
    // adds its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_location_search, "field 'tvLocationSearch' and method 'onViewClicked'");
    target.tvLocationSearch = Utils.castView(view, R.id.tv_location_search, "field 'tvLocationSearch'", TextView.class);
    view2131231614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mvMap = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mvMap'", MapView.class);
    target.rvLocationSite = Utils.findRequiredViewAsType(source, R.id.rv_location_site, "field 'rvLocationSite'", RecyclerView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    view2131231141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreLocationActivity target = this.target;
    // Clearing target first makes a second unbind fail here rather than touch views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.llLayout = null;
    target.tvLocationSearch = null;
    target.mvMap = null;
    target.rvLocationSite = null;
    target.tvCity = null;
    target.llCity = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // classes.
    view2131231067.setOnClickListener(null);
    view2131231067 = null;
    view2131231614.setOnClickListener(null);
    view2131231614 = null;
    view2131231141.setOnClickListener(null);
    view2131231141 = null;
  }
}
