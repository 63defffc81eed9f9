/*
 * Attaches the four views of a referral photo cell to its holder and detaches them later. The
 * constructor finds the add area, photo, delete icon and photo area by id as typed views; unbind
 * sets each back to null and forgets the holder.
 */
package com.bridavan.fishregimentMerchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridavan.fishregimentMerchant.R;

public class ReferralPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReferralPhotoAdapter.ViewHolder target;

  public ReferralPhotoAdapter$ViewHolder_ViewBinding(ReferralPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong widget type fails immediately with an
    // exception instead of leaving a null field.
    target.rlAddImg = Utils.findRequiredViewAsType(source, R.id.rl_addImg, "field 'rlAddImg'", RelativeLayout.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReferralPhotoAdapter.ViewHolder target = this.target;
    // A repeat call sees target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAddImg = null;
    target.ivPhoto = null;
    target.ivDelete = null;
    target.rlImg = null;
  }
}
