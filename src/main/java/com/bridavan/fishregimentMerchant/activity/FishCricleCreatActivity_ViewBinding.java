/*
 * Wires FishCricleCreatActivity to its layout. The constructor looks up seven views in source by
 * id, stores them in the activity's fields, and gives iv_nav_back and tv_publish a debounced click
 * listener. Those two views are also kept here so unbind can detach the listeners; unbind then
 * nulls the activity's fields, and it can run only once.
 */
package com.bridavan.fishregimentMerchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavan.fishregimentMerchant.R;

/**
 * Binds FishCricleCreatActivity's views and sends clicks on iv_nav_back and tv_publish to
 * target.onViewClicked.
 */
public class FishCricleCreatActivity_ViewBinding implements Unbinder {
  private FishCricleCreatActivity target;

  private View ivNavBackView;

  private View tvPublishView;

  public FishCricleCreatActivity_ViewBinding(FishCricleCreatActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public FishCricleCreatActivity_ViewBinding(final FishCricleCreatActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing from source, or is of another type, makes Butterknife throw an
    // exception whose message includes the quoted field description.
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    // ll_layout is bound as a plain View, so its type is not checked.
    target.ll_layout = Utils.findRequiredView(source, R.id.ll_layout, "field 'll_layout'");
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rvImgs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    // Kept so unbind can remove the listener even though the activity's field is cleared.
    ivNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_add_address = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tv_add_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tv_publish' and method 'onViewClicked'");
    target.tv_publish = Utils.castView(view, R.id.tv_publish, "field 'tv_publish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FishCricleCreatActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ll_layout = null;
    target.etContent = null;
    target.rvImgs = null;
    target.ivNavBack = null;
    target.tv_add_address = null;
    target.tv_publish = null;

    ivNavBackView.setOnClickListener(null);
    ivNavBackView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
  }
}
