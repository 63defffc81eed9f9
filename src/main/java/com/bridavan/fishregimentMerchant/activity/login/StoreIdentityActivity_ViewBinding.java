/*
 * Binds StoreIdentityActivity's six view fields by id and sends clicks on the back arrow, the help
 * text and the enterprise and personal rows to the one onViewClicked, which switches on the view
 * id. Each of those four clickable views is also kept here, so unbind can remove its listener
 * after it has nulled the activity's fields.
 */
package com.bridavan.fishregimentMerchant.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavan.fishregimentMerchant.R;

public class StoreIdentityActivity_ViewBinding implements Unbinder {
  private StoreIdentityActivity target;

  /**
   * These four fields outlive the activity's own fields in unbind, which nulls those first and
   * detaches the listeners afterwards.
   */
  private View ivNavBackView;

  private View tvHelpView;

  private View llEnterpriseView;

  private View llPersonalView;

  public StoreIdentityActivity_ViewBinding(StoreIdentityActivity target) {
    // Searches from the decor view, so binding must happen after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public StoreIdentityActivity_ViewBinding(final StoreIdentityActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    // One findRequiredView followed by castView serves both the field and the listener; the
    // description string goes into the exception if the id is missing or the type differs.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    ivNavBackView = view;
    // Debouncing ignores repeat clicks until the first has been handled, so a double tap on back
    // does not run the logout twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tvHelp' and method 'onViewClicked'");
    target.tvHelp = Utils.castView(view, R.id.tv_help, "field 'tvHelp'", TextView.class);
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar is only stored in a field and gets no listener.
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_enterprise, "field 'llEnterprise' and method 'onViewClicked'");
    target.llEnterprise = Utils.castView(view, R.id.ll_enterprise, "field 'llEnterprise'", LinearLayout.class);
    llEnterpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal, "field 'llPersonal' and method 'onViewClicked'");
    target.llPersonal = Utils.castView(view, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
    llPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreIdentityActivity target = this.target;
    // A second call finds target null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.tvHelp = null;
    target.llLayout = null;
    target.llEnterprise = null;
    target.llPersonal = null;

    // Each listener captures the activity, so removing it stops the views from keeping the
    // activity reachable.
    ivNavBackView.setOnClickListener(null);
    ivNavBackView = null;
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
    llEnterpriseView.setOnClickListener(null);
    llEnterpriseView = null;
    llPersonalView.setOnClickListener(null);
    llPersonalView = null;
  }
}
