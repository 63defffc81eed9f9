/*
 * Builds a form for adding a commodity. On creation it loads three option groups with
 * black_screen_list and wires the prices list into AddBlackCommodityAdapter. Selection setters and
 * two chained pairs of time pickers fill shared fields: the chosen codes, the match start and end,
 * and the price rows. Row edits and deletions arrive through public methods indexed by position.
 * The draft and binding buttons both run addCommodityData, which checks each field in turn; for
 * store type "2" it sends everything with black_add_goods, posts ADD_COMMODITY on EventBus and
 * closes the screen.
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
import com.bridavan.fishregimentMerchant.adapter.AddBlackCommodityAdapter;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.bean.AddBlcakCommodityPrice;
import com.bridavan.fishregimentMerchant.bean.BlackScreen;
import com.bridavan.fishregimentMerchant.bean.BlackScreenList;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.dialog.BlackFishRodDialog;
import com.bridavan.fishregimentMerchant.dialog.BlackFishTypeDialog;
import com.bridavan.fishregimentMerchant.dialog.BlackScreenDialog;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.DateUtil;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;

public class AddBlackCommodityActivity extends BaseActivity {

    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.et_commodity_name)
    EditText etCommodityName;
    @BindView(R.id.tv_jigging)
    TextView tvJigging;
    @BindView(R.id.tv_fish_type)
    TextView tvFishType;
    @BindView(R.id.tv_fish_rod)
    TextView tvFishRod;
    @BindView(R.id.et_fish_price)
    EditText etFishPrice;
    @BindView(R.id.tv_match_time)
    TextView tvMatchTime;
    @BindView(R.id.tv_add_price)
    TextView tvAddPrice;
    @BindView(R.id.rv_commodity_price)
    RecyclerView rvCommodityPrice;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_draft)
    TextView tvDraft;
    @BindView(R.id.tv_binding)
    RoundCornerTextView tvBinding;
    @BindView(R.id.ll_black_pit)
    LinearLayout llBlackPit;

    private Context mContext = this;
    private AddBlackCommodityAdapter addCommodityAdapter;
    private LoadingProgress progress;
    /**
     * These option lists are filled by the black_screen_list callback in initView. A dialog opened
     * before that request returns is handed a list that has no entries yet.
     */
    private List<BlackScreen> jiggings = new ArrayList<>();
    private List<BlackScreen> fishTypes = new ArrayList<>();
    private List<BlackScreen> fishRods = new ArrayList<>();
    /**
     * Holds the price rows the adapter shows. The date-range picker appends rows, and
     * commodityPrice, commodityFish and commodityCount edit them in place, so each element holds
     * what addCommodityData later checks and sends.
     */
    private List<AddBlcakCommodityPrice> prices = new ArrayList<>();
    private String commodityName = "";
    /**
     * An empty string means nothing has been chosen yet, and addCommodityData relies on
     * TextUtils.isEmpty of these codes to block submission.
     */
    private String jiggingCode = "";
    private String fishTypeCode = "";
    private String fishRodCode = "";
    /**
     * Both are set together only when the end time is confirmed in createCustomDatePicker.
     * Cancelling the second picker keeps the earlier pair.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        progress = new LoadingProgress(mContext);
        // The spinner is not cancelable, so it stays up until one of the request callbacks in
        // addCommodityData dismisses it.
        progress.setCancelable(false);
        initView();
        bindView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_black_commodity;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @OnClick({R.id.iv_nav_back, R.id.tv_add_price, R.id.tv_draft, R.id.tv_binding, R.id.tv_jigging, R.id.tv_fish_type, R.id.tv_fish_rod, R.id.tv_match_time})
    public void onViewClicked(View view) {
        // Returns early for any tap that TimeUtil.isFastClick flags, before the switch, so every
        // button shares this guard.
        if (TimeUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_add_price:
                createCustomDatePickerView();
                break;
            case R.id.tv_draft:
                // Draft and binding share the same validation and request and differ only in the
                // state string they pass.
                addCommodityData("5");
                break;
            case R.id.tv_binding:
                addCommodityData("1");
                break;
            case R.id.tv_jigging://dialog
                // The dialog receives the same list object that initView fills, so its contents
                // depend on whether the option request has returned.
                new BlackScreenDialog(mContext, jiggings, "钓法选择", 0).show();
                break;
            case R.id.tv_fish_type://dialog
                new BlackFishTypeDialog(mContext, fishTypes, "鱼种选择", 0).show();
                break;
            case R.id.tv_fish_rod://dialog
                new BlackFishRodDialog(mContext, fishRods, "限竿长度", 0).show();
                break;
            case R.id.tv_match_time://dialog
                createCustomDatePicker();
                break;
        }
    }

    private void initView() {
        // Only store types "1" and "2" change llBlackPit; any other value leaves the visibility
        // set by the layout.
        if (UserStore.getInstance().getStore_type().equals("1")) {
            llBlackPit.setVisibility(View.GONE);
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            llBlackPit.setVisibility(View.VISIBLE);
        }
        // STORENAME is the extra that start() puts in, and it prefills the name field.
        commodityName = getIntent().getStringExtra("STORENAME");
        etCommodityName.setText(commodityName);
        api.black_screen_list(mContext, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String code, String s) {
                // Each group in the response is routed by its title, and groups with any other
                // title are ignored. The three lists are appended to, not replaced.
                List<BlackScreenList> blackScreenList = GsonUtil.GsonToList(s, BlackScreenList.class);
                if (blackScreenList != null && blackScreenList.size() > 0) {
                    for (BlackScreenList group : blackScreenList) {
                        if (group.getTitle().equals("钓法")) {
                            jiggings.addAll(group.getData());
                        }
                        if (group.getTitle().equals("鱼种")) {
                            fishTypes.addAll(group.getData());
                        }
                        if (group.getTitle().equals("限竿")) {
                            fishRods.addAll(group.getData());
                        }
                    }
                }
            }
        });
        // The adapter is built over the same prices object that the position-based setters below
        // modify.
        addCommodityAdapter = new AddBlackCommodityAdapter(this, prices);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvCommodityPrice.setLayoutManager(linearLayoutManager);
        rvCommodityPrice.setAdapter(addCommodityAdapter);

    }

    /**
     * Position must be a valid index into prices, or List.get throws IndexOutOfBoundsException.
     * The row changes in place and the adapter is not notified.
     */
    public void commodityPrice(int position, String price) {
        prices.get(position).setPrice(price);
    }

    /**
     * Same position rule as commodityPrice; this one stores the fish quantity for that row.
     */
    public void commodityFish(int position, String fish_number) {
        prices.get(position).setFish_number(fish_number);
    }

    /**
     * Same position rule as commodityPrice; this one stores the seat count for that row.
     */
    public void commodityCount(int position, String seats_num) {
        prices.get(position).setSeats_num(seats_num);
    }

    /**
     * 选择的钓法
     *
     * @param name 名字
     * @param code 代码
     */
    public void commodityJigging(String name, String code) {
        jiggingCode = code;
        tvJigging.setText(name);
    }

    /**
     * 选择的鱼种
     *
     * @param name 名字
     * @param code 代码
     */
    public void commodityFishType(String name, String code) {
        fishTypeCode = code;
        tvFishType.setText(name);
    }

    /**
     * 选择的限竿长度
     *
     * @param name 名字
     * @param code 代码
     */
    public void commodityFishRod(String name, String code) {
        fishRodCode = code;
        tvFishRod.setText(name);
    }

    private void bindView() {

    }

    /**
     * 添加商品
     *
     * @param state 1绑定，5草稿
     */
    private void addCommodityData(String state) {
        // The name is read again here, so edits made after the prefill are what gets submitted.
        commodityName = etCommodityName.getText().toString().trim();
        if (TextUtils.isEmpty(commodityName)) {
            ToastUtil.showShort(mContext, "请输入商品名称");
            return;
        }
        // Checks run in a fixed order and stop at the first failure, so each tap shows at most one
        // toast.
        if (TextUtils.isEmpty(jiggingCode)) {
            ToastUtil.showShort(mContext, "请选择钓法");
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
        String fishPrice = etFishPrice.getText().toString().trim();
        if (TextUtils.isEmpty(fishPrice)) {
            ToastUtil.showShort(mContext, "请输入回鱼价格");
            return;
        }
        // Both times must be present. createCustomDatePicker sets them together once the end time
        // is picked.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            ToastUtil.showShort(mContext, "请选择比赛时间");
            return;
        }
        // At least one price row is required. Every row then needs a price, a fish number and a
        // seat count, and the first empty field found ends the check.
        if (prices.size() <= 0) {
            ToastUtil.showShort(mContext, "请设置价格");
            return;
        }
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
        // The request is made only when the store type equals "2". For any other type the method
        // ends after validation with no request and no message.
        if (!UserStore.getInstance().getStore_type().equals("1")
                && UserStore.getInstance().getStore_type().equals("2")) {
            // The spinner is shown before the call and dismissed in both callbacks.
            progress.show();
            api.black_add_goods(mContext, commodityName, jiggingCode, state, fishTypeCode, fishRodCode, fishPrice, startTime, endTime, prices, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String code, String s) {
                    progress.dismiss();
                    ToastUtil.showShort(mContext, "添加成功");
                    // Posts ADD_COMMODITY with a null payload before finish(), so any subscriber
                    // learns of the new commodity.
                    EventBus.getDefault().post(new MessageEvent<>(Event.ADD_COMMODITY, null));
                    finish();
                }

                @Override
                public void onRequestError(int code, String msg) {
                    // Base error handling runs first, then the spinner is hidden so the form can
                    // be used again.
                    super.onRequestError(code, msg);
                    progress.dismiss();
                }
            });
        }

    }

    /**
     * 删除价格
     */
    public void deletePrice(int position) {
        // After the removal, later rows shift down, so their positions are re-bound as well. For
        // example, with 5 rows, deleting position 1 leaves 4 rows, and range 1 with count 3 is
        // refreshed. Deleting the last row makes position equal the size, so the range call is
        // skipped.
        prices.remove(position);
        addCommodityAdapter.notifyItemRemoved(position);
        if (position != prices.size()) {
            addCommodityAdapter.notifyItemRangeChanged(position, (prices.size() - position));
        }
    }

    private void createCustomDatePickerView() {
        // Hides the soft keyboard from the focused view before the picker opens.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, so this upper bound is 1 February 2050.
        endDate.set(2050, 1, 1);
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The start date is formatted here and captured for the inner listener that
                // handles the end date.
                String beginData = DateUtil.formatDate(date);
                // Moving selectedDate and startDate to the chosen start makes the end picker open
                // on that day and use it as its lower range bound.
                selectedDate.setTime(date);
                startDate.setTime(date);
                TimePickerView pvTime = new TimePickerBuilder(AddBlackCommodityActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String endData = DateUtil.formatDate(date);
                        // Once both dates are known, black_product_time fetches price rows for
                        // that range.
                        api.black_product_time(mContext, beginData, endData, new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String code, String apiBean) {
                                // Fetched rows are appended after the existing ones and then
                                // deduplicated by event time, so a fetched row whose event time
                                // matches an existing row is dropped and the edited row is kept.
                                // prices now refers to a new list, which is handed to the adapter.
                                prices.addAll(GsonUtil.GsonToList(apiBean, AddBlcakCommodityPrice.class));
                                prices = removeDuplicateCase(prices);
                                addCommodityAdapter.updateList(prices);
                            }

                        });
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setSubmitColor(mContext.getResources().getColor(R.color.color_333333))
                        .setCancelColor(mContext.getResources().getColor(R.color.color_999999))
                        .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setTitleText("请选择结束时间")
                        .build();
                pvTime.show();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(mContext.getResources().getColor(R.color.color_333333))
                .setCancelColor(mContext.getResources().getColor(R.color.color_999999))
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setTitleText("请选择开始时间");
        // Only the start picker is shown here. The end picker is built inside its callback, so the
        // two always run in that order.
        pvTime.build().show();
    }

    /**
     * 选择比赛时间
     */
    private void createCustomDatePicker() {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date startDate, View v) {//选中事件回调
                // setType enables only the hour and minute columns, so start and end are times of
                // day, formatted with DateUtil.formateDateTimeMinute.
                String startData = DateUtil.formateDateTimeMinute(startDate);
                TimePickerBuilder pvTime = new TimePickerBuilder(AddBlackCommodityActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String endData = DateUtil.formateDateTimeMinute(date);
                        startTime = startData;
                        endTime = endData;
                        // An end that equals or precedes the start is shown as the next day. For
                        // example, a start of 22:00 and an end of 06:00 gives the label with 次日
                        // before the end time, while 08:00 to 12:00 gets the plain dash.
                        if (startTime.equals(endTime)) {
                            tvMatchTime.setText(startTime + " - 次日 " + endTime);
                        } else if (date.getTime() <= startDate.getTime()) {
                            tvMatchTime.setText(startTime + " - 次日 " + endTime);
                        } else {
                            tvMatchTime.setText(startTime + " - " + endTime);
                        }
                    }
                })
                        .setType(new boolean[]{false, false, false, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setSubmitColor(mContext.getResources().getColor(R.color.color_333333))
                        .setCancelColor(mContext.getResources().getColor(R.color.color_999999))
                        .setTitleText("请选择结束时间");
                pvTime.build().show();
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(mContext.getResources().getColor(R.color.color_333333))
                .setCancelColor(mContext.getResources().getColor(R.color.color_999999))
                .setTitleText("请选择开始时间");
        pvTime.build().show();
    }


    //去除重复
    private List<AddBlcakCommodityPrice> removeDuplicateCase(List<AddBlcakCommodityPrice> list) {
        // The comparator treats rows with equal event times as duplicates. addAll keeps the first
        // such row in list order, and the result comes back sorted by event time. For example,
        // [t2, t1] followed by fetched [t1', t3] gives [t1, t2, t3], where t1' is dropped.
        Set<AddBlcakCommodityPrice> set = new TreeSet<>(new Comparator<AddBlcakCommodityPrice>() {
            @Override
            public int compare(AddBlcakCommodityPrice a, AddBlcakCommodityPrice b) {
                return a.getEvent_time().compareTo(b.getEvent_time());
            }
        });
        set.addAll(list);
        return new ArrayList<>(set);
    }

    /**
     * Puts the store name under STORENAME, which initView reads to prefill the name field.
     */
    public static void start(Context context, String storeName) {
        Intent intent = new Intent(context, AddBlackCommodityActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("STORENAME", storeName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
