/*
 * Wires SubBranchActivity's view fields to views found by id under a root view and gives the back
 * button and the region row click listeners. Both listeners forward to the activity's
 * onViewClicked(View), which picks the action by view id. Lookups through ButterKnife's Utils
 * throw when a view is missing or mistyped, naming the quoted field. unbind() nulls the fields,
 * detaches both listeners and may run only once.
 */
package com.bridavan.fishregimentMerchant.activity.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridavan.fishregimentMerchant.R;

/**
 * Keeps the activity and the two clicked views, so unbind() can detach listeners from the same
 * views it wired.
 */
public class SubBranchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value here means the binding has already been released.
   */
  private SubBranchActivity target;

  /**
   * Both View fields hold a view that received a listener, and only unbind() reads them.
   */
  private View view7f08015b;

  private View view7f0801cf;

  /**
   * Searches the window's decor view, so the activity's layout must already be set and contain
   * every bound id.
   */
  @UiThread
  public SubBranchActivity_ViewBinding(SubBranchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubBranchActivity_ViewBinding(final SubBranchActivity target, View source) {
    this.target = target;

    View view;
    // The view is kept untyped for the listener and also cast into the field; a wrong type makes
    // castView throw.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view7f08015b = view;
    // The debouncing listener filters rapid repeat clicks, then passes the clicked view on for the
    // id switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lookups bind fields without listeners; a missing id aborts binding at that line.
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.rvSubBranch = Utils.findRequiredViewAsType(source, R.id.rv_sub_branch, "field 'rvSubBranch'", RecyclerView.class);
    target.ivNot = Utils.findRequiredViewAsType(source, R.id.iv_not, "field 'ivNot'", ImageView.class);
    target.tvNot = Utils.findRequiredViewAsType(source, R.id.tv_not, "field 'tvNot'", TextView.class);
    target.llNot = Utils.findRequiredViewAsType(source, R.id.ll_not, "field 'llNot'", LinearLayout.class);
    target.srSubBranch = Utils.findRequiredViewAsType(source, R.id.sr_sub_branch, "field 'srSubBranch'", SmartRefreshLayout.class);
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
    target.ivUpDown = Utils.findRequiredViewAsType(source, R.id.iv_up_down, "field 'ivUpDown'", ImageView.class);
    target.tvOpenRegion = Utils.findRequiredViewAsType(source, R.id.tv_open_region, "field 'tvOpenRegion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_open_region, "field 'llOpenRegion' and method 'onViewClicked'");
    target.llOpenRegion = Utils.castView(view, R.id.ll_open_region, "field 'llOpenRegion'", LinearLayout.class);
    view7f0801cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubBranchActivity target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavBack = null;
    target.llLayout = null;
    target.rvSubBranch = null;
    target.ivNot = null;
    target.tvNot = null;
    target.llNot = null;
    target.srSubBranch = null;
    target.tvNavTitle = null;
    target.etKeyword = null;
    target.ivUpDown = null;
    target.tvOpenRegion = null;
    target.llOpenRegion = null;

    // Detaching the listeners stops the views from holding listeners that refer to the activity.
    view7f08015b.setOnClickListener(null);
    view7f08015b = null;
    view7f0801cf.setOnClickListener(null);
    view7f0801cf = null;
  }
}
