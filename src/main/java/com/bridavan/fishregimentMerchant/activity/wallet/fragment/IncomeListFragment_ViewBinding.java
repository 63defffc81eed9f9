/*
 * Binds the income list fragment's views: the constructor looks up a RecyclerView, an ImageView, a
 * TextView, a LinearLayout and a SmartRefreshLayout under the given root view and assigns them to
 * the fragment's fields, and unbind sets those same five fields back to null. ButterKnife's
 * findRequiredViewAsType throws if an id is missing or the view has the wrong type, so the layout
 * must contain all five.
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

public class IncomeListFragment_ViewBinding implements Unbinder {
  private IncomeListFragment target;

  public IncomeListFragment_ViewBinding(IncomeListFragment target, View source) {
    this.target = target;

    target.rvIncomeList = Utils.findRequiredViewAsType(source, R.id.rv_income_list, "field 'rvIncomeList'", RecyclerView.class);
    target.ivNot = Utils.findRequiredViewAsType(source, R.id.iv_not, "field 'ivNot'", ImageView.class);
    target.tvNot = Utils.findRequiredViewAsType(source, R.id.tv_not, "field 'tvNot'", TextView.class);
    target.llNot = Utils.findRequiredViewAsType(source, R.id.ll_not, "field 'llNot'", LinearLayout.class);
    target.srIncomeListFrag = Utils.findRequiredViewAsType(source, R.id.sr_income_list_frag, "field 'srIncomeListFrag'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IncomeListFragment target = this.target;
    // The first call drops the target reference, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIncomeList = null;
    target.ivNot = null;
    target.tvNot = null;
    target.llNot = null;
    target.srIncomeListFrag = null;
  }
}
