/*
 * Shows an order passed in through start() and lets the merchant submit a result for it: up to
 * five weigh photos, a position number and a weight. Typing a weight recomputes weight times the
 * order's unit price and compares it with the order money, which sets isPrice and the submit
 * button label. A location client runs from initView until onDestroy and keeps province, city and
 * area current for the upload. sumbitGrade checks the inputs and uploads them through
 * api.black_uploadpk; when the server answers with its success message, a dialog opens whose
 * dismissal finishes the activity.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cmcy.medialib.utils.MediaSelector;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.net.BaseBack;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.LoadingProgress;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.adapter.GradePhotoAdapter;
import com.bridavan.fishregimentMerchant.bean.BlackGrade;
import com.bridavan.fishregimentMerchant.dialog.GardeSuccessDialog;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.DateUtil;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;
import com.bridavan.fishregimentMerchant.view.EditTextJudgeNumberWatcher;
import com.bridavan.fishregimentMerchant.view.UMExpandLayout;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 成绩提交页面
 */
public class BlackGradeActivity extends BaseActivity {
   private Context mContext = this;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.gv_weigh)
    GridView gvWeigh;
    @BindView(R.id.tv_sumbit)
    RoundCornerTextView tvSumbit;
    @BindView(R.id.et_weigh)
    EditText etWeigh;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_type)
    TextView tvProductType;
    @BindView(R.id.tv_product_content)
    TextView tvProductContent;
    @BindView(R.id.tv_commodity_time)
    TextView tvCommodityTime;
    @BindView(R.id.tv_min_price)
    TextView tvMinPrice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.et_position_num)
    EditText etPositionNum;
    @BindView(R.id.tv_info_title)
    TextView tvInfoTitle;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    private GradePhotoAdapter photoAdapter;
    /**
     * Selected image paths plus one trailing null entry while fewer than five are chosen; this
     * list is what the grid adapter displays.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * The same paths as imgs in the same order but never the null entry, so an index into imgs
     * also fits here; only these paths are uploaded.
     */
    private List<String> oldImgs = new ArrayList<>();
    private LoadingProgress progress;
    private GardeSuccessDialog gardeSuccessDialog;
    /**
     * Unit price parsed from the order in initView; the weight watcher multiplies by it.
     */
    private Double price;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_add_time)
    TextView tvAddTime;
    @BindView(R.id.tv_order_card)
    TextView tvOrderCard;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_discounts_money)
    TextView tvDiscountsMoney;
    @BindView(R.id.tv_integral_money)
    TextView tvIntegralMoney;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.umel_info)
    UMExpandLayout umelInfo;

    @BindView(R.id.iv_info_hint)
    ImageView ivInfoHint;
    /**
     * Start empty and are filled only by a successful location fix, so a submit before the first
     * fix sends empty strings.
     */
    private String province = "";
    private String city = "";
    private String area = "";
    private AMapLocationClient mLocationClient = null;
    /**
     * True when the computed total reaches the order money; sent to the success dialog after an
     * upload.
     */
    private boolean isPrice = false;
    private BlackGrade blackGrade;
    @Override
    public int getLayoutId() {
        return R.layout.activity_black_grade;
    }


    /**
     * initView must run before bindView, because bindView attaches a listener to
     * gardeSuccessDialog, which initView creates.
     */
    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        progress = new LoadingProgress(mContext);
        progress.setCancelable(false);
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

    @OnClick({R.id.iv_nav_back,R.id.tv_sumbit, R.id.ll_info})
    public void onViewClicked(View view) {
        // The tap is dropped when TimeUtil.isFastClick() returns true.
        if (TimeUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_sumbit:
                sumbitGrade();
                break;
            case R.id.ll_info:
                // The title text doubles as the expand state: tapping swaps it between the two
                // labels, changes the arrow icon and expands or collapses umelInfo to match.
                if (tvInfoTitle.getText().equals("展开")) {
                    ivInfoHint.setImageResource(R.mipmap.img_aut_fail_up);
                    tvInfoTitle.setText("收起");
                    umelInfo.expand();
                } else if (tvInfoTitle.getText().equals("收起")) {
                    ivInfoHint.setImageResource(R.mipmap.img_aut_fail_down);
                    tvInfoTitle.setText("展开");
                    umelInfo.collapse();
                }
                break;
        }
    }

    private void initView() {
        // The list starts with a single null entry, which is how the grid looks before any image
        // is chosen.
        imgs.add(null);
        photoAdapter = new GradePhotoAdapter(this, imgs);
        gvWeigh.setAdapter(photoAdapter);
        blackGrade=(BlackGrade)getIntent().getSerializableExtra("BLACKGRADE");
        mLocationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Requests a location update every 5000 ms; needing the address makes province, city and
        // district come back with the fix.
        mLocationOption.setInterval(5000);
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(mLocationListener);
        mLocationClient.startLocation();
        gardeSuccessDialog = new GardeSuccessDialog(mContext);
        if (blackGrade!=null) {
            tvProductName.setText(blackGrade.getOrder_product_name());
            tvProductType.setText(blackGrade.getOrder_product_type());
            tvProductContent.setText(blackGrade.getContent());
            // The event time is split on the dash into start and end; when
            // DateUtil.formastTimeDivision returns true for the pair, the next-day marker goes
            // before the end time. For example, start 20:00 and end 06:00 show as date, 20:00,
            // then the next-day marker and 06:00.
            if (blackGrade.getOrder_product_event_time()!=null&&blackGrade.getOrder_product_event_time().contains("—")) {
                String[] time = blackGrade.getOrder_product_event_time().split("—");
                if (time.length>=2) {
                    if (DateUtil.formastTimeDivision(time[0],time[1])) {
                        tvCommodityTime.setText(blackGrade.getOrder_product_event_date() + " " + time[0]
                                + " - 次日 " + time[1]);
                    }else {
                        tvCommodityTime.setText(blackGrade.getOrder_product_event_date() + " " + time[0]
                                + " - " + time[1]);
                    }
                }
            }
            tvMinPrice.setText(blackGrade.getMoney());
            tvName.setText(blackGrade.getApp_user_name());
            tvPhone.setText(blackGrade.getApp_user_phone());
            // Parsed once here; a price string that is not a number throws at this point.
            price = Double.parseDouble(blackGrade.getPrice());
            tvOrderNum.setText(blackGrade.getCode());
            tvAddTime.setText(blackGrade.getAdd_time());
            tvOrderCard.setText(blackGrade.getIdcard());
            tvOrderMoney.setText(blackGrade.getMoney() + "元");
            tvDiscountsMoney.setText("-"+blackGrade.getDiscounts_price() + "元");
            tvIntegralMoney.setText("-"+blackGrade.getUse_integral() + "元");
            tvPayMoney.setText(blackGrade.getPay_money() + "元");
            // Code "1" and code "2" each get their own label, a missing code is shown with the
            // same label as "2", and any other code leaves the view unchanged.
            if (blackGrade.getPay_type() != null) {
                switch (blackGrade.getPay_type()) {
                    case "1":
                        tvPayType.setText("余额支付");
                        break;
                    case "2":
                        tvPayType.setText("微信支付");
                        break;
                }
            } else {
                tvPayType.setText("微信支付");
            }
            tvPayTime.setText(blackGrade.getPay_time());
            umelInfo.initExpand(false);

        }
        etWeigh.addTextChangedListener(new EditTextJudgeNumberWatcher(etWeigh));
        etWeigh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // Each factor passes through Double.toString before BigDecimal so the product
                    // uses the decimal digits the user sees. For example, 2.5 at price 12 gives
                    // 30, formatted as "30", and 1.234 at price 3 gives 3.702, formatted as "3.7".
                    Double weight = Double.valueOf(s.toString());
                    BigDecimal weightDecimal = new BigDecimal(Double.toString(weight));
                    BigDecimal priceDecimal = new BigDecimal(Double.toString(price));
                    Double total = weightDecimal.multiply(priceDecimal).doubleValue();
                    DecimalFormat decimalFormat=new DecimalFormat("######0.##");//格式化设置
                    String totalText = decimalFormat.format(total);

                    tvPrice.setText(totalText + "元");
                    // A total that reaches the order's money earns fish-return money: the hint
                    // shows, the submit label says so, and the success dialog is told.
                    isPrice = total >= Double.parseDouble(blackGrade.getMoney());
                    tvHint.setVisibility(isPrice ? View.VISIBLE : View.GONE);
                    tvSumbit.setText(isPrice ? "提交成绩并回鱼" : "提交成绩");
                } else {
                    // Clearing the field resets the total, the hint, the label and isPrice all
                    // together.
                    isPrice = false;
                    tvPrice.setText("0元");
                    tvHint.setVisibility(View.GONE);
                    tvSumbit.setText("提交成绩");
                }
            }
        });
    }

    private void bindView() {
        // Closing the success dialog, by any route, ends the activity.
        gardeSuccessDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });

    }

    /**
     * Opens the media picker for up to five images, with the current selection in oldImgs
     * preselected; results arrive in mediaSelectorListener.
     */
    public void selectorPhotos() {
        MediaSelector.get()
                .showCamera(true)
                .setSelectMode(1)
                .setMaxCount(5)
                .setMediaType(1)
                .setDefaultList((ArrayList<String>) oldImgs)
                .setListener(mediaSelectorListener)
                .jump(this);
    }


    MediaSelector.MediaSelectorListener mediaSelectorListener = new MediaSelector.MediaSelectorListener() {
        @Override
        public void onMediaResult(List<String> medias) {
            // An empty result leaves the current selection unchanged. Otherwise the new list
            // replaces both lists, and imgs gets the trailing null again only when fewer than five
            // paths came back.
            if (medias.size() > 0) {
                oldImgs.clear();
                oldImgs.addAll(medias);
                imgs.clear();
                imgs.addAll(medias);
                if (imgs.size() < 5)
                    imgs.add(null);
                photoAdapter.updateImgs(imgs);
            }
        }
    };

    private void sumbitGrade() {
        // The checks run in this order, images then position then weight, and the first one that
        // fails shows its message and stops.
        if (oldImgs.size()==0){
            ToastUtil.showShort(mContext,"请选择秤重图片");
            return;
        }
        String position = etPositionNum.getText().toString();
        if (TextUtils.isEmpty(position)){
            ToastUtil.showShort(mContext,"请输入钓位号");
            return;
        }
        String weigh = etWeigh.getText().toString();
        if (TextUtils.isEmpty(weigh)){
            ToastUtil.showShort(mContext,"请输入重量");
            return;
        }
        List<File> files = new ArrayList<>();
        // Only paths that still exist on disk are uploaded; if none remain, the error message
        // below is shown instead of a request.
        for (String path : oldImgs) {
            File file = new File(path);
            if (file.exists())
                files.add(file);
        }
        if (files.size()>0){
            progress.show();
          api.black_uploadpk(mContext,blackGrade.getCode(), files, weigh,province,city,area,position,new IBaseRequestImp<BaseBack>() {
                @Override
                public void onRequestSuccess(String msg, BaseBack baseBack) {
                    progress.dismiss();
                    if (baseBack!=null){
                        // Only an exact match with the server's success text counts as success;
                        // any other message is shown as it is, and a null body shows the callback
                        // message.
                        switch (baseBack.getMsg()) {
                            case "请求成功":
                                gardeSuccessDialog.show();
                                // setPrice receives isPrice as it stood when the request returned,
                                // so a weight edited during the upload changes the flag.
                                gardeSuccessDialog.setPrice(isPrice);
                                break;
                            default:
                                ToastUtil.showShort(mContext, baseBack.getMsg());
                                break;
                        }
                    }else {
                        ToastUtil.showShort(mContext,  msg);
                    }
                }

                @Override
                public void onRequestError(int errorCode, String error) {
                    super.onRequestError(errorCode, error);
                    progress.dismiss();
                    ToastUtil.showShort(mContext,"提交失败，请重试");
                }
            });
        }else {
            ToastUtil.showShort(mContext,"图片错误，请重新上传");
        }

    }

    /**
     * Removes the same index from both lists, which line up because the null entry is always last.
     * If the list had been full at five with no null, the last entry is now a path, so a null
     * entry is appended: five images minus one become four plus null. With three images plus null,
     * deleting one leaves the null last and nothing is added.
     */
    public void deleteReportImgs(int position) {
        imgs.remove(position);
        oldImgs.remove(position);
        if (imgs.get(imgs.size() - 1) != null)
            imgs.add(null);
        photoAdapter.updateImgs(imgs);
    }


    AMapLocationListener mLocationListener =new AMapLocationListener(){
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation!=null) {
                // Fixes with a nonzero error code are ignored, so the last good address is kept.
                if (aMapLocation.getErrorCode() == 0) {
                    province = aMapLocation.getProvince();
                    city = aMapLocation.getCity();
                    area = aMapLocation.getDistrict();
                }
            }
        }
    };





    @Override
    protected void onDestroy() {
        // Releases the location client that initView started.
        mLocationClient.onDestroy();
        super.onDestroy();
    }

    /**
     * Puts the order under the "BLACKGRADE" key, which initView reads back.
     */
    public static void start(Context context, BlackGrade blackGrade) {
        Intent starter = new Intent(context, BlackGradeActivity.class);
        Bundle bundle= new Bundle();
        bundle.putSerializable("BLACKGRADE",blackGrade);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }
}
