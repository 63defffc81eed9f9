/*
 * Runs the three-page personal certification form for a merchant: store basics, then owner
 * identity, then supporting photos, with one of three sections shown at a time. Each "next" button
 * checks its page's fields before moving on, and the last button checks the remaining photos and
 * submits. Values come from text fields, two selection dialogs through the public storeType and
 * storeFeature setters, a business-hours picker, an EventBus location event, and a media picker
 * whose images are compressed and routed into seven photo slots by photoSlot. When a store is
 * passed in, its earlier submission is loaded and prefilled, and submission goes to the review
 * endpoint (status "3") or the certification endpoint, sending new files plus the URLs of removed
 * server images. When no store is passed, a first-time submission is sent instead, and on success
 * the returned user record is persisted and copied into the UserStore singleton before the success
 * screen opens.
 */
package com.bridavan.fishregimentMerchant.activity.aut;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cmcy.medialib.utils.MediaSelector;
import com.welrarix.lib_base.PermissionActivity;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.net.BaseBack;
import com.welrarix.lib_base.utils.AppPath;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.LoadingProgress;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.activity.login.LoginActivity;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.bean.Source;
import com.bridavan.fishregimentMerchant.bean.StoreAutPersonal;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.dialog.StoreFeatureDialog;
import com.bridavan.fishregimentMerchant.dialog.StoreTypeDialog;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.DateUtil;
import com.bridavan.fishregimentMerchant.utils.DeviceIdFactory;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.IDCard;
import com.bridavan.fishregimentMerchant.utils.SaveObjectUtils;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;
import com.bridavan.fishregimentMerchant.view.SingleOptionsPicker;
import com.bridavan.fishregimentMerchant.view.UMExpandLayout;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 个人认证
 */
public class AutPersonalActivity extends BaseActivity {

    /**
     * Used as the context for toasts, dialogs, Glide loads and requests throughout, including
     * inside the anonymous callbacks.
     */
    private Context mContext = this;
    /**
     * Returned by getTitleView as this screen's title view.
     */
    @BindView(R.id.ll_layout)
    View ll_layout;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;

    /**
     * Read from the "PHONE" extra in initView. It is handed back to LoginActivity when the user
     * switches account, and it is written into the saved UserStore after a successful submission.
     */
    private String phone = "";
    /**
     * Read from the "STORE" extra. When it is null or its user id is "", the form is a first-time
     * submission. Otherwise it selects which endpoint loads and resubmits the earlier data, and
     * showData takes the store type from it.
     */
    private UserStore store;
    /**
     * Written only by currentPage(int), which shows the section for 0, 1 or 2.
     */
    private int currentPage = 0;    //0基础  1老板 2银行

    //权限请求码，同时作为图片压缩阈值
    private final int CODE = 500;

    // 店铺名称
    @BindView(R.id.et_store_name)
    EditText etStoreName;
    // 商家类型
    @BindView(R.id.et_store_type)
    EditText etStoreType;
    //营业时间
    @BindView(R.id.et_business_hours)
    EditText etBusinessHours;
    //商家特色
    @BindView(R.id.et_store_feature)
    EditText etStoreFeature;
    //商家地址
    @BindView(R.id.et_store_site)
    EditText etStoreSite;
    //详细地址
    @BindView(R.id.et_detail_site)
    EditText etDetailSite;
    //老板真实姓名
    @BindView(R.id.et_boss_name)
    EditText etBossName;
    //老板手机号
    @BindView(R.id.et_boss_phone)
    EditText etBossPhone;
    //老板身份证
    @BindView(R.id.et_boss_card)
    EditText etBossCard;
    //身份证正面
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    //身份证反面
    @BindView(R.id.iv_card_verso)
    ImageView ivCardVerso;
    //合作协议
    @BindView(R.id.iv_cooperation_agreement)
    ImageView ivCooperationAgreement;
    //商家经营场所证明文件
    @BindView(R.id.iv_prove_file)
    ImageView ivProveFile;
    //场地环境照片
    @BindView(R.id.iv_scene_environmentt)
    ImageView ivSceneEnvironmentt;
    //经营人与场地合影
    @BindView(R.id.iv_group_photo)
    ImageView ivGroupPhoto;
    //手持身份证与业务合作合同在经营场所合影
    @BindView(R.id.iv_operator_photo)
    ImageView ivOperatorPhoto;
    /**
     * Each delete icon is made visible when its slot gets an image, either from showData or from
     * the compression callback. It is hidden again by its own click case, which also resets the
     * slot.
     */
    @BindView(R.id.iv_front_delete)
    ImageView ivFrontDelete;
    @BindView(R.id.iv_verso_delete)
    ImageView ivVersoDelete;
    @BindView(R.id.iv_cooperation_agreement_delete)
    ImageView ivCooperationAgreementDelete;
    @BindView(R.id.iv_prove_file_delete)
    ImageView ivProveFileDelete;
    @BindView(R.id.iv_scene_environment_delete)
    ImageView ivSceneEnvironmentDelete;
    @BindView(R.id.iv_group_photo_delete)
    ImageView ivGroupPhotoDelete;
    @BindView(R.id.iv_operator_photo_delete)
    ImageView ivOperatorPhotoDelete;

    //基础
    @BindView(R.id.rl_basics)
    RelativeLayout rlBasics;
    /**
     * Opens StoreLocationActivity, the same as tapping the store address field.
     */
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    /**
     * Validates page 0 and moves to page 1 only if every check passes.
     */
    @BindView(R.id.tv_basics_next)
    RoundCornerTextView tvBasicsNext;

    //老板
    @BindView(R.id.rl_boss)
    RelativeLayout rlBoss;

    /**
     * Returns to page 0 without validating the owner fields already typed.
     */
    @BindView(R.id.tv_boss_last)
    RoundCornerTextView tvBossLast;
    @BindView(R.id.tv_boss_next)
    RoundCornerTextView tvBossNext;
    //银行
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    /**
     * Returns to page 1 without checking the photo slots.
     */
    @BindView(R.id.tv_bank_last)
    RoundCornerTextView tvBankLast;
    /**
     * Runs the final photo checks and sends either the first-time submission or the resubmission.
     */
    @BindView(R.id.tv_bank_aut)
    RoundCornerTextView tvBankAut;

    /**
     * Created non-cancelable in onBaseCreate. It is shown right before each submit request and
     * dismissed in both the success and error callbacks of that request.
     */
    private LoadingProgress progress;
    /**
     * Holds the parsed earlier submission from the load request; it is only passed to showData.
     */
    private StoreAutPersonal storeAutPersonal;

    //营业时间
    private int select1, select2;

    //驳回展开显示
    @BindView(R.id.ll_fail)
    LinearLayout llFail;
    /**
     * Visible only when the store carries a refusal reason that is not null, not "" and not the
     * literal text "null".
     */
    @BindView(R.id.ll_fail_hint)
    LinearLayout llFailHint;
    @BindView(R.id.iv_fail_hint)
    ImageView ivFailHint;
    @BindView(R.id.tv_fail_hint)
    TextView tvFailHint;
    @BindView(R.id.tv_fail_reason)
    TextView tvFailReason;
    /**
     * Holds the refusal reason. It is re-measured and initialised collapsed after each load
     * attempt, and the ll_fail_hint row expands or collapses it.
     */
    @BindView(R.id.umel_fail)
    UMExpandLayout umelFail;


