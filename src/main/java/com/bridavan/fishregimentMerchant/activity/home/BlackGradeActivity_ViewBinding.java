/*
 * Connects BlackGradeActivity's @BindView fields and its one @OnClick method to the views in the
 * activity's layout, and undoes the connection on unbind. The constructor looks up every field
 * view by id under a root view and casts it to the field's type. Three views (back, submit and
 * info header) also get a debouncing click listener that calls target.onViewClicked, which
 * switches on the view id. unbind clears each of those fields and detaches the three listeners,
 * and it may be called only once.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.view.UMExpandLayout;

public class BlackGradeActivity_ViewBinding implements Unbinder {
  private BlackGradeActivity target;

  /**
   * References to the three clickable views are kept only so that unbind can remove their click
   * listeners.
   */
  private View view2131231067;

  private View view2131231712;

  private View view2131231160;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public BlackGradeActivity_ViewBinding(BlackGradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlackGradeActivity_ViewBinding(final BlackGradeActivity target, View source) {
    this.target = target;

    View view;
    // A findRequired lookup throws when the id is missing under the root or the view has the wrong
    // type, and the message names the field.
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    // The view is fetched first and then cast, so the same instance is both stored in the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view2131231067 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, and passes the others to onViewClicked. This is on top of the TimeUtil check that
    // the activity does itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    target.tvProductContent = Utils.findRequiredViewAsType(source, R.id.tv_product_content, "field 'tvProductContent'", TextView.class);
    target.tvCommodityTime = Utils.findRequiredViewAsType(source, R.id.tv_commodity_time, "field 'tvCommodityTime'", TextView.class);
    target.tvMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_min_price, "field 'tvMinPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.gvWeigh = Utils.findRequiredViewAsType(source, R.id.gv_weigh, "field 'gvWeigh'", GridView.class);
    target.etWeigh = Utils.findRequiredViewAsType(source, R.id.et_weigh, "field 'etWeigh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sumbit, "field 'tvSumbit' and method 'onViewClicked'");
    target.tvSumbit = Utils.castView(view, R.id.tv_sumbit, "field 'tvSumbit'", RoundCornerTextView.class);
    view2131231712 = view;
    // The submit view routes through the same onViewClicked, and its id selects the submit branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.etPositionNum = Utils.findRequiredViewAsType(source, R.id.et_position_num, "field 'etPositionNum'", EditText.class);
    target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tvInfoTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'onViewClicked'");
    target.llInfo = Utils.castView(view, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    view2131231160 = view;
    // The info header is the third entry point into onViewClicked; tapping it toggles the
    // expandable order details.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
    target.tvOrderCard = Utils.findRequiredViewAsType(source, R.id.tv_order_card, "field 'tvOrderCard'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvDiscountsMoney = Utils.findRequiredViewAsType(source, R.id.tv_discounts_money, "field 'tvDiscountsMoney'", TextView.class);
    target.tvIntegralMoney = Utils.findRequiredViewAsType(source, R.id.tv_integral_money, "field 'tvIntegralMoney'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.umelInfo = Utils.findRequiredViewAsType(source, R.id.umel_info, "field 'umelInfo'", UMExpandLayout.class);
    target.ivInfoHint = Utils.findRequiredViewAsType(source, R.id.iv_info_hint, "field 'ivInfoHint'", ImageView.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    BlackGradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views once the bindings are
    // cleared.
    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.llLayout = null;
    target.tvProductName = null;
    target.tvProductType = null;
    target.tvProductContent = null;
    target.tvCommodityTime = null;
    target.tvMinPrice = null;
    target.tvName = null;
    target.tvPhone = null;
    target.gvWeigh = null;
    target.etWeigh = null;
    target.tvSumbit = null;
    target.tvPrice = null;
    target.tvHint = null;
    target.etPositionNum = null;
    target.tvInfoTitle = null;
    target.llInfo = null;
    target.tvOrderNum = null;
    target.tvAddTime = null;
    target.tvOrderCard = null;
    target.tvOrderMoney = null;
    target.tvDiscountsMoney = null;
    target.tvIntegralMoney = null;
    target.tvPayMoney = null;
    target.tvPayType = null;
    target.tvPayTime = null;
    target.umelInfo = null;
    target.ivInfoHint = null;

    // Removing the listeners means the clickable views no longer hold a reference to the activity,
    // then their fields are cleared too.
    view2131231067.setOnClickListener(null);
    view2131231067 = null;
    view2131231712.setOnClickListener(null);
    view2131231712 = null;
    view2131231160.setOnClickListener(null);
    view2131231160 = null;
  }
}
