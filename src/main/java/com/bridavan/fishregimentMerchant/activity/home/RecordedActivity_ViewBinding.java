/*
 * Connects RecordedActivity's @BindView fields to views looked up by id, and its back button to
 * onViewClicked. The constructor fills the fields from a source view, which is the window's decor
 * view by default. unbind nulls those fields and detaches the click listener, and it may be called
 * only once.
 */
package com.bridavan.fishregimentMerchant.activity.home;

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

public class RecordedActivity_ViewBinding implements Unbinder {
  private RecordedActivity target;

  /**
   * Kept so that unbind can remove the click listener after the target's field is cleared.
   */
  private View ivNavBackView;

  public RecordedActivity_ViewBinding(RecordedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordedActivity_ViewBinding(final RecordedActivity target, View source) {
    this.target = target;

    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    View view;
    // Each required lookup throws IllegalStateException when the id is not found, and castView
    // also rejects a view of the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    ivNavBackView = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, then forwards
    // the rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tvAccruingAmounts = Utils.findRequiredViewAsType(source, R.id.tv_accruing_amounts, "field 'tvAccruingAmounts'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvRecorded = Utils.findRequiredViewAsType(source, R.id.rv_recorded, "field 'rvRecorded'", RecyclerView.class);
    target.ivNot = Utils.findRequiredViewAsType(source, R.id.iv_not, "field 'ivNot'", ImageView.class);
    target.tvNot = Utils.findRequiredViewAsType(source, R.id.tv_not, "field 'tvNot'", TextView.class);
    target.llNot = Utils.findRequiredViewAsType(source, R.id.ll_not, "field 'llNot'", LinearLayout.class);
    target.srRecorded = Utils.findRequiredViewAsType(source, R.id.sr_recorded, "field 'srRecorded'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecordedActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.llLayout = null;
    target.tvAccruingAmounts = null;
    target.tvTime = null;
    target.rvRecorded = null;
    target.ivNot = null;
    target.tvNot = null;
    target.llNot = null;
    target.srRecorded = null;

    ivNavBackView.setOnClickListener(null);
    ivNavBackView = null;
  }
}
