/*
 * Shows a store's paged income entries under a header with a total amount and a date, pulling
 * pages from one of two endpoints chosen by the logged-in store type. Pull-to-refresh and
 * load-more set refreshOrUpload and page, then call getRecordedData. Its callback clears or
 * appends to the matching list, ends the indicator, and either builds the shared adapter on the
 * first non-empty page or passes the grown list to it later. Each row is bound by its source:
 * order income with a link to the order, or a plain credit. setTextStyle draws product types as
 * rounded labels after the product name.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amulyakhare.textdrawable.TextDrawable;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.CommonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.base.CommonRecycleAdapter;
import com.bridavan.fishregimentMerchant.base.RecycleViewHolder;
import com.bridavan.fishregimentMerchant.bean.BlackRecorded;
import com.bridavan.fishregimentMerchant.bean.BlackRecordedList;
import com.bridavan.fishregimentMerchant.bean.Recorded;
import com.bridavan.fishregimentMerchant.bean.RecordedList;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.BigDecimalUtil;
import com.bridavan.fishregimentMerchant.utils.DateUtil;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RecordedActivity extends BaseActivity {


    /**
     * The views below are filled by RecordedActivity_ViewBinding when it is constructed, and
     * nulled again by its unbind.
     */
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_accruing_amounts)
    TextView tvAccruingAmounts;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_recorded)
    RecyclerView rvRecorded;
    @BindView(R.id.iv_not)
    ImageView ivNot;
    @BindView(R.id.tv_not)
    TextView tvNot;
    @BindView(R.id.ll_not)
    LinearLayout llNot;
    @BindView(R.id.sr_recorded)
    SmartRefreshLayout srRecorded;

    /**
     * The anonymous callbacks and the adapter use this field, because inside an anonymous class
     * `this` would name the listener rather than the activity.
     */
    private Context mContext = this;

    /**
     * initView overwrites this from the TYPE extra, and it becomes 0 when the extra is absent.
     */
    private int type = 1;

    /**
     * Both store types share this field. It is created on the first non-empty page and then
     * reused, so later pages only call updateData.
     */
    private CommonRecycleAdapter commonRecycleAdapter;
    private int refreshOrUpload = 0; // refreshOrUpload 0 刷新  1 加载
    /**
     * The 1-based page sent with each request. A refresh resets it to 1, a load-more raises it
     * before the request, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Rows for store type "1". The adapter is built over this same list instance, so the list is
     * cleared and appended in place and never replaced.
     */
    private List<Recorded> recordeds = new ArrayList<>();
    /**
     * Rows for store type "2", kept the same way as recordeds.
     */
    private List<BlackRecorded> blackRecordeds = new ArrayList<>();

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // The first request runs with page 1 and refreshOrUpload 0, so its result takes the
        // refresh path and calls finishRefresh even though there was no pull gesture.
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_recorded;
    }

    @OnClick({R.id.iv_nav_back})
    public void onViewClicked(View view) {
        // A tap that TimeUtil.isFastClick flags is dropped before any handling.
        if (TimeUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
        }
    }

    private void initView() {
        // Reads the value that start stores. It is 0 when the activity was launched without it.
        type = getIntent().getIntExtra("TYPE", 0);
        getRecordedData();
    }

    private void bindView() {
        srRecorded.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1, and its result replaces the list instead of
                // extending it.
                refreshOrUpload = 0;
                page = 1;
                getRecordedData();
            }
        });

        srRecorded.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshOrUpload = 1;
                // page is raised before the request, and onRequestError lowers it on failure so
                // the next pull asks for the same page. For example, page 3 fails, page drops back
                // to 2, and the next pull asks for 3 again.
                page++;
                getRecordedData();
            }
        });

    }


    //获取入账信息
    private void getRecordedData() {
        // Store types "1" and "2" use different endpoints and row types. For any other value no
        // request is sent.
        if (UserStore.getInstance().getStore_type().equals("1")) {
            api.store_log(mContext, page, new IBaseRequestImp<String>(){
                @Override
                public void onRequestSuccess(String code, String data) {
                    // On a refresh the old rows are cleared only after the new page has arrived,
                    // so a failed refresh keeps the current list.
                    if (refreshOrUpload == 0) {
                        recordeds.clear();
                        srRecorded.finishRefresh();
                    } else {
                        srRecorded.finishLoadMore();
                    }
                    RecordedList recordedList = GsonUtil.GsonToBean(data, RecordedList.class);
                    if (recordedList != null) {
                        // The header shows the returned total followed by 元, and the date from the
                        // same response.
                        tvAccruingAmounts.setText(recordedList.getMoney() + "元");
                        tvTime.setVisibility(View.VISIBLE);
                        tvTime.setText(recordedList.getDate());
                        if (recordedList.getData() != null && recordedList.getData().size() > 0) {
                            recordeds.addAll(recordedList.getData());
                            // The list and the empty view swap back only when an earlier empty
                            // first page had hidden the list.
                            if (rvRecorded.getVisibility() == View.GONE) {
                                llNot.setVisibility(View.GONE);
                                rvRecorded.setVisibility(View.VISIBLE);
                            }
                            // The adapter is bound to recordeds itself, so it is built once. Later
                            // pages hand the same grown list to updateData.
                            if (commonRecycleAdapter == null) {
                                commonRecycleAdapter = new CommonRecycleAdapter<Recorded>(mContext, R.layout.item_recorded, recordeds) {

                                    @Override
                                    public void convert(RecycleViewHolder holder, Recorded recorded, int position) {

                                        // Each branch sets the visibility of every view it uses
                                        // because RecyclerView reuses holders. A holder last bound
                                        // as a source "2" row must have its order views shown
                                        // again.
                                        if (recorded.getSource().equals("1")) {

                                            holder.setText(R.id.tv_order_num, "订单号：" + recorded.getOrder_code());
                                            holder.setVisible(R.id.tv_order_num, View.VISIBLE);
                                            holder.setText(R.id.tv_order_time, "入账时间：" + recorded.getCreat_time());

                                            // The name is set whenever it is present; a missing
                                            // type gives the plain name.
                                            if (recorded.getOrder_product_name() != null) {
                                                setTextStyle(recorded.getOrder_product_name(), recorded.getOrder_product_type(), holder.getView(R.id.tv_product_name));
                                            }
                                            // setTextStyle draws the product types as labels
                                            // inside tv_product_name, so this separate type view
                                            // is filled but kept hidden.
                                            holder.setText(R.id.tv_product_type, recorded.getOrder_product_type());
                                            holder.setVisible(R.id.tv_product_type, View.GONE);

                                            holder.setText(R.id.tv_business_hours, recorded.getBegin_time() + " 至 " + recorded.getEnd_time());
                                            holder.setVisible(R.id.tv_business_hours, View.VISIBLE);

                                            holder.setText(R.id.tv_product_price, "+" + recorded.getMerchant_amount() + "元");
                                            holder.setVisible(R.id.iv_right, View.VISIBLE);

                                            holder.setVisible(R.id.ll_order_priceo, View.VISIBLE);
                                            holder.setText(R.id.tv_order_price, "订单金额：" + recorded.getProduct_price() + "元");
                                            // The rate is scaled to a percentage with BigDecimal
                                            // before BigDecimalUtil.formatDouble formats it. For
                                            // example, a rate of 0.006 times 100 gives 0.6.
                                            holder.setText(R.id.tv_order_rate, "服务费率：" + BigDecimalUtil.formatDouble(String.valueOf(new BigDecimal(recorded.getMerchants_rates()).multiply(new BigDecimal(100)).doubleValue())) + "%");

                                            // Order rows for this store type never show a back
                                            // amount.
                                            holder.setVisible(R.id.tv_back_price, View.GONE);
                                        } else if (recorded.getSource().equals("2")) {

                                            // Non-order credits hide the order number, hours, type
                                            // and price block. They also hide the arrow, since
                                            // tapping these rows opens nothing.
                                            holder.setVisible(R.id.tv_order_num, View.GONE);
                                            holder.setVisible(R.id.tv_business_hours, View.GONE);
                                            holder.setVisible(R.id.tv_product_type, View.GONE);
                                            holder.setVisible(R.id.ll_order_priceo, View.GONE);

                                            holder.setText(R.id.tv_order_time, "入账时间：" + recorded.getAdd_time());
                                            holder.setText(R.id.tv_product_name, recorded.getContent());
                                            holder.setText(R.id.tv_product_price, "+" + recorded.getMoney() + "元");
                                            holder.setVisible(R.id.iv_right, View.GONE);

                                        }

                                        // The listener is replaced on every bind so that it
                                        // captures the row now in the holder. Only source "1" rows
                                        // open MyOrderActivity, using their order code.
                                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (recorded.getSource().equals("1")) {
                                                    MyOrderActivity.start(mContext, recorded.getOrder_code(), "0");
                                                }
                                            }
                                        });

                                    }
                                };
                                // The layout manager and the adapter are attached only once, when
                                // the adapter is created.
                                rvRecorded.setLayoutManager(new LinearLayoutManager(mContext));
                                rvRecorded.setAdapter(commonRecycleAdapter);
                            } else {
                                commonRecycleAdapter.updateData(recordeds);
                            }
                        } else {
                            // An empty page shows the empty view only when it is page 1. An empty
                            // later page leaves the loaded rows in place.
                            if (page == 1) {
                                rvRecorded.setVisibility(View.GONE);
                                llNot.setVisibility(View.VISIBLE);
                            }
                        }

                    } else {
                        // Parsing returned null, so the header falls back to 0元 and the date is
                        // hidden. The rows and the empty view stay as they were.
                        tvAccruingAmounts.setText("0元");
                        tvTime.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    if (refreshOrUpload == 0) {
                        // Passing false ends the indicator in its failed state. The refresh path
                        // keeps page at 1 and leaves the list untouched.
                        srRecorded.finishRefresh(false);
                    } else {
                        srRecorded.finishLoadMore(false);
                        page--;
                    }
                }
            });

        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            // Store type "2" follows the same paging flow with BlackRecorded rows. Its rows add a
            // travel time, formatted amounts, a back amount and a child order link.
            api.black_all_income(mContext, page, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String code, String data) {
                    if (refreshOrUpload == 0) {
                        blackRecordeds.clear();
                        srRecorded.finishRefresh();
                    } else {
                        srRecorded.finishLoadMore();
                    }
                    BlackRecordedList blackRecordedList = GsonUtil.GsonToBean(data, BlackRecordedList.class);
                    if (blackRecordedList != null) {
                        tvAccruingAmounts.setText(blackRecordedList.getMoney() + "元");
                        tvTime.setVisibility(View.VISIBLE);
                        tvTime.setText(blackRecordedList.getDate());
                        if (blackRecordedList.getData() != null && blackRecordedList.getData().size() > 0) {
                            blackRecordeds.addAll(blackRecordedList.getData());
                            if (rvRecorded.getVisibility() == View.GONE) {
                                llNot.setVisibility(View.GONE);
                                rvRecorded.setVisibility(View.VISIBLE);
                            }
                            if (commonRecycleAdapter == null) {
                                commonRecycleAdapter = new CommonRecycleAdapter<BlackRecorded>(mContext, R.layout.item_recorded, blackRecordeds) {

                                    @Override
                                    public void convert(RecycleViewHolder holder, BlackRecorded recorded, int position) {
                                        if (recorded.getSource().equals("1")) {

                                            holder.setText(R.id.tv_order_num, "订单号：" + recorded.getOrder_code());
                                            holder.setVisible(R.id.tv_order_num, View.VISIBLE);
                                            holder.setText(R.id.tv_order_time, "入账时间：" + recorded.getAdd_time());

                                            if (recorded.getOrder_product_name() != null) {
                                                setTextStyle(recorded.getOrder_product_name(), recorded.getOrder_product_type(), holder.getView(R.id.tv_product_name));
                                            }
                                            holder.setText(R.id.tv_product_type, recorded.getOrder_product_type());
                                            holder.setVisible(R.id.tv_product_type, View.GONE);


                                            // The event time is split on the em dash, so
                                            // "20:00—02:00" gives "20:00" and "02:00". When
                                            // DateUtil.formastTimeDivision returns true for the
                                            // pair, the end time is prefixed with 次日.
                                            if (recorded.getOrder_product_event_time()!=null && recorded.getOrder_product_event_time().contains("—")) {
                                                String [] arry = recorded.getOrder_product_event_time().split("—");
                                                if (arry !=null && arry.length >= 2) {
                                                    if (DateUtil.formastTimeDivision(arry[0],arry[1])) {
                                                        holder.setText(R.id.tv_business_hours, "出行时间：" + recorded.getOrder_product_event_date() + " " + arry[0] + " - 次日 " + arry[1]);
                                                    }else {
                                                        holder.setText(R.id.tv_business_hours, "出行时间：" + recorded.getOrder_product_event_date() + " " + arry[0] + " - " + arry[1]);
                                                    }

                                                }

                                            }

                                            holder.setVisible(R.id.tv_business_hours, View.VISIBLE);

                                            // Amounts here pass through
                                            // BigDecimalUtil.formatDouble, while the type "1" rows
                                            // print the raw values.
                                            holder.setText(R.id.tv_product_price, "+" + BigDecimalUtil.formatDouble(recorded.getMerchant_amount()) + "元");
                                            holder.setVisible(R.id.iv_right, View.VISIBLE);

                                            holder.setVisible(R.id.ll_order_priceo, View.VISIBLE);
                                            holder.setText(R.id.tv_order_price, "订单金额：" + BigDecimalUtil.formatDouble(recorded.getAll_money()) + "元");
                                            // merchant_fee is scaled by 100 with BigDecimal in the
                                            // same way as the type "1" rate.
                                            holder.setText(R.id.tv_order_rate, "服务费率：" + BigDecimalUtil.formatDouble(String.valueOf(new BigDecimal(recorded.getMerchant_fee()).multiply(new BigDecimal(100)).doubleValue())) + "%");
                                            // A back_way of "0" or "2" hides the back amount. Any
                                            // other non-null value shows it as 回鱼金额.
                                            if (recorded.getBack_way()!=null) {
                                                if (recorded.getBack_way().equals("0") || recorded.getBack_way().equals("2")) {
                                                    holder.setVisible(R.id.tv_back_price, View.GONE);
                                                }else{
                                                    holder.setVisible(R.id.tv_back_price, View.VISIBLE);
                                                    holder.setText(R.id.tv_back_price, "回鱼金额：" + recorded.getBack_amount() + "元");
                                                }
                                            }


                                        } else if (recorded.getSource().equals("2")) {

                                            holder.setVisible(R.id.tv_order_num, View.GONE);
                                            holder.setVisible(R.id.tv_business_hours, View.GONE);
                                            holder.setVisible(R.id.tv_product_type, View.GONE);
                                            holder.setVisible(R.id.ll_order_priceo, View.GONE);


                                            holder.setText(R.id.tv_order_time, "入账时间：" + recorded.getAdd_time());
                                            // Credits of this store type take their text from
                                            // reason_content rather than content.
                                            holder.setText(R.id.tv_product_name, recorded.getReason_content());
                                            holder.setText(R.id.tv_product_price, "+" + recorded.getMoney() + "元");
                                            holder.setVisible(R.id.iv_right, View.GONE);
                                        }

                                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (recorded.getSource().equals("1")) {
                                                    // A non-empty child order code is opened in
                                                    // preference to the parent order code.
                                                    if (recorded.getChild_order_code() != null && !recorded.getChild_order_code().equals("")) {
                                                        MyOrderActivity.start(mContext, recorded.getChild_order_code(), "0");
                                                    }else{
                                                        MyOrderActivity.start(mContext, recorded.getOrder_code(), "0");
                                                    }
                                                }
                                            }
                                        });

                                    }
                                };
                                rvRecorded.setLayoutManager(new LinearLayoutManager(mContext));
                                rvRecorded.setAdapter(commonRecycleAdapter);
                            } else {
                                // The adapter was built over blackRecordeds, so this pushes the
                                // same list after it has grown.
                                commonRecycleAdapter.updateData(blackRecordeds);
                            }
                        } else {
                            if (page == 1) {
                                rvRecorded.setVisibility(View.GONE);
                                llNot.setVisibility(View.VISIBLE);
                            }

                        }

                    } else {
                        tvAccruingAmounts.setText("0元");
                        tvTime.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    if (refreshOrUpload == 0) {
                        srRecorded.finishRefresh(false);
                    } else {
                        srRecorded.finishLoadMore(false);
                        page--;
                    }
                }
            });

        }

    }

    /**
     * Launches the screen with type stored under the TYPE key, which initView reads back.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, RecordedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /*
     * 标题后以圆角标签图片显示逗号分隔的各个类型，放不下时换行
     * */
    public void setTextStyle(String strTitle, String strLabels, TextView textView) {
        // The title is set first, so the trimmed text measured below is the title alone. With no
        // labels, this plain title is the final text.
        textView.setText(strTitle);
        String[] labels = null;
        // Labels come from a comma-separated string, so "A,B" gives two labels.
        if (!TextUtils.isEmpty(strLabels)) {
            labels = strLabels.split(",");
        }
        if (labels == null) {
            return;
        }
        // The limit is the width the view is laid out with, including padding; it is 0 before the
        // view's first layout.
        int viewWidth = textView.getWidth();

        // textwidth is the pixel width of the trimmed title, measured with the view's own paint.
        int textwidth = (int) textView.getPaint().measureText(textView.getText().toString().trim());
        TextPaint textPaint = textView.getPaint();

        // Each label adds a space and a "1" placeholder, which an ImageSpan later replaces with
        // the label image.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(strTitle);
        String spaces = "";
        int labelsWidth = 0;
        for (int i = 0; i < labels.length; i++) {
            stringBuffer.append(" 1");
            spaces = spaces + " ";
            // Each label is budgeted 34dp, the same width its drawable is built with.
            labelsWidth = labelsWidth + CommonUtils.dp2px(mContext, 34);
        }
        // The estimate is one space per label, plus the title width, plus n×34dp. The "1"
        // placeholders are not measured because they are drawn as images.
        int estimatedWidth = (int) textPaint.measureText(spaces) + textwidth + labelsWidth;

        // When the estimate exceeds the view width, a newline is inserted after the first
        // space so the labels start on the next line. "AB 1 1" becomes "AB \n1 1".
        if (viewWidth < estimatedWidth && textwidth < viewWidth) {
            stringBuffer.insert(strTitle.length() + 1, "\n");
        }

        SpannableString spannableString = new SpannableString(stringBuffer.toString());

        for (int i = 0; i < labels.length; i++) {
            int start, end;
            // Placeholders sit at every second index after the title's space. With title "AB" and
            // no break, label i spans [3+2i, 4+2i), which puts the labels at 3 and 5. With the
            // break, the newline shifts them to 4 and 6.
            if (viewWidth < estimatedWidth && textwidth < viewWidth) {
                start = (strTitle + "\n").length() + i + i + 1;
                end = (strTitle + "\n").length() + i + i + 2;
            } else {
                start = strTitle.length() + i + i + 1;
                end = strTitle.length() + i + i + 2;
            }

            // Each label is a 34×17dp rounded rectangle with 10dp text, and buildRoundRect is
            // given a corner radius of 8.
            Drawable textDrawable = TextDrawable.builder()
                    .beginConfig()
                    .width(CommonUtils.dp2px(mContext, 34))//宽
                    .height(CommonUtils.dp2px(mContext, 17))//高
                    .textColor(Color.parseColor("#FF8F1F"))
                    .fontSize(CommonUtils.dp2px(mContext, 10))//字体大小
                    .endConfig()
                    .buildRoundRect(labels[i], Color.parseColor("#1AFF8F1F"), 8);//圆角

            // ImageSpan sizes the image from the drawable's bounds, so the bounds are set to the
            // drawable's minimum size before the span is applied.
            textDrawable.setBounds(0, 0, textDrawable.getMinimumWidth(), textDrawable.getMinimumHeight());
            if (textDrawable != null) {
                // The span covers exactly one placeholder character and replaces it with the label
                // image.
                spannableString.setSpan(new ImageSpan(textDrawable), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan("", start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // The text is reassigned after each span, so the final pass carries every label.
            textView.setText(spannableString);
        }
    }


}
