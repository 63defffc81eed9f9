/*
 * Shows an earnings total and a paged list of settled orders, choosing one of two endpoints by the
 * store type held in UserStore. onBaseCreate sends the first request and wires pull-to-refresh and
 * load-more; each listener sets refreshOrUpload and page, then calls getToDayOrder again. Each
 * success callback clears or extends that store type's list, fills the total and date header, and
 * either builds the shared adapter once or passes it the grown list. Error callbacks close the
 * indicator as failed and, for load-more, step page back. setTextStyle draws an order's
 * comma-separated type tags as rounded image chips after the product name.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.bridavan.fishregimentMerchant.bean.BlackToDayEarning;
import com.bridavan.fishregimentMerchant.bean.ToDayEarning;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.BigDecimalUtil;
import com.bridavan.fishregimentMerchant.utils.DateUtil;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe:今日核销
 */
public class ToDayVerificationActivity extends BaseActivity {

    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;

    @BindView(R.id.tv_accruing_amounts)
    TextView tvAccruingAmounts;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.rv_recorded)
    RecyclerView rvRecorded;

    @BindView(R.id.ll_not)
    LinearLayout llNot;

    @BindView(R.id.iv_not)
    ImageView ivNot;

    @BindView(R.id.tv_not)
    TextView tvNot;

    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    @BindView(R.id.sr_recorded)
    SmartRefreshLayout srRecorded;

    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;

    /**
     * Kept as a field so the anonymous callbacks and adapters below can pass the activity as their
     * Context.
     */
    private Context mContext = this;

    /**
     * Built on the first non-empty response and bound to whichever list that store type's branch
     * fills; later responses only call updateData on it.
     */
    private CommonRecycleAdapter commonRecycleAdapter;

    /**
     * Set by the listeners before each request and read in the callbacks to decide whether to
     * clear the list and which indicator to finish.
     */
    private int refreshOrUpload = 0;//刷新或者是加载更多 0表示刷新 1表示加载更多

    /**
     * 1-based page sent with each request. Refresh resets it to 1, load-more adds 1 first, and a
     * failed load-more subtracts it again, so a retry asks for the same page.
     */
    private int page = 1;

    /**
     * Only one of the two lists is used, matching store_type "1" or "2"; it accumulates pages
     * until a successful refresh clears it.
     */
    private List<ToDayEarning.DataBean> toDayOrders = new ArrayList<>();

    private List<BlackToDayEarning.DataBean> blackToDayOrders = new ArrayList<>();

    /**
     * Launches the screen with no extras; the store type comes from UserStore instead.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ToDayVerificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_to_day_verification;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // The first load runs with the field defaults, page 1 in refresh mode, before the
        // listeners are attached.
        getToDayOrder();

        srRecorded.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so the success callback clears old rows; the clear
                // happens only on success, so a failed refresh keeps the current list.
                refreshOrUpload = 0;
                page = 1;
                getToDayOrder();
            }
        });
        srRecorded.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the call, and the error callback undoes this
                // increment.
                refreshOrUpload = 1;
                page += 1;
                getToDayOrder();
            }
        });
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }


    @Override
    public View getTitleView() {
        return llLayout;
    }


    @OnClick({R.id.iv_nav_back})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped when TimeUtil reports a fast click.
        if (TimeUtil.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.iv_nav_back) {
            finish();
        }
    }

    /**
     * Sends one request for the current page and mode: store_type "1" uses today_earnings_list
     * parsed as ToDayEarning, "2" uses black_today_order_money parsed as BlackToDayEarning, and
     * any other value sends nothing.
     */
    private void getToDayOrder() {
        if (UserStore.getInstance().getStore_type().equals("1")) {
            api.today_earnings_list(mContext, page, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String code, String response) {
                    // The indicator is finished before parsing, so it stops even when the response
                    // holds no usable data.
                    if (refreshOrUpload == 0) {
                        toDayOrders.clear();
                        srRecorded.finishRefresh();
                    } else {
                        srRecorded.finishLoadMore();
                    }

                    // The parsed result is checked for null before each use below.
                    ToDayEarning toDayEarning = GsonUtil.GsonToBean(response, ToDayEarning.class);

                    // The header changes only when the response has an information block; a null
                    // or empty sum_money shows "0元" rather than a blank.
                    if (toDayEarning != null && toDayEarning.getInformation() != null) {
                        if (toDayEarning.getInformation().getSum_money() != null && !toDayEarning.getInformation().getSum_money().equals("")) {
                            tvAccruingAmounts.setText(toDayEarning.getInformation().getSum_money() + "元");
                        } else {
                            tvAccruingAmounts.setText(0 + "元");
                        }

                        tvTime.setVisibility(View.VISIBLE);

                        // The date text is shown as received, and tvTime becomes visible only once
                        // an information block arrives.
                        tvTime.setText(toDayEarning.getInformation().getDate());
                    }


                    // Only a non-empty data array adds rows. An empty page 1 switches to the
                    // empty-state layout, while an empty later page leaves the list unchanged.
                    if (toDayEarning != null && toDayEarning.getData() != null && toDayEarning.getData().size() > 0) {

                        toDayOrders.addAll(toDayEarning.getData());

                        // Reverses the empty-state swap left by an earlier empty page 1 so the
                        // rows become visible again.
                        if (rvRecorded.getVisibility() == View.GONE) {
                            llNot.setVisibility(View.GONE);
                            rvRecorded.setVisibility(View.VISIBLE);
                        }

                        if (commonRecycleAdapter == null) {
                            // Rows use item_recorded, and convert runs each time a row is bound to
                            // an item.
                            commonRecycleAdapter = new CommonRecycleAdapter<ToDayEarning.DataBean>(mContext, R.layout.item_recorded, toDayOrders) {
                                @Override
                                public void convert(RecycleViewHolder recycleViewHolder, ToDayEarning.DataBean recorded, int position) {
                                    recycleViewHolder.setText(R.id.tv_order_num, "订单号：" + recorded.getCode());
                                    recycleViewHolder.setText(R.id.tv_order_time, "入账时间：" + recorded.getAdd_time());

                                    // The name gets tag chips through setTextStyle only when both
                                    // name and type are present; otherwise it is set as plain
                                    // text.
                                    if (recorded.getOrder_product_name() != null && recorded.getOrder_product_type() != null) {
                                        setTextStyle(recorded.getOrder_product_name(), recorded.getOrder_product_type(), recycleViewHolder.getView(R.id.tv_product_name));
                                    } else {
                                        recycleViewHolder.setText(R.id.tv_product_name, recorded.getOrder_product_name());
                                    }

                                    recycleViewHolder.setText(R.id.tv_product_type, recorded.getOrder_product_type());
                                    // The type text is written and then hidden; it reaches the
                                    // screen only as tags inside tv_product_name.
                                    recycleViewHolder.setVisible(R.id.tv_product_type, View.GONE);
                                    // Begin and end times are joined with " 至 " without a null
                                    // check, so a missing time appears as the text null.
                                    recycleViewHolder.setText(R.id.tv_business_hours, recorded.getBegin_time() + " 至 " + recorded.getEnd_time());
                                    recycleViewHolder.setVisible(R.id.tv_business_hours, View.VISIBLE);

                                    recycleViewHolder.setText(R.id.tv_product_price, "+" + recorded.getMerchant_amount() + "元");
                                    recycleViewHolder.setVisible(R.id.iv_right, View.VISIBLE);
                                    recycleViewHolder.setVisible(R.id.ll_order_priceo, View.VISIBLE);
                                    recycleViewHolder.setText(R.id.tv_order_price, "订单金额：" + recorded.getProduct_price() + "元");

                                    // The rate is a fraction turned into a percent: "0.05" becomes
                                    // 5.00, doubleValue 5.0, string "5.0", which formatDouble
                                    // shapes before "%" is appended. The rate string must be
                                    // numeric, since new BigDecimal throws on anything else.
                                    BigDecimal bigDecimal = new BigDecimal(recorded.getMerchants_rates());
                                    String rates = String.valueOf(bigDecimal.multiply(new BigDecimal(100)).doubleValue());
                                    recycleViewHolder.setText(R.id.tv_order_rate, "服务费率：" + BigDecimalUtil.formatDouble(rates) + "%");

                                    recycleViewHolder.setVisible(R.id.tv_back_price, View.GONE);
                                    // The listener is set on every bind, so a recycled row opens
                                    // the order of the item it currently shows.
                                    recycleViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            MyOrderActivity.start(mContext, recorded.getCode(), "0");
                                        }
                                    });
                                }
                            };

                            // The layout manager and adapter are attached together only when the
                            // adapter is first created.
                            rvRecorded.setLayoutManager(new LinearLayoutManager(mContext));
                            rvRecorded.setAdapter(commonRecycleAdapter);
                        } else {
                            commonRecycleAdapter.updateData(toDayOrders);
                        }
                    } else {
                        // page is 1 here only for the first load or a refresh.
                        if (page == 1) {
                            rvRecorded.setVisibility(View.GONE);
                            llNot.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    // A failure finishes the indicator with success false; only load-more rolls
                    // page back, since refresh already fixed it at 1.
                    if (refreshOrUpload == 0) {
                        srRecorded.finishRefresh(false);
                    } else {
                        srRecorded.finishLoadMore(false);
                        page -= 1;
                    }
                }
            });
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            // Same flow as the store type "1" branch, but the rows show travel time, a formatted
            // merchant amount, merchant_fee as the rate and an optional back amount.
            api.black_today_order_money(mContext, page, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String code, String response) {
                    if (refreshOrUpload == 0) {
                        blackToDayOrders.clear();
                        srRecorded.finishRefresh();
                    } else {
                        srRecorded.finishLoadMore();
                    }

                    BlackToDayEarning toDayEarning = GsonUtil.GsonToBean(response, BlackToDayEarning.class);

                    if (toDayEarning != null && toDayEarning.getInformation() != null) {
                        if (toDayEarning.getInformation().getSum_money() != null && !toDayEarning.getInformation().getSum_money().equals("")) {
                            tvAccruingAmounts.setText(toDayEarning.getInformation().getSum_money() + "元");
                        } else {
                            tvAccruingAmounts.setText(0 + "元");
                        }

                        tvTime.setVisibility(View.VISIBLE);

                        tvTime.setText(toDayEarning.getInformation().getDate());
                    }


                    if (toDayEarning != null && toDayEarning.getData() != null && toDayEarning.getData().size() > 0) {

                        blackToDayOrders.addAll(toDayEarning.getData());

                        if (rvRecorded.getVisibility() == View.GONE) {
                            llNot.setVisibility(View.GONE);
                            rvRecorded.setVisibility(View.VISIBLE);
                        }

                        if (commonRecycleAdapter == null) {
                            commonRecycleAdapter = new CommonRecycleAdapter<BlackToDayEarning.DataBean>(mContext, R.layout.item_recorded, blackToDayOrders) {
                                @Override
                                public void convert(RecycleViewHolder recycleViewHolder, BlackToDayEarning.DataBean recorded, int position) {
                                    recycleViewHolder.setText(R.id.tv_order_num, "订单号：" + recorded.getCode());
                                    recycleViewHolder.setText(R.id.tv_order_time, "入账时间：" + recorded.getAdd_time());

                                    if (recorded.getOrder_product_name() != null && recorded.getOrder_product_type() != null) {
                                        setTextStyle(recorded.getOrder_product_name(), recorded.getOrder_product_type(), recycleViewHolder.getView(R.id.tv_product_name));
                                    } else {
                                        recycleViewHolder.setText(R.id.tv_product_name, recorded.getOrder_product_name());
                                    }

                                    recycleViewHolder.setText(R.id.tv_product_type, recorded.getOrder_product_type());
                                    recycleViewHolder.setVisible(R.id.tv_product_type, View.GONE);

                                    // Event time is split on the em dash "—" and needs at least
                                    // two parts. Otherwise tv_business_hours is left empty.
                                    recycleViewHolder.setText(R.id.tv_business_hours, "");
                                    if (recorded.getOrder_product_event_time() != null && recorded.getOrder_product_event_time().contains("—")) {
                                        String[] time = recorded.getOrder_product_event_time().split("—");
                                        // Only time[0] and time[1] are used, so any text after a
                                        // second dash is dropped.
                                        if (time.length >= 2) {
                                            // When DateUtil.formastTimeDivision returns true for
                                            // start and end, the end time gets the 次日 prefix.
                                            if (DateUtil.formastTimeDivision(time[0], time[1])) {
                                                recycleViewHolder.setText(R.id.tv_business_hours, "出行时间：" + recorded.getOrder_product_event_date() + " " + time[0] + " - " + "次日 " + time[1]);
                                            } else {
                                                recycleViewHolder.setText(R.id.tv_business_hours, "出行时间：" + recorded.getOrder_product_event_date() + " " + time[0] + " - " + time[1]);
                                            }
                                        }
                                    }

                                    recycleViewHolder.setVisible(R.id.tv_business_hours, View.VISIBLE);

                                    // Here the merchant amount passes through
                                    // BigDecimalUtil.formatDouble, while the type "1" row prints
                                    // it unchanged.
                                    recycleViewHolder.setText(R.id.tv_product_price, "+" + BigDecimalUtil.formatDouble(recorded.getMerchant_amount()) + "元");
                                    recycleViewHolder.setVisible(R.id.iv_right, View.VISIBLE);
                                    recycleViewHolder.setVisible(R.id.ll_order_priceo, View.VISIBLE);
                                    recycleViewHolder.setText(R.id.tv_order_price, "订单金额：" + recorded.getMoney() + "元");

                                    // Same fraction-to-percent step as the other branch, reading
                                    // merchant_fee: "0.1" becomes 10.0 before formatting.
                                    BigDecimal bigDecimal = new BigDecimal(recorded.getMerchant_fee());
                                    String rates = String.valueOf(bigDecimal.multiply(new BigDecimal(100)).doubleValue());
                                    recycleViewHolder.setText(R.id.tv_order_rate, "服务费率：" + BigDecimalUtil.formatDouble(rates) + "%");

                                    // back_way "0" or "2" hides the back amount, and any other
                                    // non-null value shows it. A null back_way hides it too.
                                    if (recorded.getBack_way() != null) {
                                        if (recorded.getBack_way().equals("0") || recorded.getBack_way().equals("2")) {
                                            recycleViewHolder.setVisible(R.id.tv_back_price, View.GONE);
                                        } else {
                                            recycleViewHolder.setVisible(R.id.tv_back_price, View.VISIBLE);
                                            // The back amount is printed unchanged, followed by 元.
                                            recycleViewHolder.setText(R.id.tv_back_price, "回鱼金额：" + recorded.getBack_amount() + "元");
                                        }

                                    } else {
                                        recycleViewHolder.setVisible(R.id.tv_back_price, View.GONE);
                                    }

                                    recycleViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            MyOrderActivity.start(mContext, recorded.getCode(), "0");
                                        }
                                    });
                                }
                            };

                            rvRecorded.setLayoutManager(new LinearLayoutManager(mContext));
                            rvRecorded.setAdapter(commonRecycleAdapter);
                        } else {
                            commonRecycleAdapter.updateData(blackToDayOrders);
                        }
                    } else {
                        if (page == 1) {
                            rvRecorded.setVisibility(View.GONE);
                            llNot.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    // Same failure handling as the type "1" branch, including the page rollback
                    // for load-more.
                    if (refreshOrUpload == 0) {
                        srRecorded.finishRefresh(false);
                    } else {
                        srRecorded.finishLoadMore(false);
                        page -= 1;
                    }
                }
            });
        }
    }

    /**
     * Shows orderName followed by one rounded tag for each comma-separated entry of orderTags. If
     * orderTags is empty, only the plain name is shown.
     */
    public void setTextStyle(String orderName, String orderTags, TextView textView) {
        // Measures the name, one space per tag and 34dp per tag image to decide whether the chips
        // fit on the name's line, then builds the name plus " 1" per tag and replaces each "1"
        // with an image span.
        String[] tags = null;
        // Set first so the measurement below reads the name, and so an empty tag list leaves the
        // plain name showing.
        textView.setText(orderName);

        if (!TextUtils.isEmpty(orderTags)) {
            tags = orderTags.split(",");
        }

        int tagsWidth = 0;
        int viewWidth = 0;
        int textWidth = 0;

        // The limit is the width the view is laid out with, including padding; it is 0 before the
        // view's first layout.
        viewWidth = textView.getWidth(); //控件宽度(包含padding)

        //画笔
        TextPaint paint = textView.getPaint();
        // Width of the trimmed name in the view's current paint.
        textWidth = (int) paint.measureText(textView.getText().toString().trim());//文字宽度


        StringBuffer matchValueBuff = new StringBuffer();
        matchValueBuff.append(orderName);//添加文本标题中去；

        // tags stays null for a null or empty orderTags, giving a count of 0 so neither loop runs.
        int tagCount = tags == null ? 0 : tags.length;
        String spaces = "";
        for (int i = 0; i < tagCount; i++) {
            // Each "1" is the single character an ImageSpan later replaces, and the space before
            // it separates the chips.
            matchValueBuff.append(" 1");//添加图片占位符，在真实的文本中只会当作单个字符渲染出来
            spaces = spaces + " ";//每个标签一个空格

            // Each tag is counted at 34dp, the same width its chip drawable is built with below.
            tagsWidth += CommonUtils.dp2px(mContext, 34f);
        }


        // Only the spaces are measured, not the "1" characters, because the image width is already
        // counted in tagsWidth.
        int spacesWidth = (int) paint.measureText(spaces);//添加图片总宽度占位符，在真实的文本中只会当作单个字符渲染出来

        int totalWidth = (textWidth + spacesWidth + tagsWidth);

        // A line break goes after the first space, before the tags, only when the whole line
        // exceeds viewWidth while the name alone is narrower. The same test is repeated below so
        // the span offsets line up.
        if (viewWidth < totalWidth && textWidth < viewWidth) {
            // Inserted at orderName.length()+1, just after the first placeholder space. For
            // example, name "AB" with two tags gives "AB 1 1", which becomes "AB \n1 1" with the
            // break.
            matchValueBuff.insert(orderName.length() + 1, "\n");
        }

        SpannableString spannableString = new SpannableString(matchValueBuff.toString());

        for (int i = 0; i < tagCount; i++) {

            int start = 0;
            int end = 0;
            // Each "1" sits at the name length plus 2i+1, shifted by one when the break is
            // present. In "AB 1 1" tag 0 spans 3 to 4 and tag 1 spans 5 to 6; in "AB \n1 1" they
            // span 4 to 5 and 6 to 7.
            if (viewWidth < totalWidth && textWidth < viewWidth) {
                start = (orderName + "\n").length() + i + i + 1;//图片开始位置
                end = (orderName + "\n").length() + i + i + 2;
            } else {
                start = orderName.length() + i + i + 1;
                end = orderName.length() + i + i + 2;
            }
            //图片具体参数
            Drawable drawable = TextDrawable.builder().beginConfig().width(CommonUtils.dp2px(mContext, 34f)).height(CommonUtils.dp2px(mContext, 17f)).textColor(Color.parseColor("#FF8F1F")).fontSize(CommonUtils.dp2px(mContext, 10f)).endConfig().buildRoundRect(tags[i], Color.parseColor("#1AFF8F1F"), 8);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            if (drawable != null) {
                //替换占位符
                spannableString.setSpan(new ImageSpan(drawable), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {//假如没取到图片就将其替换空
                spannableString.setSpan("", start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // The same SpannableString is set on each pass, so after the last pass the view
            // carries every tag span.
            textView.setText(spannableString);

        }

    }
}
