/*
 * Links IncomeListExpFragment's five view fields to views in the inflated layout by id, and clears
 * them again on unbind. Every lookup is required, so a layout missing one of these ids, or holding
 * a view of another type there, fails at bind time.
 */
package com.bridavan.fishregimentMerchant.activity.wallet.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridavan.fishregimentMerchant.R;

public class IncomeListExpFragment_ViewBinding implements Unbinder {
  private IncomeListExpFragment target;

  /**
   * source is the root view to search; all five fields are filled in this constructor.
   */
  public IncomeListExpFragment_ViewBinding(IncomeListExpFragment target, View source) {
    this.target = target;

    target.rvIncomeList = Utils.findRequiredViewAsType(source, R.id.rv_income_list, "field 'rvIncomeList'", RecyclerView.class);
    target.ivNot = Utils.findRequiredViewAsType(source, R.id.iv_not, "field 'ivNot'", ImageView.class);
    target.tvNot = Utils.findRequiredViewAsType(source, R.id.tv_not, "field 'tvNot'", TextView.class);
    target.llNot = Utils.findRequiredViewAsType(source, R.id.ll_not, "field 'llNot'", LinearLayout.class);
    target.srIncomeListFrag = Utils.findRequiredViewAsType(source, R.id.sr_income_list_frag, "field 'srIncomeListFrag'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IncomeListExpFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIncomeList = null;
    target.ivNot = null;
    target.tvNot = null;
    target.llNot = null;
    target.srIncomeListFrag = null;
  }
}
