/*
 * Binds a StoreHelpActivity's title and help views by resource id and sends back-arrow clicks to
 * its onViewClicked, then clears both on unbind. Each lookup is required, so Butter Knife throws
 * if an id is missing from the layout or has the wrong type.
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

public class StoreHelpActivity_ViewBinding implements Unbinder {
  private StoreHelpActivity target;

  /**
   * Kept so unbind can still remove the back arrow's listener after the activity's fields have
   * been nulled.
   */
  private View ivNavBackView;

  public StoreHelpActivity_ViewBinding(StoreHelpActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public StoreHelpActivity_ViewBinding(final StoreHelpActivity target, View source) {
    this.target = target;

    View view;
    target.tvStoreHelp = Utils.findRequiredViewAsType(source, R.id.tv_store_help, "field 'tvStoreHelp'", TextView.class);
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    ivNavBackView = view;
    // The anonymous listener captures target, so it holds the activity until unbind removes it;
    // debouncing ignores repeat clicks until the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNavRight = Utils.findRequiredViewAsType(source, R.id.tv_nav_right, "field 'tvNavRight'", TextView.class);
    target.ivNavRight = Utils.findRequiredViewAsType(source, R.id.iv_nav_right, "field 'ivNavRight'", ImageView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreHelpActivity target = this.target;
    // Nulling target first makes a second unbind throw here instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreHelp = null;
    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.tvNavRight = null;
    target.ivNavRight = null;
    target.layoutTitle = null;

    ivNavBackView.setOnClickListener(null);
    ivNavBackView = null;
  }
}
