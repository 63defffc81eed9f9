/*
 * Connects VideoClassifyActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's matching field and sends back-button clicks to onViewClicked. unbind
 * clears those fields and the listener. The back button view also has its own field, which unbind
 * uses to remove its listener.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.view.MyTabLayout;

public class VideoClassifyActivity_ViewBinding implements Unbinder {
  private VideoClassifyActivity target;

  private View view7f08015b;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public VideoClassifyActivity_ViewBinding(VideoClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoClassifyActivity_ViewBinding(final VideoClassifyActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    // The description names both the field and the method, and is used in the error raised when
    // the view is absent.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view7f08015b = view;
    // The debouncing listener passes the clicked view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tlVideoClassify = Utils.findRequiredViewAsType(source, R.id.tl_video_classify, "field 'tlVideoClassify'", MyTabLayout.class);
    target.vpVideoClassify = Utils.findRequiredViewAsType(source, R.id.vp_video_classify, "field 'vpVideoClassify'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VideoClassifyActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.llLayout = null;
    target.tlVideoClassify = null;
    target.vpVideoClassify = null;

    view7f08015b.setOnClickListener(null);
    view7f08015b = null;
  }
}
