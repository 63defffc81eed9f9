/*
 * Shows one tab of today's orders as a paged list with pull-to-refresh and load-more, and picks
 * the request and the row layout by the current store type. The tab index comes from the fragment
 * arguments, and created() does the first fetch and wires the refresh and load-more listeners.
 * Those listeners and the ORDER_CANCEL event handler all set the shared page and refreshOrUpload
 * fields before calling getToDayOrder(). The request callbacks then read those same fields to
 * decide whether to replace or append rows, which spinner to finish and whether to roll the page
 * back.
 */
package com.bridavan.fishregimentMerchant.activity.home.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.MyOrderActivity;
import com.bridavan.fishregimentMerchant.activity.home.ToDayOrderActivity;
import com.bridavan.fishregimentMerchant.base.CommonRecycleAdapter;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.base.RecycleViewHolder;
import com.bridavan.fishregimentMerchant.bean.BaseBackList;
import com.bridavan.fishregimentMerchant.bean.BlackToDayOrder;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.bean.ToDayOrder;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.fragment.BaseFragment;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.BigDecimalUtil;
import com.bridavan.fishregimentMerchant.utils.DateUtil;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reuses a single adapter and two backing lists across every refresh and load-more, so list
 * contents live in fields rather than in each response.
 */
public class ToDayOrderFragment extends BaseFragment {
    private Context mContext;
    /**
     * Read from the "INDEX" argument. Store type "1" sends it to order_today unchanged; store type
     * "2" turns it into a status string instead.
     */
    private int orderIndex = 0; //取得表示类型
    /**
     * Created on the first non-empty response and bound to the list of whichever branch ran first;
     * after that, rows change only through updateData.
     */
    private CommonRecycleAdapter commonRecycleAdapter;
    /**
     * 0 means a refresh (clear the list, then finishRefresh) and 1 means load-more (append, then
     * finishLoadMore). Callbacks read it when the response arrives, so it must be set before
     * getToDayOrder() is called.
     */
    private int refreshOrUpload = 0;  //标记刷新或上拉加载更多
    /**
     * Page number starting at 1. It goes up before a load-more request, and onRequestError lowers
     * it again if that request fails.
     */
    private int page = 1;
    /**
     * Backing list for store type "1". The adapter is built on this same instance, so clear() and
     * addAll() here are what the adapter shows.
     */
    private List<ToDayOrder> toDayOrders = new ArrayList<>();
    /**
     * Backing list for store type "2", with the same sharing with the adapter as toDayOrders.
     */
    private List<BlackToDayOrder> blackToDayOrders = new ArrayList<>();
    /**
     * These view fields are filled and cleared by ToDayOrderFragment_ViewBinding, so they are only
     * usable while bound.
     */
    @BindView(R.id.rv_today_order)
    RecyclerView rvTodayOrder;
    @BindView(R.id.iv_not)
    ImageView ivNot;
    @BindView(R.id.tv_not)
    TextView tvNot;
    @BindView(R.id.ll_not)
    LinearLayout llNot;
    @BindView(R.id.sr_today_order)
    SmartRefreshLayout srTodayOrder;