    /**
     * Supplies the layout that BaseActivity inflates for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_aut_personal;
    }

    private void bindView() {

    }

    /**
     * Creates the loading dialog, then runs initView, then makes sure the compression target
     * directory exists before any Luban run writes into it.
     */
    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        progress = new LoadingProgress(mContext);
        // A non-cancelable dialog cannot be dismissed by the user, so it stays until a request
        // callback dismisses it.
        progress.setCancelable(false);

        initView();
        bindView();

        // Luban's setTargetDir in the media callback points at this same path. mkdirs also creates
        // any missing parent directories.
        File compressedImageFile = new File(new AppPath(mContext).getImgCompressPath());
        if (!compressedImageFile.exists()) {
            compressedImageFile.mkdirs();
        }
    }

    /**
     * Hands BaseActivity the root view bound from R.id.ll_layout.
     */
    @Override
    public View getTitleView() {
        return ll_layout;
    }

    /**
     * Supplies a new Api bound to this activity for its network calls.
     */
    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    /**
     * The device id sent with every load and submit request. It is set in initView before the
     * first of those requests is made.
     */
    private String uuid;
    /**
     * Sets up the form in a fixed order: permission request, EventBus registration, first page,
     * device id, the feature option list, then the optional load of an earlier submission.
     */
    private void initView() {

        // Asks for storage and location permissions through PermissionActivity, using CODE (500)
        // as the request code. The setup below continues without waiting for the result.
        Intent intent = new Intent(AutPersonalActivity.this, PermissionActivity.class);
        intent.putExtra("PERMISSIONS", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
        AutPersonalActivity.this.startActivityForResult(intent, CODE);

        // Registration must happen before StoreLocationActivity can post its result, because
        // walletEventBus only receives events while registered. onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // The form always opens on the basics page.
        currentPage(0);

        uuid = DeviceIdFactory.getInstance(this).getDeviceUuid();

        // Clearing first keeps the "全部" placeholder (id "0") as the single first entry. The server
        // options are appended after it when the request returns.
        sources.clear();
        Source part = new Source();
        part.setId("0");
        part.setName("全部");
        sources.add(0, part);
        // Loads the feature options asynchronously into the same list that StoreFeatureDialog
        // receives. If the dialog opens before this returns, the list holds only the placeholder.
        api.source(mContext, "1003", new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String msg, String data) {
                sources.addAll(GsonUtil.GsonToList(data, Source.class));
            }
        });

        // The extra keys match the ones written by start() at the bottom of this class.
        phone = getIntent().getStringExtra("PHONE");

        store = (UserStore) getIntent().getSerializableExtra("STORE");

        // An existing store with a non-empty user id means a previous submission exists to load
        // and later resubmit.
        if (store != null && !store.getUser_id().equals("")) {
            // Examine status "3" marks a rejected submission, which is loaded through the review
            // endpoint instead of the certification endpoint.
            if (store.getExamine_status().equals("3")) {
                // The rejection area is shown before the request so it is visible even while the
                // load is in flight.
                llFail.setVisibility(View.VISIBLE);
                
                // Loads the rejected submission by store id. Both callbacks then set up the
                // refusal reason area, so the reason is shown even when the load fails.
                api.review_individual_store(mContext, uuid, store.getStore_id(), new IBaseRequestImp<BaseBack>() {
                    @Override
                    public void onRequestSuccess(String msg, BaseBack data) {
                        // Parse errors are swallowed so the refusal hint and expand layout below
                        // are still set up. In that case the form simply stays empty.
                        try {
                            storeAutPersonal = GsonUtil.GsonToBean(data.getData(), StoreAutPersonal.class);
                            if (storeAutPersonal != null) {
                                showData(storeAutPersonal);
                            }
                        } catch (Exception e) {
                        }

                        // A refusal reason counts as absent when it is null, empty, or the literal
                        // text "null". Only a real reason shows the expand row.
                        if (store.getRefuse() != null && !store.getRefuse().equals("") && !store.getRefuse().equals("null")) {
                            tvFailReason.setText(store.getRefuse());
                            llFailHint.setVisibility(View.VISIBLE);
                        } else {
                            llFailHint.setVisibility(View.GONE);
                        }


                        // The layout is re-measured after the reason text is set and is then set
                        // collapsed with initExpand(false).
                        umelFail.reSetViewDimensions();
                        umelFail.initExpand(false);

                        // Repeats the visibility decision with a null check on the status. In this
                        // branch the status was already "3" when the request was made.
                        if (store.getExamine_status() != null && store.getExamine_status().equals("3")) {
                            llFail.setVisibility(View.VISIBLE);
                        } else {
                            llFail.setVisibility(View.GONE);
                        }

                    }

                    // On a failed load the form fields stay at their defaults, but the refusal
                    // reason from the passed store is still displayed.
                    @Override
                    public void onRequestError(int code, String msg) {
                        super.onRequestError(code, msg);

                        if (store.getRefuse() != null && !store.getRefuse().equals("") && !store.getRefuse().equals("null")) {
                            tvFailReason.setText(store.getRefuse());
                            llFailHint.setVisibility(View.VISIBLE);
                        } else {
                            llFailHint.setVisibility(View.GONE);
                        }

                        umelFail.reSetViewDimensions();
                        umelFail.initExpand(false);
                    }
                });
            } else {
                // A store that is not rejected hides the rejection area and loads its data through
                // the certification endpoint.
                llFail.setVisibility(View.GONE);
                api.certification_individual_store(mContext, uuid, store.getStore_id(), new IBaseRequestImp<BaseBack>() {
                    @Override
                    public void onRequestSuccess(String msg, BaseBack data) {
                        try {
                            storeAutPersonal = GsonUtil.GsonToBean(data.getData(), StoreAutPersonal.class);
                            if (storeAutPersonal != null) {
                                showData(storeAutPersonal);
                            }
                        } catch (Exception e) {
                        }
                    }

                    // Uses the same refusal-reason handling as the review branch's error path.
                    @Override
                    public void onRequestError(int code, String msg) {
                        super.onRequestError(code, msg);
                        if (store.getRefuse() != null && !store.getRefuse().equals("") && !store.getRefuse().equals("null")) {
                            tvFailReason.setText(store.getRefuse());
                            llFailHint.setVisibility(View.VISIBLE);
                        } else {
                            llFailHint.setVisibility(View.GONE);
                        }

                        umelFail.reSetViewDimensions();
                        umelFail.initExpand(false);
                    }
                });
            }
        }


    }

    /**
     * One handler serves every clickable view. Taps that TimeUtil reports as a fast repeat are
     * dropped before the switch.
     */
    @OnClick({R.id.ll_location, R.id.tv_basics_next, R.id.tv_boss_next, R.id.tv_boss_last, R.id.tv_bank_last, R.id.tv_bank_aut, R.id.ll_fail_hint, R.id.ll_switch, R.id.et_store_type, R.id.et_store_feature, R.id.et_business_hours, R.id.iv_card_front, R.id.iv_card_verso, R.id.iv_cooperation_agreement, R.id.iv_prove_file, R.id.iv_scene_environmentt, R.id.iv_group_photo, R.id.iv_operator_photo, R.id.et_store_site, R.id.iv_front_delete, R.id.iv_verso_delete, R.id.iv_cooperation_agreement_delete, R.id.iv_prove_file_delete, R.id.iv_scene_environment_delete, R.id.iv_group_photo_delete, R.id.iv_operator_photo_delete})
    public void onViewClicked(View view) {
        if (TimeUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // Every delete case follows the same pattern. A value containing "http" is a server
            // image, so its URL is kept in the matching del field for the resubmission, while a
            // local path is just dropped. The slot is then reset to its placeholder, the icon is
            // hidden, and the picker's default selection is emptied.
            case R.id.iv_group_photo_delete:
                if (groupPhotoPic != null && !groupPhotoPic.equals("")) {
                    if (groupPhotoPic != null && groupPhotoPic.contains("http")) {
                        delGroupPhotoPic = groupPhotoPic;
                    }
                    groupPhotoPic = "";
                    ivGroupPhoto.setImageResource(R.mipmap.img_qualifications);
                    ivGroupPhotoDelete.setVisibility(View.GONE);
                    // The size check matters because images loaded by showData are never added to
                    // these lists. Deleting one of those leaves the list empty, and remove(0)
                    // would throw.
                    if (groupPhotos.size() > 0) {
                        groupPhotos.remove(0);
                    }
                }

                break;
            case R.id.iv_operator_photo_delete:
                if (operatorPhotoPic != null && !operatorPhotoPic.equals("")) {
                    if (operatorPhotoPic != null && operatorPhotoPic.contains("http")) {
                        delOperatorPhotoPic = operatorPhotoPic;
                    }
                    operatorPhotoPic = "";
                    ivOperatorPhoto.setImageResource(R.mipmap.img_qualifications);
                    ivOperatorPhotoDelete.setVisibility(View.GONE);
                    if (operatorPhotos.size() > 0) {
                        operatorPhotos.remove(0);
                    }
                }

                break;
            case R.id.iv_scene_environment_delete:
                if (sceneEnvironmentPic != null && !sceneEnvironmentPic.equals("")) {
                    if (sceneEnvironmentPic != null && sceneEnvironmentPic.contains("http")) {
                        delSceneEnvironmentPic = sceneEnvironmentPic;
                    }

                    sceneEnvironmentPic = "";
                    ivSceneEnvironmentt.setImageResource(R.mipmap.img_qualifications);
                    ivSceneEnvironmentDelete.setVisibility(View.GONE);
                    if (sceneEnvironments.size() > 0) {
                        sceneEnvironments.remove(0);
                    }
                }

                break;
            case R.id.iv_prove_file_delete:
                if (proveFilePic != null && !proveFilePic.equals("")) {
                    if (proveFilePic != null && proveFilePic.contains("http")) {
                        delProveFilePic = proveFilePic;
                    }

                    proveFilePic = "";
                    ivProveFile.setImageResource(R.mipmap.img_qualifications);
                    ivProveFileDelete.setVisibility(View.GONE);
                    if (proveFiles.size() > 0) {
                        proveFiles.remove(0);
                    }

                }

                break;
            case R.id.iv_cooperation_agreement_delete:
                if (cooperationAgreementPic != null && !cooperationAgreementPic.equals("")) {
                    if (cooperationAgreementPic != null && cooperationAgreementPic.contains("http")) {
                        delCooperationAgreementPic = cooperationAgreementPic;
                    }

                    cooperationAgreementPic = "";
                    ivCooperationAgreement.setImageResource(R.mipmap.img_qualifications);
                    ivCooperationAgreementDelete.setVisibility(View.GONE);
                    if (cooperationAgreements.size() > 0) {
                        cooperationAgreements.remove(0);
                    }
                }

                break;
            // The ID card slots reset to their own hint images instead of the generic
            // qualifications placeholder.
            case R.id.iv_verso_delete:
                if (identityReversePic != null && !identityReversePic.equals("")) {
                    if (identityReversePic != null && identityReversePic.contains("http")) {
                        delCardReverse = identityReversePic;
                    }

                    identityReversePic = "";
                    ivCardVerso.setImageResource(R.mipmap.img_card_verso_hint);
                    ivVersoDelete.setVisibility(View.GONE);
                    if (cardVersos.size() > 0) {
                        cardVersos.remove(0);
                    }
                }

                break;
            case R.id.iv_front_delete:
                if (identityFrontPic != null && !identityFrontPic.equals("")) {
                    if (identityFrontPic != null && identityFrontPic.contains("http")) {
                        delCardFront = identityFrontPic;
                    }
                    identityFrontPic = "";
                    ivCardFront.setImageResource(R.mipmap.img_card_front_hint);
                    ivFrontDelete.setVisibility(View.GONE);
                    if (cardFronts.size() > 0) {
                        cardFronts.remove(0);
                    }
                }

                break;
            // Logs out. The server call's result is ignored, and the local user data is cleared
            // immediately whether or not the call succeeds.
            case R.id.ll_switch:
                if (store != null && !store.getUser_id().equals("")) {
                    api.login_out(mContext, store.getUser_id(), store.getUser_type(), store.getStore_type(), new IBaseRequestImp<String>() {
                        @Override
                        public void onRequestSuccess(String msg, String data) {
                        }
                    });
                }
                // Clears the persisted user record, the UserStore singleton fields and the saved
                // app token, so the next screen starts with no logged-in user.
                new SaveObjectUtils(this, "user_info_key").setObject("user_info", null);
                UserStore.getInstance().setUser_id("");
                UserStore.getInstance().setUser_type("");
                UserStore.getInstance().setStore_id("");
                UserStore.getInstance().setStore_type("");
                UserStore.getInstance().setUser_phone("");
                SPUtil.save(this, "apptoken", "apptoken_key", "");
                Intent intent = new Intent();
                intent.setClass(this, LoginActivity.class);
                intent.putExtra("PHONE", phone);
                // With CLEAR_TOP, if a LoginActivity is already in the task, the activities above
                // it are finished. finish() then removes this screen as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            // Checks the page-2 photos in a fixed order, and the first missing one shows its toast
            // and stops. The fields of pages 0 and 1 were checked when their next buttons were
            // pressed. The same store test as in initView then picks resubmission or first-time
            // submission.
            case R.id.tv_bank_aut:
                if (TextUtils.isEmpty(cooperationAgreementPic)) {
                    ToastUtil.showShort(mContext, "请上传合作协议");
                    return;
                }

                if (TextUtils.isEmpty(proveFilePic)) {
                    ToastUtil.showShort(mContext, "请上传商家经营场所证明文件");
                    return;
                }

                if (TextUtils.isEmpty(sceneEnvironmentPic)) {
                    ToastUtil.showShort(mContext, "请上传场地环境照片");
                    return;
                }

                if (TextUtils.isEmpty(groupPhotoPic)) {
                    ToastUtil.showShort(mContext, "请上传经营人与场地合影");
                    return;
                }

                if (TextUtils.isEmpty(operatorPhotoPic)) {
                    ToastUtil.showShort(mContext, "请上传手持身份证与业务合作合同在经营场所合影");
                    return;
                }

                if (store != null && !store.getUser_id().equals("")) {
                    postAnewStoreAut();
                } else {
                    postStoreAut();
                }


                break;
            // Going back needs no validation, and the values already entered stay in the fields.
            case R.id.tv_bank_last:
                //切换老板
                currentPage(1);
                break;
            // Checks the basics page in order: name, type, both hours, feature, region, detailed
            // address. The type, feature, hours and region are checked through the values set by
            // the dialogs, picker and location event, not through the field text.
            case R.id.tv_basics_next:
                //切换老板
                storeName = etStoreName.getText().toString();
                if (TextUtils.isEmpty(storeName)) {
                    ToastUtil.showShort(this, "请输入商家名称");
                    return;
                }

                if (TextUtils.isEmpty(typeCode)) {
                    ToastUtil.showShort(this, "请选择商家类型");
                    return;
                }

                if (TextUtils.isEmpty(businessStart) || TextUtils.isEmpty(businessEnd)) {
                    ToastUtil.showShort(this, "请选择营业时间");
                    return;
                }

                if (TextUtils.isEmpty(featureCode)) {
                    ToastUtil.showShort(this, "请选择商家特色");
                    return;
                }

                if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(area)) {
                    ToastUtil.showShort(this, "请选择店铺地址");
                    return;
                }

                detailSite = etDetailSite.getText().toString();
                if (TextUtils.isEmpty(detailSite)) {
                    ToastUtil.showShort(this, "请输入详细地址");
                    return;
                }

                currentPage(1);
                break;
            // Checks the owner page in order: name, phone, ID number, then the front and back card
            // photos.
            case R.id.tv_boss_next:
                //切换银行
                bossName = etBossName.getText().toString();
                if (TextUtils.isEmpty(bossName)) {
                    ToastUtil.showShort(this, "请输入真实姓名");
                    return;
                }

                bossPhone = etBossPhone.getText().toString();

                // For example, "13812345678" has 11 characters and matches. "013812345678" also
                // matches the regex through its optional leading 0, but it has 12 characters, so
                // the length check rejects it.
                if (TextUtils.isEmpty(bossPhone) || bossPhone.length() != 11 || !bossPhone.matches(REGEX_PHONE)) {
                    ToastUtil.showShort(this, "请输入正确手机号");
                    return;
                }

                bossCard = etBossCard.getText().toString();

                // A ParseException from the ID card check is treated the same as an invalid
                // number.
                try {
                    if (!IDCard.IDCardValidate(bossCard)) {
                        ToastUtil.showShort(mContext, "请输入正确的身份证号");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    ToastUtil.showShort(mContext, "请输入正确的身份证号");
                    return;
                }

                if (TextUtils.isEmpty(identityFrontPic)) {
                    ToastUtil.showShort(mContext, "请上传身份证正面");
                    return;
                }

                if (TextUtils.isEmpty(identityReversePic)) {
                    ToastUtil.showShort(mContext, "请上传身份证反面");
                    return;
                }

                currentPage(2);
                break;
            case R.id.tv_boss_last:
                //切换基础资料
                currentPage(0);
                break;
            // These slot numbers 1 to 7 are the same ones selectorPhotos and the compression
            // callback use to pick the target list, field and view.
            case R.id.iv_operator_photo://手持身份证与业务合作合同合影
                selectorPhotos(7);
                break;
            case R.id.iv_group_photo://经营人与场地合影
                selectorPhotos(6);
                break;
            case R.id.iv_scene_environmentt://场地环境照片
                selectorPhotos(5);
                break;
            case R.id.iv_prove_file://商家经营场所证明文件
                selectorPhotos(4);
                break;
            case R.id.iv_cooperation_agreement://合作协议
                selectorPhotos(3);
                break;
            case R.id.iv_card_verso://身份证反面
                selectorPhotos(2);
                break;
            case R.id.iv_card_front://身份证正面
                selectorPhotos(1);
                break;
            // Toggles by reading the current label. "展开" expands and switches to "收起", "收起"
            // collapses and switches back, and any other text does nothing.
            case R.id.ll_fail_hint:
                if (tvFailHint.getText().equals("展开")) {
                    ivFailHint.setImageResource(R.mipmap.img_aut_fail_up);
                    tvFailHint.setText("收起");
                    umelFail.expand();
                } else if (tvFailHint.getText().equals("收起")) {
                    ivFailHint.setImageResource(R.mipmap.img_aut_fail_down);
                    tvFailHint.setText("展开");
                    umelFail.collapse();
                }
                break;
            // Opens the type dialog with the current typeCode. typeCode and its field text are
            // changed only by the public storeType method and by showData.
            case R.id.et_store_type://商家类型(黑坑/游钓)
                new StoreTypeDialog(mContext, typeCode, "1").show();
                break;
            // Passes the shared sources list, which starts with the "全部" placeholder and then the
            // server options. featureCode is changed only by storeFeature and by showData.
            case R.id.et_store_feature://商家特色
                new StoreFeatureDialog(mContext, sources, "2").show();
                break;
            case R.id.et_business_hours:
                initCustomOptionPicker();
                break;
            // Both views open the location screen. A chosen place arrives as an Event.AUT_LOCATION
            // MessageEvent handled by walletEventBus.
            case R.id.et_store_site:
            case R.id.ll_location:
                StoreLocationActivity.start(mContext);
                break;
        }
    }

    /**
     * For 0, 1 and 2, exactly one of the three sections is visible. Any other value is stored but
     * leaves the visibility unchanged.
     */
    private void currentPage(int currentPage) {
        this.currentPage = currentPage;
        if (currentPage == 0) {
            //切换基础资料
            rlBoss.setVisibility(View.GONE);
            rlBank.setVisibility(View.GONE);
            rlBasics.setVisibility(View.VISIBLE);
        } else if (currentPage == 1) {
            //切换老板
            rlBasics.setVisibility(View.GONE);
            rlBank.setVisibility(View.GONE);
            rlBoss.setVisibility(View.VISIBLE);
        } else if (currentPage == 2) {
            //切换银行
            rlBasics.setVisibility(View.GONE);
            rlBoss.setVisibility(View.GONE);
            rlBank.setVisibility(View.VISIBLE);

        }
    }


    //营业时间
    private void initCustomOptionPicker() {//条件选择器初始化

        // Hides the soft keyboard first so the picker is not covered by it. This is only possible
        // when a view has focus.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    0);//隐藏键盘
        }

        // Builds 25 start options: "全天" at index 0, then "00" to "23" at indices 1 to 24.
        final List<String> hours = new ArrayList<>();
        hours.add("全天");
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hours.add("0" + i);
            } else {
                hours.add("" + i);
            }
        }

        // endHours runs parallel to hours. Index 0 holds only "全天", and each of indices 1 to 24
        // holds "01" to "24". The i < 9 check pads correctly: i = 8 gives "09" and i = 9 gives
        // "10".
        final List<List<String>> endHours = new ArrayList<>();
        List<String> mis = new ArrayList<>();
        mis.add("全天");
        endHours.add(mis);
        for (int j = 0; j < hours.size(); j++) {

            List<String> items = new ArrayList<>();

            if (!hours.get(j).equals("全天")) {
                for (int i = 0; i < 24; i++) {
                    if (i < 9) {
                        items.add("0" + (i + 1));
                    } else {
                        items.add("" + (i + 1));
                    }
                }
                endHours.add(items);
            }
        }


        // select1 and select2 reopen the picker at the last chosen positions.
        SingleOptionsPicker<String> pickerView = new SingleOptionsPicker<>(this, select1, select2, hours, endHours,
                new SingleOptionsPicker.OnPickerOptionsClickListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String time = "";
                        // Choosing "全天" stores 00:00 to 24:00, but the field shows the text "全天".
                        if (hours.get(options1).equals("全天")) {
                            time = hours.get(options1);
                            businessStart = "00:00";
                            businessEnd = "24:00";
                        } else {
                            // For example, options1 = 9 picks "08", giving "08:00", and options2 =
                            // 17 picks endHours[9][17] = "18", giving "18:00". A true result from
                            // formastTimeDivision is treated as an invalid range.
                            String time1 = hours.get(options1) + ":" + "00";
                            String time2 = endHours.get(options1).get(options2) + ":" + "00";

                            boolean aBoolean = DateUtil.formastTimeDivision(time1, time2);
                            if (aBoolean) {
                                // On a rejected range the field falls back to the previous hours
                                // if both were set, otherwise it is cleared, and a toast explains
                                // the problem.
                                if (!businessStart.equals("") && !businessEnd.equals("")) {
                                    time = businessStart + " - " + businessEnd;
                                } else {
                                    time = "";
                                }
                                ToastUtil.showShort(mContext, "营业结束时间不能小于开始时间");
                            } else {
                                businessStart = time1;
                                businessEnd = time2;
                                time = businessStart + " - " + businessEnd;
                            }
                        }
                        etBusinessHours.setText(time);

                        // The indices are saved even for a rejected range, so the next opening
                        // starts at that rejected choice.
                        select1 = options1;
                        select2 = options2;
                    }
                });
        pickerView.show();
    }


    /**
     * Runs on the main thread because it writes to views. Only Event.AUT_LOCATION events are
     * handled, and any other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void walletEventBus(MessageEvent messageEvent) {
        if (messageEvent.getEVENT_TYPE() == Event.AUT_LOCATION) {
            PoiItem data = (PoiItem) messageEvent.getData();
            if (data != null) {
                // Province, city and district names fill the region, and the coordinates come from
                // the place's point.
                province = data.getProvinceName();
                city = data.getCityName();
                area = data.getAdName();

                lng = data.getLatLonPoint().getLongitude();
                lat = data.getLatLonPoint().getLatitude();

                // The region is shown as the three names joined with no separator, the same format
                // showData uses.
                String site = province + city + area;
                etStoreSite.setText(site);
                // The place snippet overwrites any detailed address the user had typed.
                detailSite = data.getSnippet();
                etDetailSite.setText(detailSite);

            }
        }
    }

    /**
     * The slot number of the picker that is open. 1 is the card front, 2 the back, 3 the
     * agreement, 4 the premises proof, 5 the scene, 6 the group photo and 7 the operator photo.
     */
    private int photoSlot = 0;
    /**
     * Each list holds at most one original picker path. It is given back to the picker as its
     * default selection and is cleared and refilled when the compression succeeds.
     */
    private List<String> cardFronts = new ArrayList<>();
    private List<String> cardVersos = new ArrayList<>();
    private List<String> cooperationAgreements = new ArrayList<>();
    private List<String> proveFiles = new ArrayList<>();
    private List<String> sceneEnvironments = new ArrayList<>();
    private List<String> groupPhotos = new ArrayList<>();
    private List<String> operatorPhotos = new ArrayList<>();

    /**
     * Records the slot, then opens the picker with that slot's previous selection as the default.
     * The casts succeed because every list field is created as an ArrayList.
     */
    private void selectorPhotos(int type) {
        photoSlot = type;
        ArrayList<String> list = new ArrayList<>();
        switch (photoSlot) {
            case 1:
                list = (ArrayList<String>) cardFronts;
                break;
            case 2:
                list = (ArrayList<String>) cardVersos;
                break;
            case 3:
                list = (ArrayList<String>) cooperationAgreements;
                break;
            case 4:
                list = (ArrayList<String>) proveFiles;
                break;
            case 5:
                list = (ArrayList<String>) sceneEnvironments;
                break;
            case 6:
                list = (ArrayList<String>) groupPhotos;
                break;
            case 7:
                list = (ArrayList<String>) operatorPhotos;
                break;
        }
        // Allows the camera and at most one item, and results go to the shared
        // mediaSelectorListener.
        MediaSelector.get()
                .showCamera(true)
                .setSelectMode(1)
                .setMaxCount(1)
                .setMediaType(1)
                .setDefaultList(list)
                .setListener(mediaSelectorListener)
                .jump(this);
    }

    /**
     * Shared by all seven slots, so it relies on photoSlot to know which slot to fill.
     */
    MediaSelector.MediaSelectorListener mediaSelectorListener = new MediaSelector.MediaSelectorListener() {
        @Override
        public void onMediaResult(List<String> pathList) {
            // An empty result list does nothing, so the slot keeps its current image.
            if (pathList.size() > 0) {
                // Only the last path is used. It is kept final so the compression callback can
                // store this original path in the slot's list while the field stores the
                // compressed file's path.
                final String path = pathList.get(pathList.size() - 1);

                File file = new File(path);
                // ignoreBy(CODE) is Luban's size threshold in kilobytes, so images smaller than
                // 500 KB are not compressed. The filter excludes empty paths and GIF files from
                // compression.
                Luban.with(AutPersonalActivity.this.mContext).load(file).ignoreBy(CODE).setTargetDir(new AppPath(AutPersonalActivity.this.mContext).getImgCompressPath()).filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                }).setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // photoSlot was set in selectorPhotos before the picker opened. It decides
                        // which of the seven slots this result fills, with the same 1 to 7
                        // numbering as the click handlers.
                        switch (photoSlot) {
                            // Replacing a server image records its URL in delCardFront before the
                            // field is overwritten with the local compressed path. The other six
                            // cases do the same for their own slots.
                            case 1:
                                if (identityFrontPic != null && identityFrontPic.contains("http")) {
                                    delCardFront = identityFrontPic;
                                }
                                ivFrontDelete.setVisibility(View.VISIBLE);
                                cardFronts.clear();
                                cardFronts.add(path);
                                identityFrontPic = file.getAbsolutePath();
                                Glide.with(mContext).load(file.getAbsolutePath()).apply(new RequestOptions()).into(ivCardFront);
                                break;
                            case 2:
                                if (identityReversePic != null && identityReversePic.contains("http")) {
                                    delCardReverse = identityReversePic;
                                }
                                ivVersoDelete.setVisibility(View.VISIBLE);
                                cardVersos.clear();
                                cardVersos.add(path);
                                identityReversePic = file.getAbsolutePath();
                                Glide.with(mContext).load(file.getAbsolutePath()).apply(new RequestOptions()).into(ivCardVerso);
                                break;
                            case 3:
                                if (cooperationAgreementPic != null && cooperationAgreementPic.contains("http")) {
                                    delCooperationAgreementPic = cooperationAgreementPic;
                                }
                                ivCooperationAgreementDelete.setVisibility(View.VISIBLE);
                                cooperationAgreements.clear();
                                cooperationAgreements.add(path);
                                cooperationAgreementPic = file.getAbsolutePath();
                                Glide.with(mContext).load(file.getAbsolutePath()).apply(new RequestOptions()).into(ivCooperationAgreement);
                                break;
                            case 4:
                                if (proveFilePic != null && proveFilePic.contains("http")) {
                                    delProveFilePic = proveFilePic;
                                }
                                ivProveFileDelete.setVisibility(View.VISIBLE);
                                proveFiles.clear();
                                proveFiles.add(path);
                                proveFilePic = file.getAbsolutePath();
                                Glide.with(mContext).load(file.getAbsolutePath()).apply(new RequestOptions()).into(ivProveFile);
                                break;
                            case 5:
                                if (sceneEnvironmentPic != null && sceneEnvironmentPic.contains("http")) {
                                    delSceneEnvironmentPic = sceneEnvironmentPic;
                                }
                                ivSceneEnvironmentDelete.setVisibility(View.VISIBLE);
                                sceneEnvironments.clear();
                                sceneEnvironments.add(path);
                                sceneEnvironmentPic = file.getAbsolutePath();
                                Glide.with(mContext).load(file.getAbsolutePath()).apply(new RequestOptions()).into(ivSceneEnvironmentt);
                                break;
                            case 6:
                                if (groupPhotoPic != null && groupPhotoPic.contains("http")) {
                                    delGroupPhotoPic = groupPhotoPic;
                                }
                                ivGroupPhotoDelete.setVisibility(View.VISIBLE);
                                groupPhotos.clear();
                                groupPhotos.add(path);
                                groupPhotoPic = file.getAbsolutePath();
                                Glide.with(mContext).load(file.getAbsolutePath()).apply(new RequestOptions()).into(ivGroupPhoto);
                                break;
                            case 7:
                                if (operatorPhotoPic != null && operatorPhotoPic.contains("http")) {
                                    delOperatorPhotoPic = operatorPhotoPic;
                                }
                                ivOperatorPhotoDelete.setVisibility(View.VISIBLE);
                                operatorPhotos.clear();
                                operatorPhotos.add(path);
                                operatorPhotoPic = file.getAbsolutePath();
                                Glide.with(mContext).load(file.getAbsolutePath()).apply(new RequestOptions()).into(ivOperatorPhoto);
                                break;
                        }
                    }

                    // A compression failure only shows a toast, and the slot keeps its previous
                    // image.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShort(mContext, "图片压缩失败");
                    }
                }).launch();
            }

        }
    };

    //商家类型标识
    private String typeCode = "";

    /**
     * Accepts an optional leading 0, then 13, 14, 15, 17, 18 or 19, then exactly nine digits.
     * matches() requires the whole string to fit this pattern.
     */
    public static final String REGEX_PHONE = "0?(13|14|15|17|18|19)[0-9]{9}";

    /**
     * Sets both the code that is checked and submitted and the text the user sees.
     */
    public void storeType(String storeType, String code) {
        typeCode = code;
        etStoreType.setText(storeType);
    }

    //商家特色选项
    private List<Source> sources = new ArrayList<>();

    //商家特色标识
    private String featureCode = "";

    /**
     * Sets the submitted feature code and its displayed names together. The basics page checks
     * only the code.
     */
    public void storeFeature(String storeFeature, String code) {
        featureCode = code;
        etStoreFeature.setText(storeFeature);
    }

    /**
     * These values are filled by the page validations, the picker, the location event or showData,
     * and are submitted exactly as stored.
     */
    private String storeName = "", businessStart = "", businessEnd = "", province = "", city = "", area = "", detailSite = "";
    private String bossName = "", bossPhone = "", bossCard = "";
    /**
     * Each image field holds either a local compressed file path or a server URL from showData.
     * The "http" check in the delete and replace code tells the two apart.
     */
    private String identityFrontPic = "", identityReversePic = "", cooperationAgreementPic = "", proveFilePic = "", sceneEnvironmentPic = "", groupPhotoPic = "", operatorPhotoPic = "";
    /**
     * Server URLs of images the user removed or replaced. They are sent only with a resubmission
     * and stay "" otherwise.
     */
    private String delCardFront = "", delCardReverse = "", delCooperationAgreementPic = "", delProveFilePic = "", delSceneEnvironmentPic = "", delGroupPhotoPic = "", delOperatorPhotoPic = "";

    /**
     * Set by the location event or by showData. They stay 0.0 if neither ran.
     */
    private double lng, lat;

    /**
     * First-time submission. Empty image fields are sent as null files. A response code of "10000"
     * counts as success, any other code shows the server's message, and a missing body or code
     * shows a generic failure toast.
     */
    public void postStoreAut() {
        File cardFrontFile = TextUtils.isEmpty(identityFrontPic) ? null : new File(identityFrontPic);
        File cardReverseFFile = TextUtils.isEmpty(identityReversePic) ? null : new File(identityReversePic);
        File cooperationAgreementFile = TextUtils.isEmpty(cooperationAgreementPic) ? null : new File(cooperationAgreementPic);
        File proveFileFile = TextUtils.isEmpty(proveFilePic) ? null : new File(proveFilePic);
        File sceneEnvironmentFile = TextUtils.isEmpty(sceneEnvironmentPic) ? null : new File(sceneEnvironmentPic);
        File groupPhotoFile = TextUtils.isEmpty(groupPhotoPic) ? null : new File(groupPhotoPic);
        File operatorPhotoFile = TextUtils.isEmpty(operatorPhotoPic) ? null : new File(operatorPhotoPic);

        progress.show();
        api.individual_store(mContext, uuid, storeName, typeCode, province, city, area, detailSite, lng, lat, bossName, bossPhone, bossCard, cardFrontFile, cardReverseFFile, featureCode, businessStart, businessEnd, cooperationAgreementFile, proveFileFile, sceneEnvironmentFile, groupPhotoFile, operatorPhotoFile, new IBaseRequestImp<BaseBack>() {
            @Override
            public void onRequestSuccess(String msg, BaseBack data) {
                progress.dismiss();
                if (data != null && data.getCode() != null) {
                    if (data.getCode().equals("10000")) {

                        // On success the returned user record is persisted under "user_info_key"
                        // and copied field by field into the UserStore singleton, before the
                        // success screen opens and this one finishes.
                        UserStore userStore = GsonUtil.GsonToBean(data.getData(), UserStore.class);
                        // The saved record takes its phone number from the intent extra, not from
                        // the response.
                        userStore.setUser_phone(phone);

                        new SaveObjectUtils(AutPersonalActivity.this, "user_info_key").setObject("user_info", userStore);
                        UserStore.getInstance().setUser_id(userStore.getUser_id());//用户id
                        UserStore.getInstance().setUser_type(userStore.getUser_type());//用户类型
                        UserStore.getInstance().setStore_id(userStore.getStore_id());//商家id
                        UserStore.getInstance().setStore_type(userStore.getStore_type());//商家类型  1游钓 2黑坑
                        UserStore.getInstance().setUser_phone(userStore.getUser_phone());//用户手机
                        UserStore.getInstance().setRefuse(userStore.getRefuse());//驳回原因
                        UserStore.getInstance().setExamine_status(userStore.getExamine_status());//审核状态 3驳回
                        UserStore.getInstance().setBizUserId(userStore.getBizUserId());
                        UserStore.getInstance().setIs_yunenter(userStore.getIs_yunenter());
                        UserStore.getInstance().setMerchants_type(userStore.getMerchants_type());//商家合作等级

                        AutSuccessActivity.start(mContext);

                        finish();
                    } else {
                        ToastUtil.showShort(mContext, data.getMsg());
                    }
                } else {
                    ToastUtil.showShort(mContext, "认证失败");
                }

            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                progress.dismiss();
                ToastUtil.showShort(mContext, msg);
            }
        });

    }

    /**
     * Resubmission. A server URL is not an existing local file, so exists() turns it into null.
     * Only newly picked images are uploaded, and removed or replaced server images are listed in
     * the del fields.
     */
    public void postAnewStoreAut() {
        File cardFrontFile = TextUtils.isEmpty(identityFrontPic) ? null : new File(identityFrontPic);
        if (cardFrontFile != null) {
            if (!cardFrontFile.exists()) {
                cardFrontFile = null;
            }
        }
        File cardReverseFFile = TextUtils.isEmpty(identityReversePic) ? null : new File(identityReversePic);
        if (cardReverseFFile != null) {
            if (!cardReverseFFile.exists()) {
                cardReverseFFile = null;
            }
        }

        File cooperationAgreementFile = TextUtils.isEmpty(cooperationAgreementPic) ? null : new File(cooperationAgreementPic);
        if (cooperationAgreementFile != null) {
            if (!cooperationAgreementFile.exists()) {
                cooperationAgreementFile = null;
            }
        }

        File proveFileFile = TextUtils.isEmpty(proveFilePic) ? null : new File(proveFilePic);
        if (proveFileFile != null) {
            if (!proveFileFile.exists()) {
                proveFileFile = null;
            }
        }

        File sceneEnvironmentFile = TextUtils.isEmpty(sceneEnvironmentPic) ? null : new File(sceneEnvironmentPic);
        if (sceneEnvironmentFile != null) {
            if (!sceneEnvironmentFile.exists()) {
                sceneEnvironmentFile = null;
            }
        }

        File groupPhotoFile = TextUtils.isEmpty(groupPhotoPic) ? null : new File(groupPhotoPic);
        if (groupPhotoFile != null) {
            if (!groupPhotoFile.exists()) {
                groupPhotoFile = null;
            }
        }

        File operatorPhotoFile = TextUtils.isEmpty(operatorPhotoPic) ? null : new File(operatorPhotoPic);
        if (operatorPhotoFile != null) {
            if (!operatorPhotoFile.exists()) {
                operatorPhotoFile = null;
            }
        }


        progress.show();

        // Uses the same status test as the load in initView: "3" resubmits through the review
        // endpoint, any other status through certification. store is non-null here because the
        // bank button checks it before calling.
        if (store.getExamine_status().equals("3")) {
            api.review_individual_store(mContext, uuid, store.getStore_id(), storeName, typeCode, province, city, area, detailSite, lng, lat, bossName, bossPhone, bossCard, cardFrontFile, cardReverseFFile, featureCode, businessStart, businessEnd, cooperationAgreementFile, proveFileFile, sceneEnvironmentFile, groupPhotoFile, operatorPhotoFile, delCardFront, delCardReverse, delCooperationAgreementPic, delProveFilePic, delSceneEnvironmentPic, delGroupPhotoPic, delOperatorPhotoPic, new IBaseRequestImp<BaseBack>() {
                @Override
                public void onRequestSuccess(String msg, BaseBack data) {
                    progress.dismiss();
                    if (data != null && data.getCode() != null) {
                        if (data.getCode().equals("10000")) {

                            UserStore userStore = GsonUtil.GsonToBean(data.getData(), UserStore.class);
                            userStore.setUser_phone(phone);

                            new SaveObjectUtils(AutPersonalActivity.this, "user_info_key").setObject("user_info", userStore);
                            UserStore.getInstance().setUser_id(userStore.getUser_id());//用户id
                            UserStore.getInstance().setUser_type(userStore.getUser_type());//用户类型
                            UserStore.getInstance().setStore_id(userStore.getStore_id());//商家id
                            UserStore.getInstance().setStore_type(userStore.getStore_type());//商家类型  1游钓 2黑坑
                            UserStore.getInstance().setUser_phone(userStore.getUser_phone());//用户手机
                            UserStore.getInstance().setRefuse(userStore.getRefuse());//驳回原因
                            UserStore.getInstance().setExamine_status(userStore.getExamine_status());//审核状态 3驳回
                            UserStore.getInstance().setBizUserId(userStore.getBizUserId());
                            UserStore.getInstance().setIs_yunenter(userStore.getIs_yunenter());
                            UserStore.getInstance().setMerchants_type(userStore.getMerchants_type());//商家合作等级
                            AutSuccessActivity.start(mContext);

                            finish();
                        } else {
                            ToastUtil.showShort(mContext, data.getMsg());
                        }
                    } else {
                        ToastUtil.showShort(mContext, "认证失败");
                    }

                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    progress.dismiss();
                    ToastUtil.showShort(mContext, msg);
                }
            });
        } else {
            api.certification_individual_store(mContext, uuid, store.getStore_id(), storeName, typeCode, province, city, area, detailSite, lng, lat, bossName, bossPhone, bossCard, cardFrontFile, cardReverseFFile, featureCode, businessStart, businessEnd, cooperationAgreementFile, proveFileFile, sceneEnvironmentFile, groupPhotoFile, operatorPhotoFile, delCardFront, delCardReverse, delCooperationAgreementPic, delProveFilePic, delSceneEnvironmentPic, delGroupPhotoPic, delOperatorPhotoPic, new IBaseRequestImp<BaseBack>() {
                @Override
                public void onRequestSuccess(String msg, BaseBack data) {
                    progress.dismiss();
                    if (data != null && data.getCode() != null) {
                        if (data.getCode().equals("10000")) {

                            UserStore userStore = GsonUtil.GsonToBean(data.getData(), UserStore.class);
                            userStore.setUser_phone(phone);

                            new SaveObjectUtils(AutPersonalActivity.this, "user_info_key").setObject("user_info", userStore);
                            UserStore.getInstance().setUser_id(userStore.getUser_id());//用户id
                            UserStore.getInstance().setUser_type(userStore.getUser_type());//用户类型
                            UserStore.getInstance().setStore_id(userStore.getStore_id());//商家id
                            UserStore.getInstance().setStore_type(userStore.getStore_type());//商家类型  1游钓 2黑坑
                            UserStore.getInstance().setUser_phone(userStore.getUser_phone());//用户手机
                            UserStore.getInstance().setRefuse(userStore.getRefuse());//驳回原因
                            UserStore.getInstance().setExamine_status(userStore.getExamine_status());//审核状态 3驳回
                            UserStore.getInstance().setBizUserId(userStore.getBizUserId());
                            UserStore.getInstance().setIs_yunenter(userStore.getIs_yunenter());
                            UserStore.getInstance().setMerchants_type(userStore.getMerchants_type());//商家合作等级
                            AutSuccessActivity.start(mContext);

                            finish();
                        } else {
                            ToastUtil.showShort(mContext, data.getMsg());
                        }
                    } else {
                        ToastUtil.showShort(mContext, "认证失败");
                    }

                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    progress.dismiss();
                    ToastUtil.showShort(mContext, msg);
                }
            });
        }


    }


    /**
     * Fills every page from the loaded submission. The store type comes from the passed store, not
     * from the response.
     */
    private void showData(StoreAutPersonal data) {
        storeName = data.getStore_name();
        etStoreName.setText(storeName);

        typeCode = store.getStore_type();

        // A null type is turned into "" so the switch does not throw. Codes other than "1" and "2"
        // leave the type field text unchanged.
        switch (typeCode == null ? "" : typeCode) {
            case "1":
                etStoreType.setText("游钓");
                break;
            case "2":
                etStoreType.setText("黑坑");
                break;
        }

        businessStart = data.getBusiness_start();
        businessEnd = data.getBusiness_end();
        etBusinessHours.setText(businessStart + " - " + businessEnd);

        // Names are joined with "、" and ids with ",", then the trailing separator is cut off. For
        // example, labels (5, "A") and (8, "B") give "A、B" and, starting from an empty
        // featureCode, "5,8".
        if (data.getLabel_id() != null && data.getLabel_id().size() > 0) {
            String featureNames = "";
            for (StoreAutPersonal.LabelIdBean bean : data.getLabel_id()) {
                featureNames += bean.getName() + "、";
                featureCode += bean.getId() + ",";
            }
            featureNames = featureNames.substring(0, featureNames.length() - 1);
            featureCode = featureCode.substring(0, featureCode.length() - 1);
            etStoreFeature.setText(featureNames);
        }

        province = data.getProvince();
        city = data.getCity();
        area = data.getArea();

        // The same separator-free region format as the location event.
        etStoreSite.setText(province + city + area);

        detailSite = data.getAddress();
        etDetailSite.setText(detailSite);

        // Double.valueOf throws on a null or non-numeric value. Such a value is skipped, so the
        // rest of the form is still filled.
        try {
            lat = Double.valueOf(data.getLat());
            lng = Double.valueOf(data.getLng());
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }

        bossName = data.getRealname();
        etBossName.setText(bossName);

        bossPhone = data.getStore_phone();
        etBossPhone.setText(bossPhone);

        bossCard = data.getIdentity_card();
        etBossCard.setText(bossCard);

        // Server images are kept as URL strings and their slot lists stay empty, so the picker
        // opens with no default selection for them.
        identityFrontPic = data.getIdentity_front_pic();

        if (identityFrontPic != null && !identityFrontPic.equals("")) {
            ivFrontDelete.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(identityFrontPic).apply(new RequestOptions()).into(ivCardFront);
        }

        identityReversePic = data.getIdentity_reverse_pic();

        if (identityReversePic != null && !identityReversePic.equals("")) {
            ivVersoDelete.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(identityReversePic).apply(new RequestOptions()).into(ivCardVerso);
        }

        cooperationAgreementPic = data.getCooperation_agreement();

        if (cooperationAgreementPic != null && !cooperationAgreementPic.equals("")) {
            ivCooperationAgreementDelete.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(cooperationAgreementPic).apply(new RequestOptions()).into(ivCooperationAgreement);
        }

        proveFilePic = data.getProve_file();

        if (proveFilePic != null && !proveFilePic.equals("")) {
            ivProveFileDelete.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(proveFilePic).apply(new RequestOptions()).into(ivProveFile);
        }

        sceneEnvironmentPic = data.getScene_environment();

        if (sceneEnvironmentPic != null && !sceneEnvironmentPic.equals("")) {
            ivSceneEnvironmentDelete.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(sceneEnvironmentPic).apply(new RequestOptions()).into(ivSceneEnvironmentt);
        }

        groupPhotoPic = data.getGroup_photo();

        if (groupPhotoPic != null && !groupPhotoPic.equals("")) {
            ivGroupPhotoDelete.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(groupPhotoPic).apply(new RequestOptions()).into(ivGroupPhoto);
        }

        operatorPhotoPic = data.getOperator_photo();

        if (operatorPhotoPic != null && !operatorPhotoPic.equals("")) {
            ivOperatorPhotoDelete.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(operatorPhotoPic).apply(new RequestOptions()).into(ivOperatorPhoto);
        }

        //云状态为2且已驳回时，老板信息不可编辑
        if (data.getYun_status() != null && UserStore.getInstance().getExamine_status() != null && data.getYun_status().equals("2") && UserStore.getInstance().getExamine_status().equals("3")) {
            // Makes the three owner fields read-only and grey. The status check reads the
            // UserStore singleton, not the store passed in.
            etBossName.setFocusable(false);
            etBossName.setFocusableInTouchMode(false);
            etBossName.setTextColor(mContext.getResources().getColor(R.color.color_999999));

            etBossPhone.setFocusable(false);
            etBossPhone.setFocusableInTouchMode(false);
            etBossPhone.setTextColor(mContext.getResources().getColor(R.color.color_999999));

            etBossCard.setFocusable(false);
            etBossCard.setFocusableInTouchMode(false);
            etBossCard.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }

    }

    private long mExitTime; //按两次back退出

    /**
     * Exits only if the previous press was within 2000 ms. For example, a press at 10000 ms shows
     * the toast, a press at 11500 ms exits, but a next press at 12500 ms would show the toast
     * again.
     */
    @Override
    public void onBackPressed() {
        //与上次点击返回键时刻作差
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            //大于2000ms则认为是误操作，使用ToastUtil进行提示
            ToastUtil.showShort(this, "再按一次退出");
            //并记录下本次点击“返回键”的时刻，以便下次进行判断
            mExitTime = System.currentTimeMillis();
        } else {
            //小于2000ms则认为是用户确实希望退出
            super.onBackPressed();
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initView, so a destroyed activity no longer receives
        // location events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Packs the phone and store into the extras that initView reads. A null store leads to a
     * first-time submission.
     */
    public static void start(Context activity, String phone, UserStore store) {
        Intent intent = new Intent(activity, AutPersonalActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("PHONE", phone);
        bundle.putSerializable("STORE", store);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
