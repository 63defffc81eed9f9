/*
 * Binds FisheryVideoActivity's ten view fields from its layout and sends taps on the back arrow,
 * the classify row and the add-video row to onViewClicked. Each lookup throws
 * IllegalStateException naming the field if the id is absent from the source view or the view has
 * another type, so the layout has to contain every one of these ids. The three clickable views are
 * also kept in fields of this object. unbind, which may run only once, nulls the activity's fields
 * and detaches those listeners so the views stop holding the activity through them.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridavan.fishregimentMerchant.R;

public class FisheryVideoActivity_ViewBinding implements Unbinder {
  private FisheryVideoActivity target;

  private View view7f090146;

  private View view7f090157;

  private View view7f090170;

  /**
   * Binds against the window's decor view, so the activity must have set its content view before
   * this runs.
   */
  public FisheryVideoActivity_ViewBinding(FisheryVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FisheryVideoActivity_ViewBinding(final FisheryVideoActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view7f090146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The classify row is a LinearLayout used as a tap target. The tapped view passed to
    // onViewClicked is the only thing that tells it apart from the other two targets.
    view = Utils.findRequiredView(source, R.id.ll_classify, "field 'llClassify' and method 'onViewClicked'");
    target.llClassify = Utils.castView(view, R.id.ll_classify, "field 'llClassify'", LinearLayout.class);
    view7f090157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // The list, the empty-state views and the refresh layout are only bound here; none of them
    // gets a listener.
    target.rvFisheryVideo = Utils.findRequiredViewAsType(source, R.id.rv_fishery_video, "field 'rvFisheryVideo'", RecyclerView.class);
    target.ivNot = Utils.findRequiredViewAsType(source, R.id.iv_not, "field 'ivNot'", ImageView.class);
    target.tvNot = Utils.findRequiredViewAsType(source, R.id.tv_not, "field 'tvNot'", TextView.class);
    target.llNot = Utils.findRequiredViewAsType(source, R.id.ll_not, "field 'llNot'", LinearLayout.class);
    // The add-video row is cast to LinearLayout, so the layout element with this id must be a
    // LinearLayout or a subclass, or castView throws.
    view = Utils.findRequiredView(source, R.id.ll_add_video, "field 'llAddVideo' and method 'onViewClicked'");
    target.llAddVideo = Utils.castView(view, R.id.ll_add_video, "field 'llAddVideo'", LinearLayout.class);
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srFisheryVideo = Utils.findRequiredViewAsType(source, R.id.sr_fishery_video, "field 'srFisheryVideo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FisheryVideoActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit a NullPointerException on the
    // listener fields nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.llClassify = null;
    target.llLayout = null;
    target.rvFisheryVideo = null;
    target.ivNot = null;
    target.tvNot = null;
    target.llNot = null;
    target.llAddVideo = null;
    target.srFisheryVideo = null;

    // Each stored view has its listener removed and its field nulled, so neither this binding nor
    // the listener keeps a reference after unbinding.
    view7f090146.setOnClickListener(null);
    view7f090146 = null;
    view7f090157.setOnClickListener(null);
    view7f090157 = null;
    view7f090170.setOnClickListener(null);
    view7f090170 = null;
  }
}
