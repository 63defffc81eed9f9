/*
 * Connects the views of the StoreSearchActivity layout to the activity's fields and sends clicks
 * on the cancel view to its onViewClicked method. The one-argument constructor searches under the
 * window's decor view, and the two-argument one searches under any root it is given. unbind clears
 * every field set here and removes the stored click listener; it can run only once per instance.
 */
package com.bridavan.fishregimentMerchant.activity.aut;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavan.fishregimentMerchant.R;

public class StoreSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private StoreSearchActivity target;

  /**
   * Kept apart from target.tvCancel so that unbind can still remove the listener after the
   * activity's field has been cleared.
   */
  private View tvCancelView;

  @UiThread
  public StoreSearchActivity_ViewBinding(StoreSearchActivity target) {
    // Uses the decor view as the root, so every required id has to exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreSearchActivity_ViewBinding(final StoreSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong class. A
    // layout that lacks any of these ids therefore fails here at bind time, not later as a null
    // field.
    target.etLocationSearch = Utils.findRequiredViewAsType(source, R.id.et_location_search, "field 'etLocationSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The clicked view is passed through, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.rvSearchSite = Utils.findRequiredViewAsType(source, R.id.rv_search_site, "field 'rvSearchSite'", RecyclerView.class);
    target.ivNot = Utils.findRequiredViewAsType(source, R.id.iv_not, "field 'ivNot'", ImageView.class);
    target.tvNot = Utils.findRequiredViewAsType(source, R.id.tv_not, "field 'tvNot'", TextView.class);
    target.llNot = Utils.findRequiredViewAsType(source, R.id.ll_not, "field 'llNot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreSearchActivity target = this.target;
    // A second unbind fails loudly instead of quietly working on references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLocationSearch = null;
    target.tvCancel = null;
    target.llLayout = null;
    target.rvSearchSite = null;
    target.ivNot = null;
    target.tvNot = null;
    target.llNot = null;

    // Removing the listener means the view no longer holds the anonymous class, which captures
    // target.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
