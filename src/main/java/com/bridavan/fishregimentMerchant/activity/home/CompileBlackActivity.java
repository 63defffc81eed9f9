/*
 * Shows and edits one fishing-event product, identified by the same-logo key that start() puts in
 * the intent; an into-status of "1" opens a read-only detail view and any other value opens the
 * edit form. onBaseCreate loads the fishing-method, fish-species and rod-limit option lists and
 * then calls initView, which fetches the goods info, fills the form and the prices list shared
 * with CompileBlackCommodityAdapter, and sets which controls are editable from the server status.
 * Public setters such as commodityPrice, commodityJigging and deletePrice write into the fields
 * and rows that compileCommodity later checks before it sends the edit. The delete, offline and
 * online requests run only for store type "2" once the goods info has loaded, and each posts an
 * ADD_COMMODITY event when it succeeds.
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
import com.bridavan.fishregimentMerchant.adapter.CompileBlackCommodityAdapter;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.bean.AddBlcakCommodityPrice;
import com.bridavan.fishregimentMerchant.bean.BlackCompileCommodity;
import com.bridavan.fishregimentMerchant.bean.BlackScreen;
import com.bridavan.fishregimentMerchant.bean.BlackScreenList;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.dialog.BlackFishRodDialog;
import com.bridavan.fishregimentMerchant.dialog.BlackFishTypeDialog;
import com.bridavan.fishregimentMerchant.dialog.BlackScreenDialog;
import com.bridavan.fishregimentMerchant.dialog.DeleteCommodityDialog;
import com.bridavan.fishregimentMerchant.dialog.PutawayCommodityDialog;
import com.bridavan.fishregimentMerchant.dialog.SoldOutCommodityDialog;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.DateUtil;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑黑坑商品
 */
