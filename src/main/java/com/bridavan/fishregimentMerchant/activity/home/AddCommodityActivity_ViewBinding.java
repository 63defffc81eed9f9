/*
 * Wires the add-commodity screen's views into an AddCommodityActivity. The constructor looks up
 * each view by resource id, casts it to the field's type and stores it on the activity. Six of
 * those views also get a debouncing click listener that forwards to the activity's single
 * onViewClicked handler, and they are kept in private fields so unbind can detach the listeners
 * later. Binding must happen after the activity's content view is set, and after unbind every
 * bound field on the activity is null.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.view.GridViewForScrollView;

public class AddCommodityActivity_ViewBinding implements Unbinder {
  private AddCommodityActivity target;

  /**
   * Each of these fields keeps one clickable view found in the constructor, only so that unbind
   * can remove the listener set on it.
   */
  private View view2131230888;

  private View view2131231073;

  private View view2131231069;

  private View view2131231029;

  private View view2131231071;

  private View view2131231070;

  @UiThread
  public AddCommodityActivity_ViewBinding(AddCommodityActivity target) {
    // The window's decor view is the search root, so the lookup covers the whole content the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCommodityActivity_ViewBinding(final AddCommodityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // from the layout or the view has another type, so a layout edit that drops or retypes one of
    // these views fails here instead of leaving a null field.
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view2131230888 = view;
    // Every clickable view routes to the same onViewClicked, which has to tell them apart by view
    // id; the debouncing listener filters rapid repeat clicks before they get there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.etCommodityName = Utils.findRequiredViewAsType(source, R.id.et_commodity_name, "field 'etCommodityName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_jigging, "field 'tvJigging' and method 'onViewClicked'");
    target.tvJigging = Utils.castView(view, R.id.tv_jigging, "field 'tvJigging'", TextView.class);
    view2131231073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fish_type, "field 'tvFishType' and method 'onViewClicked'");
    target.tvFishType = Utils.castView(view, R.id.tv_fish_type, "field 'tvFishType'", TextView.class);
    view2131231069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_binding, "field 'tvBinding' and method 'onViewClicked'");
    target.tvBinding = Utils.castView(view, R.id.tv_binding, "field 'tvBinding'", RoundCornerTextView.class);
    view2131231029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_price, "field 'tvAddPrice' and method 'onViewClicked'");
    target.tvAddPrice = Utils.castView(view, R.id.tv_add_price, "field 'tvAddPrice'", TextView.class);
    view2131231071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_draft, "field 'tvDraft' and method 'onViewClicked'");
    target.tvDraft = Utils.castView(view, R.id.tv_draft, "field 'tvDraft'", TextView.class);
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCommodityPrice = Utils.findRequiredViewAsType(source, R.id.et_commodity_price, "field 'etCommodityPrice'", EditText.class);
    target.etCommodityCount = Utils.findRequiredViewAsType(source, R.id.et_commodity_count, "field 'etCommodityCount'", EditText.class);
    target.gvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.gv_commodity_price, "field 'gvCommodityPrice'", GridViewForScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind call throw
    // instead of touching the views again.
    AddCommodityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.llLayout = null;
    target.etCommodityName = null;
    target.tvJigging = null;
    target.tvFishType = null;
    target.tvBinding = null;
    target.tvAddPrice = null;
    target.tvDraft = null;
    target.etCommodityPrice = null;
    target.etCommodityCount = null;
    target.gvCommodityPrice = null;

    // Each anonymous listener holds the activity, so removing them stops a view that outlives the
    // screen from keeping it reachable.
    view2131230888.setOnClickListener(null);
    view2131230888 = null;
    view2131231073.setOnClickListener(null);
    view2131231073 = null;
    view2131231069.setOnClickListener(null);
    view2131231069 = null;
    view2131231029.setOnClickListener(null);
    view2131231029 = null;
    view2131231071.setOnClickListener(null);
    view2131231071 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
  }
}
