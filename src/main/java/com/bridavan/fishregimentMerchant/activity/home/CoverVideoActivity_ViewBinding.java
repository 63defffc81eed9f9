/*
 * Wires CoverVideoActivity's view fields to its layout and routes taps on seven of those views to
 * the activity's single onViewClicked handler. The constructor looks up each view by resource id,
 * casts it to the field's declared type and assigns it straight into the activity. If a view is
 * missing or has the wrong type, it fails with an IllegalStateException that names the field. Each
 * clickable view is also kept in a field of this object so that unbind can later detach its
 * listener. unbind may run only once; it nulls every bound field on the activity and clears the
 * seven listeners.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.lib_base.views.RoundCornerTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridavan.fishregimentMerchant.R;

public class CoverVideoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null and uses that null to detect a second call.
   */
  private CoverVideoActivity target;

  /**
   * Clickable views kept for unbind: each one holds an anonymous listener that captures the
   * activity, so unbind clears the listener to drop that reference.
   */
  private View view7f090146;

  private View view7f090324;

  private View view7f090325;

  private View view7f090116;

  private View view7f090352;

  private View view7f090343;

  private View view7f090344;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * every required lookup below fails.
   */
  public CoverVideoActivity_ViewBinding(CoverVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException with the quoted description if the id is not
   * under source. A layout that lacks any of these ids therefore fails here rather than later with
   * a NullPointerException in the activity.
   */
  public CoverVideoActivity_ViewBinding(final CoverVideoActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    // The view is found as a plain View first so that one instance can be cast into the field and
    // also given a click listener.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view7f090146 = view;
    // ButterKnife's debouncing listener ignores further debounced clicks until a runnable it posts
    // to the main thread enables them again, and only then calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.ivNot = Utils.findRequiredViewAsType(source, R.id.iv_not, "field 'ivNot'", ImageView.class);
    target.tvNot = Utils.findRequiredViewAsType(source, R.id.tv_not, "field 'tvNot'", TextView.class);
    // All seven clickable views share onViewClicked and pass the tapped view along, so the
    // activity has to tell these buttons apart by their ids.
    view = Utils.findRequiredView(source, R.id.tv_store_video, "field 'tvStoreVideo' and method 'onViewClicked'");
    target.tvStoreVideo = Utils.castView(view, R.id.tv_store_video, "field 'tvStoreVideo'", RoundCornerTextView.class);
    view7f090324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photo_album, "field 'tvPhotoAlbum' and method 'onViewClicked'");
    target.tvPhotoAlbum = Utils.castView(view, R.id.tv_photo_album, "field 'tvPhotoAlbum'", RoundCornerTextView.class);
    view7f090325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNotVideo = Utils.findRequiredViewAsType(source, R.id.ll_not_video, "field 'llNotVideo'", LinearLayout.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
    target.ivVideoFrame = Utils.findRequiredViewAsType(source, R.id.iv_video_frame, "field 'ivVideoFrame'", ImageView.class);
    target.tvCoverVideo = Utils.findRequiredViewAsType(source, R.id.tv_cover_video, "field 'tvCoverVideo'", TextView.class);
    // rlVideo is cast to RelativeLayout, so the element with this id must be a RelativeLayout or a
    // subclass, or castView throws.
    view = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onViewClicked'");
    target.rlVideo = Utils.castView(view, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    view7f090116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tvPlayCount'", TextView.class);
    target.ivPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    target.tvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'tvPraiseCount'", TextView.class);
    target.llPraise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_change_video, "field 'tvChangeVideo' and method 'onViewClicked'");
    target.tvChangeVideo = Utils.castView(view, R.id.tv_change_video, "field 'tvChangeVideo'", RoundCornerTextView.class);
    view7f090352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLookVideo = Utils.findRequiredViewAsType(source, R.id.ll_look_video, "field 'llLookVideo'", LinearLayout.class);
    target.tvVideoStatus = Utils.findRequiredViewAsType(source, R.id.tv_video_status, "field 'tvVideoStatus'", TextView.class);
    // The _two buttons are separate views with their own ids and listeners, so both pairs must be
    // present in the layout.
    view = Utils.findRequiredView(source, R.id.tv_store_video_two, "field 'tvStoreVideoTwo' and method 'onViewClicked'");
    target.tvStoreVideoTwo = Utils.castView(view, R.id.tv_store_video_two, "field 'tvStoreVideoTwo'", RoundCornerTextView.class);
    view7f090343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photo_album_two, "field 'tvPhotoAlbumTwo' and method 'onViewClicked'");
    target.tvPhotoAlbumTwo = Utils.castView(view, R.id.tv_photo_album_two, "field 'tvPhotoAlbumTwo'", RoundCornerTextView.class);
    view7f090344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlButton = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rlButton'", RelativeLayout.class);
    // The list and the refresh layout are only bound here; no listener is attached to them.
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.srCoverVideo = Utils.findRequiredViewAsType(source, R.id.sr_cover_video, "field 'srCoverVideo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CoverVideoActivity target = this.target;
    // A repeated call fails here with a clear message instead of a NullPointerException on the
    // listener fields that were already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references so it no longer holds the view hierarchy after
    // unbinding.
    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.llLayout = null;
    target.ivNot = null;
    target.tvNot = null;
    target.tvStoreVideo = null;
    target.tvPhotoAlbum = null;
    target.llNotVideo = null;
    target.tvAddTime = null;
    target.ivVideoFrame = null;
    target.tvCoverVideo = null;
    target.rlVideo = null;
    target.tvPlayCount = null;
    target.ivPraise = null;
    target.tvPraiseCount = null;
    target.llPraise = null;
    target.ivShare = null;
    target.tvShare = null;
    target.llShare = null;
    target.tvChangeVideo = null;
    target.llLookVideo = null;
    target.tvVideoStatus = null;
    target.tvStoreVideoTwo = null;
    target.tvPhotoAlbumTwo = null;
    target.rlButton = null;
    target.rvVideo = null;
    target.srCoverVideo = null;

    // Removing each listener breaks the view-to-activity link that the anonymous listener held
    // through its captured target.
    view7f090146.setOnClickListener(null);
    view7f090146 = null;
    view7f090324.setOnClickListener(null);
    view7f090324 = null;
    view7f090325.setOnClickListener(null);
    view7f090325 = null;
    view7f090116.setOnClickListener(null);
    view7f090116 = null;
    view7f090352.setOnClickListener(null);
    view7f090352 = null;
    view7f090343.setOnClickListener(null);
    view7f090343 = null;
    view7f090344.setOnClickListener(null);
    view7f090344 = null;
  }
}
