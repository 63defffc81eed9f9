/*
 * Connects CoverImageActivity's views to its fields and sends clicks on the back arrow, first
 * image, save button and delete icon to its one onViewClicked handler. The constructor finds every
 * view under a root and fails if any is missing. It keeps the four clickable views in fields so
 * that unbind can detach their listeners and drop every reference. Unbind may run only once.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;

public class CoverImageActivity_ViewBinding implements Unbinder {
  private CoverImageActivity target;

  private View view7f0803c2;

  private View view7f08015b;

  private View view7f080150;

  private View view7f08014e;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  public CoverImageActivity_ViewBinding(CoverImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoverImageActivity_ViewBinding(final CoverImageActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or the view has another type, so a layout
    // change surfaces here at bind time rather than later as a null field.
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view7f08015b = view;
    // The debouncing listener filters out near-simultaneous repeat taps. All four listeners pass
    // the tapped view along, and the handler tells them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_first_img, "field 'ivFirstImg' and method 'onViewClicked'");
    target.ivFirstImg = Utils.castView(view, R.id.iv_first_img, "field 'ivFirstImg'", ImageView.class);
    view7f080150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvCoverImg = Utils.findRequiredViewAsType(source, R.id.gv_cover_img, "field 'gvCoverImg'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", RoundCornerTextView.class);
    view7f0803c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view7f08014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoverImageActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail at this check instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.llLayout = null;
    target.ivFirstImg = null;
    target.gvCoverImg = null;
    target.tvSave = null;
    target.ivDelete = null;

    // Removing the listeners first stops the retained views from holding the activity through the
    // anonymous listeners that capture target.
    view7f08015b.setOnClickListener(null);
    view7f08015b = null;
    view7f080150.setOnClickListener(null);
    view7f080150 = null;
    view7f0803c2.setOnClickListener(null);
    view7f0803c2 = null;
    view7f08014e.setOnClickListener(null);
    view7f08014e = null;
  }
}
