/*
 * Assigns the fragment's view fields from the inflated layout and sends clicks on the add row to
 * onViewClicked; unbind clears those fields and the listener again. Each lookup throws with the
 * quoted field name if the id is missing or the view has the wrong type.
 */
package com.bridavan.fishregimentMerchant.activity.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridavan.fishregimentMerchant.R;

public class CommodityPutawayFragment_ViewBinding implements Unbinder {
  private CommodityPutawayFragment target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View llAddCommodityView;

  public CommodityPutawayFragment_ViewBinding(final CommodityPutawayFragment target, View source) {
    this.target = target;

    View view;
    target.rvCommodityPutaway = Utils.findRequiredViewAsType(source, R.id.rv_commodity_putaway, "field 'rvCommodityPutaway'", RecyclerView.class);
    target.ivNot = Utils.findRequiredViewAsType(source, R.id.iv_not, "field 'ivNot'", ImageView.class);
    target.tvNot = Utils.findRequiredViewAsType(source, R.id.tv_not, "field 'tvNot'", TextView.class);
    target.llNot = Utils.findRequiredViewAsType(source, R.id.ll_not, "field 'llNot'", LinearLayout.class);
    target.srCommodityPutaway = Utils.findRequiredViewAsType(source, R.id.sr_commodity_putaway, "field 'srCommodityPutaway'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_commodity, "field 'llAddCommodity' and method 'onViewClicked'");
    target.llAddCommodity = Utils.castView(view, R.id.ll_add_commodity, "field 'llAddCommodity'", LinearLayout.class);
    llAddCommodityView = view;
    // The debouncing listener drops a quick repeat click before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    CommodityPutawayFragment target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommodityPutaway = null;
    target.ivNot = null;
    target.tvNot = null;
    target.llNot = null;
    target.srCommodityPutaway = null;
    target.llAddCommodity = null;
    target.ivAdd = null;
    target.tvAdd = null;

    // Clearing the listener drops the anonymous listener's reference to the fragment.
    llAddCommodityView.setOnClickListener(null);
    llAddCommodityView = null;
  }
}
