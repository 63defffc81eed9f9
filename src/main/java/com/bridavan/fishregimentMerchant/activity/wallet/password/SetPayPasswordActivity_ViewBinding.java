/*
 * Binds the title bar, both password fields and the confirm text of SetPayPasswordActivity by id.
 * Taps on the confirm text go to sure() and taps on the back icon go to back(). The views are
 * searched under the decor view or under a root the caller passes. unbind() releases the fields
 * and listeners once, and a second call throws.
 */
package com.bridavan.fishregimentMerchant.activity.wallet.password;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavan.fishregimentMerchant.R;

public class SetPayPasswordActivity_ViewBinding implements Unbinder {
  private SetPayPasswordActivity target;

  /**
   * Kept so unbind() can detach the confirm view's listener, which holds the activity through
   * target.
   */
  private View sureView;

  private View backView;

  public SetPayPasswordActivity_ViewBinding(SetPayPasswordActivity target) {
    // Binding from the decor view only works after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public SetPayPasswordActivity_ViewBinding(SetPayPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Every required lookup throws when the id is missing, naming the field, so a renamed id in
    // the layout fails on creation.
    target.layout_title = Utils.findRequiredView(source, R.id.layout_title, "field 'layout_title'");
    target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_sure_password = Utils.findRequiredViewAsType(source, R.id.et_sure_password, "field 'et_sure_password'", EditText.class);
    // A single lookup feeds both the tv_sure field and the sure() click handler.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'sure'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    sureView = view;
    // DebouncingOnClickListener adds a guard on top of the activity's own TimeUtil.isFastClick()
    // check, by dropping taps that arrive before the last one was handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    SetPayPasswordActivity target = this.target;
    // target is the binding-alive marker, and unbind() on an already cleared binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_title = null;
    target.tv_nav_title = null;
    target.et_password = null;
    target.et_sure_password = null;
    target.tv_sure = null;

    // Nulling the listeners and views lets the activity be collected after unbinding.
    sureView.setOnClickListener(null);
    sureView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
