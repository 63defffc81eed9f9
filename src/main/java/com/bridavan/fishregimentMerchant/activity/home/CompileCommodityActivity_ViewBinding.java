/*
 * Wires CompileCommodityActivity to its layout. The constructor looks up twenty-three views in
 * source by id and writes them into the activity's fields, in the order they appear here. Eight of
 * those views also get a debounced listener that calls onViewClicked, so the activity must tell
 * the buttons apart by view id. Those eight are kept in fields of this class so unbind can detach
 * their listeners after nulling the activity's fields. unbind may run only once.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.view.GridViewForScrollView;

/**
 * Binds CompileCommodityActivity's views and sends clicks on its eight buttons to
 * target.onViewClicked.
 */
public class CompileCommodityActivity_ViewBinding implements Unbinder {
  private CompileCommodityActivity target;

  private View tvDeleteView;

  private View tvJiggingView;

  private View tvFishTypeView;

  private View tvAddPriceView;

  private View tvBindingView;

  private View tvPutawayView;

  private View tvCompileView;

  private View ivNavBackView;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView.
   */
  public CompileCommodityActivity_ViewBinding(CompileCommodityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The first required view that is missing or of the wrong type makes Butterknife throw, naming
   * the quoted field, and the binding stops there.
   */
  public CompileCommodityActivity_ViewBinding(final CompileCommodityActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    // A single lookup serves both the field and the listener. The description quotes both so an
    // error names each of them.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // All DebouncingOnClickListener instances share one enabled flag. A second click on any bound
    // button before the main thread re-enables it is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    // viewStatus, viewDetailData and viewCommodityPrice are bound as plain View, so no type is
    // checked for them.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.tvCommodityStatus = Utils.findRequiredViewAsType(source, R.id.tv_commodity_status, "field 'tvCommodityStatus'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.etCommodityName = Utils.findRequiredViewAsType(source, R.id.et_commodity_name, "field 'etCommodityName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_jigging, "field 'tvJigging' and method 'onViewClicked'");
    target.tvJigging = Utils.castView(view, R.id.tv_jigging, "field 'tvJigging'", TextView.class);
    tvJiggingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fish_type, "field 'tvFishType' and method 'onViewClicked'");
    target.tvFishType = Utils.castView(view, R.id.tv_fish_type, "field 'tvFishType'", TextView.class);
    tvFishTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDetailData = Utils.findRequiredViewAsType(source, R.id.ll_detail_data, "field 'llDetailData'", LinearLayout.class);
    target.viewDetailData = Utils.findRequiredView(source, R.id.view_detail_data, "field 'viewDetailData'");
    target.viewCommodityPrice = Utils.findRequiredView(source, R.id.view_commodity_price, "field 'viewCommodityPrice'");
    target.etCommodityPrice = Utils.findRequiredViewAsType(source, R.id.et_commodity_price, "field 'etCommodityPrice'", EditText.class);
    target.etCommodityCount = Utils.findRequiredViewAsType(source, R.id.et_commodity_count, "field 'etCommodityCount'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_price, "field 'tvAddPrice' and method 'onViewClicked'");
    target.tvAddPrice = Utils.castView(view, R.id.tv_add_price, "field 'tvAddPrice'", TextView.class);
    tvAddPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A GridViewForScrollView and a RecyclerView are bound side by side for the price list; both
    // must exist in the layout.
    target.gvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.gv_commodity_price, "field 'gvCommodityPrice'", GridViewForScrollView.class);
    target.rvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.rv_commodity_price, "field 'rvCommodityPrice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_binding, "field 'tvBinding' and method 'onViewClicked'");
    // tvBinding is cast to RoundCornerTextView, unlike the other text buttons, so the layout must
    // use that class for tv_binding.
    target.tvBinding = Utils.castView(view, R.id.tv_binding, "field 'tvBinding'", RoundCornerTextView.class);
    tvBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDetailButton = Utils.findRequiredViewAsType(source, R.id.ll_detail_button, "field 'llDetailButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_putaway, "field 'tvPutaway' and method 'onViewClicked'");
    target.tvPutaway = Utils.castView(view, R.id.tv_putaway, "field 'tvPutaway'", TextView.class);
    tvPutawayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_compile, "field 'tvCompile' and method 'onViewClicked'");
    target.tvCompile = Utils.castView(view, R.id.tv_compile, "field 'tvCompile'", TextView.class);
    tvCompileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow goes to the same onViewClicked as the form buttons, not to a separate finish
    // call.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    ivNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompileCommodityActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's fields are nulled here; the views themselves stay in the layout.
    target.tvNavTitle = null;
    target.tvDelete = null;
    target.llStatus = null;
    target.viewStatus = null;
    target.tvCommodityStatus = null;
    target.llLayout = null;
    target.etCommodityName = null;
    target.tvJigging = null;
    target.tvFishType = null;
    target.llDetailData = null;
    target.viewDetailData = null;
    target.viewCommodityPrice = null;
    target.etCommodityPrice = null;
    target.etCommodityCount = null;
    target.tvTitle = null;
    target.tvAddPrice = null;
    target.gvCommodityPrice = null;
    target.rvCommodityPrice = null;
    target.tvBinding = null;
    target.llDetailButton = null;
    target.tvPutaway = null;
    target.tvCompile = null;
    target.ivNavBack = null;

    // Listeners are removed through the views kept here because the activity's fields were already
    // nulled above.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvJiggingView.setOnClickListener(null);
    tvJiggingView = null;
    tvFishTypeView.setOnClickListener(null);
    tvFishTypeView = null;
    tvAddPriceView.setOnClickListener(null);
    tvAddPriceView = null;
    tvBindingView.setOnClickListener(null);
    tvBindingView = null;
    tvPutawayView.setOnClickListener(null);
    tvPutawayView = null;
    tvCompileView.setOnClickListener(null);
    tvCompileView = null;
    ivNavBackView.setOnClickListener(null);
    ivNavBackView = null;
  }
}
