/*
 * Binding for the success screen. The constructor finds the title text, the title-bar layout and
 * the shop button, type-checks them into the activity, and forwards shop-button clicks through a
 * debouncing listener to onViewClicked. unbind() nulls those three fields, detaches the listener,
 * and throws if it runs a second time.
 */
package com.bridavan.fishregimentMerchant.activity.aut;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;

public class AutSuccessActivity_ViewBinding implements Unbinder {
  private AutSuccessActivity target;

  /**
   * Kept apart from the activity's tvShop field so unbind() can still remove the listener after
   * that field has been nulled.
   */
  private View tvShopClick;

  /**
   * Searches the decor view, so it works only once the activity's content view has been set.
   */
  public AutSuccessActivity_ViewBinding(AutSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AutSuccessActivity_ViewBinding(final AutSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", RoundCornerTextView.class);
    tvShopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AutSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.llLayout = null;
    target.tvShop = null;

    tvShopClick.setOnClickListener(null);
    tvShopClick = null;
  }
}
