/*
 * Wires WithdrawActivity to its layout through ButterKnife. The constructor looks up every
 * annotated view by id, stores it in the activity's fields and attaches click listeners that all
 * forward to onViewClicked. Three of those views are also kept here so unbind can detach their
 * listeners. unbind then nulls the activity's view fields and may run only once per binding.
 */
package com.bridavan.fishregimentMerchant.activity.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavan.fishregimentMerchant.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * Each of these holds one clickable view: the back icon, the withdraw-all text and the withdraw
   * button. They are kept so unbind can remove the listeners set on them.
   */
  private View view7f08015b;

  private View view7f080315;

  private View view7f0803ff;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has another type. The
    // message names the field so a missing binding is easy to trace.
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view7f08015b = view;
    // Clicks pass through ButterKnife's debouncing listener and then into onViewClicked, where the
    // activity runs its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tvBankAccount'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_withdraw, "field 'tvAllWithdraw' and method 'onViewClicked'");
    target.tvAllWithdraw = Utils.castView(view, R.id.tv_all_withdraw, "field 'tvAllWithdraw'", TextView.class);
    view7f080315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    view7f0803ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvProceduresHint = Utils.findRequiredViewAsType(source, R.id.tv_procedures_hint, "field 'tvProceduresHint'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.llLayout = null;
    target.ivBankLogo = null;
    target.tvBankAccount = null;
    target.etMoney = null;
    target.tvWithdrawMoney = null;
    target.tvAllWithdraw = null;
    target.tvWithdraw = null;
    target.tvHint = null;
    target.tvBalance = null;
    target.tvProceduresHint = null;
    target.tvServiceCharge = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view7f08015b.setOnClickListener(null);
    view7f08015b = null;
    view7f080315.setOnClickListener(null);
    view7f080315 = null;
    view7f0803ff.setOnClickListener(null);
    view7f0803ff = null;
  }
}
