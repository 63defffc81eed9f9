/*
 * Wires MyWalletActivity's view fields to views found by id under a root view, and attaches click
 * listeners to the seven clickable ones. Each listener forwards to the activity's single
 * onViewClicked(View), so the activity tells the buttons apart by view id. Lookups go through
 * ButterKnife's Utils, which throws when a required view is missing or has the wrong type, naming
 * the quoted field in the message. unbind() undoes the work: it nulls every field it set, detaches
 * the listeners and drops the activity, and it may run only once per binding.
 */
package com.bridavan.fishregimentMerchant.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;

/**
 * Keeps the activity and each clicked view, so unbind() can detach listeners from exactly the
 * views this constructor wired.
 */
public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value here means the binding was
   * already released.
   */
  private MyWalletActivity target;

  /**
   * This field and the six like it below each hold one view that received a click listener;
   * unbind() is their only reader.
   */
  private View view7f08015b;

  private View view7f0803c6;

  private View view7f0803ff;

  private View view7f0801d5;

  private View view7f0801a3;

  private View view7f0803f6;

  private View view7f08030f;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity and every bound id must exist somewhere in that window.
   */
  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed sequence, and the first missing or mistyped view throws. Fields assigned
   * before that point stay set, and no later listeners are attached.
   */
  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    // The untyped view is looked up first so it can be both cast into the field and kept for the
    // listener. The description names the field and the method, so an error message points at
    // both.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view7f08015b = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before doClick runs. The
    // clicked view p0 is passed on so the shared handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_pwd, "field 'tvSetPwd' and method 'onViewClicked'");
    target.tvSetPwd = Utils.castView(view, R.id.tv_set_pwd, "field 'tvSetPwd'", TextView.class);
    view7f0803c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound through findRequiredViewAsType get no listener and are not kept in a field of
    // this class.
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tvBalanceHint = Utils.findRequiredViewAsType(source, R.id.tv_balance_hint, "field 'tvBalanceHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    view7f0803ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvTotalEarnings = Utils.findRequiredViewAsType(source, R.id.tv_total_earnings, "field 'tvTotalEarnings'", TextView.class);
    target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_recorded, "field 'llRecorded' and method 'onViewClicked'");
    target.llRecorded = Utils.castView(view, R.id.ll_recorded, "field 'llRecorded'", LinearLayout.class);
    view7f0801d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chargeoff, "field 'llChargeoff' and method 'onViewClicked'");
    target.llChargeoff = Utils.castView(view, R.id.ll_chargeoff, "field 'llChargeoff'", LinearLayout.class);
    view7f0801a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBankCode = Utils.findRequiredViewAsType(source, R.id.tv_bank_code, "field 'tvBankCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update_code, "field 'tvUpdateCode' and method 'onViewClicked'");
    target.tvUpdateCode = Utils.castView(view, R.id.tv_update_code, "field 'tvUpdateCode'", TextView.class);
    view7f0803f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBankCard = Utils.findRequiredViewAsType(source, R.id.ll_bank_card, "field 'llBankCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_card, "field 'tvAddCard' and method 'onViewClicked'");
    // The layout view must be a RoundCornerTextView or a subclass of it, otherwise castView throws
    // here.
    target.tvAddCard = Utils.castView(view, R.id.tv_add_card, "field 'tvAddCard'", RoundCornerTextView.class);
    view7f08030f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNotBankCard = Utils.findRequiredViewAsType(source, R.id.ll_not_bank_card, "field 'llNotBankCard'", LinearLayout.class);
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankType = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'tvBankType'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.cvBankcard = Utils.findRequiredViewAsType(source, R.id.cv_bankcard, "field 'cvBankcard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the activity even though the fields below
    // are still being reset.
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.tvSetPwd = null;
    target.llLayout = null;
    target.tvBalanceHint = null;
    target.tvWithdraw = null;
    target.tvBalance = null;
    target.tvTotalEarnings = null;
    target.tvWithdrawMoney = null;
    target.llRecorded = null;
    target.llChargeoff = null;
    target.tvBankCode = null;
    target.tvUpdateCode = null;
    target.llBankCard = null;
    target.tvAddCard = null;
    target.llNotBankCard = null;
    target.ivBankLogo = null;
    target.tvBankName = null;
    target.tvBankType = null;
    target.ivLogo = null;
    target.tvCode = null;
    target.cvBankcard = null;

    // Removing each listener stops the view from holding the anonymous listener, which in turn
    // refers to the activity.
    view7f08015b.setOnClickListener(null);
    view7f08015b = null;
    view7f0803c6.setOnClickListener(null);
    view7f0803c6 = null;
    view7f0803ff.setOnClickListener(null);
    view7f0803ff = null;
    view7f0801d5.setOnClickListener(null);
    view7f0801d5 = null;
    view7f0801a3.setOnClickListener(null);
    view7f0801a3 = null;
    view7f0803f6.setOnClickListener(null);
    view7f0803f6 = null;
    view7f08030f.setOnClickListener(null);
    view7f08030f = null;
  }
}
