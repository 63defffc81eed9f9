/*
 * Connects the image row holder to its three ImageViews and releases them again. The constructor
 * finds each view by id in the inflated row and assigns it to the holder field of the same name;
 * unbind nulls those fields and drops the holder reference.
 */
package com.bridavan.fishregimentMerchant.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridavan.fishregimentMerchant.R;

public class CreateFishCricleAdapter$Holder_ViewBinding implements Unbinder {
  private CreateFishCricleAdapter.Holder target;

  public CreateFishCricleAdapter$Holder_ViewBinding(CreateFishCricleAdapter.Holder target,
      View source) {
    this.target = target;

    // The typed lookup also casts each found view to ImageView, so the layout must declare these
    // ids with ImageView-compatible widgets.
    target.iv_src = Utils.findRequiredViewAsType(source, R.id.iv_src, "field 'iv_src'", ImageView.class);
    target.iv_videoTag = Utils.findRequiredViewAsType(source, R.id.iv_videoTag, "field 'iv_videoTag'", ImageView.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
  }

  @Override
  public void unbind() {
    CreateFishCricleAdapter.Holder target = this.target;
    // Setting target to null before clearing the fields turns any repeated unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_src = null;
    target.iv_videoTag = null;
    target.iv_del = null;
  }
}
