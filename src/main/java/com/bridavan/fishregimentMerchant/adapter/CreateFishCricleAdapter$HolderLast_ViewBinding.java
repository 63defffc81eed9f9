/*
 * Binds the two views of the add-button row holder and later releases them. The constructor looks
 * up iv_add and layout_add inside the inflated row and stores them on the holder; unbind clears
 * both fields and the stored target.
 */
package com.bridavan.fishregimentMerchant.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridavan.fishregimentMerchant.R;

public class CreateFishCricleAdapter$HolderLast_ViewBinding implements Unbinder {
  private CreateFishCricleAdapter.HolderLast target;

  public CreateFishCricleAdapter$HolderLast_ViewBinding(CreateFishCricleAdapter.HolderLast target,
      View source) {
    this.target = target;

    target.iv_add = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add'");
    target.layout_add = Utils.findRequiredView(source, R.id.layout_add, "field 'layout_add'");
  }

  @Override
  public void unbind() {
    CreateFishCricleAdapter.HolderLast target = this.target;
    // Clearing target first means a second unbind finds null and throws, so each binding can be
    // released just once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_add = null;
    target.layout_add = null;
  }
}
