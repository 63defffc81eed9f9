/*
 * Connects BigFishFragment's five view fields to the views with matching ids in the inflated
 * layout and sets them back to null on unbind. The constructor does all lookups at once, and
 * unbind releases the fragment reference so the binding holds nothing afterwards.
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

public class BigFishFragment_ViewBinding implements Unbinder {
  private BigFishFragment target;

  public BigFishFragment_ViewBinding(BigFishFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, with the field name in
    // the message.
    target.rvBigFish = Utils.findRequiredViewAsType(source, R.id.rv_big_fish, "field 'rvBigFish'", RecyclerView.class);
    target.ivNot = Utils.findRequiredViewAsType(source, R.id.iv_not, "field 'ivNot'", ImageView.class);
    target.tvNot = Utils.findRequiredViewAsType(source, R.id.tv_not, "field 'tvNot'", TextView.class);
    target.llNot = Utils.findRequiredViewAsType(source, R.id.ll_not, "field 'llNot'", LinearLayout.class);
    target.srBigFish = Utils.findRequiredViewAsType(source, R.id.sr_big_fish, "field 'srBigFish'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BigFishFragment target = this.target;
    // Target is nulled before the fields, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBigFish = null;
    target.ivNot = null;
    target.tvNot = null;
    target.llNot = null;
    target.srBigFish = null;
  }
}
