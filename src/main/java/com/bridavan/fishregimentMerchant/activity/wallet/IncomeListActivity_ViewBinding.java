/*
 * Connects IncomeListActivity's fields to the views in its layout and routes back-button clicks to
 * the activity's onViewClicked. The constructor finds each view by id, casts it and stores it in
 * the matching field. unbind undoes this: it nulls every field and detaches the click listener.
 * Construct once after the layout is inflated, and call unbind at most once, since a second call
 * throws.
 */
package com.bridavan.fishregimentMerchant.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridavan.fishregimentMerchant.R;

/**
 * Holds the binding between one activity instance and its views, from the constructor until
 * unbind.
 */
public class IncomeListActivity_ViewBinding implements Unbinder {
  private IncomeListActivity target;

  /**
   * Keeps the back-button view so unbind can detach its listener even after target.ivNavBack has
   * been set to null.
   */
  private View ivNavBackView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity content; the layout must already be set, or the required lookups fail.
   */
  public IncomeListActivity_ViewBinding(IncomeListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public IncomeListActivity_ViewBinding(final IncomeListActivity target, View source) {
    this.target = target;

    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    View view;
    // The back button is looked up once and cast in a separate step because the same view fills
    // the field and receives the click listener; the description string names both so a missing id
    // gives a clear error.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    ivNavBackView = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread runs,
    // so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous listener captures target, so the view holds a reference to the activity
        // until unbind removes the listener.
        target.onViewClicked(clicked);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    target.tvYesterdayIncome = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_income, "field 'tvYesterdayIncome'", TextView.class);
    target.tvTotalExpenditure = Utils.findRequiredViewAsType(source, R.id.tv_total_expenditure, "field 'tvTotalExpenditure'", TextView.class);
    target.tvYesterdayExpenditure = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_expenditure, "field 'tvYesterdayExpenditure'", TextView.class);
    target.tvIncomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_income_title, "field 'tvIncomeTitle'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvExpenditure = Utils.findRequiredViewAsType(source, R.id.tv_expenditure, "field 'tvExpenditure'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.srIncomeList = Utils.findRequiredViewAsType(source, R.id.sr_income_list, "field 'srIncomeList'", SmartRefreshLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.svIncomeList = Utils.findRequiredViewAsType(source, R.id.sv_income_list, "field 'svIncomeList'", NestedScrollView.class);
    target.vpIncomeList = Utils.findRequiredViewAsType(source, R.id.vp_income_list, "field 'vpIncomeList'", ViewPager.class);
    target.tvIncomeType = Utils.findRequiredViewAsType(source, R.id.tv_income_type, "field 'tvIncomeType'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeListActivity target = this.target;
    // A null target means unbind already ran; a second call throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored target first, so any later unbind call fails the check above.
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.llLayout = null;
    target.tvTotalIncome = null;
    target.tvYesterdayIncome = null;
    target.tvTotalExpenditure = null;
    target.tvYesterdayExpenditure = null;
    target.tvIncomeTitle = null;
    target.tvIncome = null;
    target.tvExpenditure = null;
    target.tvDate = null;
    target.srIncomeList = null;
    target.llTitle = null;
    target.svIncomeList = null;
    target.vpIncomeList = null;
    target.tvIncomeType = null;

    // Removes the listener that captured the activity, then drops the view reference so this
    // binding keeps no views alive.
    ivNavBackView.setOnClickListener(null);
    ivNavBackView = null;
  }
}
