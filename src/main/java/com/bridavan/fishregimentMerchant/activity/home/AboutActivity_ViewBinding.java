/*
 * Connects AboutActivity's views to its fields and sends clicks from seven of them (back, score,
 * function, update, protocol, privacy and phone row) to onViewClicked. Each clickable view is also
 * kept in a private field here, so that unbind can detach its listener after the activity's fields
 * have been set to null. The constructors are marked for the UI thread and need a root that
 * contains every id. unbind clears twelve activity fields and all seven listeners, and it may run
 * only once.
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

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the check at the top of unbind depends on this.
   */
  private AboutActivity target;

  /**
   * These view fields are kept separately from the activity's own fields, which unbind clears
   * before it removes the listeners.
   */
  private View ivNavBackView;

  private View llScoreView;

  private View llFunctionView;

  private View llUpdateView;

  private View tvProtocolView;

  private View tvPrivacyView;

  private View llPhoneView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Binds against the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    // Views with no click handling are found and cast in one step. Clickable views are found,
    // cast, stored here and then given a listener.
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    View view;
    // The description names both the field and the method, so the exception for a missing id says
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    ivNavBackView = view;
    // All seven listeners call the same onViewClicked, and the activity tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_score, "field 'llScore' and method 'onViewClicked'");
    target.llScore = Utils.castView(view, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    llScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_function, "field 'llFunction' and method 'onViewClicked'");
    target.llFunction = Utils.castView(view, R.id.ll_function, "field 'llFunction'", LinearLayout.class);
    llFunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update, "field 'llUpdate' and method 'onViewClicked'");
    target.llUpdate = Utils.castView(view, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
    llUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCopyrightOne is bound for the activity's use only and gets no listener.
    target.tvCopyrightOne = Utils.findRequiredViewAsType(source, R.id.tv_copyright_one, "field 'tvCopyrightOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPhone has no listener of its own; taps on the phone number reach the activity through the
    // llPhone row.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    llPhoneView = view;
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
    AboutActivity target = this.target;
    // Calling unbind a second time throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.llLayout = null;
    target.tvVersion = null;
    target.llScore = null;
    target.llFunction = null;
    target.llUpdate = null;
    target.tvCopyrightOne = null;
    target.tvProtocol = null;
    target.tvPrivacy = null;
    target.tvPhone = null;
    target.llPhone = null;

    // Listeners are removed through the views stored in this object, because the activity's copies
    // are already null. After this, the views no longer reference listeners that capture the
    // activity.
    ivNavBackView.setOnClickListener(null);
    ivNavBackView = null;
    llScoreView.setOnClickListener(null);
    llScoreView = null;
    llFunctionView.setOnClickListener(null);
    llFunctionView = null;
    llUpdateView.setOnClickListener(null);
    llUpdateView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
  }
}
