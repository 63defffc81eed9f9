/*
 * Links ToDayVerificationActivity's fields to views found by id under a root view and routes taps
 * on the back button to onViewClicked through a DebouncingOnClickListener. The constructor must
 * run before the activity reads any bound field. unbind clears the fields, detaches the listener
 * and can run only once.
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

public class ToDayVerificationActivity_ViewBinding implements Unbinder {
  private ToDayVerificationActivity target;

  private View ivNavBackView;

  public ToDayVerificationActivity_ViewBinding(ToDayVerificationActivity target) {
    // The one-argument form searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ToDayVerificationActivity_ViewBinding(final ToDayVerificationActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    // Each lookup is required, so a layout missing one of these ids fails here instead of leaving
    // the field null.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    ivNavBackView = view;
    // Taps pass through ButterKnife's debouncing listener before the activity's own fast-click
    // check.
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
    ToDayVerificationActivity target = this.target;
    // A second unbind finds target already null and throws.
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

    // The stored view reference lets the click listener be removed after the fields are nulled.
    ivNavBackView.setOnClickListener(null);
    ivNavBackView = null;
  }
}
