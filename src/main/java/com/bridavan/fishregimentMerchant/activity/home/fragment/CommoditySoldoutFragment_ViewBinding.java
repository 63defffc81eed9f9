/*
 * Fills the five view fields of CommoditySoldoutFragment from an inflated layout and clears them
 * again. The constructor looks up each id with findRequiredViewAsType, which fails if a view is
 * missing or has the wrong type. unbind nulls the same fields and the stored target.
 */
package com.bridavan.fishregimentMerchant.activity.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridavan.fishregimentMerchant.R;

public class CommoditySoldoutFragment_ViewBinding implements Unbinder {
  private CommoditySoldoutFragment target;

  @UiThread
  public CommoditySoldoutFragment_ViewBinding(CommoditySoldoutFragment target, View source) {
    this.target = target;

    target.rvCommoditySoldout = Utils.findRequiredViewAsType(source, R.id.rv_commodity_soldout, "field 'rvCommoditySoldout'", RecyclerView.class);
    target.ivNot = Utils.findRequiredViewAsType(source, R.id.iv_not, "field 'ivNot'", ImageView.class);
    target.tvNot = Utils.findRequiredViewAsType(source, R.id.tv_not, "field 'tvNot'", TextView.class);
    target.llNot = Utils.findRequiredViewAsType(source, R.id.ll_not, "field 'llNot'", LinearLayout.class);
    target.srCommoditySoldout = Utils.findRequiredViewAsType(source, R.id.sr_commodity_soldout, "field 'srCommoditySoldout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommoditySoldoutFragment target = this.target;
    // The first unbind sets target to null, so any second call throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommoditySoldout = null;
    target.ivNot = null;
    target.tvNot = null;
    target.llNot = null;
    target.srCommoditySoldout = null;
  }
}
