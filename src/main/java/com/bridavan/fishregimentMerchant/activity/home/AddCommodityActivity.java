/*
 * Collects a new commodity's name, fishing method, fish type and a list of dated price entries,
 * then submits them as a draft or as a bound commodity. The name comes in through an intent extra.
 * Two source requests fill the lists shown in the selection dialogs, and public callbacks record
 * the chosen codes. The add-price button first stores a valid price and count, then opens a
 * start-date picker and an end-date picker. The chosen range is sent to product_time, and the
 * returned entries are merged into prices by date and shown in the grid adapter. Submission
 * re-checks every required value before calling product_add.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.LoadingProgress;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.adapter.AddCommodityAdapter;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.bean.AddCommodityPrice;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.bean.Source;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.dialog.FishTypeDialog;
import com.bridavan.fishregimentMerchant.dialog.JiggingDialog;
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

public class AddCommodityActivity extends BaseActivity{
    private Context mContext = this;

    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.et_commodity_name)
    EditText etCommodityName;
    @BindView(R.id.tv_jigging)
    TextView tvJigging;
    @BindView(R.id.tv_fish_type)
    TextView tvFishType;
    @BindView(R.id.et_commodity_price)
    EditText etCommodityPrice;
    @BindView(R.id.et_commodity_count)
    EditText etCommodityCount;
    @BindView(R.id.tv_add_price)
    TextView tvAddPrice;
    @BindView(R.id.gv_commodity_price)
    GridViewForScrollView gvCommodityPrice;
    @BindView(R.id.tv_draft)
    TextView tvDraft;
    @BindView(R.id.tv_binding)
    RoundCornerTextView tvBinding;

    private LoadingProgress progress;

    /**
     * These two lists start empty and are filled only when the matching source request succeeds.
     * Each dialog receives the list as it stands when it is opened.
     */
    private List<Source> jiggings = new ArrayList<>();
    private List<Source> fishTypes = new ArrayList<>();
    /**
     * Shared with the grid adapter; it is replaced by a new list after each merge, so the adapter
     * is handed the new list each time.
     */
    private List<AddCommodityPrice> prices = new ArrayList<>();
    private AddCommodityAdapter addCommodityAdapter;

    private int startGroup = -1;
    private int endGroup = -1;
    private int startChild = -1;
    private int endChild = -1;

    private String commodityName = "";
    /**
     * An empty string means nothing has been chosen yet. These two are set only through
     * commodityJigging and commodityFishType, and addCommodityData refuses to submit while either
     * is empty.
     */
    private String jiggingCode = "";
    private String fishTypeCode = "";
    /**
     * Filled only by a successful add-price tap and sent with both product_time and product_add.
     */
    private String commodityPrice = "";
    private String commodityCount = "";

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // Not cancelable, so the loader stays up until the submit request calls back with success
        // or error.
        progress = new LoadingProgress(mContext);
        progress.setCancelable(false);

        initView();
        bindView();
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_commodity;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @OnClick({R.id.iv_nav_back, R.id.tv_jigging, R.id.tv_fish_type, R.id.tv_add_price, R.id.tv_draft, R.id.tv_binding})
    public void onViewClicked(View view) {
        // When TimeUtil reports a fast click, every branch is skipped, including back.
        if(TimeUtil.isFastClick())
            return;

        switch(view.getId()){
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_jigging:
                JiggingDialog jiggingDialog = new JiggingDialog(mContext,jiggings,0);
                jiggingDialog.show();
                break;
            case R.id.tv_fish_type:
                FishTypeDialog fishTypeDialog = new FishTypeDialog(mContext,fishTypes,0);
                fishTypeDialog.show();
                break;
            case R.id.tv_add_price:
                // These values are stored in fields and reused by product_time and by product_add
                // on submit. So the submitted price and count are those from the last add-price
                // tap that passed the checks below.
                String priceText = etCommodityPrice.getText().toString().trim();
                String countText = etCommodityCount.getText().toString().trim();
                if(TextUtils.isEmpty(priceText) || TextUtils.isEmpty(countText)){
                    ToastUtil.showShort(mContext, "请先填写商品价格与接待量");
                    return;
                }
                // Compared as numbers, so input such as "0.00" parses to 0.0 and is rejected just
                // like "0".
                Double price = Double.parseDouble(priceText);
                Integer count = Integer.parseInt(countText);
                if(price == 0){
                    ToastUtil.showShort(mContext, "商品价格必须大于0元");
                    return;
                }
                if(count == 0){
                    ToastUtil.showShort(mContext, "接待量必须大于0");
                    return;
                }
                commodityPrice = priceText;
                commodityCount = countText;

                // The stored price and count are read later by the date-picker callback, so they
                // must be assigned before the picker opens.
                createCustomDatePicker();
                break;
            case R.id.tv_draft:
                // The status argument is the only difference between the two buttons: "2" from the
                // draft button, "1" from the binding button.
                addCommodityData("2");
                break;
            case R.id.tv_binding:
                addCommodityData("1");
                break;
        }
    }


    private void initView(){
        // The extra is put in place by start(); etCommodityName stays editable, and
        // addCommodityData reads it again on submit.
        commodityName = getIntent().getStringExtra("STORENAME");
        etCommodityName.setText(commodityName);

        api.source(mContext, "1010", new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String message, String data) {
                // Appends the parsed entries, so the list grows only through this one callback for
                // each activity instance.
                jiggings.addAll(GsonUtil.GsonToList(data, Source.class));
            }
        });

        api.source(mContext, "1004", new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String message, String data) {
                fishTypes.addAll(GsonUtil.GsonToList(data, Source.class));
            }
        });

        // The adapter calls back into commodityPrice, commodityCount and deletePrice with its row
        // positions.
        addCommodityAdapter = new AddCommodityAdapter(this,prices);
        gvCommodityPrice.setAdapter(addCommodityAdapter);

        etCommodityPrice.addTextChangedListener(new EditTextJudgeNumberWatcher(etCommodityPrice));
    }

    private void bindView(){

    }

    /**
     * Writes a row's edited price back into the matching entry; position must be a valid index
     * into prices, or get throws IndexOutOfBoundsException.
     */
    public void commodityPrice(int position, String Price){
        prices.get(position).setPrice(Price);
    }

    public void commodityCount(int position, String Count){
        prices.get(position).setReception_number(Count);
    }

    /**
     * Stores the code that is submitted and shows the chosen name; fishTypeCode is handled the
     * same way below.
     */
    public void commodityJigging(String name, String code){
        jiggingCode = code;
        tvJigging.setText(name);
    }

    public void commodityFishType(String name, String code){
        fishTypeCode = code;
        tvFishType.setText(name);
    }

    private void createCustomDatePicker() {
        // Hides the keyboard only when some view has focus, since getCurrentFocus supplies the
        // window token.
        if(getCurrentFocus()!=null)
            ((InputMethodManager)mContext.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),0);//隐藏软键盘,以免影响效果.

        Calendar currentTime = Calendar.getInstance();
        Calendar startTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        // Calendar months start at 0, so month 1 here is the second month; the date is the latest
        // one either picker allows.
        endTime.set(2050, 1, 1);

        /*
         * 先选开始日期，再从开始日期起选结束日期
         */
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time1 = DateUtil.formatDate(date);

                // Both captured calendars are moved to the chosen start date, so the end picker
                // opens on that date and cannot go before it.
                currentTime.setTime(date);
                startTime.setTime(date);

                TimePickerBuilder pvTime1 =  new TimePickerBuilder(AddCommodityActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date1, View v) {
                        String time2 = DateUtil.formatDate(date1);

                        // Sends the date range with the price and count from the last valid
                        // add-price tap.
                        api.product_time(mContext, commodityPrice, commodityCount,
                                time1, time2, new IBaseRequestImp<String>() {
                                    @Override
                                    public void onRequestSuccess(String message, String data) {
                                        // New entries are appended after the existing ones before
                                        // the merge, so on a date clash the existing entry, with
                                        // any edits made to it, is the one kept.
                                        prices.addAll(GsonUtil.GsonToList(data, AddCommodityPrice.class));

                                        prices = removeDuplicateCase(prices);

                                        // prices was just reassigned, so the adapter must be given
                                        // the new list to show it.
                                        addCommodityAdapter.updateList(prices);
                                    }
                                });
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setSubmitColor(mContext.getResources().getColor(R.color.color_333333))
                        .setCancelColor(mContext.getResources().getColor(R.color.color_999999))
                        .setDate(currentTime)
                        .setRangDate(startTime, endTime)
                        .setTitleText("请选择结束时间");
                pvTime1.build().show();
            }
        });
        pvTime.setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(mContext.getResources().getColor(R.color.color_333333))
                .setCancelColor(mContext.getResources().getColor(R.color.color_999999))
                .setDate(currentTime)
                .setRangDate(startTime, endTime)
                .setTitleText("请选择开始时间");
        pvTime.build().show();
    }

    /**
     * 添加商品数据
     */
    private void addCommodityData(String status){
        // Reads the field again, so edits to the prefilled name take effect.
        commodityName = etCommodityName.getText().toString().trim();
        if(TextUtils.isEmpty(commodityName)){
            ToastUtil.showShort(mContext, "请输入商品名称");
            return;
        }
        if(TextUtils.isEmpty(jiggingCode)){
            ToastUtil.showShort(mContext, "请选择钓法");
            return;
        }
        if(TextUtils.isEmpty(fishTypeCode)){
            ToastUtil.showShort(mContext, "请选择鱼种");
            return;
        }
        // At least one dated price entry from the picker flow is required.
        if(prices.size() <= 0){
            ToastUtil.showShort(mContext, "请添加使用日期");
            return;
        }
        // A request is sent only when the store type is "1"; for any other type the method returns
        // with no request and no message.
        if(UserStore.getInstance().getStore_type().equals("1")){
            progress.show();
            api.product_add(mContext, commodityName, jiggingCode, status, commodityPrice, commodityCount, fishTypeCode, prices, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String message, String data) {
                    progress.dismiss();
                    ToastUtil.showShort(mContext, "添加成功");
                    // Posts ADD_COMMODITY with no payload on the default bus before the activity
                    // closes.
                    EventBus.getDefault().post(new MessageEvent<>(Event.ADD_COMMODITY,null));
                    finish();
                }

                @Override
                public void onRequestError(int code, String message) {
                    // Keeps the base error handling, then hides the loader so the form can be used
                    // again.
                    super.onRequestError(code, message);
                    progress.dismiss();
                }
            });
        }
    }

    public void deletePrice(int position){
        // position must be a valid index; the adapter is then given the updated list.
        prices.remove(position);
        addCommodityAdapter.updateList(prices);
    }

    //按使用日期去掉重复的元素
    private List<AddCommodityPrice> removeDuplicateCase(List<AddCommodityPrice> prices) {
        // TreeSet treats entries with equal event_time as duplicates and keeps the first one
        // added. The result is also ordered by event_time. For example, existing dates A and B
        // merged with new B and C give A, the old B, then C.
        Set<AddCommodityPrice> set = new TreeSet<AddCommodityPrice>(new Comparator<AddCommodityPrice>() {
            @Override
            public int compare(AddCommodityPrice o1, AddCommodityPrice o2) {
                return o1.getEvent_time().compareTo(o2.getEvent_time());
            }
        });
        set.addAll(prices);
        return new ArrayList<AddCommodityPrice>(set);
    }

    /**
     * 跳转方法
     * @param context
     * @param storeName
     */
    public static void start(Context context, String storeName){
        // The name is stored under "STORENAME", the key initView reads.
        Intent intent = new Intent(context, AddCommodityActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("STORENAME",storeName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
