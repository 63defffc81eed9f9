/*
 * Connects StoreCodeActivity's annotated fields and its onViewClicked handler to the views of its
 * layout, and later undoes that. The constructor looks each id up under the given root, or under
 * the decor view for the one-argument form. It gives the back and save views a
 * DebouncingOnClickListener that calls onViewClicked. unbind clears the fields and detaches those
 * listeners, and throws if it is called twice.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.view.ResizableImageView;

public class StoreCodeActivity_ViewBinding implements Unbinder {
  private StoreCodeActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View view7f08015b;

  private View view7f0803c2;

  public StoreCodeActivity_ViewBinding(StoreCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreCodeActivity_ViewBinding(final StoreCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view7f08015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ResizableImageView.class);
    // A layout without tv_save makes this lookup throw an exception that names the field.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f0803c2 = view;
    // The listener forwards to onViewClicked, which also filters fast taps itself through
    // TimeUtil.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StoreCodeActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.llLayout = null;
    target.ivCode = null;
    target.tvSave = null;

    view7f08015b.setOnClickListener(null);
    view7f08015b = null;
    view7f0803c2.setOnClickListener(null);
    view7f0803c2 = null;
  }
}
