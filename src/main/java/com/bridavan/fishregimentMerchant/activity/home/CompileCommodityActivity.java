/*
 * Loads one product by id and shows it either as a read-only detail view or as an editable form,
 * depending on the "INTOSTATUS" extra, then sends edits and status changes through the Api.
 * onBaseCreate builds the dialogs, fetches the two option lists used by the fishing-method and
 * fish-type dialogs, binds both date adapters to one shared prices list, and calls initView.
 * initView fetches the product and sets widget visibility, locking and button labels from its
 * status. Public methods let other components change the shared codes, the rows and the deletion
 * list that compileCommodity later submits. Successful saves and status changes post an
 * ADD_COMMODITY event on EventBus.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.LoadingProgress;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.adapter.CompileCommodityAdapter;
import com.bridavan.fishregimentMerchant.adapter.DetailCommodityAdapter;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.bean.AddCommodityPrice;
import com.bridavan.fishregimentMerchant.bean.CompileCommodity;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.bean.Source;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.dialog.DeleteCommodityDialog;
import com.bridavan.fishregimentMerchant.dialog.FishTypeDialog;
import com.bridavan.fishregimentMerchant.dialog.JiggingDialog;
import com.bridavan.fishregimentMerchant.dialog.PutawayCommodityDialog;
import com.bridavan.fishregimentMerchant.dialog.SoldOutCommodityDialog;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.DateUtil;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;
import com.bridavan.fishregimentMerchant.view.EditTextJudgeNumberWatcher;
import com.bridavan.fishregimentMerchant.view.GridViewForScrollView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;

/**
 * One activity serves both modes; intoStatus picks the mode and the product's status picks which
 * actions appear.
 */