public class CompileBlackActivity extends BaseActivity {
    /**
     * ButterKnife fills these view fields from the layout given by getLayoutId, so they can be
     * used only after binding has run on this activity.
     */
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    /**
     * The activity itself serves as the context for dialogs, toasts, pickers and API calls.
     */
    private Context mContext = this;
    /**
     * Blocking spinner shown only while the edit request runs; it is made non-cancelable in
     * onBaseCreate and dismissed in both the success and the error callback.
     */
    private LoadingProgress progress;
    @BindView(R.id.rv_commodity_price)
    RecyclerView rvCommodityPrice;
    @BindView(R.id.et_commodity_name)
    EditText etCommodityName;
    @BindView(R.id.et_fish_price)
    EditText etFishPrice;
    @BindView(R.id.tv_add_price)
    TextView tvAddPrice;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_binding)
    RoundCornerTextView tvBinding;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.ll_detail_button)
    LinearLayout llDetailButton;
    @BindView(R.id.ll_black_pit)
    LinearLayout llBlackPit;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_putaway)
    TextView tvPutaway;
    @BindView(R.id.tv_jigging)
    TextView tvJigging;
    @BindView(R.id.tv_fish_type)
    TextView tvFishType;
    @BindView(R.id.tv_fish_rod)
    TextView tvFishRod;
    @BindView(R.id.tv_match_time)
    TextView tvMatchTime;
    private CompileBlackCommodityAdapter commodityAdapter;
    /**
     * Key read from the "SAMELOGO" extra and sent to black_get_goodsinfo; the later edit, delete
     * and online/offline calls use the same_logo from the loaded info instead.
     */
    private String sameLogo;
    /**
     * Stays null until the goods-info response arrives; the delete, offline and online methods
     * return early while it is null.
     */
    private BlackCompileCommodity compileCommodity;
    /**
     * "1" means detail mode and anything else means edit mode; tapping tv_compile sets it to "0"
     * and reruns initView.
     */
    private String intoStatus;
    /**
     * Each confirm dialog is built once in onBaseCreate and shown again on every tap, so the
     * put-away title text is reset before each use.
     */
    private PutawayCommodityDialog putawayCommodityDialog;
    private DeleteCommodityDialog deleteCommodityDialog;
    private SoldOutCommodityDialog soldOutCommodityDialog;

    /**
     * 钓法
     */
    private List<BlackScreen> jiggings = new ArrayList<>();
    /**
     * 鱼种
     */
    private List<BlackScreen> fishTypes = new ArrayList<>();
    /**
     * 竿长
     */
    private List<BlackScreen> fishRods = new ArrayList<>();
    /**
     * 价格
     */
    private List<AddBlcakCommodityPrice> prices = new ArrayList<>();
    /**
     * 商品名称
     */
    private String commodityName = "";
    /**
     * 钓法
     */
    private String jiggingCode = "";
    /**
     * 鱼种
     */
    private String fishTypeCode = "";
    /**
     * 竿长
     */
    private String fishRodCode = "";
    /**
     * 开始时间
     */
    private String startTime = "";
    /**
     * 结束时间
     */
    private String endTime = "";

    /**
     * 已经删除的规格id
     */
    private List<String> delSpecificationIds = new ArrayList<>();


    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_compile_black;
    }

    /**
     * Order matters: the intent extras and the adapter must be ready before initView, because its
     * response callback reads intoStatus and calls commodityAdapter.updateList.
     */
    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        progress = new LoadingProgress(mContext);
        // A non-cancelable spinner keeps the user from leaving the form while the edit request is
        // still in flight.
        progress.setCancelable(false);
        putawayCommodityDialog = new PutawayCommodityDialog(mContext, null, 3);
        deleteCommodityDialog = new DeleteCommodityDialog(mContext, null, 3);
        soldOutCommodityDialog = new SoldOutCommodityDialog(mContext, null, 3);

        // These keys must match the ones written in start().
        sameLogo = getIntent().getStringExtra("SAMELOGO");
        intoStatus = getIntent().getStringExtra("INTOSTATUS");

        // 获取筛选数据
        api.black_screen_list(mContext, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String tag, String result) {
                List<BlackScreenList> blackScreenLists = GsonUtil.GsonToList(result, BlackScreenList.class);
                if (blackScreenLists != null && blackScreenLists.size() > 0) {
                    for (BlackScreenList blackScreenList : blackScreenLists) {
                        // Each group is routed by an exact match on its title text, and groups
                        // with any other title are ignored; the lists are appended to rather than
                        // cleared, which is fine because this request is made only here.
                        if (blackScreenList.getTitle().equals("钓法")) {
                            jiggings.addAll(blackScreenList.getData());
                        }
                        if (blackScreenList.getTitle().equals("鱼种")) {
                            fishTypes.addAll(blackScreenList.getData());
                        }
                        if (blackScreenList.getTitle().equals("限竿")) {
                            fishRods.addAll(blackScreenList.getData());
                        }
                    }
                }
            }
        });

        commodityAdapter = new CompileBlackCommodityAdapter(CompileBlackActivity.this, prices);
        rvCommodityPrice.setLayoutManager(new LinearLayoutManager(mContext));
        rvCommodityPrice.setAdapter(commodityAdapter);
        initView();
        bindView();
    }

    private void bindView() {

    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    /**
     * All the clickable views share this handler, and the switch dispatches on the view id.
     */
    @OnClick({R.id.iv_nav_back, R.id.tv_add_price, R.id.tv_compile, R.id.tv_binding, R.id.tv_delete,
            R.id.tv_putaway, R.id.tv_jigging, R.id.tv_fish_type, R.id.tv_fish_rod, R.id.tv_match_time})
    public void onViewClicked(View view) {
        // A rapid repeat tap returns here, so a double tap cannot open two dialogs or send two
        // requests.
        if (TimeUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_putaway:
                // The action follows the button's current label, which initView sets from the
                // server status, so changing those labels changes what this button does.
                if (tvPutaway.getText().toString().equals("上架")) {
                    putawayCommodityDialog.show();
                    // The same put-away dialog is used for two different prompts, so its title is
                    // set each time it opens.
                    putawayCommodityDialog.tvTitle.setText("确认上架该商品吗？");
                } else if (tvPutaway.getText().toString().equals("提交审核")) {
                    putawayCommodityDialog.show();
                    putawayCommodityDialog.tvTitle.setText("确认提交该商品吗？");
                } else if (tvPutaway.getText().toString().equals("下架")) {
                    soldOutCommodityDialog.show();
                }
                break;
            case R.id.tv_binding:
                // The save/submit button runs validation and the request directly, with no confirm
                // dialog.
                compileCommodity();
                break;
            case R.id.tv_compile:
                // Switching to edit mode reruns initView, which fetches the goods again and
                // unlocks the fields unless the status is "2".
                intoStatus = "0";
                initView();
                break;
            case R.id.tv_add_price:
                // Opens the start/end date pickers that create new price rows for a date range.
                createCustomDatePickerView();
                break;
            case R.id.tv_delete:
                deleteCommodityDialog.show();
                break;
            case R.id.tv_jigging:
                // A new dialog is built on each tap with the shared option list; the selection
                // comes back through the matching public setter such as commodityJigging.
                new BlackScreenDialog(mContext, jiggings, "钓法选择", 1).show();
                break;
            case R.id.tv_fish_type:
                new BlackFishTypeDialog(mContext, fishTypes, "鱼种选择", 1).show();
                break;
            case R.id.tv_fish_rod:
                new BlackFishRodDialog(mContext, fishRods, "限竿长度", 1).show();
                break;
            case R.id.tv_match_time:
                createCustomDatePicker();
                break;
        }
    }

    /**
     * The title and bottom buttons switch at once from intoStatus; everything that depends on the
     * product itself waits for the async goods-info response.
     */
    private void initView() {
        if (intoStatus.equals("1")) {
            tvBinding.setVisibility(View.GONE);
            llDetailButton.setVisibility(View.VISIBLE);
            tvNavTitle.setText("商品详情");
        } else {
            tvBinding.setVisibility(View.VISIBLE);
            llDetailButton.setVisibility(View.GONE);
            tvNavTitle.setText("编辑商品");
        }

        api.black_get_goodsinfo(mContext, sameLogo, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String tag, String result) {
                // Each field and each selection code is filled from the server, so an unchanged
                // form still passes the checks in compileCommodity.
                compileCommodity = GsonUtil.GsonToBean(result, BlackCompileCommodity.class);
                if (compileCommodity != null) {
                    commodityName = compileCommodity.getInfo().getName();
                    etCommodityName.setText(commodityName);
                    jiggingCode = compileCommodity.getInfo().getType();
                    tvJigging.setText(compileCommodity.getInfo().getType_name());
                    fishTypeCode = compileCommodity.getInfo().getLabel_id();
                    tvFishType.setText(compileCommodity.getInfo().getLabel_name());
                    fishRodCode = compileCommodity.getInfo().getRod_id();
                    tvFishRod.setText(compileCommodity.getInfo().getRod_name());
                    etFishPrice.setText(compileCommodity.getInfo().getContent());
                    // When DateUtil.formastTimeDivision returns true, the time range is shown with
                    // the next-day marker, the same label format createCustomDatePicker produces.
                    if (DateUtil.formastTimeDivision(compileCommodity.getInfo().getEvent_statr_time(),compileCommodity.getInfo().getEvent_end_time())){
                        tvMatchTime.setText(compileCommodity.getInfo().getEvent_statr_time()+" - 次日 "+compileCommodity.getInfo().getEvent_end_time());
                    }else {
                        tvMatchTime.setText(compileCommodity.getInfo().getEvent_statr_time()+" - "+compileCommodity.getInfo().getEvent_end_time());
                    }
                    // The raw server times are kept so that the match-time check in
                    // compileCommodity passes without picking again.
                    startTime=compileCommodity.getInfo().getEvent_statr_time();
                    endTime=compileCommodity.getInfo().getEvent_end_time();
                    // Status "2" locks the form even in edit mode; detail mode locks it too, and
                    // the last branch explicitly unlocks it because initView also runs after
                    // tv_compile and must undo an earlier lock.
                    if (compileCommodity.getInfo().getStatus().equals("2")) {
                        etCommodityName.setFocusable(false);
                        etCommodityName.setFocusableInTouchMode(false);
                        tvJigging.setClickable(false);
                        tvFishType.setClickable(false);
                        tvFishRod.setClickable(false);
                        tvMatchTime.setClickable(false);
                        etFishPrice.setFocusable(false);
                        etFishPrice.setFocusableInTouchMode(false);
                        tvAddPrice.setVisibility(View.GONE);
                    } else if (intoStatus.equals("1")){
                        etCommodityName.setFocusable(false);
                        etCommodityName.setFocusableInTouchMode(false);
                        tvJigging.setClickable(false);
                        tvFishType.setClickable(false);
                        tvFishRod.setClickable(false);
                        tvMatchTime.setClickable(false);
                        etFishPrice.setFocusable(false);
                        etFishPrice.setFocusableInTouchMode(false);
                        tvAddPrice.setVisibility(View.GONE);
                    } else {
                        etCommodityName.setFocusable(true);
                        etCommodityName.setFocusableInTouchMode(true);
                        tvJigging.setClickable(true);
                        tvFishType.setClickable(true);
                        tvFishRod.setClickable(true);
                        tvMatchTime.setClickable(true);
                        etFishPrice.setFocusable(true);
                        etFishPrice.setFocusableInTouchMode(true);
                        tvAddPrice.setVisibility(View.VISIBLE);
                    }
                    // Only the views that a case touches are changed, and any other status value
                    // changes nothing, so a view keeps whatever an earlier run set; for example
                    // tvDelete hidden by a "2" run stays hidden if a later run sees "4".
                    switch (compileCommodity.getInfo().getStatus()) {
                        case "1":
                            llDetailButton.setVisibility(View.GONE);
                            break;
                        case "2":
                            tvDelete.setVisibility(View.GONE);
                            tvPutaway.setText("下架");
                            tvBinding.setText("上架");
                            if (intoStatus.equals("0")) {
                                ToastUtil.showShort(mContext, "已上架的商品只能修改接待量");
                            }
                            break;
                        case "3":
                            tvDelete.setVisibility(View.VISIBLE);
                            tvPutaway.setText("上架");
                            tvBinding.setText("保存");
                            break;
                        case "4":
                            tvPutaway.setVisibility(View.GONE);
                            tvBinding.setText("保存");
                            break;
                        case "5":
                            tvDelete.setVisibility(View.VISIBLE);
                            tvPutaway.setText("上架");
                            tvBinding.setText("保存");
                            break;
                    }
                    // Rows are rebuilt only when the server list is non-empty; otherwise prices
                    // and the adapter keep their current contents.
                    if (compileCommodity.getList().size() > 0) {
                        prices.clear();
                        // Each server row is copied into the editable row type with its
                        // product_id, so deletePrice can tell server rows from new ones and record
                        // their ids.
                        for (BlackCompileCommodity.ListBean listBean : compileCommodity.getList()) {
                            AddBlcakCommodityPrice addCommodityPrice = new AddBlcakCommodityPrice();
                            addCommodityPrice.setProduct_id(listBean.getProduct_id());
                            addCommodityPrice.setSame_logo(listBean.getSame_logo());
                            addCommodityPrice.setPrice(listBean.getPrice());
                            addCommodityPrice.setEvent_time(listBean.getEvent_time());
                            addCommodityPrice.setFish_number(listBean.getFish_number());
                            addCommodityPrice.setSeats_num(listBean.getSeats_num());
                            addCommodityPrice.setSeats_num_residue(listBean.getSeats_num_residue());
                            prices.add(addCommodityPrice);
                        }
                        // The rows are passed on together with the current status and intoStatus.
                        commodityAdapter.updateList(prices, compileCommodity.getInfo().getStatus(), intoStatus);
                    }

                }
            }
        });
    }

    /**
     * 价格
     */
    public void commodityPrice(int index, String price) {
        // The index must be a valid position in prices; the value is stored as typed and is only
        // checked for emptiness in compileCommodity.
        prices.get(index).setPrice(price);
    }


    /**
     * 放鱼量
     */
    public void commodityFish(int index, String fish) {
        // Same contract as commodityPrice, for the fish-number field of the row.
        prices.get(index).setFish_number(fish);
    }

    /**
     * 接待量
     */
    public void commodityCount(int index, String count) {
        // Same contract as commodityPrice, for the seats field of the row.
        prices.get(index).setSeats_num(count);
    }

    /**
     * 钓法
     */
    public void commodityJigging(String jiggingName, String jigging_code) {
        // The code is what gets submitted; the name is only for display.
        jiggingCode = jigging_code;
        tvJigging.setText(jiggingName);
    }

    /**
     * 鱼种
     */
    public void commodityFishType(String fishType, String fishTypeCode) {
        // The parameter shadows the field, so this. is needed for the assignment to reach the
        // field.
        this.fishTypeCode = fishTypeCode;
        tvFishType.setText(fishType);
    }

    /**
     * 限竿长度
     */
    public void commodityFishRod(String rodName, String rodCode) {
        // Stores the rod-limit code that compileCommodity checks and submits.
        this.fishRodCode = rodCode;
        tvFishRod.setText(rodName);
    }

    /**
     * 自定义滚轮
     */
    private void createCustomDatePickerView() {
        // The soft keyboard is hidden first so it does not cover the picker.
        View view = getCurrentFocus();
        if (view != null) {// 先隐藏软键盘
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        // 时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // Both bounds start at the current time, so the first picker cannot choose a date before
        // today.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 1, 1);

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                final String beginTime = DateUtil.formatDate(date);
                // Moving selectedDate and startDate to the chosen start makes the end picker open
                // on that day and forbids an end before it.
                selectedDate.setTime(date);
                startDate.setTime(date);


                TimePickerView pvTime2 = new TimePickerBuilder(CompileBlackActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // This local endTime shadows the field, so picking a price range never
                        // changes the match time.
                        final String endTime = DateUtil.formatDate(date);
                        api.black_product_time(mContext, beginTime, endTime, new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String tag, String result) {
                                List<AddBlcakCommodityPrice> addCommodityPriceList = GsonUtil.GsonToList(result, AddBlcakCommodityPrice.class);
                                // New rows are added after the existing ones, so the dedupe below
                                // keeps an existing row when a generated one has the same
                                // event_time.
                                prices.addAll(addCommodityPriceList);
                                // prices now refers to a new list, which is why updateList is
                                // called with it right after. Before the goods details arrive
                                // there is no status yet.
                                prices = removeDuplicateCase(prices);
                                commodityAdapter.updateList(prices, compileCommodity == null ? null : compileCommodity.getInfo().getStatus(), intoStatus);
                            }
                        });
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setSubmitColor(mContext.getResources().getColor(R.color.color_333333)) // 确定
                        .setCancelColor(mContext.getResources().getColor(R.color.color_999999)) // 取消
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setTitleText("请选择结束时间")
                        .build();
                pvTime2.show();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(mContext.getResources().getColor(R.color.color_333333)) // 确定
                .setCancelColor(mContext.getResources().getColor(R.color.color_999999)) // 取消
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setTitleText("请选择开始时间")
                .build();
        pvTime.show();
    }

    /**
     * Picks the daily match window as two hour-and-minute values; startTime and endTime change
     * only after both are chosen, so cancelling the second picker leaves the old values.
     */
    private void createCustomDatePicker() {
        View view = getCurrentFocus();
        if (view != null) {// 先隐藏软键盘
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date startDate, View v) {
                final String beginTime = DateUtil.formateDateTimeMinute(startDate);
                TimePickerView pvTime2 = new TimePickerBuilder(CompileBlackActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        final String finishTime = DateUtil.formateDateTimeMinute(date);
                        startTime = beginTime;
                        endTime = finishTime;
                        // Equal formatted times count as a full-day window; otherwise an end Date
                        // that is not after the start Date is also labelled next-day; for example
                        // a start at 22:00 and an end at 06:00 on the same day gives "22:00 - 次日
                        // 06:00".
                        if (startTime.equals(endTime)) {
                            tvMatchTime.setText(startTime + " - 次日 " + endTime);
                        } else if (date.getTime() <= startDate.getTime()) {
                            tvMatchTime.setText(startTime + " - 次日 " + endTime);
                        }else {
                            tvMatchTime.setText(startTime + " - " + endTime);
                        }
                    }
                }).setType(new boolean[]{false, false, false, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setSubmitColor(mContext.getResources().getColor(R.color.color_333333)) // 确定
                        .setCancelColor(mContext.getResources().getColor(R.color.color_999999)) // 取消
                        .setTitleText("请选择结束时间")
                        .build();
                pvTime2.show();
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(mContext.getResources().getColor(R.color.color_333333)) // 确定
                .setCancelColor(mContext.getResources().getColor(R.color.color_999999)) // 取消
                .setTitleText("请选择开始时间")
                .build();
        pvTime.show();
    }


    /**
     * 删除价格
     */
    public void deletePrice(int index) {
        // A row with a product_id came from the server, so its id is kept in delSpecificationIds
        // and sent with the edit; a row without one is simply dropped.
        if (prices.get(index).getProduct_id() != null && !prices.get(index).getProduct_id().equals("")) {
            delSpecificationIds.add(prices.get(index).getProduct_id());
            prices.remove(index);
            commodityAdapter.notifyItemRemoved(index);
            // The rows after the removed one shift up by one, so they are rebound; for example
            // removing index 1 of 5 leaves 4 rows and refreshes range (1, 3), while removing the
            // last row skips this step.
            if (index != prices.size()) {//刷新被删除数据，以及其后面的数据
                commodityAdapter.notifyItemRangeChanged(index, prices.size() - index);
            }
        } else {
            prices.remove(index);
            commodityAdapter.notifyItemRemoved(index);
            if (index != prices.size()) {//刷新被删除数据，以及其后面的数据
                commodityAdapter.notifyItemRangeChanged(index, prices.size() - index);
            }
        }

    }


    /**
     * 删除重复时间的规格
     */
    private List<AddBlcakCommodityPrice> removeDuplicateCase(List<AddBlcakCommodityPrice> list) {
        // Rows are compared only by event_time as a string, so the order is lexicographic and
        // every row must have a non-null event_time.
        TreeSet<AddBlcakCommodityPrice> treeSet = new TreeSet<AddBlcakCommodityPrice>(new Comparator<AddBlcakCommodityPrice>() {

            @Override
            public int compare(AddBlcakCommodityPrice o1, AddBlcakCommodityPrice o2) {
                return o1.getEvent_time().compareTo(o2.getEvent_time());
            }
        });
        // TreeSet keeps the first of equal elements; for example rows A, B, then new B and C give
        // the sorted list A, B, C with the original B kept.
        treeSet.addAll(list);
        return new ArrayList<AddBlcakCommodityPrice>(treeSet);

    }


    /**
     * 编辑商品
     */
    public void compileCommodity() {
        // The name and return-fish price are read from the inputs now, while the three codes and
        // the times come from initView or the picker callbacks.
        commodityName = etCommodityName.getText().toString().trim();
        String fishPrice = etFishPrice.getText().toString().trim();

        // The checks run in a fixed order and the first failure shows a toast and returns, so at
        // most one message appears per tap.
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
        if (TextUtils.isEmpty(fishRodCode)) {
            ToastUtil.showShort(mContext, "请选择限竿长度");
            return;
        }

        if (TextUtils.isEmpty(fishPrice)) {
            ToastUtil.showShort(mContext, "请输入回鱼价格");
            return;
        }


        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            ToastUtil.showShort(mContext, "请选择比赛时间");
            return;
        }


        // Every row must have a price, fish number and seat count; an empty prices list shows
        // "请设置价格" and sends nothing.
        if (prices.size() > 0) {
            for (AddBlcakCommodityPrice price : prices) {
                if (TextUtils.isEmpty(price.getPrice())) {
                    ToastUtil.showShort(mContext, "请输入价格");
                    return;
                }
                if (TextUtils.isEmpty(price.getFish_number())) {
                    ToastUtil.showShort(mContext, "请输入放鱼量");
                    return;
                }
                if (TextUtils.isEmpty(price.getSeats_num())) {
                    ToastUtil.showShort(mContext, "请输入接待量");
                    return;
                }
            }
            // Status "2" is sent back as "2" and every other status is sent as "1"; for example a
            // product with status "3" is submitted with "1".
            String statu;
            if (compileCommodity.getInfo().getStatus().equals("2")) {
                statu = "2";
            } else {
                statu = "1";
            }
            progress.show();
            // The full row list goes along with the ids of the server rows removed through
            // deletePrice.
            api.black_edit_goods(mContext, compileCommodity.getInfo().getSame_logo(), commodityName, jiggingCode, fishPrice, fishTypeCode, fishRodCode, startTime, endTime, statu, prices, delSpecificationIds, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String tag, String result) {
                    progress.dismiss();
                    ToastUtil.showShort(mContext, "提交成功");
                    // The posted ADD_COMMODITY event lets other screens refresh their product
                    // lists before this one closes.
                    EventBus.getDefault().post(new MessageEvent<>(Event.ADD_COMMODITY, null));
                    finish();

                }

                @Override
                public void onRequestError(int statusCode, String errMsg) {
                    // After the base error handling runs, the spinner is dismissed so the user can
                    // correct the form and try again.
                    super.onRequestError(statusCode, errMsg);
                    progress.dismiss();
                }
            });
        } else {
            ToastUtil.showShort(mContext, "请设置价格");
        }
    }

    /**
     * 删除商品
     */
    public void deleteCommodity() {
        // The request is sent only for store type "2"; for any other type nothing happens and the
        // dialog stays open.
        if (UserStore.getInstance().getStore_type().equals("2")) {
            if (compileCommodity == null) {
                return;
            }
            // The delete uses the same_logo from the loaded info; on success the screen closes
            // after the event is posted.
            api.black_delete_draft(mContext, compileCommodity.getInfo().getSame_logo(), new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String tag, String result) {
                    if (deleteCommodityDialog.isShowing()) {
                        deleteCommodityDialog.dismiss();
                    }
                    ToastUtil.showShort(mContext, "删除成功");
                    EventBus.getDefault().post(new MessageEvent<>(Event.ADD_COMMODITY, null));
                    finish();
                }
            });
        }
    }

    /**
     * 下架商品
     */
    public void soldOutCommodity() {
        if (UserStore.getInstance().getStore_type().equals("2")) {
            if (compileCommodity == null) {
                return;
            }
            // Unlike delete, a successful offline request stays on the screen and reruns initView
            // to fetch the new status and relabel the buttons.
            api.black_goods_offline(mContext, compileCommodity.getInfo().getSame_logo(), new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String tag, String result) {
                    if (soldOutCommodityDialog.isShowing()) {
                        soldOutCommodityDialog.dismiss();
                    }
                    EventBus.getDefault().post(new MessageEvent<>(Event.ADD_COMMODITY, null));
                    ToastUtil.showShort(mContext, "下架成功");
                    initView();
                }
            });
        }
    }

    /**
     * 上架商品
     */
    public void auditCommodity() {
        String storeType = UserStore.getInstance().getStore_type();
        // The same store-type and loaded-info checks as deleteCommodity apply here.
        if (storeType.equals("2")) {
            if (compileCommodity == null) {
                return;
            }
            if (compileCommodity.getInfo().getStatus().equals("5")){
                // On success the put-away dialog is dismissed and initView refetches, so the
                // buttons reflect the new status.
                api.black_goods_online(mContext, compileCommodity.getInfo().getSame_logo(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String tag, String result) {
                        if (putawayCommodityDialog.isShowing()) {
                            putawayCommodityDialog.dismiss();
                        }
                        EventBus.getDefault().post(new MessageEvent<>(Event.ADD_COMMODITY, null));
                        ToastUtil.showShort(mContext, "上架成功");
                        initView();
                    }
                });
            }else {
                api.black_goods_online(mContext, compileCommodity.getInfo().getSame_logo(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String tag, String result) {
                        if (putawayCommodityDialog.isShowing()) {
                            putawayCommodityDialog.dismiss();
                        }
                        EventBus.getDefault().post(new MessageEvent<>(Event.ADD_COMMODITY, null));
                        ToastUtil.showShort(mContext, "上架成功");
                        initView();
                    }
                });
            }
        }
    }


    /**
     * 打开商品编辑/详情页
     */
    public static void start(Context mContext, String sameLogo, String intoStatus) {
        // The two extras are read back in onBaseCreate; passing "1" as intoStatus opens detail
        // mode.
        Intent intent = new Intent(mContext, CompileBlackActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("SAMELOGO", sameLogo);
        bundle.putString("INTOSTATUS", intoStatus);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
