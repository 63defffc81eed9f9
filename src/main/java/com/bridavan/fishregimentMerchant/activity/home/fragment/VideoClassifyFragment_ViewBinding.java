/*
 * Binds VideoClassifyFragment's five annotated view fields to views found by id under the given
 * root, and nulls them again on unbind.
 */
package com.bridavan.fishregimentMerchant.activity.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridavan.fishregimentMerchant.R;

public class VideoClassifyFragment_ViewBinding implements Unbinder {
  private VideoClassifyFragment target;

  /**
   * Each lookup fails if the id is missing or the view has a different type, and the quoted field
   * name is used in the error message.
   */
  public VideoClassifyFragment_ViewBinding(VideoClassifyFragment target, View source) {
    this.target = target;

    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.ivNot = Utils.findRequiredViewAsType(source, R.id.iv_not, "field 'ivNot'", ImageView.class);
    target.tvNot = Utils.findRequiredViewAsType(source, R.id.tv_not, "field 'tvNot'", TextView.class);
    target.llNot = Utils.findRequiredViewAsType(source, R.id.ll_not, "field 'llNot'", LinearLayout.class);
    target.srVideo = Utils.findRequiredViewAsType(source, R.id.sr_video, "field 'srVideo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoClassifyFragment target = this.target;
    // The first unbind clears target, so a second call throws instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideo = null;
    target.ivNot = null;
    target.tvNot = null;
    target.llNot = null;
    target.srVideo = null;
  }
}
