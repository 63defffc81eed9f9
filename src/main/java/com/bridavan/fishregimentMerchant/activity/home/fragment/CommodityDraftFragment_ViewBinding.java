/*
 * Looks up the five views of CommodityDraftFragment by id under the given root and stores them in
 * the fragment's fields. A view that is missing or of another type makes the lookup fail. unbind()
 * later clears the same fields.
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

public class CommodityDraftFragment_ViewBinding implements Unbinder {
  private CommodityDraftFragment target;

  public CommodityDraftFragment_ViewBinding(CommodityDraftFragment target, View source) {
    this.target = target;

    target.rvCommodityDraft = Utils.findRequiredViewAsType(source, R.id.rv_commodity_draft, "field 'rvCommodityDraft'", RecyclerView.class);
    target.ivNot = Utils.findRequiredViewAsType(source, R.id.iv_not, "field 'ivNot'", ImageView.class);
    target.tvNot = Utils.findRequiredViewAsType(source, R.id.tv_not, "field 'tvNot'", TextView.class);
    target.llNot = Utils.findRequiredViewAsType(source, R.id.ll_not, "field 'llNot'", LinearLayout.class);
    target.srCommodityDraft = Utils.findRequiredViewAsType(source, R.id.sr_commodity_draft, "field 'srCommodityDraft'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommodityDraftFragment target = this.target;
    // target is nulled on the first unbind(), so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommodityDraft = null;
    target.ivNot = null;
    target.tvNot = null;
    target.llNot = null;
    target.srCommodityDraft = null;
  }
}
