/*
 * Connects AccountSafeActivity's views to its fields and forwards clicks on the back button, the
 * login-phone row and the store-code row to onViewClicked. These three clickable views are also
 * stored in this object, so unbind can detach their listeners after it has set the thirteen
 * activity fields to null. The constructors are marked for the UI thread, and a second unbind
 * throws.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavan.fishregimentMerchant.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AccountSafeActivity target;

  /**
   * The three clickable views are kept here so their listeners can be removed once the activity's
   * fields are cleared.
   */
  private View ivNavBackView;

  private View llLoginPhoneView;

  private View llStoreCodeView;

  @UiThread
  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    // Searches the whole window, starting from the decor view, for every required id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws at bind time instead of leaving a null
    // field.
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    ivNavBackView = view;
    // Each listener passes the clicked view, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLoginPhone = Utils.findRequiredViewAsType(source, R.id.tv_login_phone, "field 'tvLoginPhone'", TextView.class);
    target.tvBindingPhone = Utils.findRequiredViewAsType(source, R.id.tv_binding_phone, "field 'tvBindingPhone'", TextView.class);
    target.tvNameHint = Utils.findRequiredViewAsType(source, R.id.tv_name_hint, "field 'tvNameHint'", TextView.class);
    // The store-name, name and bound-phone rows get no listener, so tapping them does nothing.
    // Only the three ids in the activity's @OnClick list are wired.
    target.llStoreName = Utils.findRequiredViewAsType(source, R.id.ll_store_name, "field 'llStoreName'", LinearLayout.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_login_phone, "field 'llLoginPhone' and method 'onViewClicked'");
    target.llLoginPhone = Utils.castView(view, R.id.ll_login_phone, "field 'llLoginPhone'", LinearLayout.class);
    llLoginPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBindPhone = Utils.findRequiredViewAsType(source, R.id.ll_bind_phone, "field 'llBindPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_store_code, "field 'llStoreCode' and method 'onViewClicked'");
    target.llStoreCode = Utils.castView(view, R.id.ll_store_code, "field 'llStoreCode'", LinearLayout.class);
    llStoreCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSafeActivity target = this.target;
    // A second unbind throws instead of working on references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.llLayout = null;
    target.tvStoreName = null;
    target.tvName = null;
    target.tvLoginPhone = null;
    target.tvBindingPhone = null;
    target.tvNameHint = null;
    target.llStoreName = null;
    target.llName = null;
    target.llLoginPhone = null;
    target.llBindPhone = null;
    target.llStoreCode = null;

    // Listeners are detached through the stored views, so the views no longer hold listeners that
    // capture the activity.
    ivNavBackView.setOnClickListener(null);
    ivNavBackView = null;
    llLoginPhoneView.setOnClickListener(null);
    llLoginPhoneView = null;
    llStoreCodeView.setOnClickListener(null);
    llStoreCodeView = null;
  }
}
