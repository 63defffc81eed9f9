/*
 * Binds the three TextViews of a commodity price row to their holder and releases them. The
 * constructor casts and assigns each view found by id; unbind nulls the fields and the stored
 * holder reference.
 */
package com.bridavan.fishregimentMerchant.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridavan.fishregimentMerchant.R;

public class DetailCommodityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailCommodityAdapter.ViewHolder target;

  public DetailCommodityAdapter$ViewHolder_ViewBinding(DetailCommodityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not a TextView, so the row
    // layout must provide all three.
    target.tvCommodityTime = Utils.findRequiredViewAsType(source, R.id.tv_commodity_time, "field 'tvCommodityTime'", TextView.class);
    target.tvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'tvCommodityPrice'", TextView.class);
    target.tvCommodityCount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_count, "field 'tvCommodityCount'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailCommodityAdapter.ViewHolder target = this.target;
    // Since target is nulled on the first call, any later unbind call fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommodityTime = null;
    target.tvCommodityPrice = null;
    target.tvCommodityCount = null;
  }
}
