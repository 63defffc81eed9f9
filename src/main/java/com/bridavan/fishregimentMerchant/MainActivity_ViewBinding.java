/*
 * Binds the main screen's views from the layout onto fields of MainActivity and routes clicks on
 * many of them to the activity's single onViewClicked method. The constructor looks up each view
 * by id, casts it to the field's type and, for clickable ones, keeps the view in a private field
 * and attaches a DebouncingOnClickListener that forwards to target.onViewClicked. unbind reverses
 * this: it clears the target reference, nulls the activity's view fields and detaches the
 * listeners. The constructor must run after the activity's content view is set, and unbind works
 * once; a second call throws.
 */
package com.bridavan.fishregimentMerchant;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.lib_base.views.RoundCornerTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the activity and the clickable views between binding and unbind, so one instance belongs
 * to one bound activity.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats the null value as its marker that
   * bindings were already cleared.
   */
  private MainActivity target;

  /**
   * Each *ClickView field keeps the exact view that received a listener, because unbind needs it
   * to call setOnClickListener(null) after the activity's own fields have been nulled.
   */
  private View avatarClickView;
  private View tvVerificationClickView;
  private View tvStoreNameClickView;
  private View todayOrderNumberClickView;
  private View todayOrderMoneyClickView;
  private View totalEarningsClickView;
  private View wallterClickView;
  private View leftInfoClickView;
  private View leftIntroduceClickView;
  private View leftNoticeClickView;
  private View leftVideoClickView;
  private View leftPhotoClickView;
  private View leftSetupClickView;
  private View storeTypeClickView;
  private View waitVerificationClickView;
  private View verificationClickView;
  private View commodityClickView;
  private View videoClickView;
  private View staffClickView;
  private View commentClickView;
  private View allOrderClickView;
  private View oneBackClickView;

  /**
   * Searches the whole window by using the decor view as root, so the activity must already have
   * called setContentView; otherwise the first required lookup fails and the constructor throws.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each step finds a view under source, checks it and writes it into the activity; a missing id
   * or a wrong view type throws IllegalStateException at once, leaving the fields bound so far set
   * on the target and attaching no later listeners.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the looked-up view long enough both to cast it
    // into the activity field and to store it in the matching click-view field.
    View view;
    // The quoted text names the field and the handler and only appears in the exception message
    // when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    avatarClickView = view;
    // All clickable views share one handler, so target.onViewClicked must tell them apart by the
    // clicked view's id; the debouncing base class drops a repeat click that arrives before the
    // previous click's reset has run. The anonymous class captures target, which is why unbind
    // detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field is typed as RoundCornerTextView, so the view with this id must be that class or a
    // subclass or the cast throws.
    view = Utils.findRequiredView(source, R.id.tv_verification, "field 'tvVerification' and method 'onViewClicked'");
    target.tvVerification = Utils.castView(view, R.id.tv_verification, "field 'tvVerification'", RoundCornerTextView.class);
    tvVerificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views such as this drawer use findRequiredViewAsType, which combines the lookup
    // and the cast and attaches no listener.
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName' and method 'onViewClicked'");
    target.tvStoreName = Utils.castView(view, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    tvStoreNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These status and summary text views are bound for the activity to write into; none gets a
    // click listener here.
    target.tvExamineStatus = Utils.findRequiredViewAsType(source, R.id.tv_examine_status, "field 'tvExamineStatus'", TextView.class);
    target.tvStoreStatus = Utils.findRequiredViewAsType(source, R.id.tv_store_status, "field 'tvStoreStatus'", TextView.class);
    target.tvShowRemind = Utils.findRequiredViewAsType(source, R.id.tv_show_remind, "field 'tvShowRemind'", TextView.class);
    target.tvTodayOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_today_order_number, "field 'tvTodayOrderNumber'", TextView.class);
    target.tvTodayOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_order_money, "field 'tvTodayOrderMoney'", TextView.class);
    target.tvTotalEarnings = Utils.findRequiredViewAsType(source, R.id.tv_total_earnings, "field 'tvTotalEarnings'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // The row container, not the number text inside it, receives the click, so the row is the tap
    // target.
    view = Utils.findRequiredView(source, R.id.ll_today_order_number, "field 'llTodayOrderNumber' and method 'onViewClicked'");
    target.llTodayOrderNumber = Utils.castView(view, R.id.ll_today_order_number, "field 'llTodayOrderNumber'", LinearLayout.class);
    todayOrderNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_today_order_money, "field 'llTodayOrderMoney' and method 'onViewClicked'");
    target.llTodayOrderMoney = Utils.castView(view, R.id.ll_today_order_money, "field 'llTodayOrderMoney'", LinearLayout.class);
    todayOrderMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_total_earnings, "field 'llTotalEarnings' and method 'onViewClicked'");
    target.llTotalEarnings = Utils.castView(view, R.id.ll_total_earnings, "field 'llTotalEarnings'", LinearLayout.class);
    totalEarningsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ll_wallter is bound with a click listener here; the ll_waller bound further down is a
    // different id and gets none.
    view = Utils.findRequiredView(source, R.id.ll_wallter, "field 'llWallter' and method 'onViewClicked'");
    target.llWallter = Utils.castView(view, R.id.ll_wallter, "field 'llWallter'", LinearLayout.class);
    wallterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These tv_left_* and ll_left* views are looked up under the same source root as the main
    // content, so every id must exist in the one layout the activity shows.
    target.tvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tvLeftName'", TextView.class);
    target.tvLeftExamine = Utils.findRequiredViewAsType(source, R.id.tv_left_examine, "field 'tvLeftExamine'", TextView.class);
    target.tvLeftStore = Utils.findRequiredViewAsType(source, R.id.tv_left_store, "field 'tvLeftStore'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivLeftAvatar = Utils.findRequiredViewAsType(source, R.id.iv_left_avatar, "field 'ivLeftAvatar'", ImageView.class);
    // Among the left views bound just above, none is clickable; ll_left_info is the first in that
    // group with a click listener.
    view = Utils.findRequiredView(source, R.id.ll_left_info, "field 'llLeftInfo' and method 'onViewClicked'");
    target.llLeftInfo = Utils.castView(view, R.id.ll_left_info, "field 'llLeftInfo'", LinearLayout.class);
    leftInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvLeftShowRemind is display-only, in contrast to the ll_left_* rows around it that each
    // forward clicks.
    target.tvLeftShowRemind = Utils.findRequiredViewAsType(source, R.id.tv_left_show_remind, "field 'tvLeftShowRemind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_left_introduce, "field 'llLeftIntroduce' and method 'onViewClicked'");
    target.llLeftIntroduce = Utils.castView(view, R.id.ll_left_introduce, "field 'llLeftIntroduce'", LinearLayout.class);
    leftIntroduceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left_notice, "field 'llLeftNotice' and method 'onViewClicked'");
    target.llLeftNotice = Utils.castView(view, R.id.ll_left_notice, "field 'llLeftNotice'", LinearLayout.class);
    leftNoticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left_video, "field 'llLeftVideo' and method 'onViewClicked'");
    target.llLeftVideo = Utils.castView(view, R.id.ll_left_video, "field 'llLeftVideo'", LinearLayout.class);
    leftVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left_photo, "field 'llLeftPhoto' and method 'onViewClicked'");
    target.llLeftPhoto = Utils.castView(view, R.id.ll_left_photo, "field 'llLeftPhoto'", LinearLayout.class);
    leftPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ll_left_setup closes the run of six clickable ll_left_* rows starting at ll_left_info; all
    // six forward to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_left_setup, "field 'llLeftSetup' and method 'onViewClicked'");
    target.llLeftSetup = Utils.castView(view, R.id.ll_left_setup, "field 'llLeftSetup'", LinearLayout.class);
    leftSetupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvOpenHint = Utils.findRequiredViewAsType(source, R.id.tv_open_hint, "field 'tvOpenHint'", TextView.class);
    // The Switch is bound without any listener in this class, so reacting to its toggles is left
    // to the activity.
    target.swStoreStatus = Utils.findRequiredViewAsType(source, R.id.sw_store_status, "field 'swStoreStatus'", Switch.class);
    target.ivStoreType = Utils.findRequiredViewAsType(source, R.id.iv_store_type, "field 'ivStoreType'", ImageView.class);
    target.tvStoreType = Utils.findRequiredViewAsType(source, R.id.tv_store_type, "field 'tvStoreType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_store_type, "field 'llStoreType' and method 'onViewClicked'");
    target.llStoreType = Utils.castView(view, R.id.ll_store_type, "field 'llStoreType'", LinearLayout.class);
    storeTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ll_wait_verification and ll_verification are separate ids with separate click-view fields,
    // even though both end up in the same handler.
    view = Utils.findRequiredView(source, R.id.ll_wait_verification, "field 'llWaitVerification' and method 'onViewClicked'");
    target.llWaitVerification = Utils.castView(view, R.id.ll_wait_verification, "field 'llWaitVerification'", LinearLayout.class);
    waitVerificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_verification, "field 'llVerification' and method 'onViewClicked'");
    target.llVerification = Utils.castView(view, R.id.ll_verification, "field 'llVerification'", LinearLayout.class);
    verificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commodity, "field 'llCommodity' and method 'onViewClicked'");
    target.llCommodity = Utils.castView(view, R.id.ll_commodity, "field 'llCommodity'", LinearLayout.class);
    commodityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onViewClicked'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    videoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ivStaff and tvStaff are display-only, while the ll_staff row bound next takes the click.
    target.ivStaff = Utils.findRequiredViewAsType(source, R.id.iv_staff, "field 'ivStaff'", ImageView.class);
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_staff, "field 'llStaff' and method 'onViewClicked'");
    target.llStaff = Utils.castView(view, R.id.ll_staff, "field 'llStaff'", LinearLayout.class);
    staffClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    commentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_order, "field 'llAllOrder' and method 'onViewClicked'");
    target.llAllOrder = Utils.castView(view, R.id.ll_all_order, "field 'llAllOrder'", LinearLayout.class);
    allOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The SmartRefreshLayout is only bound here; this class sets none of its refresh callbacks.
    target.srHome = Utils.findRequiredViewAsType(source, R.id.sr_home, "field 'srHome'", SmartRefreshLayout.class);
    // These staff and left-panel fields are display-only lookups with no listener, and unbind
    // nulls them with the rest.
    target.ivStaffAvatar = Utils.findRequiredViewAsType(source, R.id.iv_staff_avatar, "field 'ivStaffAvatar'", ImageView.class);
    target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'tvStaffName'", TextView.class);
    target.tvStaffPhone = Utils.findRequiredViewAsType(source, R.id.tv_staff_phone, "field 'tvStaffPhone'", TextView.class);
    target.llLeftStaff = Utils.findRequiredViewAsType(source, R.id.ll_left_staff, "field 'llLeftStaff'", LinearLayout.class);
    target.tvStaffStore = Utils.findRequiredViewAsType(source, R.id.tv_staff_store, "field 'tvStaffStore'", TextView.class);
    target.tvLeftStaffExamine = Utils.findRequiredViewAsType(source, R.id.tv_left_staff_examine, "field 'tvLeftStaffExamine'", TextView.class);
    target.tvLeftStaffStore = Utils.findRequiredViewAsType(source, R.id.tv_left_staff_store, "field 'tvLeftStaffStore'", TextView.class);
    target.llStore = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    target.llLeftStaffStatus = Utils.findRequiredViewAsType(source, R.id.ll_left_staff_status, "field 'llLeftStaffStatus'", LinearLayout.class);
    target.tvLeftNoticeShowRemind = Utils.findRequiredViewAsType(source, R.id.tv_left_notice_show_remind, "field 'tvLeftNoticeShowRemind'", TextView.class);
    target.tvLeftVideoShowRemind = Utils.findRequiredViewAsType(source, R.id.tv_left_video_show_remind, "field 'tvLeftVideoShowRemind'", TextView.class);
    // Bound display-only; unlike llWallter above, it has no click-view field and no listener.
    target.llWaller = Utils.findRequiredViewAsType(source, R.id.ll_waller, "field 'llWaller'", LinearLayout.class);
    // Last clickable view; its listener is attached in the same way as the others and is removed
    // last in unbind.
    view = Utils.findRequiredView(source, R.id.ll_one_back, "field 'llOneBack' and method 'onViewClicked'");
    target.llOneBack = Utils.castView(view, R.id.ll_one_back, "field 'llOneBack'", LinearLayout.class);
    oneBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Final lookup; because lookups run in order, a missing ll_order_two throws only after every
    // earlier view and listener has been set up.
    target.llOrderTwo = Utils.findRequiredViewAsType(source, R.id.ll_order_two, "field 'llOrderTwo'", LinearLayout.class);
  }

  /**
   * Clears bindings in a fixed order: first the target reference, so a repeated call fails fast,
   * then the activity's view fields, then the listeners on the stored click views.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Second and later calls land here, since the first call set this.target to null before doing
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing, so even if a later step threw, the binding would still
    // count as cleared.
    this.target = null;

    // Nulling each view field drops the activity's references to the layout, so activity code that
    // touches these fields after unbind gets a NullPointerException.
    target.ivAvatar = null;
    target.tvVerification = null;
    target.llLayout = null;
    target.tvStoreName = null;
    target.tvExamineStatus = null;
    target.tvStoreStatus = null;
    target.tvShowRemind = null;
    target.tvTodayOrderNumber = null;
    target.tvTodayOrderMoney = null;
    target.tvTotalEarnings = null;
    target.tvBalance = null;
    target.llTodayOrderNumber = null;
    target.llTodayOrderMoney = null;
    target.llTotalEarnings = null;
    target.llWallter = null;
    target.tvLeftName = null;
    target.tvLeftExamine = null;
    target.tvLeftStore = null;
    target.llLeft = null;
    target.llContent = null;
    target.ivLeftAvatar = null;
    target.llLeftInfo = null;
    target.tvLeftShowRemind = null;
    target.llLeftIntroduce = null;
    target.llLeftNotice = null;
    target.llLeftVideo = null;
    target.llLeftPhoto = null;
    target.llLeftSetup = null;
    target.tvOpenHint = null;
    target.swStoreStatus = null;
    target.ivStoreType = null;
    target.tvStoreType = null;
    target.llStoreType = null;
    target.llWaitVerification = null;
    target.llVerification = null;
    target.llCommodity = null;
    target.llVideo = null;
    target.ivStaff = null;
    target.tvStaff = null;
    target.llStaff = null;
    target.llComment = null;
    target.llAllOrder = null;
    target.srHome = null;
    target.ivStaffAvatar = null;
    target.tvStaffName = null;
    target.tvStaffPhone = null;
    target.llLeftStaff = null;
    target.tvStaffStore = null;
    target.tvLeftStaffExamine = null;
    target.tvLeftStaffStore = null;
    target.llStore = null;
    target.llLeftStaffStatus = null;
    target.tvLeftNoticeShowRemind = null;
    target.tvLeftVideoShowRemind = null;
    target.llWaller = null;
    target.llOneBack = null;
    target.llOrderTwo = null;

    // Each listener is an anonymous class that captured target, so leaving it on the view would
    // keep the activity reachable through the view; removing it and nulling the stored view breaks
    // that chain.
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    tvVerificationClickView.setOnClickListener(null);
    tvVerificationClickView = null;
    tvStoreNameClickView.setOnClickListener(null);
    tvStoreNameClickView = null;
    todayOrderNumberClickView.setOnClickListener(null);
    todayOrderNumberClickView = null;
    todayOrderMoneyClickView.setOnClickListener(null);
    todayOrderMoneyClickView = null;
    totalEarningsClickView.setOnClickListener(null);
    totalEarningsClickView = null;
    wallterClickView.setOnClickListener(null);
    wallterClickView = null;
    leftInfoClickView.setOnClickListener(null);
    leftInfoClickView = null;
    leftIntroduceClickView.setOnClickListener(null);
    leftIntroduceClickView = null;
    leftNoticeClickView.setOnClickListener(null);
    leftNoticeClickView = null;
    leftVideoClickView.setOnClickListener(null);
    leftVideoClickView = null;
    leftPhotoClickView.setOnClickListener(null);
    leftPhotoClickView = null;
    leftSetupClickView.setOnClickListener(null);
    leftSetupClickView = null;
    storeTypeClickView.setOnClickListener(null);
    storeTypeClickView = null;
    waitVerificationClickView.setOnClickListener(null);
    waitVerificationClickView = null;
    verificationClickView.setOnClickListener(null);
    verificationClickView = null;
    commodityClickView.setOnClickListener(null);
    commodityClickView = null;
    videoClickView.setOnClickListener(null);
    videoClickView = null;
    staffClickView.setOnClickListener(null);
    staffClickView = null;
    commentClickView.setOnClickListener(null);
    commentClickView = null;
    allOrderClickView.setOnClickListener(null);
    allOrderClickView = null;
    oneBackClickView.setOnClickListener(null);
    oneBackClickView = null;
  }
}
