/*
 * Drives the merchant home screen: it requests the store summary and the drawer side-panel data
 * for the logged-in store, branching on store type "1" or "2" and user type "1" (store) or "2"
 * (staff), and renders the replies into the bound views. initView sends those requests and sets
 * role-based visibility. Pull-to-refresh and a MAIN EventBus event both rerun it. The open/close
 * switch talks to the server only while isSwitch is true. initView clears that flag, and
 * showLeftIndex sets it only after placing the switch at the server's state, so placing the switch
 * while rendering does not send a request. Two click targets launch the code scanner for a result,
 * and scanType tells onActivityResult which code prefix and request to use.
 */
package com.bridavan.fishregimentMerchant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.activity.home.AllOrderActivity;
import com.bridavan.fishregimentMerchant.activity.home.BigFishActivity;
import com.bridavan.fishregimentMerchant.activity.home.BlackGradeActivity;
import com.bridavan.fishregimentMerchant.activity.home.CommentActivity;
import com.bridavan.fishregimentMerchant.activity.home.CommodityActivity;
import com.bridavan.fishregimentMerchant.activity.home.CoverImageActivity;
import com.bridavan.fishregimentMerchant.activity.home.CoverVideoActivity;
import com.bridavan.fishregimentMerchant.activity.home.FisheryVideoActivity;
import com.bridavan.fishregimentMerchant.activity.home.MyOrderActivity;
import com.bridavan.fishregimentMerchant.activity.home.OneKeyBackActivity;
import com.bridavan.fishregimentMerchant.activity.home.RecordedActivity;
import com.bridavan.fishregimentMerchant.activity.home.ScanCodeActivity;
import com.bridavan.fishregimentMerchant.activity.home.SetupActivity;
import com.bridavan.fishregimentMerchant.activity.home.StaffActivity;
import com.bridavan.fishregimentMerchant.activity.home.StoreInfoActivity;
import com.bridavan.fishregimentMerchant.activity.home.StoreNoticeActivity;
import com.bridavan.fishregimentMerchant.activity.home.StoreReferralActivity;
import com.bridavan.fishregimentMerchant.activity.home.ToDayOrderActivity;
import com.bridavan.fishregimentMerchant.activity.home.ToDayVerificationActivity;
import com.bridavan.fishregimentMerchant.activity.wallet.MyWalletActivity;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.bean.BlackGrade;
import com.bridavan.fishregimentMerchant.bean.BlackOrderDetail;
import com.bridavan.fishregimentMerchant.bean.BlackStoreLeftIndex;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.bean.OrderDetail;
import com.bridavan.fishregimentMerchant.bean.StoreIndex;
import com.bridavan.fishregimentMerchant.bean.StoreLeftIndex;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.bean.VersionUpdate;
import com.bridavan.fishregimentMerchant.dialog.BindingPhoneDialog;
import com.bridavan.fishregimentMerchant.dialog.CodeHintDialog;
import com.bridavan.fishregimentMerchant.dialog.VersionUpdateDialog;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.DataCleanManager;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    /**
     * The activity itself, used as the Context for every request, toast, dialog, Glide load and
     * screen launch below.
     */
    private Context mContext = this;
    /**
     * Static handle to the most recently created instance, assigned in onBaseCreate.
     */
    public static Activity mActivity;

    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.sr_home)
    SmartRefreshLayout srHome;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Drawer root of the layout. It is returned as the title view and opened from the start edge
     * when the avatar or store name is tapped.
     */
    @BindView(R.id.ll_layout)
    DrawerLayout llLayout;
    @BindView(R.id.ll_verification)
    LinearLayout llVerification;
    @BindView(R.id.ll_wait_verification)
    LinearLayout llWaitVerification;
    @BindView(R.id.ll_total_earnings)
    LinearLayout llTotalEarnings;
    @BindView(R.id.ll_commodity)
    LinearLayout llCommodity;
    @BindView(R.id.ll_all_order)
    LinearLayout llAllOrder;
    @BindView(R.id.ll_staff)
    LinearLayout llStaff;
    @BindView(R.id.ll_store)
    LinearLayout llStore;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_examine_status)
    TextView tvExamineStatus;
    @BindView(R.id.tv_store_status)
    TextView tvStoreStatus;
    @BindView(R.id.ll_store_type)
    LinearLayout llStoreType;
    @BindView(R.id.tv_today_order_number)
    TextView tvTodayOrderNumber;
    @BindView(R.id.tv_today_order_money)
    TextView tvTodayOrderMoney;
    @BindView(R.id.tv_total_earnings)
    TextView tvTotalEarnings;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.ll_today_order_number)
    LinearLayout llTodayOrderNumber;
    @BindView(R.id.ll_today_order_money)
    LinearLayout llTodayOrderMoney;
    /**
     * Wallet tile container whose visibility follows user type in initView; the click target for
     * the wallet is the separate ll_wallter view.
     */
    @BindView(R.id.ll_waller)
    LinearLayout llWaller;
    @BindView(R.id.tv_store_type)
    TextView tvStoreType;
    @BindView(R.id.iv_store_type)
    ImageView ivStoreType;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.iv_left_avatar)
    ImageView ivLeftAvatar;
    @BindView(R.id.tv_left_name)
    TextView tvLeftName;
    @BindView(R.id.tv_left_store)
    TextView tvLeftStore;
    @BindView(R.id.tv_left_examine)
    TextView tvLeftExamine;
    @BindView(R.id.tv_open_hint)
    TextView tvOpenHint;
    @BindView(R.id.ll_left_info)
    LinearLayout llLeftInfo;
    @BindView(R.id.ll_left_introduce)
    LinearLayout llLeftIntroduce;
    @BindView(R.id.ll_left_photo)
    LinearLayout llLeftPhoto;
    @BindView(R.id.ll_left_video)
    LinearLayout llLeftVideo;
    @BindView(R.id.ll_left_staff)
    LinearLayout llLeftStaff;
    @BindView(R.id.iv_staff_avatar)
    ImageView ivStaffAvatar;
    @BindView(R.id.tv_staff_name)
    TextView tvStaffName;
    @BindView(R.id.tv_staff_phone)
    TextView tvStaffPhone;
    @BindView(R.id.tv_staff_store)
    TextView tvStaffStore;
    @BindView(R.id.ll_left_staff_status)
    LinearLayout llLeftStaffStatus;
    @BindView(R.id.tv_left_staff_examine)
    TextView tvLeftStaffExamine;
    @BindView(R.id.tv_left_staff_store)
    TextView tvLeftStaffStore;
    /**
     * Open/close switch. Its listener acts only while isSwitch is true, and showLeftIndex sets it
     * checked for store status "1" and unchecked for "2".
     */
    @BindView(R.id.sw_store_status)
    Switch swStoreStatus;
    @BindView(R.id.iv_staff)
    ImageView ivStaff;
    @BindView(R.id.tv_staff)
    TextView tvStaff;
    /**
     * Drawer content remind label: shown when show_content_remind is 1, hidden when it is 0.
     */
    @BindView(R.id.tv_left_show_remind)
    TextView tvLeftShowRemind;
    @BindView(R.id.tv_show_remind)
    TextView tvShowRemind;
    @BindView(R.id.tv_left_notice_show_remind)
    TextView tvLeftNoticeShowRemind;
    @BindView(R.id.ll_left_notice)
    LinearLayout llLeftNotice;
    /**
     * Drawer video remind label: codes 0 and 1 show it with two different texts, and code 2 hides
     * it.
     */
    @BindView(R.id.tv_left_video_show_remind)
    TextView tvLeftVideoShowRemind;
    /**
     * Wallet click target; unlike ll_waller, its visibility is not changed by role anywhere in
     * this class.
     */
    @BindView(R.id.ll_wallter)
    LinearLayout llWallter;
    @BindView(R.id.ll_left_setup)
    LinearLayout llLeftSetup;
    /**
     * Opens OneKeyBackActivity with no role or status check.
     */
    @BindView(R.id.ll_one_back)
    LinearLayout llOneBack;
    @BindView(R.id.tv_verification)
    RoundCornerTextView tvVerification;
    /**
     * Second order row. It is shown only to user type "1" of store type "2"; initView hides it in
     * the other cases it handles.
     */
    @BindView(R.id.ll_order_two)
    LinearLayout llOrderTwo;

    /**
     * Last parsed summary from index or black_index, both read as StoreIndex. It is null until the
     * first reply arrives, and click paths that need examine status or store name return early
     * while it is null.
     */
    private StoreIndex storeIndex;
    /**
     * Side-panel data for store type "1". The switch listener reads its phone and remind flags
     * before opening or closing.
     */
    private StoreLeftIndex storeLeftIndex;
    /**
     * Side-panel data for store type "2". The switch listener reads the nested store's phone flag,
     * the instructions remind and the video status from it.
     */
    private BlackStoreLeftIndex blackStoreLeftIndex;

    /**
     * Request code shared by both scanner launches; the two flows are told apart by scanType, not
     * by this code.
     */
    private int REQUEST_CODE = 11;
    /**
     * Set just before each scanner launch and read in onActivityResult: 0 expects an "order_code="
     * payload, 1 an "order_qrno=" payload.
     */
    private int scanType = 0; //核销0 黑坑1
    /**
     * Time of the back press that last showed the exit hint. Starting at 0 makes the first press
     * always show the hint, because the elapsed time is then the whole clock value.
     */
    private long mExitTime;
    /**
     * Gate for the switch listener. It is false while the switch is placed in code, so those
     * setChecked calls do not reach the server, and true once showLeftIndex has synced the switch.
     */
    private boolean isSwitch = false;

    /**
     * Creates the request client for this screen, bound to this activity.
     */
    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    /**
     * The drawer root serves as this screen's title view.
     */
    @Override
    public View getTitleView() {
        return llLayout;
    }

    /**
     * Layout that every BindView field below is resolved against.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Startup order: publish the instance, register for events, fire the version check, then load
     * data with initView, and only afterwards attach listeners in bindView. initView leaves
     * isSwitch false, so the switch listener stays inert until a side-panel reply has set the
     * switch.
     */
    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        mActivity = this;
        // Needed for mainEventBus to receive MAIN events. onDestroy undoes it, and the pair must
        // stay balanced because EventBus throws when the same subscriber registers twice.
        EventBus.getDefault().register(this);
        // The reply is parsed as VersionUpdate, and the update dialog opens only when the server's
        // code is strictly higher than the installed version code. For example, 12 against 11
        // shows it, while 11 against 11 does not. A null result, a null version, or any exception
        // while parsing or comparing skips the prompt.
        api.get_sign(mContext, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String msg, String data) {
                try {
                    VersionUpdate versionUpdate = GsonUtil.GsonToBean(data, VersionUpdate.class);
                    if (versionUpdate != null) {
                        if (versionUpdate.getVersion() != null) {
                            if (versionUpdate.getVersion().getCode() > DataCleanManager.getVersionCode(mContext)) {
                                new VersionUpdateDialog(mContext, versionUpdate, "MAIN").show();
                            }
                        }
                    }
                } catch (Exception e1) {
                }
            }
        });
        initView();
        bindView();
    }

    //初始化数据
    private void initView() {
        // Cleared first so that the setChecked calls made while rendering the new side-panel reply
        // do not fire open/close requests. This matters on refresh and on MAIN events, when the
        // gate is already true.
        isSwitch = false;
        // The screen refreshes by pull only; there is no paging.
        srHome.setEnableLoadMore(false);
        // Store type picks the endpoints, the hint text, the badge and which drawer items show.
        // Values other than "1" and "2" send no index request, so the summary fields keep their
        // earlier contents.
        if (UserStore.getInstance().getStore_type().equals("1")) {
            tvOpenHint.setText("*开店需先完善商家介绍/用户须知/封面视频信息");
            ivStoreType.setImageResource(R.mipmap.img_home_bigfish);
            tvStoreType.setText("大鱼审核");
            llLeftIntroduce.setVisibility(View.VISIBLE);
            llOrderTwo.setVisibility(View.GONE);
            // Summary and side panel load as two independent requests whose replies may arrive in
            // either order. Only the summary reply ends the pull-to-refresh animation.
            api.index(mContext, UserStore.getInstance().getStore_id(), new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    srHome.finishRefresh();
                    // Stored before rendering so the click handlers and the switch listener can
                    // read examine status and store name later.
                    storeIndex = GsonUtil.GsonToBean(data, StoreIndex.class);
                    showIndexData(storeIndex);
                }
            });
            // Fills storeLeftIndex and the drawer. showLeftIndex also places the switch and then
            // opens the isSwitch gate.
            api.user_left_index(mContext, UserStore.getInstance().getStore_id(), new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    storeLeftIndex = GsonUtil.GsonToBean(data, StoreLeftIndex.class);
                    showLeftIndex(storeLeftIndex);
                }
            });
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            tvOpenHint.setText("*开店需先完善用户须知/封面视频信息");
            ivStoreType.setImageResource(R.mipmap.img_blackpit_grade);
            tvStoreType.setText("黑坑成绩");
            llLeftIntroduce.setVisibility(View.GONE);
            // The second order row appears only for user type "1" here; store type "1" always
            // hides it.
            if (UserStore.getInstance().getUser_type().equals("1")) {
                llOrderTwo.setVisibility(View.VISIBLE);
            } else {
                llOrderTwo.setVisibility(View.GONE);
            }
            // Store type "2" uses the black_* endpoints, but its summary reply is still parsed
            // into the same StoreIndex and shown by the same showIndexData.
            api.black_index(mContext, UserStore.getInstance().getStore_id(), new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    srHome.finishRefresh();
                    storeIndex = GsonUtil.GsonToBean(data, StoreIndex.class);
                    showIndexData(storeIndex);
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                }
            });
            api.black_left_index(mContext, UserStore.getInstance().getStore_id(), new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    // The BlackStoreLeftIndex overload of showLeftIndex is chosen by the
                    // argument's declared type.
                    blackStoreLeftIndex = GsonUtil.GsonToBean(data, BlackStoreLeftIndex.class);
                    showLeftIndex(blackStoreLeftIndex);
                }
            });
        }
        // Role visibility. For staff, the staff and comment tiles become INVISIBLE and keep their
        // space in the layout, while the store and wallet tiles become GONE and collapse. The
        // staff card in the drawer replaces the store one. Any other user type leaves visibility
        // as the layout or an earlier call set it.
        if (UserStore.getInstance().getUser_type().equals("1")) { //店铺显示
            llStaff.setVisibility(View.VISIBLE);
            llComment.setVisibility(View.VISIBLE);
            llStore.setVisibility(View.VISIBLE);
            llWaller.setVisibility(View.VISIBLE);
            llLeftStaff.setVisibility(View.GONE);
            tvStaffStore.setVisibility(View.GONE);
            llLeftStaffStatus.setVisibility(View.GONE);
        } else if (UserStore.getInstance().getUser_type().equals("2")) { //员工显示
            llStaff.setVisibility(View.INVISIBLE);
            llComment.setVisibility(View.INVISIBLE);
            llStore.setVisibility(View.GONE);
            llWaller.setVisibility(View.GONE);
            llLeftStaff.setVisibility(View.VISIBLE);
            tvStaffStore.setVisibility(View.VISIBLE);
            llLeftStaffStatus.setVisibility(View.VISIBLE);
        }
    }

    private void bindView() {
        // Pull-to-refresh reruns the whole load, which also closes the switch gate until the new
        // side-panel reply arrives.
        srHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initView();
            }
        });
        // Called for user taps and for programmatic setChecked alike, hence the isSwitch gate.
        // CompoundButton does not call the listener again for a setChecked made from inside it, so
        // the corrections below change the switch silently. Checks run in this order: pending
        // certification, bound phone, complete info, then the server request.
        swStoreStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isSwitch) {
                    if (storeIndex != null) {
                        // Examine status "1" blocks any change. A user who was closing also just
                        // gets the toast, and no request is sent.
                        if (storeIndex.getExamine_status().equals("1")) {
                            ToastUtil.showShort(mContext, "待认证商家暂不能开店");
                            swStoreStatus.setChecked(false);
                            return;
                        }
                    }
                    // Store type "1" reads storeLeftIndex; every other type falls through to the
                    // BlackStoreLeftIndex branch.
                    if (UserStore.getInstance().getStore_type().equals("1")) {
                        // Phone flag 0 stops the change. Staff get only a toast, while others get
                        // a phone-binding dialog that back or an outside tap cannot dismiss. The
                        // switch is forced off either way, so a close attempt ends off with no
                        // request sent.
                        if (storeLeftIndex.getIsPhoneChecked() == 0) {
                            if (UserStore.getInstance().getUser_type().equals("2")) {
                                ToastUtil.showShort(mContext, "店铺未绑定手机号，暂不能进行开店，请联系老板");
                            } else {
                                final BindingPhoneDialog bindingPhoneDialog = new BindingPhoneDialog(mContext);
                                bindingPhoneDialog.setCancelable(false);
                                bindingPhoneDialog.setCanceledOnTouchOutside(false);
                                bindingPhoneDialog.show();
                            }
                            swStoreStatus.setChecked(false);
                            return;
                        }
                        // Blocking rule for type "1": content remind 1, instructions remind 1, or
                        // video remind 0. Video remind 1, labelled as awaiting review, does not
                        // block. For example, codes 0, 0, 1 let the request through, while 0, 1, 2
                        // stop it.
                        if (storeLeftIndex.getShow_content_remind() == 1 ||
                                storeLeftIndex.getShow_instructions_remind() == 1 ||
                                storeLeftIndex.getShow_video_remind() == 0) {
                            ToastUtil.showShort(mContext, "信息未完善不能开店");
                            // Reverts the user's change. The listener runs after the state flips,
                            // so isChecked() equals isChecked here: turning on is undone to off,
                            // and turning off goes back to on.
                            if (swStoreStatus.isChecked()) {
                                swStoreStatus.setChecked(false);
                            } else {
                                swStoreStatus.setChecked(true);
                            }
                            return;
                        }
                        // This request carries only the store id, the same for opening and
                        // closing; the label shown on success is picked from the local isChecked.
                        api.open_store(mContext, UserStore.getInstance().getStore_id(), new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String msg, String data) {
                                // All three status labels are updated, including the ones hidden
                                // for the current role, so the main card and both drawer cards
                                // agree.
                                if (isChecked) {
                                    tvStoreStatus.setText("营业中");
                                    tvStoreStatus.setBackgroundResource(R.drawable.corner_home_do_business);
                                    tvLeftStore.setText("营业中");
                                    tvLeftStore.setBackgroundResource(R.drawable.corner_home_do_business);
                                    tvLeftStaffStore.setText("营业中");
                                    tvLeftStaffStore.setBackgroundResource(R.drawable.corner_home_do_business);
                                } else {
                                    tvStoreStatus.setText("已闭店");
                                    tvStoreStatus.setBackgroundResource(R.drawable.corner_home_not_business);
                                    tvLeftStore.setText("已闭店");
                                    tvLeftStore.setBackgroundResource(R.drawable.corner_home_not_business);
                                    tvLeftStaffStore.setText("已闭店");
                                    tvLeftStaffStore.setBackgroundResource(R.drawable.corner_home_not_business);
                                }
                            }

                            // Runs outside the listener, so setChecked here would notify it. The
                            // gate is dropped just for that call: true becomes false, the switch
                            // goes off with no request, and the gate goes back to true. The switch
                            // ends unchecked whether the user was opening or closing.
                            @Override
                            public void onRequestError(int code, String msg) {
                                super.onRequestError(code, msg);
                                final boolean gate = isSwitch;
                                isSwitch = false;
                                swStoreStatus.setChecked(false);
                                isSwitch = gate;
                            }
                        });
                    } else {
                        // Type "2" reads the phone flag from the nested store object; a flag of 0
                        // is handled exactly as in the type "1" branch.
                        if (blackStoreLeftIndex.getStore().getIsPhoneChecked() == 0) {
                            if (UserStore.getInstance().getUser_type().equals("2")) {
                                ToastUtil.showShort(mContext, "店铺未绑定手机号，暂不能进行开店，请联系老板");
                            } else {
                                final BindingPhoneDialog bindingPhoneDialog = new BindingPhoneDialog(mContext);
                                bindingPhoneDialog.setCancelable(false);
                                bindingPhoneDialog.setCanceledOnTouchOutside(false);
                                bindingPhoneDialog.show();
                            }
                            swStoreStatus.setChecked(false);
                            return;
                        }
                        // Blocking rule for type "2": instructions remind 1 or video status 0.
                        // Unlike type "1", the switch is forced off rather than reverted, so a
                        // close attempt with missing info ends off with no request.
                        if (blackStoreLeftIndex.getShow_instructions_remind() == 1 ||
                                blackStoreLeftIndex.getVideo_status() == 0) {
                            ToastUtil.showShort(mContext, "信息未完善不能开店");
                            swStoreStatus.setChecked(false);
                            return;
                        }
                        // Unlike open_store, this request sends the desired state: "1" to open and
                        // "2" to close, the same codes the side panel's store_status uses.
                        api.black_open_store(mContext, isChecked ? "1" : "2", new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String msg, String data) {
                                if (isChecked) {
                                    tvStoreStatus.setText("营业中");
                                    tvStoreStatus.setBackgroundResource(R.drawable.corner_home_do_business);
                                    tvLeftStore.setText("营业中");
                                    tvLeftStore.setBackgroundResource(R.drawable.corner_home_do_business);
                                    tvLeftStaffStore.setText("营业中");
                                    tvLeftStaffStore.setBackgroundResource(R.drawable.corner_home_do_business);
                                } else {
                                    tvStoreStatus.setText("已闭店");
                                    tvStoreStatus.setBackgroundResource(R.drawable.corner_home_not_business);
                                    tvLeftStore.setText("已闭店");
                                    tvLeftStore.setBackgroundResource(R.drawable.corner_home_not_business);
                                    tvLeftStaffStore.setText("已闭店");
                                    tvLeftStaffStore.setBackgroundResource(R.drawable.corner_home_not_business);
                                }
                            }

                            @Override
                            public void onRequestError(int code, String msg) {
                                // Same gated reset as the type "1" error path: the switch ends
                                // unchecked without the listener sending anything.
                                super.onRequestError(code, msg);
                                final boolean gate = isSwitch;
                                isSwitch = false;
                                swStoreStatus.setChecked(false);
                                isSwitch = gate;
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Every listed view lands here, and the switch below picks the action by view id.
     */
    @OnClick({R.id.iv_avatar, R.id.tv_store_name, R.id.tv_verification, R.id.ll_verification, R.id.ll_wait_verification,
            R.id.ll_total_earnings, R.id.ll_commodity, R.id.ll_all_order, R.id.ll_staff, R.id.ll_video,
            R.id.ll_comment, R.id.ll_store_type, R.id.ll_today_order_number, R.id.ll_today_order_money,
            R.id.ll_wallter, R.id.ll_left_info, R.id.ll_left_notice, R.id.ll_left_introduce, R.id.ll_left_photo,
            R.id.ll_left_setup, R.id.ll_left_video, R.id.ll_one_back})
    public void onViewClicked(View view) {
        // Returns early when TimeUtil.isFastClick reports a rapid repeat.
        if (TimeUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_store_name:
            case R.id.iv_avatar:
                llLayout.openDrawer(Gravity.START);
                break;
            case R.id.tv_verification:  // 核销
                // Needs the summary, so nothing happens before the first reply. Status "1" only
                // shows a toast, "2" scans with scanType 0, and "3" or any other value does
                // nothing.
                if (storeIndex == null) {
                    break;
                }
                if (storeIndex.getExamine_status().equals("1")) {
                    ToastUtil.showShort(mContext, "待认证商家暂不支持此操作");
                } else if (storeIndex.getExamine_status().equals("2")) {
                    scanType = 0;
                    // startActivityForResult routes the scanner's reply to onActivityResult under
                    // REQUEST_CODE.
                    startActivityForResult(new Intent(MainActivity.this, ScanCodeActivity.class), REQUEST_CODE);
                }
                break;
            case R.id.ll_verification:
                AllOrderActivity.start(mContext, 2);
                break;
            case R.id.ll_wait_verification:
                AllOrderActivity.start(mContext, 1);
                break;
            case R.id.ll_total_earnings: //累计入账
                RecordedActivity.start(mContext, 2);
                break;
            case R.id.ll_commodity: //商品
                // Same gate as verification: with no summary, or with status "3" or another value,
                // the click has no effect.
                if (storeIndex == null) {
                    break;
                }
                if (storeIndex.getExamine_status().equals("1")) {
                    ToastUtil.showShort(mContext, "待认证商家暂不支持此操作");
                } else if (storeIndex.getExamine_status().equals("2")) {
                    CommodityActivity.start(mContext, storeIndex.getStore_name());
                }
                break;
            case R.id.ll_all_order: //全部订单
                AllOrderActivity.start(mContext, 0);
                break;
            case R.id.ll_staff: //员工
                StaffActivity.start(mContext);
                break;
            case R.id.ll_video: //钓鱼视频
                FisheryVideoActivity.start(mContext);
                break;
            case R.id.ll_comment: //评价
                CommentActivity.start(mContext);
                break;
            case R.id.ll_store_type: //黑坑成绩或大鱼审核
                // Type "1" opens BigFishActivity directly. Type "2" scans with scanType 1, and
                // only a loaded summary with status "1" stops it, so a missing summary or status
                // "3" still launches the scanner.
                if (UserStore.getInstance().getStore_type().equals("1")) {
                    BigFishActivity.start(mContext);
                } else if (UserStore.getInstance().getStore_type().equals("2")) {
                    if (storeIndex != null) {
                        if (storeIndex.getExamine_status().equals("1")) {
                            ToastUtil.showShort(mContext, "待认证商家暂不支持此操作");
                            swStoreStatus.setChecked(false);
                            return;
                        }
                    }
                    scanType = 1;
                    startActivityForResult(new Intent(MainActivity.this, ScanCodeActivity.class), REQUEST_CODE);
                }
                break;
            case R.id.ll_today_order_number: //今日订单
                ToDayOrderActivity.start(mContext, 0);
                break;
            case R.id.ll_today_order_money: //今日核销
                ToDayVerificationActivity.start(mContext);
                break;
            case R.id.ll_wallter: //我的钱包
                MyWalletActivity.start(mContext);
                break;
            case R.id.ll_left_info: //商家信息
                // Passes the current examine status on to the info screen; nothing happens before
                // the summary arrives.
                if (storeIndex == null) {
                    break;
                }
                StoreInfoActivity.start(mContext, storeIndex.getExamine_status());
                break;
            case R.id.ll_left_introduce: //商家介绍
                StoreReferralActivity.start(mContext);
                break;
            case R.id.ll_left_photo: //封面图片
                CoverImageActivity.start(mContext);
                break;
            case R.id.ll_left_video: //封面视频
                CoverVideoActivity.start(mContext);
                break;
            case R.id.ll_left_notice: //商家公告
                StoreNoticeActivity.start(mContext);
                break;
            case R.id.ll_left_setup: //系统设置
                if (storeIndex == null) {
                    break;
                }
                // Settings takes the store name from the summary, so this click does nothing until
                // the summary has loaded.
                String store_name = storeIndex.getStore_name();
                SetupActivity.start(mContext, store_name);
                break;
            case R.id.ll_one_back: // 一键回填
                OneKeyBackActivity.start(mContext);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Exit needs two presses within 2000 ms. A press at 10000 with mExitTime 0 shows the hint
        // and records 10000. A second press at 11500 gives 1500 and exits, while one at 12500
        // gives 2500 and shows the hint again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtil.showShort(this, "再按一次退出");
            mExitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
            super.onBackPressed();
        }
    }

    /**
     * Renders the summary for either store type. A null argument, for example from an unparsable
     * reply, leaves the views unchanged.
     */
    private void showIndexData(StoreIndex storeIndex) {
        if (storeIndex != null) {
            tvStoreName.setText(storeIndex.getStore_name());
            // An empty or null logo shows the bundled image.
            if (TextUtils.isEmpty(storeIndex.getLogo())) {
                ivAvatar.setImageResource(R.mipmap.img_login_logo);
            } else {
                // The signature changes on every call, so Glide treats each load as a new cache
                // key and fetches the logo again even when its URL is unchanged.
                // skipMemoryCache(false) leaves the memory cache on.
                RequestOptions options = RequestOptions.circleCropTransform().skipMemoryCache(false)
                        .signature(new ObjectKey(System.currentTimeMillis()));
                Glide.with(mContext).load(storeIndex.getLogo()).apply(options).into(ivAvatar);
            }
            // Examine codes: "1" pending and "3" rejected share the not-verified background, and
            // "2" verified gets its own. A null or other code leaves the previous text.
            if (storeIndex.getExamine_status() != null) {
                switch (storeIndex.getExamine_status()) {
                    case "1":
                        tvExamineStatus.setText("待认证");
                        tvExamineStatus.setBackgroundResource(R.drawable.corner_home_not_aut);
                        break;
                    case "2":
                        tvExamineStatus.setText("已认证");
                        tvExamineStatus.setBackgroundResource(R.drawable.corner_home_aut);
                        break;
                    case "3":
                        tvExamineStatus.setText("已驳回");
                        tvExamineStatus.setBackgroundResource(R.drawable.corner_home_not_aut);
                        break;
                }
            }
            // Store status "1" means open and "2" closed. Only the main label changes here; the
            // switch is set in showLeftIndex.
            if (storeIndex.getStore_status() != null) {
                switch (storeIndex.getStore_status()) {
                    case "1":
                        tvStoreStatus.setText("营业中");
                        tvStoreStatus.setBackgroundResource(R.drawable.corner_home_do_business);
                        break;
                    case "2":
                        tvStoreStatus.setText("已闭店");
                        tvStoreStatus.setBackgroundResource(R.drawable.corner_home_not_business);
                        break;
                }
            }
            // Remind flag "0" hides the main-card hint and "1" shows it; other values keep its
            // current visibility.
            switch (storeIndex.getIs_show_remind()) {
                case "0":
                    tvShowRemind.setVisibility(View.GONE);
                    break;
                case "1":
                    tvShowRemind.setVisibility(View.VISIBLE);
                    break;
            }
            // Counts and money are shown exactly as the strings the server sent, without
            // formatting.
            tvTodayOrderNumber.setText(storeIndex.getToday_order_number());
            tvTodayOrderMoney.setText(storeIndex.getToday_order_money());
            tvTotalEarnings.setText(storeIndex.getTotal_earnings());
            tvBalance.setText(storeIndex.getBalance());
        }
    }

    /**
     * Renders type "1" side-panel data into the staff card or the store card, picked by user type.
     * Both branches set the store status label and the switch before opening the isSwitch gate, so
     * those setChecked calls send nothing.
     */
    private void showLeftIndex(StoreLeftIndex storeLeftIndex) {
        if (storeLeftIndex != null) {
            // Any user type other than "2" takes the store card branch.
            if (UserStore.getInstance().getUser_type().equals("2")) { //员工
                // Without a staff object nothing is drawn and isSwitch stays false, so the switch
                // stays inert until a later reply.
                if (storeLeftIndex.getStaff() != null) {
                    tvStaffName.setText(storeLeftIndex.getStaff().getName());
                    // The staff card shows the store's logo, not a personal photo.
                    if (TextUtils.isEmpty(storeLeftIndex.getStore().getLogo())) {
                        ivStaffAvatar.setImageResource(R.mipmap.img_login_logo);
                    } else {
                        RequestOptions options = RequestOptions.circleCropTransform().skipMemoryCache(false)
                                .signature(new ObjectKey(System.currentTimeMillis()));
                        Glide.with(mContext).load(storeLeftIndex.getStore().getLogo()).apply(options).into(ivStaffAvatar);
                    }
                    tvStaffPhone.setText("手机：" + storeLeftIndex.getStaff().getPhone());
                    tvStaffStore.setText("所属店铺：" + storeLeftIndex.getStore().getStore_name());
                    if (storeLeftIndex.getStore().getExamine_status() != null) {
                        switch (storeLeftIndex.getStore().getExamine_status()) {
                            case "1":
                                tvLeftStaffExamine.setText("待认证");
                                tvLeftStaffExamine.setBackgroundResource(R.drawable.corner_home_not_aut);
                                break;
                            case "2":
                                tvLeftStaffExamine.setText("已认证");
                                tvLeftStaffExamine.setBackgroundResource(R.drawable.corner_home_aut);
                                break;
                            case "3":
                                tvLeftStaffExamine.setText("已驳回");
                                tvLeftStaffExamine.setBackgroundResource(R.drawable.corner_home_not_aut);
                                break;
                        }
                    }
                    if (storeLeftIndex.getStore().getStore_status() != null) {
                        switch (storeLeftIndex.getStore().getStore_status()) {
                            case "1":
                                tvLeftStaffStore.setText("营业中");
                                tvLeftStaffStore.setBackgroundResource(R.drawable.corner_home_do_business);
                                // Set while isSwitch is still false, so the listener ignores this
                                // change.
                                swStoreStatus.setChecked(true);
                                break;
                            case "2":
                                tvLeftStaffStore.setText("已闭店");
                                tvLeftStaffStore.setBackgroundResource(R.drawable.corner_home_not_business);
                                swStoreStatus.setChecked(false);
                                break;
                        }
                    }
                    // Opens the gate only after the switch matches the server's state.
                    isSwitch = true;
                    switch (storeLeftIndex.getShow_content_remind()) {
                        case 0:
                            tvLeftShowRemind.setVisibility(View.GONE);
                            break;
                        case 1:
                            tvLeftShowRemind.setVisibility(View.VISIBLE);
                            break;
                    }
                    switch (storeLeftIndex.getShow_instructions_remind()) {
                        case 0:
                            tvLeftNoticeShowRemind.setVisibility(View.GONE);
                            break;
                        case 1:
                            tvLeftNoticeShowRemind.setVisibility(View.VISIBLE);
                            break;
                    }
                    // Video remind: 0 asks the user to complete the info, 1 shows awaiting review,
                    // and 2 hides the label. In the switch listener only 0 blocks opening.
                    switch (storeLeftIndex.getShow_video_remind()) {
                        case 0:
                            tvLeftVideoShowRemind.setVisibility(View.VISIBLE);
                            tvLeftVideoShowRemind.setText("请完善信息");
                            break;
                        case 1:
                            tvLeftVideoShowRemind.setVisibility(View.VISIBLE);
                            tvLeftVideoShowRemind.setText("信息待审核");
                            break;
                        case 2:
                            tvLeftVideoShowRemind.setVisibility(View.GONE);
                            break;
                    }
                }
            } else {  //店铺
                // The store card shows the store name and logo where the staff card shows the
                // staff member.
                tvLeftName.setText(storeLeftIndex.getStore().getStore_name());
                if (TextUtils.isEmpty(storeLeftIndex.getStore().getLogo())) {
                    ivLeftAvatar.setImageResource(R.mipmap.img_login_logo);
                } else {
                    RequestOptions options = RequestOptions.circleCropTransform().skipMemoryCache(false)
                            .signature(new ObjectKey(System.currentTimeMillis()));
                    Glide.with(mContext).load(storeLeftIndex.getStore().getLogo()).apply(options).into(ivLeftAvatar);
                }
                if (storeLeftIndex.getStore().getExamine_status() != null) {
                    switch (storeLeftIndex.getStore().getExamine_status()) {
                        case "1":
                            tvLeftExamine.setText("待认证");
                            tvLeftExamine.setBackgroundResource(R.drawable.corner_home_not_aut);
                            break;
                        case "2":
                            tvLeftExamine.setText("已认证");
                            tvLeftExamine.setBackgroundResource(R.drawable.corner_home_aut);
                            break;
                        case "3":
                            tvLeftExamine.setText("已驳回");
                            tvLeftExamine.setBackgroundResource(R.drawable.corner_home_not_aut);
                            break;
                    }
                }
                if (storeLeftIndex.getStore().getStore_status() != null) {
                    switch (storeLeftIndex.getStore().getStore_status()) {
                        case "1":
                            tvLeftStore.setText("营业中");
                            tvLeftStore.setBackgroundResource(R.drawable.corner_home_do_business);
                            swStoreStatus.setChecked(true);
                            break;
                        case "2":
                            tvLeftStore.setText("已闭店");
                            tvLeftStore.setBackgroundResource(R.drawable.corner_home_not_business);
                            swStoreStatus.setChecked(false);
                            break;
                    }
                }
                // Same gate order as the staff branch: switch first, then isSwitch.
                isSwitch = true;
                switch (storeLeftIndex.getShow_content_remind()) {
                    case 0:
                        tvLeftShowRemind.setVisibility(View.GONE);
                        break;
                    case 1:
                        tvLeftShowRemind.setVisibility(View.VISIBLE);
                        break;
                }
                switch (storeLeftIndex.getShow_instructions_remind()) {
                    case 0:
                        tvLeftNoticeShowRemind.setVisibility(View.GONE);
                        break;
                    case 1:
                        tvLeftNoticeShowRemind.setVisibility(View.VISIBLE);
                        break;
                }
                switch (storeLeftIndex.getShow_video_remind()) {
                    case 0:
                        tvLeftVideoShowRemind.setVisibility(View.VISIBLE);
                        tvLeftVideoShowRemind.setText("请完善信息");
                        break;
                    case 1:
                        tvLeftVideoShowRemind.setVisibility(View.VISIBLE);
                        tvLeftVideoShowRemind.setText("信息待审核");
                        break;
                    case 2:
                        tvLeftVideoShowRemind.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }

    /**
     * Type "2" counterpart of the overload above, with the same layout and gate order. Staff name
     * and phone come from getRealname and getMobile, and the video label follows getVideo_status
     * with the same 0/1/2 meaning.
     */
    private void showLeftIndex(BlackStoreLeftIndex blackLeftIndex) {
        if (blackLeftIndex != null) {
            if (UserStore.getInstance().getUser_type().equals("2")) { //员工
                // A missing staff object again leaves isSwitch false and draws nothing.
                if (blackLeftIndex.getStaff() != null) {
                    tvStaffName.setText(blackLeftIndex.getStaff().getRealname());
                    if (TextUtils.isEmpty(blackLeftIndex.getStore().getLogo())) {
                        ivStaffAvatar.setImageResource(R.mipmap.img_login_logo);
                    } else {
                        RequestOptions options = RequestOptions.circleCropTransform().skipMemoryCache(false)
                                .signature(new ObjectKey(System.currentTimeMillis()));
                        Glide.with(mContext).load(blackLeftIndex.getStore().getLogo()).apply(options).into(ivStaffAvatar);
                    }
                    tvStaffPhone.setText("手机：" + blackLeftIndex.getStaff().getMobile());
                    tvStaffStore.setText("所属店铺：" + blackLeftIndex.getStore().getStore_name());
                    if (blackLeftIndex.getStore().getExamine_status() != null) {
                        switch (blackLeftIndex.getStore().getExamine_status()) {
                            case "1":
                                tvLeftStaffExamine.setText("待认证");
                                tvLeftStaffExamine.setBackgroundResource(R.drawable.corner_home_not_aut);
                                break;
                            case "2":
                                tvLeftStaffExamine.setText("已认证");
                                tvLeftStaffExamine.setBackgroundResource(R.drawable.corner_home_aut);
                                break;
                            case "3":
                                tvLeftStaffExamine.setText("已驳回");
                                tvLeftStaffExamine.setBackgroundResource(R.drawable.corner_home_not_aut);
                                break;
                        }
                    }
                    if (blackLeftIndex.getStore().getStore_status() != null) {
                        switch (blackLeftIndex.getStore().getStore_status()) {
                            case "1":
                                tvLeftStaffStore.setText("营业中");
                                tvLeftStaffStore.setBackgroundResource(R.drawable.corner_home_do_business);
                                // Set while isSwitch is still false, so no request follows.
                                swStoreStatus.setChecked(true);
                                break;
                            case "2":
                                tvLeftStaffStore.setText("已闭店");
                                tvLeftStaffStore.setBackgroundResource(R.drawable.corner_home_not_business);
                                swStoreStatus.setChecked(false);
                                break;
                        }
                    }
                    isSwitch = true;
                    switch (blackLeftIndex.getShow_content_remind()) {
                        case 0:
                            tvLeftShowRemind.setVisibility(View.GONE);
                            break;
                        case 1:
                            tvLeftShowRemind.setVisibility(View.VISIBLE);
                            break;
                    }
                    switch (blackLeftIndex.getShow_instructions_remind()) {
                        case 0:
                            tvLeftNoticeShowRemind.setVisibility(View.GONE);
                            break;
                        case 1:
                            tvLeftNoticeShowRemind.setVisibility(View.VISIBLE);
                            break;
                    }
                    // Video status 0 is also the value that blocks opening in the switch listener
                    // for this store type.
                    switch (blackLeftIndex.getVideo_status()) {
                        case 0:
                            tvLeftVideoShowRemind.setVisibility(View.VISIBLE);
                            tvLeftVideoShowRemind.setText("请完善信息");
                            break;
                        case 1:
                            tvLeftVideoShowRemind.setVisibility(View.VISIBLE);
                            tvLeftVideoShowRemind.setText("信息待审核");
                            break;
                        case 2:
                            tvLeftVideoShowRemind.setVisibility(View.GONE);
                            break;
                    }
                }
            } else {  //店铺
                tvLeftName.setText(blackLeftIndex.getStore().getStore_name());
                if (TextUtils.isEmpty(blackLeftIndex.getStore().getLogo())) {
                    ivLeftAvatar.setImageResource(R.mipmap.img_login_logo);
                } else {
                    RequestOptions options = RequestOptions.circleCropTransform().skipMemoryCache(false)
                            .signature(new ObjectKey(System.currentTimeMillis()));
                    Glide.with(mContext).load(blackLeftIndex.getStore().getLogo()).apply(options).into(ivLeftAvatar);
                }
                if (blackLeftIndex.getStore().getExamine_status() != null) {
                    switch (blackLeftIndex.getStore().getExamine_status()) {
                        case "1":
                            tvLeftExamine.setText("待认证");
                            tvLeftExamine.setBackgroundResource(R.drawable.corner_home_not_aut);
                            break;
                        case "2":
                            tvLeftExamine.setText("已认证");
                            tvLeftExamine.setBackgroundResource(R.drawable.corner_home_aut);
                            break;
                        case "3":
                            tvLeftExamine.setText("已驳回");
                            tvLeftExamine.setBackgroundResource(R.drawable.corner_home_not_aut);
                            break;
                    }
                }
                if (blackLeftIndex.getStore().getStore_status() != null) {
                    switch (blackLeftIndex.getStore().getStore_status()) {
                        case "1":
                            tvLeftStore.setText("营业中");
                            tvLeftStore.setBackgroundResource(R.drawable.corner_home_do_business);
                            swStoreStatus.setChecked(true);
                            break;
                        case "2":
                            tvLeftStore.setText("已闭店");
                            tvLeftStore.setBackgroundResource(R.drawable.corner_home_not_business);
                            swStoreStatus.setChecked(false);
                            break;
                    }
                }
                // The gate opens last here too, after the switch has been synced.
                isSwitch = true;
                switch (blackLeftIndex.getShow_content_remind()) {
                    case 0:
                        tvLeftShowRemind.setVisibility(View.GONE);
                        break;
                    case 1:
                        tvLeftShowRemind.setVisibility(View.VISIBLE);
                        break;
                }
                switch (blackLeftIndex.getShow_instructions_remind()) {
                    case 0:
                        tvLeftNoticeShowRemind.setVisibility(View.GONE);
                        break;
                    case 1:
                        tvLeftNoticeShowRemind.setVisibility(View.VISIBLE);
                        break;
                }
                switch (blackLeftIndex.getVideo_status()) {
                    case 0:
                        tvLeftVideoShowRemind.setVisibility(View.VISIBLE);
                        tvLeftVideoShowRemind.setText("请完善信息");
                        break;
                    case 1:
                        tvLeftVideoShowRemind.setVisibility(View.VISIBLE);
                        tvLeftVideoShowRemind.setText("信息待审核");
                        break;
                    case 2:
                        tvLeftVideoShowRemind.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }

    /**
     * Only replies for REQUEST_CODE that carry an Intent are handled, and resultCode is not
     * checked. The parent call at the end runs for every path except the early return on missing
     * extras.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type: 1 = scan succeeded, 2 = scan failed
            if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                // scanType, set when the scanner was launched, decides which prefix the text must
                // contain.
                String result = bundle.getString(CodeUtils.RESULT_STRING);
                if (scanType == 0) {
                    // replace removes every occurrence of the prefix and keeps whatever surrounds
                    // it: "order_code=A123" becomes "A123", and "pre?order_code=A123" becomes
                    // "pre?A123". A bare "order_code=" leaves an empty string, which sends nothing
                    // and shows no dialog.
                    if (result.contains("order_code=")) {
                        String newResult = result.replace("order_code=", "");
                        if (newResult != null && !newResult.equals("")) {
                            // The order is looked up on the endpoint for the store type; other
                            // types send nothing.
                            if (UserStore.getInstance().getStore_type().equals("1")) {
                                api.order_details(mContext, newResult, new IBaseRequestImp<String>() {
                                    @Override
                                    public void onRequestSuccess(String msg, String data) {
                                        // Opens the order screen with the stripped code, not with
                                        // the parsed detail. A null parse or any exception shows
                                        // the error dialog instead.
                                        try {
                                            OrderDetail orderDetail = GsonUtil.GsonToBean(data, OrderDetail.class);
                                            if (orderDetail != null) {
                                                MyOrderActivity.start(mContext, newResult, "1");
                                            } else {
                                                new CodeHintDialog(mContext, "二维码错误").show();
                                            }
                                        } catch (Exception e1) {
                                            new CodeHintDialog(mContext, "二维码错误").show();
                                        }
                                    }
                                });
                            } else if (UserStore.getInstance().getStore_type().equals("2")) {
                                // Same check through black_order_details. The parsed
                                // BlackOrderDetail only decides success, and the stripped code is
                                // what gets passed on.
                                api.black_order_details(mContext, newResult, new IBaseRequestImp<String>() {
                                    @Override
                                    public void onRequestSuccess(String msg, String data) {
                                        try {
                                            BlackOrderDetail orderDetail = GsonUtil.GsonToBean(data, BlackOrderDetail.class);
                                            if (orderDetail != null) {
                                                MyOrderActivity.start(mContext, newResult, "1");
                                            } else {
                                                new CodeHintDialog(mContext, "二维码错误").show();
                                            }
                                        } catch (Exception e1) {
                                            new CodeHintDialog(mContext, "二维码错误").show();
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        // Text without the prefix is rejected before any request is made.
                        new CodeHintDialog(mContext, "二维码错误").show();
                    }
                } else {
                    // scanType 1 expects the "order_qrno=" prefix, stripped the same way; an empty
                    // remainder again does nothing.
                    if (result.contains("order_qrno=")) {
                        String newResult = result.replace("order_qrno=", "");
                        if (newResult != null && !newResult.equals("")) {
                            // Unlike the order lookups, the parsed BlackGrade itself is handed to
                            // the next screen.
                            api.black_pk_examine(mContext, newResult, new IBaseRequestImp<String>() {
                                @Override
                                public void onRequestSuccess(String msg, String data) {
                                    BlackGrade blackGrade = GsonUtil.GsonToBean(data, BlackGrade.class);
                                    if (blackGrade != null) {
                                        BlackGradeActivity.start(mContext, blackGrade);
                                    } else {
                                        new CodeHintDialog(mContext, "二维码错误").show();
                                    }
                                }

                                @Override
                                public void onRequestError(int code, String msg) {
                                    super.onRequestError(code, msg);
                                    // After the inherited error handling, the server's message is
                                    // also shown as a toast.
                                    ToastUtil.showShort(mContext, msg);
                                }
                            });
                        }
                    } else {
                        new CodeHintDialog(mContext, "二维码错误").show();
                    }
                }
            } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
                // A failed scan shows the same error dialog; any other result type is ignored.
                new CodeHintDialog(mContext, "二维码错误").show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Delivered on the main thread because initView touches views. Only Event.MAIN triggers the
     * reload; every other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
        if (event.getEVENT_TYPE() == Event.MAIN) {
            initView();
        }
    }

    @Override
    protected void onDestroy() {
        // Balances the register call in onBaseCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Launches this screen from the given Context with a plain Intent and no flags.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }
}
