/*
 * Binds the title bar and title text of ModifyPayPasswordSelectActivity. It also sends taps on the
 * back icon, the modify option and the find option to back(), modify() and find(). The views are
 * looked up under the activity's decor view or under a root the caller passes. unbind() runs once
 * per binding and releases the fields and all three listeners.
 */
package com.bridavan.fishregimentMerchant.activity.wallet.password;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavan.fishregimentMerchant.R;

public class ModifyPayPasswordSelectActivity_ViewBinding implements Unbinder {
  private ModifyPayPasswordSelectActivity target;

  /**
   * The three click views are kept only so unbind() can detach their listeners.
   */
  private View backView;

  private View modifyView;

  private View findView;

  public ModifyPayPasswordSelectActivity_ViewBinding(ModifyPayPasswordSelectActivity target) {
    // The decor view holds the content view only once it has been set, so this constructor must
    // run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPayPasswordSelectActivity_ViewBinding(ModifyPayPasswordSelectActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws here, with the field or method name in the message.
    target.layout_title = Utils.findRequiredView(source, R.id.layout_title, "field 'layout_title'");
    target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "method 'back'");
    backView = view;
    // Every handler uses DebouncingOnClickListener, so a second tap on any of these views is
    // dropped until the first has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify, "method 'modify'");
    modifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find, "method 'find'");
    findView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.find();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPayPasswordSelectActivity target = this.target;
    // target doubles as the "still bound" flag, and nulling it makes a second unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_title = null;
    target.tv_nav_title = null;

    // Removing the listeners breaks their reference to the activity held through target.
    backView.setOnClickListener(null);
    backView = null;
    modifyView.setOnClickListener(null);
    modifyView = null;
    findView.setOnClickListener(null);
    findView = null;
  }
}
