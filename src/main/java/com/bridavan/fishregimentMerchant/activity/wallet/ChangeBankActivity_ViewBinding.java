/*
 * Wires the wallet bank-change screen's views into ChangeBankActivity and undoes that wiring in
 * unbind. The constructor finds each view by id under a root view, casts it to the field's type
 * and assigns it to the activity. Taps on five of those views are forwarded to onViewClicked, and
 * those five views are also kept in this object so their listeners can be removed later. unbind
 * may run once; afterwards every bound field on the activity is null.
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

import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;

public class ChangeBankActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null here is how a second unbind call is detected.
   */
  private ChangeBankActivity target;

  /**
   * This and the four fields below hold the clickable views only so that unbind can detach their
   * listeners.
   */
  private View view7f08015b;

  private View view7f080365;

  private View view7f080329;

  private View view7f080395;

  private View view7f080325;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public ChangeBankActivity_ViewBinding(ChangeBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeBankActivity_ViewBinding(final ChangeBankActivity target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step; the quoted text names the field in the exception thrown when
    // the id is absent or the view has another type.
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view7f08015b = view;
    // The debouncing listener ignores a further click until the current one has been handled, so a
    // double tap reaches onViewClicked once. All five listeners pass the tapped view, so
    // onViewClicked has to branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tvBossName = Utils.findRequiredViewAsType(source, R.id.tv_boss_name, "field 'tvBossName'", TextView.class);
    target.tvBossCard = Utils.findRequiredViewAsType(source, R.id.tv_boss_card, "field 'tvBossCard'", TextView.class);
    target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'etBankAccount'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view7f080365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_binding, "field 'tvBinding' and method 'onViewClicked'");
    // The layout must hold a RoundCornerTextView at this id, or the cast fails here while the
    // screen is being set up.
    target.tvBinding = Utils.castView(view, R.id.tv_binding, "field 'tvBinding'", RoundCornerTextView.class);
    view7f080329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_sub_branch, "field 'tvOpenSubBranch' and method 'onViewClicked'");
    target.tvOpenSubBranch = Utils.castView(view, R.id.tv_open_sub_branch, "field 'tvOpenSubBranch'", TextView.class);
    view7f080395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName' and method 'onViewClicked'");
    target.tvBankName = Utils.castView(view, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    view7f080325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvChangeBankHint = Utils.findRequiredViewAsType(source, R.id.tv_change_bank_hint, "field 'tvChangeBankHint'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeBankActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.llLayout = null;
    target.tvBossName = null;
    target.tvBossCard = null;
    target.etBankAccount = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvBinding = null;
    target.tvOpenSubBranch = null;
    target.tvBankName = null;
    target.tvChangeBankHint = null;

    // Removing the listeners keeps these views from holding callbacks that still reference the
    // activity.
    view7f08015b.setOnClickListener(null);
    view7f08015b = null;
    view7f080365.setOnClickListener(null);
    view7f080365 = null;
    view7f080329.setOnClickListener(null);
    view7f080329 = null;
    view7f080395.setOnClickListener(null);
    view7f080395 = null;
    view7f080325.setOnClickListener(null);
    view7f080325 = null;
  }
}