public class CompileCommodityActivity extends BaseActivity {

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_compile_commodity;
    }

    /**
     * Set during construction to the activity itself, and used as the Context for dialogs, API
     * calls and toasts.
     */
    private Context mContext = this;

    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle; //标题

    @BindView(R.id.tv_delete)
    TextView tvDelete; //删除

    @BindView(R.id.ll_status)
    LinearLayout llStatus; //商品状态

    @BindView(R.id.view_status)
    View viewStatus;

    @BindView(R.id.tv_commodity_status)
    TextView tvCommodityStatus;

    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    @BindView(R.id.et_commodity_name)
    EditText etCommodityName; //商品名字

    @BindView(R.id.tv_jigging)
    TextView tvJigging; //钓法

    @BindView(R.id.tv_fish_type)
    TextView tvFishType; //鱼种

    @BindView(R.id.ll_detail_data)
    LinearLayout llDetailData; //商品详情

    @BindView(R.id.view_detail_data)
    View viewDetailData;

    @BindView(R.id.view_commodity_price)
    View viewCommodityPrice;

    @BindView(R.id.et_commodity_price)
    EditText etCommodityPrice; //商品价格

    @BindView(R.id.et_commodity_count)
    EditText etCommodityCount; //商品数量

    @BindView(R.id.tv_title)
    TextView tvTitle; //使用日期

    @BindView(R.id.tv_add_price)
    TextView tvAddPrice; //添加

    @BindView(R.id.gv_commodity_price)
    GridViewForScrollView gvCommodityPrice; //使用日期及接待量

    @BindView(R.id.rv_commodity_price)
    RecyclerView rvCommodityPrice; //商品使用日期及接待量--修改价格

    @BindView(R.id.tv_binding)
    RoundCornerTextView tvBinding; //保存、上架

    @BindView(R.id.ll_detail_button)
    LinearLayout llDetailButton; //商品详情操作

    @BindView(R.id.tv_putaway)
    TextView tvPutaway; //上架、下架、提交审核

    @BindView(R.id.tv_compile)
    TextView tvCompile; //编辑

    /**
     * Used in edit mode (grid view); its rows can be added and deleted.
     */
    private CompileCommodityAdapter commodityAdapter; //使用日期及接待量
    /**
     * Used in detail mode (RecyclerView); it is refilled only inside initView's response handler.
     */
    private DetailCommodityAdapter detailCommodityAdapter; //使用日期及接待量（详情）
    /**
     * Stays null until the first product_edit response arrives, so any method that dereferences it
     * unguarded must run after loading.
     */
    private CompileCommodity compileCommodity;
    private LoadingProgress progress;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;

    /**
     * intoStatus "1" means detail mode and "0" means edit mode (tv_compile sets it to "0"); it is
     * compared with equals, so the extra must be present.
     */
    private String productId, intoStatus; //产品id，进入编辑商品详情作为标判断

    /**
     * Filled asynchronously and appended to, never cleared; a dialog opened before the response
     * arrives gets whatever has loaded so far.
     */
    private List<Source> jiggings = new ArrayList<>();
    private List<Source> fishTypes = new ArrayList<>();
    /**
     * Rows of usage date and reception count, shared by both adapters; the date-picker callback
     * can replace it with a new list, so adapters only see that list after updateList.
     */
    private List<AddCommodityPrice> prices = new ArrayList<>();
    /**
     * jiggingCode and fishTypeCode hold comma-joined ids; an empty value means nothing is chosen,
     * and compileCommodity rejects that.
     */
    private String commodityName = "", jiggingCode = "", fishTypeCode = "", commodityPrice = "", commodityCount = "";

    private DeleteCommodityDialog deleteCommodityDialog;
    private PutawayCommodityDialog putawayCommodityDialog;
    private SoldOutCommodityDialog soldOutCommodityDialog;

    /**
     * Ids of rows that already exist on the server and were removed locally; they are sent with
     * the save so the server can drop them.
     */
    private List<String> delSpecificationIds = new ArrayList<>();

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        progress = new LoadingProgress(mContext);
        progress.setCancelable(false);
        // Each dialog is built once and reused for every show.
        putawayCommodityDialog = new PutawayCommodityDialog(mContext, null, 4);
        deleteCommodityDialog = new DeleteCommodityDialog(mContext, null, 4);
        soldOutCommodityDialog = new SoldOutCommodityDialog(mContext, null, 4);

        // Both extras are written by start() below.
        productId = getIntent().getStringExtra("PRODUCTID");
        intoStatus = getIntent().getStringExtra("INTOSTATUS"); //进入编辑商品详情作为标判断
        // Options for the fishing-method dialog (opened from tv_jigging).
        api.source(mContext, "1010", new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String msg, String data) {
                jiggings.addAll(GsonUtil.GsonToList(data, Source.class));
            }
        });
        // Options for the fish-type dialog (opened from tv_fish_type).
        api.source(mContext, "1004", new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String msg, String data) {
                fishTypes.addAll(GsonUtil.GsonToList(data, Source.class));
            }
        });
        // Both adapters receive the same prices list, so edits made through either one land in the
        // same rows.
        commodityAdapter = new CompileCommodityAdapter(this, prices); //使用日期及接待量
        gvCommodityPrice.setAdapter(commodityAdapter);
        detailCommodityAdapter = new DetailCommodityAdapter(this, prices); //使用日期及接待量（修改价格）
        rvCommodityPrice.setLayoutManager(new LinearLayoutManager(mContext));
        rvCommodityPrice.setAdapter(detailCommodityAdapter);

        // Attaches the number-checking watcher to the price field only; the count field gets no
        // watcher.
        etCommodityPrice.addTextChangedListener(new EditTextJudgeNumberWatcher(etCommodityPrice));
        // initView both lays out the mode and starts the product fetch; bindView has no body.
        initView();

        bindView();

    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    private void initView() {
        // Detail mode shows the status row, the detail buttons and the RecyclerView; edit mode
        // shows the save button and the grid instead.
        if (intoStatus.equals("1")) {
            tvBinding.setVisibility(View.GONE);
            llDetailButton.setVisibility(View.VISIBLE);
            tvNavTitle.setText("商品详情");
            tvTitle.setText("使用日期及接待量");
            llStatus.setVisibility(View.VISIBLE);
            viewStatus.setVisibility(View.VISIBLE);
            viewDetailData.setVisibility(View.VISIBLE);
            llDetailData.setVisibility(View.VISIBLE);
            viewCommodityPrice.setVisibility(View.VISIBLE);
            rvCommodityPrice.setVisibility(View.VISIBLE);
            gvCommodityPrice.setVisibility(View.GONE);
        } else {
            tvBinding.setVisibility(View.VISIBLE);
            llDetailButton.setVisibility(View.GONE);
            tvNavTitle.setText("编辑商品");
            tvTitle.setText("使用日期");
            llStatus.setVisibility(View.GONE);
            viewStatus.setVisibility(View.GONE);
            viewDetailData.setVisibility(View.GONE);
            llDetailData.setVisibility(View.GONE);
            viewCommodityPrice.setVisibility(View.GONE);
            rvCommodityPrice.setVisibility(View.GONE);
            gvCommodityPrice.setVisibility(View.VISIBLE);
        }

        // With empty strings and null lists, this call's response is parsed as the product to
        // show; compileCommodity calls the same method with "1" and real values to save.
        api.product_edit(mContext, productId, "", "", "", "", "", "", null, null, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String msg, String data) {
                compileCommodity = GsonUtil.GsonToBean(data, CompileCommodity.class);
                if (compileCommodity != null) {
                    // Status codes map to labels: 1 pending review, 2 listed, 3 delisted, 4 review
                    // rejected, 5 draft; any other code leaves the previous text.
                    switch (compileCommodity.getStatus()) {
                        case "1":
                            tvCommodityStatus.setText("待审核");
                            break;
                        case "2":
                            tvCommodityStatus.setText("已上架");
                            break;
                        case "3":
                            tvCommodityStatus.setText("已下架");
                            break;
                        case "4":
                            tvCommodityStatus.setText("审核驳回");
                            break;
                        case "5":
                            tvCommodityStatus.setText("草稿");
                            break;
                    }
                    commodityName = compileCommodity.getName();
                    etCommodityName.setText(commodityName);

                    // Joins names with "、" for display and ids with "," for submission, then trims
                    // the trailing separator; e.g. types (A, id 3) and (B, id 7) give "A、B" and
                    // "3,7". With no types, the earlier jiggingCode is kept.
                    if (compileCommodity.getType() != null && compileCommodity.getType().size() > 0) {
                        jiggingCode = "";
                        String jigging = "";
                        for (CompileCommodity.TypeBean bean : compileCommodity.getType()) {
                            jigging += bean.getType_name() + "、";
                            jiggingCode += bean.getType_id() + ",";
                        }
                        jigging = jigging.substring(0, jigging.length() - "、".length());
                        jiggingCode = jiggingCode.substring(0, jiggingCode.length() - ",".length());
                        tvJigging.setText(jigging);
                    }

                    // Same join-and-trim as above, applied to the fish-type labels.
                    if (compileCommodity.getLabel_id() != null && compileCommodity.getLabel_id().size() > 0) {
                        fishTypeCode = "";
                        String fishType = "";
                        for (CompileCommodity.LabelIdBean bean : compileCommodity.getLabel_id()) {
                            fishType += bean.getLabels_name() + "、";
                            fishTypeCode += bean.getLabels_id() + ",";
                        }
                        fishType = fishType.substring(0, fishType.length() - "、".length());
                        fishTypeCode = fishTypeCode.substring(0, fishTypeCode.length() - ",".length());
                        tvFishType.setText(fishType);
                    }

                    // A null price or count becomes "" so the fields show blank rather than
                    // "null".
                    commodityPrice = compileCommodity.getPrice() == null ? "" : compileCommodity.getPrice();
                    etCommodityPrice.setText(commodityPrice);

                    commodityCount = compileCommodity.getReception_number() != null ? compileCommodity.getReception_number() : "";
                    etCommodityCount.setText(commodityCount);

                    // A listed product (status 2) or detail mode locks name, price, count and both
                    // pickers, and hides the add-date button.
                    if (compileCommodity.getStatus().equals("2") || intoStatus.equals("1")) {
                        etCommodityName.setFocusable(false);
                        etCommodityName.setFocusableInTouchMode(false);
                        etCommodityPrice.setFocusable(false);
                        etCommodityPrice.setFocusableInTouchMode(false);
                        etCommodityCount.setFocusable(false);
                        etCommodityCount.setFocusableInTouchMode(false);
                        tvJigging.setClickable(false);
                        tvFishType.setClickable(false);
                        tvAddPrice.setVisibility(View.GONE);
                    } else {
                        etCommodityName.setFocusable(true);
                        etCommodityName.setFocusableInTouchMode(true);
                        etCommodityPrice.setFocusable(true);
                        etCommodityPrice.setFocusableInTouchMode(true);
                        etCommodityCount.setFocusable(true);
                        etCommodityCount.setFocusableInTouchMode(true);
                        tvJigging.setClickable(true);
                        tvFishType.setClickable(true);
                        tvAddPrice.setVisibility(View.VISIBLE);
                    }

                    // Sets the action labels per status; for status 2 in edit mode the count field
                    // alone is unlocked again after the lock above.
                    switch (compileCommodity.getStatus()) {
                        case "1": //待审核
                            llDetailButton.setVisibility(View.GONE);
                            break;
                        case "2": //已上架
                            tvDelete.setVisibility(View.GONE);
                            tvPutaway.setText("下架");
                            tvBinding.setText("上架");
                            if (intoStatus.equals("0")) {
                                ToastUtil.showShort(mContext, "已上架的商品只能修改接待量");
                                etCommodityCount.setFocusable(true);
                                etCommodityCount.setFocusableInTouchMode(true);
                            }
                            break;
                        case "3": //已下架
                            tvDelete.setVisibility(View.VISIBLE);
                            tvPutaway.setText("上架");
                            tvBinding.setText("保存");
                            break;
                        case "4": //审核驳回
                            tvPutaway.setVisibility(View.GONE);
                            tvBinding.setText("保存");
                            break;
                        case "5": //草稿
                            tvDelete.setVisibility(View.VISIBLE);
                            tvPutaway.setText("上架");
                            tvBinding.setText("保存");
                            break;
                        default:
                            break;
                    }

                    // When the product has specifications, the list is cleared and refilled;
                    // detail mode copies the product's reception_number into each row's
                    // old_reception_number first. With no specifications, prices keeps its current
                    // rows.
                    if (compileCommodity.getSpecification() != null && compileCommodity.getSpecification().size() > 0) {
                        prices.clear();
                        if (intoStatus.equals("1")) {
                            for (AddCommodityPrice price : compileCommodity.getSpecification()) {
                                price.setOld_reception_number(compileCommodity.getReception_number());
                                prices.add(price);
                            }
                            detailCommodityAdapter.updateList(prices, compileCommodity.getStatus(), intoStatus);
                        } else {
                            prices.addAll(compileCommodity.getSpecification());
                            commodityAdapter.updateList(prices, compileCommodity.getStatus(), intoStatus);
                        }
                    }
                }
            }
        });
    }

    private void bindView() {

    }

    @OnClick({R.id.tv_jigging, R.id.tv_fish_type, R.id.tv_add_price, R.id.tv_binding,
            R.id.tv_compile, R.id.tv_delete, R.id.tv_putaway, R.id.iv_nav_back})
    public void onViewClicked(View v) {
        // Drops the click when TimeUtil reports a fast repeat, so a double tap cannot open two
        // dialogs or send two requests.
        if (TimeUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_jigging: //钓法
                new JiggingDialog(mContext, jiggings, 1).show();
                break;
            case R.id.tv_fish_type: //鱼种
                new FishTypeDialog(mContext, fishTypes, 1).show();
                break;
            case R.id.tv_add_price: //添加
                // Stores the trimmed field values in the fields the date-picker callback later
                // sends, so they must pass these checks first.
                commodityPrice = etCommodityPrice.getText().toString().trim();
                commodityCount = etCommodityCount.getText().toString().trim();

                if (!TextUtils.isEmpty(commodityPrice) && !TextUtils.isEmpty(commodityCount)) {
                    Double price = Double.parseDouble(commodityPrice);
                    Integer count = Integer.parseInt(commodityCount);
                    // A price or count equal to zero is rejected; both fields must be non-empty
                    // before parsing.
                    if (price == 0) {
                        ToastUtil.showShort(mContext, "商品价格必须大于0元");
                    } else if (count == 0) {
                        ToastUtil.showShort(mContext, "接待量必须大于0");
                    } else {
                        createCustomDatePicker();
                    }
                } else {
                    ToastUtil.showShort(mContext, "请先填写商品价格与接待量");
                }
                break;
            case R.id.tv_binding: //保存
                compileCommodity();
                break;
            case R.id.tv_compile: //编辑
                // Switching to edit mode re-runs initView, which lays out edit mode and fetches
                // the product again.
                intoStatus = "0"; //切换为编辑模式
                initView();
                break;
            case R.id.tv_delete: //删除
                deleteCommodityDialog.show();
                break;
            case R.id.tv_putaway: //上架、下架、商品提交审核
                // Picks the dialog from the label that initView set; the putaway dialog's title
                // text is set after show().
                if (tvPutaway.getText().toString().equals("上架")) {
                    putawayCommodityDialog.show();
                    putawayCommodityDialog.tvTitle.setText("确认上架该商品吗？");
                } else if (tvPutaway.getText().toString().equals("提交审核")) {
                    putawayCommodityDialog.show();
                    putawayCommodityDialog.tvTitle.setText("确认提交该商品吗？");
                } else if (tvPutaway.getText().toString().equals("下架")) {
                    soldOutCommodityDialog.show();
                }
                break;
            case R.id.iv_nav_back:
                finish();
                break;
        }
    }

    /**
     * Holds the chosen fishing-method ids for the save request and shows the names.
     */
    public void commodityJigging(String jigging, String jiggingCode) {
        this.jiggingCode = jiggingCode;
        tvJigging.setText(jigging);
    }

    /**
     * Holds the chosen fish-type ids for the save request and shows the names.
     */
    public void commodityFishType(String fishType, String fishTypeCode) {
        this.fishTypeCode = fishTypeCode;
        tvFishType.setText(fishType);
    }

    /**
     * position must be a valid index into the current prices list.
     */
    public void commodityPrice(int position, String price) {
        prices.get(position).setPrice(price);
    }

    /**
     * Same indexing rule as commodityPrice.
     */
    public void commodityCount(int position, String count) {
        prices.get(position).setReception_number(count);
    }

    /**
     * A row with a non-empty specification_id is recorded for server deletion before removal; a
     * row that was only added locally is just removed. Either way the grid adapter is refreshed,
     * which needs compileCommodity to be loaded.
     */
    public void deletePrice(int position) {
        if (prices.get(position).getSpecification_id() != null && !prices.get(position).getSpecification_id().equals("")) {
            delSpecificationIds.add(prices.get(position).getSpecification_id());
            prices.remove(position);
            commodityAdapter.updateList(prices, compileCommodity.getStatus(), intoStatus);
        } else {
            prices.remove(position);
            commodityAdapter.updateList(prices, compileCommodity.getStatus(), intoStatus);
        }
    }

    /**
     * 开始、结束日期选择器
     */
    private void createCustomDatePicker() {
        // Hides the soft keyboard so the picker is not covered.
        if (getCurrentFocus() != null)
            ((InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

        // These Calendars are captured by the callbacks below and reset by them once a start date
        // is chosen.
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        final Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so this upper bound is 1 February 2050.
        endDate.set(2050, 1, 1);

        // First picker selects the start date; its callback opens a second picker whose earliest
        // allowed date is that start, so the end cannot fall before it.
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String beginDate = DateUtil.formatDate(date);
                selectedDate.setTime(date);
                startDate.setTime(date);
                TimePickerView pvCustomTime2 = new TimePickerBuilder(CompileCommodityActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date2, View v2) {
                        String endDate = DateUtil.formatDate(date2);
                        // Sends the validated price and count with the date range; the response
                        // rows are appended to prices.
                        api.product_time(mContext, commodityPrice, commodityCount, beginDate, endDate, new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String msg, String data) {
                                prices.addAll(GsonUtil.GsonToList(data, AddCommodityPrice.class));
                                // Newly returned rows that share an event_time with an existing
                                // row are dropped, and the list comes back sorted by event_time.
                                prices = removeDuplicateCase(prices);
                                // Guards against compileCommodity being null, as the product
                                // response may not have arrived yet.
                                commodityAdapter.updateList(prices, compileCommodity == null ? null : compileCommodity.getStatus(), intoStatus);
                            }
                        });
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setSubmitColor(CompileCommodityActivity.this.getResources().getColor(R.color.color_333333)) //确定按钮文字颜色
                        .setCancelColor(CompileCommodityActivity.this.getResources().getColor(R.color.color_999999))
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setTitleText("请选择结束时间")
                        .build();
                pvCustomTime2.show();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(mContext.getResources().getColor(R.color.color_333333)) //确定按钮文字颜色
                .setCancelColor(mContext.getResources().getColor(R.color.color_999999))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setTitleText("请选择开始时间")
                .build();
        pvCustomTime.show();
    }

    /**
     * Checks run in order: name, fishing method, fish type, price and count, then at least one
     * date row; each failure shows a toast and stops.
     */
    public void compileCommodity() {
        commodityName = etCommodityName.getText().toString().trim();
        if (TextUtils.isEmpty(commodityName)) {
            ToastUtil.showShort(mContext, "请输入商品名称");
            return;
        }
        if (TextUtils.isEmpty(jiggingCode)) {
            ToastUtil.showShort(mContext, "请选择钓法");
            return;
        }
        if (TextUtils.isEmpty(fishTypeCode)) {
            ToastUtil.showShort(mContext, "请选择鱼种");
            return;
        }

        commodityPrice = etCommodityPrice.getText().toString().trim();
        commodityCount = etCommodityCount.getText().toString().trim();

        if (!TextUtils.isEmpty(commodityPrice) && !TextUtils.isEmpty(commodityCount)) {
            Double price = Double.parseDouble(commodityPrice);
            Integer count = Integer.parseInt(commodityCount);
            if (price == 0) {
                ToastUtil.showShort(mContext, "商品价格必须大于0元");
                return;
            }

            if (count == 0) {
                ToastUtil.showShort(mContext, "接待量必须大于0");
                return;
            }
        } else {
            ToastUtil.showShort(mContext, "请先填写商品价格与接待量");
            return;
        }

        if (prices.size() > 0) {
            progress.show();
            // The "1" argument and the filled values make this a save, unlike the fetch in
            // initView.
            api.product_edit(mContext, productId, "1", commodityName, jiggingCode, commodityPrice,
                    commodityCount, fishTypeCode, prices, delSpecificationIds, new IBaseRequestImp<String>() {
                        @Override
                        public void onRequestSuccess(String msg, String data) {
                            progress.dismiss();
                            ToastUtil.showShort(mContext, "提交成功");
                            // Tells EventBus subscribers that the product list changed, then
                            // closes the screen.
                            EventBus.getDefault().post(new MessageEvent<>(Event.ADD_COMMODITY, null));
                            finish();
                        }

                        @Override
                        public void onRequestError(int errorCode, String msg) {
                            // Dismissing here keeps the non-cancelable progress dialog from
                            // blocking the screen after a failed save.
                            super.onRequestError(errorCode, msg);
                            progress.dismiss();
                        }
                    });
        } else {
            ToastUtil.showShort(mContext, "请添加使用日期");
        }
    }

    //对象根据日期去重
    private List<AddCommodityPrice> removeDuplicateCase(List<AddCommodityPrice> list) {
        // A TreeSet whose comparator compares only event_time treats rows with equal times as one
        // element; addAll keeps the first one met, so rows already in the list win over later
        // duplicates.
        Set<AddCommodityPrice> set = new TreeSet<AddCommodityPrice>(new Comparator<AddCommodityPrice>() {
            @Override
            public int compare(AddCommodityPrice o1, AddCommodityPrice o2) {
                return o1.getEvent_time().compareTo(o2.getEvent_time());
            }
        });
        set.addAll(list);
        return new ArrayList<AddCommodityPrice>(set);
    }

    /**
     * Acts only when the store type is "1" and the product has loaded; closes the screen only when
     * the response message equals "删除成功", otherwise the dialog stays open.
     */
    public void deleteCommodity() {
        if (UserStore.getInstance().getStore_type().equals("1")) {
            if (compileCommodity != null) {
                api.product_del(mContext, compileCommodity.getProduct_id(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String msg, String data) {
                        if (msg.equals("删除成功")) {
                            if (deleteCommodityDialog.isShowing()) {
                                deleteCommodityDialog.dismiss();
                            }
                            ToastUtil.showShort(mContext, "删除成功");
                            EventBus.getDefault().post(new MessageEvent<>(Event.ADD_COMMODITY, null));
                            finish();
                        }
                    }
                });
            }
        }
    }

    /**
     * Sends "2" to product_sold_out to delist; on success it reloads the screen through initView
     * instead of finishing.
     */
    public void soldOutCommodity() {
        if (UserStore.getInstance().getStore_type().equals("1")) {
            if (compileCommodity != null) {
                api.product_sold_out(mContext, compileCommodity.getProduct_id(), "2", new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String msg, String data) {
                        if (msg.equals("请求成功")) {
                            if (soldOutCommodityDialog.isShowing()) {
                                soldOutCommodityDialog.dismiss();
                            }
                            EventBus.getDefault().post(new MessageEvent<>(Event.ADD_COMMODITY, null));
                            ToastUtil.showShort(mContext, "下架成功");
                            initView();
                        }
                    }
                });
            }
        }
    }

    /**
     * A draft (status 5) is sent for review through product_audit; any other status is relisted
     * through product_sold_out with "1". Both paths require store type "1" and a loaded product.
     */
    public void auditCommodity() {
        if (UserStore.getInstance().getStore_type().equals("1")) {
            if (compileCommodity != null) {
                if (compileCommodity.getStatus().equals("5")) { //草稿
                    api.product_audit(mContext, compileCommodity.getProduct_id(), new IBaseRequestImp<String>() {
                        @Override
                        public void onRequestSuccess(String msg, String data) {
                            if (msg.equals("请求成功")) {
                                if (putawayCommodityDialog.isShowing()) {
                                    putawayCommodityDialog.dismiss();
                                }
                                EventBus.getDefault().post(new MessageEvent<>(Event.ADD_COMMODITY, null));
                                ToastUtil.showShort(mContext, "申请上架成功");
                                initView();
                            }
                        }
                    });
                } else {
                    api.product_sold_out(mContext, compileCommodity.getProduct_id(), "1", new IBaseRequestImp<String>() {
                        @Override
                        public void onRequestSuccess(String msg, String data) {
                            if (msg.equals("请求成功")) {
                                if (putawayCommodityDialog.isShowing()) {
                                    putawayCommodityDialog.dismiss();
                                }
                                EventBus.getDefault().post(new MessageEvent<>(Event.ADD_COMMODITY, null));
                                ToastUtil.showShort(mContext, "上架成功");
                                initView();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Packs the product id and mode flag under the keys onBaseCreate reads.
     */
    public static void start(Context context, String productId, String intoStatus) {
        Intent starter = new Intent(context, CompileCommodityActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("PRODUCTID", productId);
        bundle.putString("INTOSTATUS", intoStatus);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }
}
