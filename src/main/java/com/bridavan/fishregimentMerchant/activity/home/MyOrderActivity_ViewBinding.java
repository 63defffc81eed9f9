/*
 * Binds the view fields of MyOrderActivity from a source view tree and sends taps on five views to
 * its single onViewClicked method, then undoes both in unbind. The constructor looks up each id
 * with ButterKnife's Utils helpers, which throw when a required view is missing or has the wrong
 * type. The quoted description strings are only used to name the field or method in that error.
 * The five clickable views are also kept in this object's own fields so unbind can still reach
 * them after the target's fields are nulled. unbind may run only once, because a second call finds
 * target already cleared and throws.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;

// 封装我的订单详情的视图绑定和点击事件处理
public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; its being null is the only sign that bindings were already cleared.
   */
  private MyOrderActivity target;

  /**
   * Each of these view fields keeps a clickable view so unbind can remove its listener without
   * going through the target's fields.
   */
  private View viewNavBack;

  private View viewScan;

  private View viewRest;

  private View viewAffirm;

  /**
   * Holds the ll_img view, which has no matching field on the target, so this is the only
   * reference to it kept anywhere here.
   */
  private View viewImg;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Uses the window's decor view as the root, so every id below must exist somewhere in the
    // activity's inflated layout or construction throws.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    // Reused for each view that both fills a field and gets a click listener.
    View view;
    // 绑定控件
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    // The description names both the field and the method, so a missing iv_nav_back reports both
    // bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    viewNavBack = view;
    // All five listeners forward the clicked view to the same onViewClicked, which has to tell
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    target.tvFishType = Utils.findRequiredViewAsType(source, R.id.tv_fish_type, "field 'tvFishType'", TextView.class);
    target.tvProductMoney = Utils.findRequiredViewAsType(source, R.id.tv_product_money, "field 'tvProductMoney'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderCard = Utils.findRequiredViewAsType(source, R.id.tv_order_card, "field 'tvOrderCard'", TextView.class);
    target.tvOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_phone, "field 'tvOrderPhone'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvDiscountsMoney = Utils.findRequiredViewAsType(source, R.id.tv_discounts_money, "field 'tvDiscountsMoney'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onViewClicked'");
    // The cast needs the layout to declare tv_scan as RoundCornerTextView or a subclass, otherwise
    // castView throws.
    target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", RoundCornerTextView.class);
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rest, "field 'tvRest' and method 'onViewClicked'");
    target.tvRest = Utils.castView(view, R.id.tv_rest, "field 'tvRest'", TextView.class);
    viewRest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvInsuranceMoney = Utils.findRequiredViewAsType(source, R.id.tv_insurance_money, "field 'tvInsuranceMoney'", TextView.class);
    target.tvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tvCancelTime'", TextView.class);
    target.tvCancelCode = Utils.findRequiredViewAsType(source, R.id.tv_cancel_code, "field 'tvCancelCode'", TextView.class);
    target.tvCancelStaff = Utils.findRequiredViewAsType(source, R.id.tv_cancel_staff, "field 'tvCancelStaff'", TextView.class);
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    target.llCancelButton = Utils.findRequiredViewAsType(source, R.id.ll_cancel_button, "field 'llCancelButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    // tv_affirm must also be a RoundCornerTextView, while tv_rest above only needs to be a
    // TextView.
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", RoundCornerTextView.class);
    viewAffirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llAffirmButton = Utils.findRequiredViewAsType(source, R.id.ll_affirm_button, "field 'llAffirmButton'", LinearLayout.class);
    target.tvIntegralMoney = Utils.findRequiredViewAsType(source, R.id.tv_integral_money, "field 'tvIntegralMoney'", TextView.class);
    target.tvBalckResult = Utils.findRequiredViewAsType(source, R.id.tv_balck_result, "field 'tvBalckResult'", TextView.class);
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'tvImageCount'", TextView.class);
    target.tvUploadTime = Utils.findRequiredViewAsType(source, R.id.tv_upload_time, "field 'tvUploadTime'", TextView.class);
    target.tvBackType = Utils.findRequiredViewAsType(source, R.id.tv_back_type, "field 'tvBackType'", TextView.class);
    target.tvBackPrice = Utils.findRequiredViewAsType(source, R.id.tv_back_price, "field 'tvBackPrice'", TextView.class);
    target.tvBackTime = Utils.findRequiredViewAsType(source, R.id.tv_back_time, "field 'tvBackTime'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.llInsuranceMoney = Utils.findRequiredViewAsType(source, R.id.ll_insurance_money, "field 'llInsuranceMoney'", LinearLayout.class);
    target.tvPositionNum = Utils.findRequiredViewAsType(source, R.id.tv_position_num, "field 'tvPositionNum'", TextView.class);
    // Bound as a plain View with no cast, so any view type under view_transfer is accepted.
    target.viewTransfer = Utils.findRequiredView(source, R.id.view_transfer, "field 'viewTransfer'");
    target.tvTransferTransferTime = Utils.findRequiredViewAsType(source, R.id.tv_transfer_transfer_time, "field 'tvTransferTransferTime'", TextView.class);
    target.tvTransferNameHint = Utils.findRequiredViewAsType(source, R.id.tv_transfer_name_hint, "field 'tvTransferNameHint'", TextView.class);
    target.tvTransferName = Utils.findRequiredViewAsType(source, R.id.tv_transfer_name, "field 'tvTransferName'", TextView.class);
    target.tvTransferAcceptTime = Utils.findRequiredViewAsType(source, R.id.tv_transfer_accept_time, "field 'tvTransferAcceptTime'", TextView.class);
    target.llTransfer = Utils.findRequiredViewAsType(source, R.id.ll_transfer, "field 'llTransfer'", LinearLayout.class);
    target.llAccept = Utils.findRequiredViewAsType(source, R.id.ll_accept, "field 'llAccept'", LinearLayout.class);
    // Only a click is bound for ll_img and no field is set, so the description mentions the method
    // alone.
    view = Utils.findRequiredView(source, R.id.ll_img, "method 'onViewClicked'");
    viewImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  // 取消绑定
  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind, or one after a failed one, ends here rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so unbind counts as done even if a later step
    // throws.
    this.target = null;

    // 清空控件引用
    target.tvNavTitle = null;
    // The fields are nulled in the same order they were bound, and this list must match the
    // constructor when a binding is added or removed.
    target.ivNavBack = null;
    target.llLayout = null;
    target.tvOrderId = null;
    target.tvOrderStatus = null;
    target.ivOrderStatus = null;
    target.tvOrderTime = null;
    target.tvProductName = null;
    target.tvProductType = null;
    target.tvFishType = null;
    target.tvProductMoney = null;
    target.tvOrderNum = null;
    target.tvAddTime = null;
    target.tvOrderName = null;
    target.tvOrderCard = null;
    target.tvOrderPhone = null;
    target.tvOrderMoney = null;
    target.tvDiscountsMoney = null;
    target.tvPayMoney = null;
    target.tvPayType = null;
    target.tvPayTime = null;
    target.tvScan = null;
    target.tvRest = null;
    target.tvInsuranceMoney = null;
    target.tvCancelTime = null;
    target.tvCancelCode = null;
    target.tvCancelStaff = null;
    target.llCancel = null;
    target.llCancelButton = null;
    target.tvAffirm = null;
    target.llAffirmButton = null;
    target.tvIntegralMoney = null;
    target.tvBalckResult = null;
    target.tvImageCount = null;
    target.tvUploadTime = null;
    target.tvBackType = null;
    target.tvBackPrice = null;
    target.tvBackTime = null;
    target.llBack = null;
    target.llInsuranceMoney = null;
    target.tvPositionNum = null;
    target.viewTransfer = null;
    target.tvTransferTransferTime = null;
    target.tvTransferNameHint = null;
    target.tvTransferName = null;
    target.tvTransferAcceptTime = null;
    target.llTransfer = null;
    target.llAccept = null;

    // 清除点击监听
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
    viewRest.setOnClickListener(null);
    viewRest = null;
    viewAffirm.setOnClickListener(null);
    viewAffirm = null;
    // ll_img has no field on the target, so removing its listener here is the only cleanup it
    // gets.
    viewImg.setOnClickListener(null);
    viewImg = null;
  }
}
