/*
 * Shows a merchant's store record from the server, lets the user edit the name, business hours,
 * feature label and address, and submits the edits. onBaseCreate registers with EventBus, reads
 * the review status from the intent and calls initView. initView locks or unlocks the form and
 * sends two requests: one fills the feature source list, the other fills storeInfo and the screen
 * through showStoreInfo. The hour picker, the feature setter and the location event all write to
 * the same plain fields, and the save button reads those fields. Saving compares them against the
 * fetched storeInfo and sends them through editStoreInfo only when something differs, so the
 * store-info response must arrive before a save can succeed.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.net.BaseBack;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.LoadingProgress;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.activity.aut.StoreLocationActivity;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.bean.Source;
import com.bridavan.fishregimentMerchant.bean.StoreInfo;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.dialog.StoreFeatureDialog;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.DateUtil;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;
import com.bridavan.fishregimentMerchant.view.SingleOptionsPicker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商家信息
 */
public class StoreInfoActivity extends BaseActivity {

    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.et_store_name)
    EditText etStoreName;
    @BindView(R.id.tv_store_type)
    TextView tvStoreType;
    @BindView(R.id.tv_business_hours)
    TextView tvBusinessHours;
    @BindView(R.id.tv_store_feature)
    TextView tvStoreFeature;
    @BindView(R.id.tv_store_site)
    TextView tvStoreSite;
    @BindView(R.id.et_site_detail)
    EditText etSiteDetail;
    @BindView(R.id.tv_boss_name)
    TextView tvBossName;
    @BindView(R.id.tv_boss_phone)
    TextView tvBossPhone;
    @BindView(R.id.tv_boss_card)
    TextView tvBossCard;
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.iv_card_verso)
    ImageView ivCardVerso;
    @BindView(R.id.iv_business_license)
    ImageView ivBusinessLicense;
    @BindView(R.id.tv_bank_code)
    TextView tvBankCode;
    @BindView(R.id.tv_sub_branch_name)
    TextView tvSubBranchName;
    @BindView(R.id.iv_bank_front)
    ImageView ivBankFront;
    @BindView(R.id.iv_bank_verso)
    ImageView ivBankVerso;
    @BindView(R.id.tv_save)
    RoundCornerTextView tvSave;
    @BindView(R.id.ll_personal)
    LinearLayout llPersonal;
    @BindView(R.id.ll_license_title)
    LinearLayout llLicenseTitle;
    @BindView(R.id.ll_bank_code)
    LinearLayout llBankCode;
    @BindView(R.id.ll_sub_branch_name)
    LinearLayout llSubBranchName;
    @BindView(R.id.tv_bank_front)
    TextView tvBankFront;
    @BindView(R.id.tv_bank_verso)
    TextView tvBankVerso;

    /**
     * Held so that anonymous callbacks, Glide and the toasts can reach the activity without
     * writing StoreInfoActivity.this.
     */
    private Context mContext = this;
    /**
     * Created in onBaseCreate and made non-cancelable there. Every path in editStoreInfo that
     * shows it also dismisses it.
     */
    private LoadingProgress progress;
    /**
     * Replaced in onBaseCreate by the "EXAMINESTATUS" extra that start() writes. The replacement
     * can be null when the extra is absent, which initView checks for.
     */
    private String examineStatus = "";


    public static final String REGEX_PHONE = "0?(13|14|15|17|18|19)[0-9]{9}"; //手机号
    /**
     * Index of the last start row and end row chosen in the hour picker. Both are 0 until the
     * first pick, and they are passed back in so the picker reopens at the earlier choice.
     */
    private int select1, select2;
    @BindView(R.id.iv_cooperation_agreement)
    ImageView ivCooperationAgreement;
    @BindView(R.id.iv_prove_file)
    ImageView ivProveFile;
    @BindView(R.id.iv_scene_environment)
    ImageView ivSceneEnvironment;
    @BindView(R.id.iv_group_photo)
    ImageView ivGroupPhoto;
    @BindView(R.id.iv_operator_photo)
    ImageView ivOperatorPhoto;

    /**
     * Feature options handed to StoreFeatureDialog. Entry 0 is always the local "全部" item added in
     * initView, and server results follow it.
     */
    private List<Source> sources = new ArrayList<>();

    /**
     * These strings hold the current form values, and the save request sends them. Each starts
     * empty, so TextUtils.isEmpty checks on save can tell that nothing has been picked yet.
     */
    private String storeName = "";
    private String businessStart = "";
    private String businessEnd = "";
    private String featureCode = "";
    private String province = "";
    private String city = "";
    private String area = "";
    private String detailSite = "";
    private String bossName = "";
    private String bossPhone = "";
    private String bossCard = "";
    private String identityFrontPic = "";
    private String identityReversePic = "";
    private String businessLicense = "";
    private String cooperationAgreementPic = "";
    private String proveFilePic = "";
    private String sceneEnvironmentPic = "";
    private String groupPhotoPic = "";
    private String operatorPhotoPic = "";
    /**
     * The coordinates stay 0.0 unless the store record carries non-empty lat/lng strings or a
     * location event supplies a point.
     */
    private double lng = 0.00;
    private double lat = 0.00;
    /**
     * The record as fetched from the server. It stays null until place_edit answers, and save
     * refuses to run while it is null.
     */
    private StoreInfo storeInfo;


    @Override
    public int getLayoutId() {
        return R.layout.activity_store_info;
    }

    private void bindView() {

    }

    /**
     * The EventBus registration here is paired with the unregister in onDestroy, so location
     * events reach only a live screen.
     */
    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // This must be read before initView, because initView switches on it.
        examineStatus = getIntent().getStringExtra("EXAMINESTATUS");
        progress = new LoadingProgress(mContext);
        progress.setCancelable(false);
        // The scrolling movement method and horizontal scrolling together keep a long branch name
        // on one line that can be scrolled sideways instead of wrapping.
        tvSubBranchName.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvSubBranchName.setHorizontallyScrolling(true);
        initView();
        bindView();
    }

    @Override
    public View getTitleView() {
        return llLayout;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    /**
     * Review status "1" and "3" make the name, hours, feature, address and ID images non-editable,
     * grey the text with color_999999 and hide the save button. Status "2" restores editing and
     * color_333333. A null, empty or other value leaves the layout defaults untouched.
     */
    private void initView() {
        if (examineStatus != null && !examineStatus.equals("")) {
            switch (examineStatus) {
                case "1":
                    etStoreName.setFocusable(false);
                    etStoreName.setFocusableInTouchMode(false);
                    etSiteDetail.setFocusable(false);
                    etSiteDetail.setFocusableInTouchMode(false);
                    tvBusinessHours.setClickable(false);
                    tvStoreFeature.setClickable(false);
                    tvStoreSite.setClickable(false);
                    ivCardFront.setClickable(false);
                    ivCardVerso.setClickable(false);
                    tvSave.setVisibility(View.GONE);
                    etStoreName.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    tvBusinessHours.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    tvStoreFeature.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    tvStoreSite.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    etSiteDetail.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    break;
                case "2":
                    etStoreName.setFocusable(true);
                    etStoreName.setFocusableInTouchMode(true);
                    etSiteDetail.setFocusable(true);
                    etSiteDetail.setFocusableInTouchMode(true);
                    tvBusinessHours.setClickable(true);
                    tvStoreFeature.setClickable(true);
                    tvStoreSite.setClickable(true);
                    ivCardFront.setClickable(true);
                    ivCardVerso.setClickable(true);
                    tvSave.setVisibility(View.VISIBLE);
                    etStoreName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    tvBusinessHours.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    tvStoreFeature.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    tvStoreSite.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    etSiteDetail.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    break;
                case "3":
                    etStoreName.setFocusable(false);
                    etStoreName.setFocusableInTouchMode(false);
                    etSiteDetail.setFocusable(false);
                    etSiteDetail.setFocusableInTouchMode(false);
                    tvBusinessHours.setClickable(false);
                    tvStoreFeature.setClickable(false);
                    tvStoreSite.setClickable(false);
                    ivCardFront.setClickable(false);
                    ivCardVerso.setClickable(false);
                    tvSave.setVisibility(View.GONE);
                    etStoreName.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    tvBusinessHours.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    tvStoreFeature.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    tvStoreSite.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    etSiteDetail.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    break;
            }
        }

        // The list is cleared first so that a repeated initView call cannot stack a second "全部"
        // entry or duplicate server rows.
        sources.clear();
        Source s = new Source();
        s.setId("0");
        s.setName("全部");
        sources.add(0, s);

        // Asynchronous: server sources are appended after the "全部" entry only when the response
        // arrives. A feature dialog opened before then sees just the one local entry.
        api.source(mContext, "1003", new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String msg, String data) {
                sources.addAll(GsonUtil.GsonToList(data, Source.class));
            }
        });

        // The record is fetched only for store type "1" or "2". With any other type no request is
        // sent, storeInfo stays null, and save always ends with "更改失败".
        if (UserStore.getInstance().getStore_type().equals("1")) {
            api.place_edit(mContext, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    storeInfo = GsonUtil.GsonToBean(data, StoreInfo.class);
                    showStoreInfo(storeInfo);
                }
            });
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            api.place_edit(mContext, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    storeInfo = GsonUtil.GsonToBean(data, StoreInfo.class);
                    showStoreInfo(storeInfo);
                }
            });
        }
    }


    /**
     * One handler for back, save, hours, address and feature. TimeUtil.isFastClick drops a click
     * that arrives too soon after the last one, so a double tap cannot, for example, open two
     * pickers or send two saves.
     */
    @OnClick({R.id.iv_nav_back, R.id.tv_save, R.id.tv_business_hours, R.id.tv_store_site, R.id.tv_store_feature})
    public void onViewClicked(View view) {
        if (TimeUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_business_hours://营业时间
                initCustomOptionPicker();
                break;
            case R.id.tv_store_site://店铺地址
                // The address row only opens the location screen here. The chosen place comes back
                // later through walletEventBus, which fills province, city, area, coordinates and
                // the detail address.
                StoreLocationActivity.start(mContext);
                break;
            case R.id.tv_store_feature://店铺特色
                new StoreFeatureDialog(mContext, sources, "1").show();
                break;
            case R.id.tv_save:
                // Checks run in this order: name, both business hours, the address line, the
                // detail address, and a loaded storeInfo. The first failure shows its toast and
                // stops the save.
                storeName = etStoreName.getText().toString();
                if (TextUtils.isEmpty(storeName)) {
                    ToastUtil.showShort(mContext, "请输入商家名称");
                    return;
                }

                if (TextUtils.isEmpty(businessStart) || TextUtils.isEmpty(businessEnd)) {
                    ToastUtil.showShort(this, "请选择营业时间");
                    return;
                }

                if (TextUtils.isEmpty(tvStoreSite.getText().toString())) {
                    ToastUtil.showShort(this, "请选择店铺地址");
                    return;
                }

                detailSite = etSiteDetail.getText().toString();
                if (TextUtils.isEmpty(detailSite)) {
                    ToastUtil.showShort(this, "请输入详细地址");
                    return;
                }

                if (storeInfo == null) {
                    ToastUtil.showShort(mContext, "更改失败");
                    return;
                }

                // Change detection compares the form with the fetched record field by field. The
                // feature is compared by its displayed label text, not by featureCode. If the
                // store type is neither "1" nor "2", no comparison runs, isChange stays false, and
                // the user is told to change something first.
                Boolean isChange = false;
                if (UserStore.getInstance().getStore_type().equals("1")) {
                    if (!storeName.equals(storeInfo.getStore_name())) {
                        isChange = true;
                    }
                    // Hours are rebuilt in the server's "start-end" form with no spaces. For
                    // example "08:00" and "22:00" give "08:00-22:00", which is then compared with
                    // getStore_time.
                    String temp = businessStart + "-" + businessEnd;
                    if (!temp.equals(storeInfo.getStore_time())) {
                        isChange = true;
                    }
                    if (!tvStoreFeature.getText().toString().equals(storeInfo.getLabel_name())) {
                        isChange = true;
                    }
                    if (!province.equals(storeInfo.getProvince())) {
                        isChange = true;
                    }
                    if (!city.equals(storeInfo.getCity())) {
                        isChange = true;
                    }
                    if (!area.equals(storeInfo.getArea())) {
                        isChange = true;
                    }
                    if (!detailSite.equals(storeInfo.getAddress())) {
                        isChange = true;
                    }

                } else if (UserStore.getInstance().getStore_type().equals("2")) {
                    if (!storeName.equals(storeInfo.getStore_name())) {
                        isChange = true;
                    }
                    String temp = businessStart + "-" + businessEnd;
                    if (!temp.equals(storeInfo.getStore_time())) {
                        isChange = true;
                    }
                    if (!tvStoreFeature.getText().toString().equals(storeInfo.getLabel_name())) {
                        isChange = true;
                    }
                    if (!province.equals(storeInfo.getProvince())) {
                        isChange = true;
                    }
                    if (!city.equals(storeInfo.getCity())) {
                        isChange = true;
                    }
                    if (!area.equals(storeInfo.getArea())) {
                        isChange = true;
                    }
                    if (!detailSite.equals(storeInfo.getAddress())) {
                        isChange = true;
                    }
                }

                if (isChange) {
                    editStoreInfo();
                } else {
                    ToastUtil.showShort(mContext, "请修改信息后再提交");
                }
                break;
        }
    }

    /**
     * Fills every widget from the fetched record and seeds the editable fields (hours,
     * featureCode, province, city, area, coordinates), so an untouched form matches storeInfo on
     * save. A null record leaves the screen as it is.
     */
    private void showStoreInfo(StoreInfo storeInfo) {
        if (storeInfo != null) {
            etStoreName.setText(storeInfo.getStore_name());
            if (UserStore.getInstance().getStore_type().equals("1")) {
                tvStoreType.setText("游钓");
            } else if (UserStore.getInstance().getStore_type().equals("2")) {
                tvStoreType.setText("黑坑");
            }

            // The stored time is split at its first hyphen. "08:00-22:00" gives businessStart
            // "08:00" and businessEnd "22:00", shown as "08:00 - 22:00".
            if (storeInfo.getStore_time() != null && !storeInfo.getStore_time().equals("")) {
                businessStart = storeInfo.getStore_time().substring(0, storeInfo.getStore_time().indexOf("-"));
                businessEnd = storeInfo.getStore_time().substring(storeInfo.getStore_time().indexOf("-") + 1);
                tvBusinessHours.setText(businessStart + " - " + businessEnd);
            }

            featureCode = storeInfo.getLabel_id();
            tvStoreFeature.setText(storeInfo.getLabel_name());

            province = storeInfo.getProvince();
            city = storeInfo.getCity();
            area = storeInfo.getArea();
            // The address row shows province, city and area joined with no separator. The street
            // part goes into etSiteDetail.
            tvStoreSite.setText(province + city + area);
            etSiteDetail.setText(storeInfo.getAddress());
            // A detail address that fits on one line is right-aligned like the other rows. A
            // wrapped one is left-aligned so it reads naturally.
            if (etSiteDetail.getLineCount() <= 1) {
                etSiteDetail.setGravity(Gravity.RIGHT);
            } else {
                etSiteDetail.setGravity(Gravity.LEFT);
            }

            // Coordinates arrive as strings and are parsed only when non-empty. Otherwise the 0.0
            // defaults stay and are sent on save.
            if (storeInfo.getLat() != null && !storeInfo.getLat().equals("")) {
                lat = Double.valueOf(storeInfo.getLat());
            }

            if (storeInfo.getLng() != null && !storeInfo.getLng().equals("")) {
                lng = Double.valueOf(storeInfo.getLng());
            }

            bossName = storeInfo.getRealname();
            tvBossName.setText(bossName);

            bossPhone = storeInfo.getMobile();
            tvBossPhone.setText(bossPhone);

            bossCard = storeInfo.getIdentity_card();
            tvBossCard.setText(bossCard);

            // Each image is loaded by Glide only when its URL is non-null and non-empty. Otherwise
            // the view keeps its layout placeholder.
            identityFrontPic = storeInfo.getIdentity_front_pic();
            if (identityFrontPic != null && !identityFrontPic.equals("")) {
                Glide.with(mContext).load(identityFrontPic).apply(new RequestOptions()).into(ivCardFront);
            }

            identityReversePic = storeInfo.getIdentity_reverse_pic();
            if (identityReversePic != null && !identityReversePic.equals("")) {
                Glide.with(mContext).load(identityReversePic).apply(new RequestOptions()).into(ivCardVerso);
            }

            // Merchant type "1" hides the personal block and shows the business licence and bank
            // card rows. Type "2" does the reverse and loads the agreement, proof, scene, group
            // and operator photos. Any other type leaves visibility as the layout sets it.
            if (UserStore.getInstance().getMerchants_type().equals("1")) {
                llPersonal.setVisibility(View.GONE);
                llLicenseTitle.setVisibility(View.VISIBLE);
                ivBusinessLicense.setVisibility(View.VISIBLE);
                llBankCode.setVisibility(View.VISIBLE);
                llSubBranchName.setVisibility(View.VISIBLE);
                tvBankFront.setVisibility(View.VISIBLE);
                tvBankVerso.setVisibility(View.VISIBLE);
                ivBankFront.setVisibility(View.VISIBLE);
                ivBankVerso.setVisibility(View.VISIBLE);

                businessLicense = storeInfo.getBusiness_license();
                if (businessLicense != null && !businessLicense.equals("")) {
                    Glide.with(mContext).load(businessLicense).apply(new RequestOptions()).into(ivBusinessLicense);
                }

                String bankCode = storeInfo.getYun_bankcode();
                tvBankCode.setText(bankCode);

                String bankName = storeInfo.getYun_bankaddress();
                tvSubBranchName.setText(bankName);

                String bankFront = storeInfo.getFront_bank_card();
                if (bankFront != null && !bankFront.equals("")) {
                    Glide.with(mContext).load(bankFront).apply(new RequestOptions()).into(ivBankFront);
                }
                String bankVerso = storeInfo.getReverse_bank_card();
                if (bankVerso != null && !bankVerso.equals("")) {
                    Glide.with(mContext).load(bankVerso).apply(new RequestOptions()).into(ivBankVerso);
                }
            } else if (UserStore.getInstance().getMerchants_type().equals("2")) {
                llPersonal.setVisibility(View.VISIBLE);
                llLicenseTitle.setVisibility(View.GONE);
                ivBusinessLicense.setVisibility(View.GONE);
                llBankCode.setVisibility(View.GONE);
                llSubBranchName.setVisibility(View.GONE);
                tvBankFront.setVisibility(View.GONE);
                tvBankVerso.setVisibility(View.GONE);
                ivBankFront.setVisibility(View.GONE);
                ivBankVerso.setVisibility(View.GONE);

                cooperationAgreementPic = storeInfo.getCooperation_agreement();
                if (cooperationAgreementPic != null && !cooperationAgreementPic.equals("")) {
                    Glide.with(mContext).load(cooperationAgreementPic).apply(new RequestOptions()).into(ivCooperationAgreement);
                }

                proveFilePic = storeInfo.getProve_file();
                if (proveFilePic != null && !proveFilePic.equals("")) {
                    Glide.with(mContext).load(proveFilePic).apply(new RequestOptions()).into(ivProveFile);
                }

                sceneEnvironmentPic = storeInfo.getScene_environment();
                if (sceneEnvironmentPic != null && !sceneEnvironmentPic.equals("")) {
                    Glide.with(mContext).load(sceneEnvironmentPic).apply(new RequestOptions()).into(ivSceneEnvironment);
                }
                groupPhotoPic = storeInfo.getGroup_photo();
                if (groupPhotoPic != null && !groupPhotoPic.equals("")) {
                    Glide.with(mContext).load(groupPhotoPic).apply(new RequestOptions()).into(ivGroupPhoto);
                }
                operatorPhotoPic = storeInfo.getOperator_photo();
                if (operatorPhotoPic != null && !operatorPhotoPic.equals("")) {
                    Glide.with(mContext).load(operatorPhotoPic).apply(new RequestOptions()).into(ivOperatorPhoto);
                }
            }
        }
    }

    /**
     * Builds a two-level hour picker in which the end list depends on the start row, then writes
     * the result into businessStart/businessEnd and the hours row.
     */
    private void initCustomOptionPicker() {
        // The keyboard is hidden first so it does not cover the picker when an EditText still has
        // focus.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        // Start list has 25 entries: "全天" at index 0, then "00" to "23" at indexes 1 to 24. The
        // picker uses options1 as an index into both this list and endHours, so both lists must
        // stay the same length.
        final List<String> hours = new ArrayList<>();
        hours.add("全天");
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hours.add("0" + i);
            } else {
                hours.add("" + i);
            }
        }
        // Inner lists at index 1 to 24 each hold "01" to "24", so an end of 24 is possible while
        // the start tops out at 23.
        final List<List<String>> endHours = new ArrayList<>();

        List<String> hou = new ArrayList<>();
        hou.add("全天");
        endHours.add(hou);
        // Index 0 of endHours is the single-entry ["全天"] list added above. The "全天" row is skipped
        // here, so the lists added by this loop land at indexes 1 to 24, in line with the start
        // hours.
        for (int j = 0; j < hours.size(); j++) {
            List<String> mi = new ArrayList<>();
            if (!hours.get(j).equals("全天")) {
                // end hours run from 01 to 24
                for (int i = 1; i <= 24; i++) {
                    if (i < 10) {
                        mi.add("0" + i);
                    } else {
                        mi.add("" + i);
                    }
                }
                endHours.add(mi);
            }
        }

        SingleOptionsPicker pvCustomOptions = new SingleOptionsPicker(this, this.select1, this.select2, hours, endHours,
                new SingleOptionsPicker.OnPickerOptionsClickListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String tx = "";
                        // Choosing "全天" sets the whole day as "00:00" to "24:00" and ignores
                        // options2.
                        if (hours.get(options1).equals("全天")) {
                            businessStart = "00:00";
                            businessEnd = "24:00";
                            tx = businessStart + " - " + businessEnd;
                        } else {
                            // Example: start row 9 is "08" and end index 9 in its list is "10",
                            // giving "08:00" to "10:00".
                            String business_start = hours.get(options1) + ":00";
                            String business_end = endHours.get(options1).get(options2) + ":00";
                            // When formastTimeDivision returns true, the pick is rejected. The
                            // earlier hours stay, the row shows them again (or goes blank if none
                            // were set), and a toast says the end may not be before the start.
                            if (DateUtil.formastTimeDivision(business_start, business_end)) {
                                tx = "";
                                if (!businessStart.equals("") && !businessEnd.equals("")) {
                                    tx = businessStart + " - " + businessEnd;
                                }
                                ToastUtil.showShort(mContext, "营业结束时间不能小于开始时间");
                            } else {
                                businessStart = business_start;
                                businessEnd = business_end;
                                tx = businessStart + " - " + businessEnd;
                            }
                        }
                        tvBusinessHours.setText(tx);
                        // These are saved even for a rejected pick, so the picker reopens at the
                        // rejected rows.
                        select1 = options1;
                        select2 = options2;
                    }
                });
        pvCustomOptions.show();
    }

    /**
     * Public setter for the feature label. It changes the code sent on save and the text that
     * change detection compares with getLabel_name.
     */
    public void storeFeature(String labelName, String labelCode) {
        featureCode = labelCode;
        tvStoreFeature.setText(labelName);
    }

    /**
     * Delivered on the main thread, since it touches views. Only AUT_LOCATION events carrying a
     * non-null PoiItem are used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void walletEventBus(MessageEvent<PoiItem> messageEvent) {
        if (messageEvent.getEVENT_TYPE() == Event.AUT_LOCATION) {
            PoiItem poiItem = messageEvent.getData();
            if (poiItem != null) {
                province = poiItem.getProvinceName();
                city = poiItem.getCityName();
                // The area takes the POI's administrative name, and its snippet becomes the detail
                // address. Both overwrite what the user typed.
                area = poiItem.getAdName();
                lng = poiItem.getLatLonPoint().getLongitude();
                lat = poiItem.getLatLonPoint().getLatitude();
                String sites = province + city + area;
                tvStoreSite.setText(sites);
                detailSite = poiItem.getSnippet();
                etSiteDetail.setText(detailSite);
            }
        }
    }

    /**
     * Both store types send the same fields, including the record's store_source and the current
     * featureCode.
     */
    private void editStoreInfo() {
        progress.show();
        if (UserStore.getInstance().getStore_type().equals("1")) {
            api.place_edit(mContext, storeName, businessStart, businessEnd, detailSite, province, city, area, lat, lng, storeInfo.getStore_source(), featureCode, new IBaseRequestImp<BaseBack>() {
                @Override
                public void onRequestSuccess(String msg, BaseBack data) {
                    if (data != null) {
                        // Only code "10000" counts as success. Event.MAIN is posted before finish
                        // so listeners are told of the change, and the success page opens.
                        if (data.getCode().equals("10000")) {
                            EventBus.getDefault().post(new MessageEvent(Event.MAIN, null));
                            progress.dismiss();
                            ToastUtil.showShort(mContext, "更改成功");
                            EditSuccessActivity.start(mContext, storeInfo.getStore_source());
                            finish();
                        } else {
                            ToastUtil.showShort(mContext, data.getMsg());
                            progress.dismiss();
                        }
                    } else {
                        ToastUtil.showShort(mContext, "更改失败");
                        progress.dismiss();
                    }
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    ToastUtil.showShort(mContext, "更改失败");
                    progress.dismiss();
                }
            });
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            // Same request and outcome handling as the type "1" branch.
            api.place_edit(mContext, storeName, businessStart, businessEnd, detailSite, province, city, area, lat, lng, storeInfo.getStore_source(), featureCode, new IBaseRequestImp<BaseBack>() {
                @Override
                public void onRequestSuccess(String msg, BaseBack data) {
                    if (data != null) {
                        if (data.getCode().equals("10000")) {
                            EventBus.getDefault().post(new MessageEvent(Event.MAIN, null));
                            progress.dismiss();
                            ToastUtil.showShort(mContext, "更改成功");
                            EditSuccessActivity.start(mContext, storeInfo.getStore_source());
                            finish();
                        } else {
                            ToastUtil.showShort(mContext, data.getMsg());
                            progress.dismiss();
                        }
                    } else {
                        ToastUtil.showShort(mContext, "更改失败");
                        progress.dismiss();
                    }
                }

                // On a transport error the base handling runs first, then a failure toast, and the
                // spinner is dismissed so the screen is usable again.
                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    ToastUtil.showShort(mContext, "更改失败");
                    progress.dismiss();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Entry point. The review status goes under "EXAMINESTATUS", the key onBaseCreate reads to
     * decide in initView whether the form is editable.
     */
    public static void start(Context context, String examineStatus) {
        Intent intent = new Intent(context, StoreInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXAMINESTATUS", examineStatus);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
