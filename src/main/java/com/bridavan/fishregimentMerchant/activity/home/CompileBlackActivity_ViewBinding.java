/*
 * Binds CompileBlackActivity's input boxes, buttons and containers to views looked up by id under
 * a root view. Ten clickable views all forward to the one onViewClicked method, which has to tell
 * them apart by view id. Each clickable view is also kept in its own field here, so unbind can
 * strip its listener after the activity's fields are nulled. Binding happens once in the
 * constructor, and unbind may be called once; a second call throws.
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

public class CompileBlackActivity_ViewBinding implements Unbinder {
  private CompileBlackActivity target;

  /**
   * The ten View fields that follow mirror the clickable target fields one for one and exist only
   * so unbind can clear their listeners.
   */
  private View ivNavBackView;

  private View tvJiggingView;

  private View tvFishTypeView;

  private View tvFishRodView;

  private View tvMatchTimeView;

  private View tvAddPriceView;

  private View tvBindingView;

  private View tvDeleteView;

  private View tvCompileView;

  private View tvPutawayView;

  public CompileBlackActivity_ViewBinding(CompileBlackActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CompileBlackActivity_ViewBinding(final CompileBlackActivity target, View source) {
    this.target = target;

    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    View view;
    // A single local view variable is reused for every clickable lookup, and each value is saved
    // to its own field before the variable is reassigned.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    ivNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // Plain lookups like this one attach no listener, so the input boxes and containers never
    // reach onViewClicked.
    target.etCommodityName = Utils.findRequiredViewAsType(source, R.id.et_commodity_name, "field 'etCommodityName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_jigging, "field 'tvJigging' and method 'onViewClicked'");
    target.tvJigging = Utils.castView(view, R.id.tv_jigging, "field 'tvJigging'", TextView.class);
    tvJiggingView = view;
    // Every listener here is a separate instance with the same body; each one debounces rapid
    // repeat clicks before calling onViewClicked with the clicked view.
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
    view = Utils.findRequiredView(source, R.id.tv_fish_rod, "field 'tvFishRod' and method 'onViewClicked'");
    target.tvFishRod = Utils.castView(view, R.id.tv_fish_rod, "field 'tvFishRod'", TextView.class);
    tvFishRodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups are independent by id, so placing this non-clickable lookup between clickable ones
    // does not affect them.
    target.etFishPrice = Utils.findRequiredViewAsType(source, R.id.et_fish_price, "field 'etFishPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_match_time, "field 'tvMatchTime' and method 'onViewClicked'");
    target.tvMatchTime = Utils.castView(view, R.id.tv_match_time, "field 'tvMatchTime'", TextView.class);
    tvMatchTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBlackPit = Utils.findRequiredViewAsType(source, R.id.ll_black_pit, "field 'llBlackPit'", LinearLayout.class);
    // tvAddPrice is clickable, but rvCommodityPrice below is bound without a listener, so clicks
    // inside that list are not routed through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_add_price, "field 'tvAddPrice' and method 'onViewClicked'");
    target.tvAddPrice = Utils.castView(view, R.id.tv_add_price, "field 'tvAddPrice'", TextView.class);
    tvAddPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.rv_commodity_price, "field 'rvCommodityPrice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_binding, "field 'tvBinding' and method 'onViewClicked'");
    // The binding button is cast to RoundCornerTextView, so the layout must use that class at this
    // id or the cast throws.
    target.tvBinding = Utils.castView(view, R.id.tv_binding, "field 'tvBinding'", RoundCornerTextView.class);
    tvBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_putaway, "field 'tvPutaway' and method 'onViewClicked'");
    target.tvPutaway = Utils.castView(view, R.id.tv_putaway, "field 'tvPutaway'", TextView.class);
    tvPutawayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last required lookup; a missing id anywhere above throws before the constructor
    // finishes, and listeners already attached to earlier views stay attached.
    target.llDetailButton = Utils.findRequiredViewAsType(source, R.id.ll_detail_button, "field 'llDetailButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompileBlackActivity target = this.target;
    // The null check makes a second unbind fail at once, before it reaches the already-nulled
    // listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.llLayout = null;
    target.etCommodityName = null;
    target.tvJigging = null;
    target.tvFishType = null;
    target.tvFishRod = null;
    target.etFishPrice = null;
    target.tvMatchTime = null;
    target.llBlackPit = null;
    target.tvAddPrice = null;
    target.rvCommodityPrice = null;
    target.tvBinding = null;
    target.tvDelete = null;
    target.tvCompile = null;
    target.tvPutaway = null;
    target.llDetailButton = null;

    // Clearing each listener removes from these views the anonymous listeners that capture the
    // activity.
    ivNavBackView.setOnClickListener(null);
    ivNavBackView = null;
    tvJiggingView.setOnClickListener(null);
    tvJiggingView = null;
    tvFishTypeView.setOnClickListener(null);
    tvFishTypeView = null;
    tvFishRodView.setOnClickListener(null);
    tvFishRodView = null;
    tvMatchTimeView.setOnClickListener(null);
    tvMatchTimeView = null;
    tvAddPriceView.setOnClickListener(null);
    tvAddPriceView = null;
    tvBindingView.setOnClickListener(null);
    tvBindingView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvCompileView.setOnClickListener(null);
    tvCompileView = null;
    tvPutawayView.setOnClickListener(null);
    tvPutawayView = null;
  }
}