    @Override
    public void created(View view) {
        // Holds the host activity, which is later cast to ToDayOrderActivity, so this fragment
        // only works inside that activity.
        mContext = getActivity();
        // Registration is needed for addCommodityEventBus to receive events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // A missing "INDEX" key yields 0, and getArguments() must not be null here.
        orderIndex = getArguments().getInt("INDEX");
        // First load runs with the field defaults, page 1 and mode 0, so it behaves like a
        // refresh.
        getToDayOrder();
        srTodayOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1 so that the cleared list is refilled from
                // the top.
                refreshOrUpload = 0;
                page = 1;
                getToDayOrder();
            }
        });
        srTodayOrder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshOrUpload = 1;
                // Moves to the next page, for example 1 to 2. If that request fails,
                // onRequestError returns page to 1 so the next pull asks for page 2 again.
                page = page + 1;
                getToDayOrder();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_to_day_order;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public Api onApiCreate() {
        return new Api(getContext());
    }


    private void getToDayOrder() {
        // Store type "1" calls order_today with the raw tab index; store type "2" calls
        // black_today_order with a mapped status. Any other value sends no request.
        if (UserStore.getInstance().getStore_type().equals("1")) {
            api.order_today(mContext, orderIndex, page, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String message, String data) {
                    // The spinner is finished before parsing, so it stops even when the response
                    // has no rows.
                    if (refreshOrUpload == 0) {
                        toDayOrders.clear();
                        srTodayOrder.finishRefresh();
                    } else {
                        srTodayOrder.finishLoadMore();
                    }
                    // The entries are ToDayOrder, as given by the TypeToken.
                    BaseBackList baseBackList = GsonUtil.GsonToBean(data,
                            new TypeToken<BaseBackList<ToDayOrder>>() {
                            }.getType());
                    // A null or empty list adds nothing. On page 1 the empty view replaces the
                    // list, while on later pages the rows already loaded stay on screen.
                    if (baseBackList.getData() != null && baseBackList.getData().size() > 0) {
                        toDayOrders.addAll(baseBackList.getData());
                        // Brings the list back if an earlier empty page-1 response had hidden it.
                        if (rvTodayOrder.getVisibility() == View.GONE) {
                            llNot.setVisibility(View.GONE);
                            rvTodayOrder.setVisibility(View.VISIBLE);
                        }
                        // The first non-empty response builds the adapter over toDayOrders and
                        // attaches the layout manager; later responses only notify it through
                        // updateData.
                        if (commonRecycleAdapter == null) {
                            commonRecycleAdapter = new CommonRecycleAdapter<ToDayOrder>(mContext, R.layout.item_to_day_order, toDayOrders) {
                                @Override
                                public void convert(RecycleViewHolder holder, ToDayOrder o, int position) {
                                    holder.setText(R.id.tv_place_time, "下单时间：" + o.getAdd_time());
                                    // Status codes "1" to "4" get an orange badge, "5" and "6" a
                                    // green one, and "7" to "9" hide the badge. Any other code
                                    // sets nothing, so a recycled row keeps the previous row's
                                    // label and badge.
                                    switch (o.getOrder_status()) {
                                        case "1":
                                            holder.setText(R.id.tv_order_status, "待支付");
                                            holder.setVisible(R.id.iv_order_status, View.VISIBLE);
                                            holder.setImageResource(R.id.iv_order_status, R.mipmap.img_order_status_orange);
                                            break;
                                        case "2":
                                            holder.setText(R.id.tv_order_status, "待核销");
                                            holder.setVisible(R.id.iv_order_status, View.VISIBLE);
                                            holder.setImageResource(R.id.iv_order_status, R.mipmap.img_order_status_orange);
                                            break;
                                        case "3":
                                            holder.setText(R.id.tv_order_status, "转单待确认");
                                            holder.setVisible(R.id.iv_order_status, View.VISIBLE);
                                            holder.setImageResource(R.id.iv_order_status, R.mipmap.img_order_status_orange);
                                            break;
                                        case "4":
                                            holder.setText(R.id.tv_order_status, "已转单");
                                            holder.setVisible(R.id.iv_order_status, View.VISIBLE);
                                            holder.setImageResource(R.id.iv_order_status, R.mipmap.img_order_status_orange);
                                            break;
                                        case "5":
                                            holder.setText(R.id.tv_order_status, "待评价");
                                            holder.setVisible(R.id.iv_order_status, View.VISIBLE);
                                            holder.setImageResource(R.id.iv_order_status, R.mipmap.img_order_status_green);
                                            break;
                                        case "6":
                                            holder.setText(R.id.tv_order_status, "已完成");
                                            holder.setVisible(R.id.iv_order_status, View.VISIBLE);
                                            holder.setImageResource(R.id.iv_order_status, R.mipmap.img_order_status_green);
                                            break;
                                        case "7":
                                            holder.setText(R.id.tv_order_status, "取消订单");
                                            holder.setVisible(R.id.iv_order_status, View.GONE);
                                            break;
                                        case "8":
                                            holder.setText(R.id.tv_order_status, "超时未支付");
                                            holder.setVisible(R.id.iv_order_status, View.GONE);
                                            break;
                                        case "9":
                                            holder.setText(R.id.tv_order_status, "已过期");
                                            holder.setVisible(R.id.iv_order_status, View.GONE);
                                            break;
                                    }
                                    // The product name view is filled by GsonUtil.setTextStyle,
                                    // which is given both the product name and the product type.
                                    GsonUtil.setTextStyle(mContext, o.getOrder_product_name(), o.getOrder_product_type(), holder.getView(R.id.tv_product_name));

                                    holder.setText(R.id.tv_product_type, o.getOrder_product_type());
                                    // The type text is set but the view is hidden, so in this
                                    // branch the type shows only through the name styling above.
                                    holder.setVisible(R.id.tv_product_type, View.GONE);
                                    // Travel time is shown as begin_time and end_time joined as
                                    // given, with no next-day check unlike the store type "2"
                                    // rows.
                                    holder.setText(R.id.tv_business_hours, "出行时间：" + o.getBegin_time() + " 至 " + o.getEnd_time());

                                    // This branch shows product_price, whereas store type "2" rows
                                    // show pay_money.
                                    holder.setText(R.id.tv_pay_money, BigDecimalUtil.formatDouble(o.getProduct_price()));
                                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Tapping a row opens the order detail screen by order
                                            // code, always with "0" as the second argument.
                                            MyOrderActivity.start(mContext, o.getCode(), "0");
                                        }
                                    });
                                }
                            };
                            // Done once with adapter creation, because later loads reuse both.
                            rvTodayOrder.setLayoutManager(new LinearLayoutManager(mContext));
                            rvTodayOrder.setAdapter(commonRecycleAdapter);
                        } else commonRecycleAdapter.updateData(toDayOrders);
                    } else {
                        // The empty state appears only when the first page comes back empty; an
                        // empty later page just means there is no more data.
                        if (page == 1) {
                            rvTodayOrder.setVisibility(View.GONE);
                            llNot.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    // A failed refresh leaves page alone. A failed load-more undoes its increment,
                    // so for example a failed page 3 sets page back to 2 and the next pull
                    // requests 3 again.
                    if (refreshOrUpload == 0) {
                        srTodayOrder.finishRefresh(false);
                    } else {
                        srTodayOrder.finishLoadMore(false);
                        page = page - 1;
                    }
                }
            });
            ((ToDayOrderActivity) mContext).getTopCount();
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            // Tab index 2 maps to "1" and 3 maps to "2". Any other index, such as 0 or 1, sends an
            // empty status.
            String status = "";
            switch (orderIndex) {
                case 2:
                    status = "1";
                    break;
                case 3:
                    status = "2";
                    break;
            }
            api.black_today_order(mContext, page, status, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String message, String data) {
                    if (refreshOrUpload == 0) {
                        blackToDayOrders.clear();
                        srTodayOrder.finishRefresh();
                    } else {
                        srTodayOrder.finishLoadMore();
                    }
                    // Parsed as BlackToDayOrder rows. The rest of this branch mirrors the store
                    // type "1" flow but uses blackToDayOrders.
                    BaseBackList baseBackList = GsonUtil.GsonToBean(data,
                            new TypeToken<BaseBackList<BlackToDayOrder>>() {
                            }.getType());
                    if (baseBackList.getData() != null && baseBackList.getData().size() > 0) {
                        blackToDayOrders.addAll(baseBackList.getData());
                        if (rvTodayOrder.getVisibility() == View.GONE) {
                            llNot.setVisibility(View.GONE);
                            rvTodayOrder.setVisibility(View.VISIBLE);
                        }
                        if (commonRecycleAdapter == null) {
                            commonRecycleAdapter = new CommonRecycleAdapter<BlackToDayOrder>(mContext, R.layout.item_to_day_order, blackToDayOrders) {
                                @Override
                                public void convert(RecycleViewHolder holder, BlackToDayOrder o, int position) {
                                    holder.setText(R.id.tv_place_time, "下单时间：" + o.getAdd_time());
                                    switch (o.getOrder_status()) {
                                        case "1":
                                            holder.setText(R.id.tv_order_status, "待支付");
                                            holder.setVisible(R.id.iv_order_status, View.VISIBLE);
                                            holder.setImageResource(R.id.iv_order_status, R.mipmap.img_order_status_orange);
                                            break;
                                        case "2":
                                            holder.setText(R.id.tv_order_status, "待核销");
                                            holder.setVisible(R.id.iv_order_status, View.VISIBLE);
                                            holder.setImageResource(R.id.iv_order_status, R.mipmap.img_order_status_orange);
                                            break;
                                        case "3":
                                            holder.setText(R.id.tv_order_status, "转单待确认");
                                            holder.setVisible(R.id.iv_order_status, View.VISIBLE);
                                            holder.setImageResource(R.id.iv_order_status, R.mipmap.img_order_status_orange);
                                            break;
                                        case "4":
                                            holder.setText(R.id.tv_order_status, "已转单");
                                            holder.setVisible(R.id.iv_order_status, View.VISIBLE);
                                            holder.setImageResource(R.id.iv_order_status, R.mipmap.img_order_status_orange);
                                            break;
                                        case "5":
                                            holder.setText(R.id.tv_order_status, "待评价");
                                            holder.setVisible(R.id.iv_order_status, View.VISIBLE);
                                            holder.setImageResource(R.id.iv_order_status, R.mipmap.img_order_status_green);
                                            break;
                                        case "6":
                                            holder.setText(R.id.tv_order_status, "已完成");
                                            holder.setVisible(R.id.iv_order_status, View.VISIBLE);
                                            holder.setImageResource(R.id.iv_order_status, R.mipmap.img_order_status_green);
                                            break;
                                        case "7":
                                            holder.setText(R.id.tv_order_status, "取消订单");
                                            holder.setVisible(R.id.iv_order_status, View.GONE);
                                            break;
                                        case "8":
                                            holder.setText(R.id.tv_order_status, "超时未支付");
                                            holder.setVisible(R.id.iv_order_status, View.GONE);
                                            break;
                                        case "9":
                                            holder.setText(R.id.tv_order_status, "已过期");
                                            holder.setVisible(R.id.iv_order_status, View.GONE);
                                            break;
                                    }
                                    holder.setText(R.id.tv_product_name, o.getOrder_product_name());
                                    holder.setText(R.id.tv_product_type, o.getOrder_product_type());
                                    // The event time is split on "—". If it is null, has no "—" or
                                    // yields fewer than two parts, tv_business_hours is not set,
                                    // so a recycled row keeps older text.
                                    if (o.getOrder_product_event_time()!=null&&o.getOrder_product_event_time().contains("—")) {
                                        String[] times = o.getOrder_product_event_time().split("—");
                                        if (times.length >= 2) {
                                            // When DateUtil.formastTimeDivision returns true for
                                            // the start and end parts, the end is prefixed with
                                            // "次日"; otherwise both times are shown plainly after
                                            // the event date.
                                            if (DateUtil.formastTimeDivision(times[0], times[1])) {
                                                holder.setText(R.id.tv_business_hours, "出行时间：" + o.getOrder_product_event_date() + " " + times[0] + " - 次日 " + times[1]);
                                            } else {
                                                holder.setText(R.id.tv_business_hours, "出行时间：" + o.getOrder_product_event_date() + " " + times[0] + " - " + times[1]);
                                            }
                                        }
                                    }

                                    // Uses pay_money formatted by BigDecimalUtil for the amount
                                    // column.
                                    holder.setText(R.id.tv_pay_money, BigDecimalUtil.formatDouble(o.getPay_money()));
                                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            MyOrderActivity.start(mContext, o.getCode(), "0");
                                        }
                                    });
                                }
                            };
                            rvTodayOrder.setLayoutManager(new LinearLayoutManager(mContext));
                            rvTodayOrder.setAdapter(commonRecycleAdapter);
                        } else commonRecycleAdapter.updateData(blackToDayOrders);
                    } else {
                        if (page == 1) {
                            rvTodayOrder.setVisibility(View.GONE);
                            llNot.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    if (refreshOrUpload == 0) {
                        srTodayOrder.finishRefresh(false);
                    } else {
                        srTodayOrder.finishLoadMore(false);
                        // Same rollback as the store type "1" branch, so a failed load-more page
                        // is asked for again.
                        page = page - 1;
                    }
                }
            });
        }
        ((ToDayOrderActivity) mContext).getBlackTopCount();
    }


    /**
     * Left empty; loading is driven by created(), the listeners and the event handler instead.
     */
    @Override
    public void loadDatas() {

    }

    /**
     * 接收消息
     *
     * @param messageEvent 自定义类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCommodityEventBus(MessageEvent messageEvent) {
        // A cancelled order resets to page 1 in refresh mode and reloads. ThreadMode.MAIN keeps
        // the view updates that follow on the main thread.
        if (messageEvent.getEVENT_TYPE() == Event.ORDER_CANCEL) {
            refreshOrUpload = 0;
            page = 1;
            getToDayOrder();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in created(), so a destroyed fragment no longer reloads on
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
