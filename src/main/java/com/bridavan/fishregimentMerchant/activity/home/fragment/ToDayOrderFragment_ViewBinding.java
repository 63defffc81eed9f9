/*
 * Looks up the five view fields of ToDayOrderFragment by id when built with the inflated layout,
 * and sets them back to null in unbind(). The stored target reference is the only state, and it is
 * used to reject a second unbind.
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

public class ToDayOrderFragment_ViewBinding implements Unbinder {
  private ToDayOrderFragment target;

  public ToDayOrderFragment_ViewBinding(ToDayOrderFragment target, View source) {
    this.target = target;

    // Throws if a view with this id is missing or is not the expected type; the quoted field name
    // is used in that error.
    target.rvTodayOrder = Utils.findRequiredViewAsType(source, R.id.rv_today_order, "field 'rvTodayOrder'", RecyclerView.class);
    target.ivNot = Utils.findRequiredViewAsType(source, R.id.iv_not, "field 'ivNot'", ImageView.class);
    target.tvNot = Utils.findRequiredViewAsType(source, R.id.tv_not, "field 'tvNot'", TextView.class);
    target.llNot = Utils.findRequiredViewAsType(source, R.id.ll_not, "field 'llNot'", LinearLayout.class);
    target.srTodayOrder = Utils.findRequiredViewAsType(source, R.id.sr_today_order, "field 'srTodayOrder'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ToDayOrderFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTodayOrder = null;
    target.ivNot = null;
    target.tvNot = null;
    target.llNot = null;
    target.srTodayOrder = null;
  }
}
