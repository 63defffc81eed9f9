/*
 * Binds the five view fields of CommodityAuditFragment from a root view and clears them again. The
 * constructor looks up each id as a required view of the expected type. unbind nulls those fields
 * and drops the target, so a second unbind throws IllegalStateException.
 */
package com.bridavan.fishregimentMerchant.activity.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridavan.fishregimentMerchant.R;

public class CommodityAuditFragment_ViewBinding implements Unbinder {
  private CommodityAuditFragment target;

  public CommodityAuditFragment_ViewBinding(CommodityAuditFragment target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view has another type; the quoted field name is
    // used in that error.
    target.rvCommodityAudit = Utils.findRequiredViewAsType(source, R.id.rv_commodity_audit, "field 'rvCommodityAudit'", RecyclerView.class);
    target.ivNot = Utils.findRequiredViewAsType(source, R.id.iv_not, "field 'ivNot'", ImageView.class);
    target.tvNot = Utils.findRequiredViewAsType(source, R.id.tv_not, "field 'tvNot'", TextView.class);
    target.llNot = Utils.findRequiredViewAsType(source, R.id.ll_not, "field 'llNot'", LinearLayout.class);
    target.srCommodityAudit = Utils.findRequiredViewAsType(source, R.id.sr_commodity_audit, "field 'srCommodityAudit'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommodityAuditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes any later unbind call fail fast.
    this.target = null;

    target.rvCommodityAudit = null;
    target.ivNot = null;
    target.tvNot = null;
    target.llNot = null;
    target.srCommodityAudit = null;
  }
}
