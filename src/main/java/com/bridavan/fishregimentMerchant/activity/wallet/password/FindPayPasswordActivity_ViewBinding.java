/*
 * Wires FindPayPasswordActivity to its layout. The constructor looks up nine views into the
 * activity's fields and attaches click listeners that call getCode, sure and back, keeping the
 * three clicked views so unbind can detach them. The one-argument constructor searches from the
 * activity window's decor view. unbind nulls every field and listener and may run only once.
 */
package com.bridavan.fishregimentMerchant.activity.wallet.password;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavan.fishregimentMerchant.R;

public class FindPayPasswordActivity_ViewBinding implements Unbinder {
  private FindPayPasswordActivity target;

  private View viewGetCode;

  private View viewSure;

  /**
   * These views are held only so unbind can remove their listeners. iv_nav_back has no field in
   * the activity, so viewNavBack is its only reference here.
   */
  private View viewNavBack;

  public FindPayPasswordActivity_ViewBinding(FindPayPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindPayPasswordActivity_ViewBinding(final FindPayPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.layout_title = Utils.findRequiredView(source, R.id.layout_title, "field 'layout_title'");
    target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.ll_tip = Utils.findRequiredView(source, R.id.ll_tip, "field 'll_tip'");
    // One lookup serves both the field and the click handler, and the description names both so a
    // missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'getCode'");
    target.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", TextView.class);
    viewGetCode = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks, on top of the
    // activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'sure'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etAgainPassword = Utils.findRequiredViewAsType(source, R.id.et_again_password, "field 'etAgainPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "method 'back'");
    viewNavBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    FindPayPasswordActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_title = null;
    target.tv_nav_title = null;
    target.tv_phone = null;
    target.et_code = null;
    target.ll_tip = null;
    target.tv_getCode = null;
    target.tv_sure = null;
    target.etPassword = null;
    target.etAgainPassword = null;

    // Removing the listeners drops their references to the activity.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
  }
}
