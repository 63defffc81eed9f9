/*
 * Connects EditSuccessActivity's six view fields to its layout and sends taps on the back arrow
 * and the main button to onViewClicked. The constructor finds each view by id, casts it to the
 * field's type, and throws IllegalStateException naming the field when a view is missing or has
 * the wrong type. The two clickable views are also kept here, because unbind must remove their
 * listeners after it nulls the activity's fields. unbind may run only once.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;

public class EditSuccessActivity_ViewBinding implements Unbinder {
  private EditSuccessActivity target;

  private View view7f090146;

  private View view7f090355;

  /**
   * Uses the window's decor view, so it must be called after the activity's content view is set.
   */
  public EditSuccessActivity_ViewBinding(EditSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditSuccessActivity_ViewBinding(final EditSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view7f090146 = view;
    // This debounced listener applies first; the activity's own fast-click check in onViewClicked
    // runs on top of it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_main, "field 'tvMain' and method 'onViewClicked'");
    target.tvMain = Utils.castView(view, R.id.tv_main, "field 'tvMain'", RoundCornerTextView.class);
    view7f090355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditSuccessActivity target = this.target;
    // A repeated unbind fails here rather than on the listener fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.llLayout = null;
    target.tvTitle = null;
    target.tvHint = null;
    target.tvMain = null;

    view7f090146.setOnClickListener(null);
    view7f090146 = null;
    view7f090355.setOnClickListener(null);
    view7f090355 = null;
  }
}
