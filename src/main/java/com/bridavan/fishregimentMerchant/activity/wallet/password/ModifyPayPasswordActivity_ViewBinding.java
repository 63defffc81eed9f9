/*
 * Looks up the views of ModifyPayPasswordActivity by resource id and stores them in its fields. It
 * also routes taps on the confirm text to sure() and taps on the back icon to back(). The
 * one-argument constructor searches the activity's decor view, and the two-argument one searches
 * any root it is given. unbind() undoes one binding: it nulls the fields and detaches both
 * listeners, and a second call throws.
 */
package com.bridavan.fishregimentMerchant.activity.wallet.password;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavan.fishregimentMerchant.R;

public class ModifyPayPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPayPasswordActivity target;

  /**
   * Held only so unbind() can remove the click listener from the confirm view.
   */
  private View sureView;

  private View backView;

  public ModifyPayPasswordActivity_ViewBinding(ModifyPayPasswordActivity target) {
    // The decor view is the search root, so the activity's content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPayPasswordActivity_ViewBinding(ModifyPayPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not under source, naming the field in the message
    // so a layout mismatch fails at once.
    target.layout_title = Utils.findRequiredView(source, R.id.layout_title, "field 'layout_title'");
    target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
    target.et_old_password = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'et_old_password'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_sure_password = Utils.findRequiredViewAsType(source, R.id.et_sure_password, "field 'et_sure_password'", EditText.class);
    // One lookup serves both the tv_sure field and the sure() click binding, so the same view is
    // cast and also kept in sureView.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'sure'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    sureView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the previous one has been
    // handled, across every view that uses it.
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
    ModifyPayPasswordActivity target = this.target;
    // Clearing target first makes a repeated unbind() fail with a clear message instead of a
    // NullPointerException on the released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_title = null;
    target.tv_nav_title = null;
    target.et_old_password = null;
    target.et_password = null;
    target.et_sure_password = null;
    target.tv_sure = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity through target.
    sureView.setOnClickListener(null);
    sureView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
