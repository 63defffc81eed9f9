/*
 * Shows one tab of the merchant's orders as a paged list with pull-to-refresh and load-more. The
 * stored store type picks the request and the row layout: "1" calls order_index and "2" calls
 * black_order_index. The refresh listener, the load-more listener, setStartAndEndTime and the
 * order-cancel event each set the shared page and refreshOrUpload fields and then call
 * getAllOrder. Each success either replaces or extends the list for that store type, builds the
 * adapter on the first non-empty page and updates it afterwards, and switches between the list and
 * the empty view. The fragment casts its context to AllOrderActivity, so it must be hosted there.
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
import com.welrarix.lib_base.views.LoadingProgress;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.AllOrderActivity;
import com.bridavan.fishregimentMerchant.activity.home.MyOrderActivity;
import com.bridavan.fishregimentMerchant.base.CommonRecycleAdapter;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.base.RecycleViewHolder;
import com.bridavan.fishregimentMerchant.bean.BaseBackList;
import com.bridavan.fishregimentMerchant.bean.BlackAllOrderList;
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
 * Views are bound by id through the generated AllOrderFragment_ViewBinding. The order list sits
 * inside srAllOrder, and llNot is the empty view shown in its place.
 */
public class AllOrderFragment extends BaseFragment {
    @BindView(R.id.rv_all_order)
    RecyclerView rvAllOrder;
    @BindView(R.id.iv_not)
    ImageView ivNot;
    @BindView(R.id.tv_not)
    TextView tvNot;
    @BindView(R.id.ll_not)
    LinearLayout llNot;
    @BindView(R.id.sr_all_order)
    SmartRefreshLayout srAllOrder;

    /**
     * Holds the hosting activity, set in created(). It is used as the Android context and is also
     * cast to AllOrderActivity.
     */
    private Context mContext;
    /**
     * Left as a raw type because either branch of getAllOrder may build it over its own list. It
     * stays null until the first non-empty page arrives, and after that it only receives
     * updateData calls.
     */
    private CommonRecycleAdapter commonRecycleAdapter;
    private LoadingProgress progress;
    /**
     * Tab index read from the "INDEX" argument. Store type "1" sends it unchanged, while store
     * type "2" first maps it to a status filter string.
     */
    private int orderIndex = 0;
    /**
     * Load mode. 0 clears the list, finishes the refresh and keeps the page on error. 1 appends to
     * the list, finishes load-more and steps the page back on error.
     */
    private int refreshOrUpload = 0;
    /**
     * One-based page number. Load-more raises it before the request and an error lowers it again:
     * for example, if page 3 fails it drops back to 2, so the next load-more asks for 3 again.
     */
    private int page = 1;
    /**
     * Rows for store type "1". The adapter is built over this same list object, and a refresh
     * clears it in place rather than replacing it.
     */
    private List<ToDayOrder> toDayOrders = new ArrayList<>();
    /**
     * Rows for store type "2", kept the same way as toDayOrders.
     */
    private List<BlackToDayOrder> blackToDayOrders = new ArrayList<>();
    /**
     * Date range sent with every request. Both values start empty and change only through
     * setStartAndEndTime.
     */
    private String beginTime="",endTime="";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_order;
    }

    @Override
    public void created(View rootView) {
        mContext = getActivity();
        // Must stay paired with the unregister in onDestroy, or cancel events would keep reaching
        // a destroyed fragment.
        EventBus.getDefault().register(this);
        // The arguments must be present, or this line throws. A missing "INDEX" key yields 0.
        orderIndex = getArguments().getInt("INDEX");
        progress = new LoadingProgress(mContext);
        // The dialog cannot be dismissed by the user. Only the success and error callbacks dismiss
        // it.
        progress.setCancelable(false);
        // The first load uses the defaults, page 1 in replace mode, before the listeners are
        // attached.
        getAllOrder();
        srAllOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 in replace mode.
                refreshOrUpload = 0;
                page = 1;
                ((AllOrderActivity) mContext).isFirst=false;
                getAllOrder();
            }
        });
        srAllOrder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more switches to append mode and asks for the next page.
                refreshOrUpload = 1;
                page = page + 1;
                ((AllOrderActivity) mContext).isFirst=false;
                getAllOrder();
            }
        });
    }

    /**
     * Left empty because loading starts in created() and from the listeners.
     */
    @Override
    public void loadDatas() {
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public Api onApiCreate() {
        // Provides the api instance that getAllOrder uses for both order requests.
        return new Api(getContext());
    }

    /**
     * Sends one page request for the current store type with the shared page, tab and date range,
     * and shows the progress dialog until the callback returns. A store type other than "1" or "2"
     * sends no request.
     */
    private void getAllOrder() {
        progress.show();
        if (UserStore.getInstance().getStore_type().equals("1")) {
            api.order_index(mContext, orderIndex,beginTime,endTime, page, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    progress.dismiss();
                    // The refresh-or-append decision is taken before parsing, so the refresh
                    // indicator finishes even if the page turns out empty.
                    if (refreshOrUpload == 0) {
                        toDayOrders.clear();
                        srAllOrder.finishRefresh();
                    } else {
                        srAllOrder.finishLoadMore();
                    }
                    // A TypeToken is needed because Gson cannot recover the generic element type
                    // ToDayOrder from the class alone.
                    BaseBackList<ToDayOrder> toDayOrderBaseBackList = GsonUtil.GsonToBean(data, new TypeToken<BaseBackList<ToDayOrder>>() {
                    }.getType());
                    // A null list and an empty list are both treated as no data.
                    if (toDayOrderBaseBackList.getData() != null && toDayOrderBaseBackList.getData().size() > 0) {
                        toDayOrders.addAll(toDayOrderBaseBackList.getData());
                        // Brings the list back if an earlier empty first page had swapped in the
                        // empty view.
                        if (rvAllOrder.getVisibility() == View.GONE) {
                            llNot.setVisibility(View.GONE);
                            rvAllOrder.setVisibility(View.VISIBLE);
                        }
                        // The first non-empty page creates the adapter and layout manager once.
                        // Later pages pass the same list to updateData.
                        if (commonRecycleAdapter == null) {
                            commonRecycleAdapter = new CommonRecycleAdapter<ToDayOrder>(mContext, R.layout.item_to_day_order, toDayOrders) {
                                @Override
                                public void convert(RecycleViewHolder holder, final ToDayOrder o, int position) {
                                    holder.setText(R.id.tv_place_time, "下单时间：" + o.getAdd_time());
                                    // Order status codes "1" to "9" each set a label. Codes 1–4
                                    // show the orange icon, 5–6 the green icon, and 7–9 hide the
                                    // icon.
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
                                    // The styled product name is built from both the name and the
                                    // type. The separate type view is filled but then hidden.
                                    GsonUtil.setTextStyle(mContext, o.getOrder_product_name(), o.getOrder_product_type(), holder.getView(R.id.tv_product_name));
                                    holder.setText(R.id.tv_product_type, o.getOrder_product_type());
                                    holder.setVisible(R.id.tv_product_type, View.GONE);
                                    holder.setText(R.id.tv_business_hours, "出行时间：" + o.getBegin_time() + " 至 " + o.getEnd_time());
                                    // Store type "1" rows show the product price, while store type
                                    // "2" rows show pay_money.
                                    holder.setText(R.id.tv_pay_money, BigDecimalUtil.formatDouble(o.getProduct_price()));

                                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Tapping a row opens the order detail screen with the
                                            // order code and "0".
                                            MyOrderActivity.start(mContext, o.getCode(), "0");
                                        }
                                    });
                                }
                            };
                            rvAllOrder.setLayoutManager(new LinearLayoutManager(mContext));
                            rvAllOrder.setAdapter(commonRecycleAdapter);
                        } else {
                            commonRecycleAdapter.updateData(toDayOrders);
                        }
                    } else {
                        // The empty view appears only when the first page is empty. An empty later
                        // page keeps the rows already loaded: for example, if page 3 is empty,
                        // pages 1–2 stay on screen.
                        if (page == 1) {
                            rvAllOrder.setVisibility(View.GONE);
                            llNot.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onRequestError(int code, String msg) {
                    // Runs the base error handling first, then clears this fragment's own loading
                    // state.
                    super.onRequestError(code, msg);
                    progress.dismiss();
                    if (refreshOrUpload == 0) {
                        // Passing false ends the refresh as failed.
                        srAllOrder.finishRefresh(false);
                    } else {
                        // Undoes the increment made in onLoadMore so the same page can be
                        // requested again.
                        page = page - 1;
                        srAllOrder.finishLoadMore(false);
                    }
                }
            });
            ((AllOrderActivity) mContext).getTopCount();
        }else if (UserStore.getInstance().getStore_type().equals("2")){
            // tab index -> order status filter of the request
            String orderStatus="";
            // Maps the tab to the status filter. Tabs 0 and 1 send "", tab 2 sends "1", tab 3
            // sends "2", and tab 4 or any other index keeps "".
            switch (orderIndex){
                case 0:
                    orderStatus="";
                    break;
                case 1:
                    orderStatus="";
                    break;
                case 2:
                    orderStatus="1";
                    break;
                case 3:
                    orderStatus="2";
                    break;
                case 4:
                    break;
            }
            // Uses the same page, load-mode and date-range handling as the store type "1" request.
            api.black_order_index(mContext,orderStatus,beginTime,endTime,page, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    progress.dismiss();
                    if (refreshOrUpload==0){
                        blackToDayOrders.clear();
                        srAllOrder.finishRefresh();
                    }else {
                        srAllOrder.finishLoadMore();
                    }
                    // The whole parsed response goes to the host's getBlackTopCount before the
                    // data check, so the host gets it even when this page has no rows.
                    BlackAllOrderList blackAllOrderList = GsonUtil.GsonToBean(data, new TypeToken<BlackAllOrderList<BlackToDayOrder>>() {}.getType());
                    ((AllOrderActivity)mContext).getBlackTopCount(blackAllOrderList);
                    if (blackAllOrderList.getData()!=null&&blackAllOrderList.getData().size()>0){
                        blackToDayOrders.addAll(blackAllOrderList.getData());
                        if (rvAllOrder.getVisibility()==View.GONE){
                            llNot.setVisibility(View.GONE);
                            rvAllOrder.setVisibility(View.VISIBLE);
                        }
                        if (commonRecycleAdapter==null){
                            // Shares the item_to_day_order row layout with store type "1" but
                            // reads BlackToDayOrder fields.
                            commonRecycleAdapter=new CommonRecycleAdapter<BlackToDayOrder>(mContext,R.layout.item_to_day_order,blackToDayOrders) {
                                @Override
                                public void convert(RecycleViewHolder holder, final BlackToDayOrder o, int position) {
                                    holder.setText(R.id.tv_place_time,"下单时间："+o.getAdd_time());
                                    switch (o.getOrder_status()){
                                        case "1":
                                            holder.setText(R.id.tv_order_status,"待支付");
                                            holder.setVisible(R.id.iv_order_status,View.VISIBLE);
                                            holder.setImageResource(R.id.iv_order_status,R.mipmap.img_order_status_orange);
                                            break;
                                        case "2":
                                            holder.setText(R.id.tv_order_status,"待核销");
                                            holder.setVisible(R.id.iv_order_status,View.VISIBLE);
                                            holder.setImageResource(R.id.iv_order_status,R.mipmap.img_order_status_orange);
                                            break;
                                        case "3":
                                            holder.setText(R.id.tv_order_status,"转单待确认");
                                            holder.setVisible(R.id.iv_order_status,View.VISIBLE);
                                            holder.setImageResource(R.id.iv_order_status,R.mipmap.img_order_status_orange);
                                            break;
                                        case "4":
                                            holder.setText(R.id.tv_order_status,"已转单");
                                            holder.setVisible(R.id.iv_order_status,View.VISIBLE);
                                            holder.setImageResource(R.id.iv_order_status,R.mipmap.img_order_status_orange);
                                            break;
                                        case "5":
                                            holder.setText(R.id.tv_order_status,"待评价");
                                            holder.setVisible(R.id.iv_order_status,View.VISIBLE);
                                            holder.setImageResource(R.id.iv_order_status,R.mipmap.img_order_status_green);
                                            break;
                                        case "6":
                                            holder.setText(R.id.tv_order_status,"已完成");
                                            holder.setVisible(R.id.iv_order_status,View.VISIBLE);
                                            holder.setImageResource(R.id.iv_order_status,R.mipmap.img_order_status_green);
                                            break;
                                        case "7":
                                            holder.setText(R.id.tv_order_status,"取消订单");
                                            holder.setVisible(R.id.iv_order_status,View.GONE);
                                            break;
                                        case "8":
                                            holder.setText(R.id.tv_order_status,"超时未支付");
                                            holder.setVisible(R.id.iv_order_status,View.GONE);
                                            break;
                                        case "9":
                                            holder.setText(R.id.tv_order_status,"已过期");
                                            holder.setVisible(R.id.iv_order_status,View.GONE);
                                            break;
                                    }
                                    holder.setText(R.id.tv_product_name,o.getOrder_product_name());
                                    holder.setText(R.id.tv_product_type,o.getOrder_product_type());
                                    // Event time is split on the "—" separator and shown only when
                                    // it yields at least two parts. Without the separator, the
                                    // time view is not set for that row.
                                    if (o.getOrder_product_event_time()!=null&&o.getOrder_product_event_time().contains("—")) {
                                        String[] times = o.getOrder_product_event_time().split("—");
                                        if (times.length>=2) {
                                            // When formastTimeDivision returns true for the start
                                            // and end times, "次日" is written before the end time;
                                            // otherwise the plain range is shown.
                                            if (DateUtil.formastTimeDivision(times[0], times[1])) {
                                                holder.setText(R.id.tv_business_hours, "出行时间：" + o.getOrder_product_event_date() + " " + times[0] + " - 次日 " + times[1]);
                                            } else {
                                                holder.setText(R.id.tv_business_hours, "出行时间：" + o.getOrder_product_event_date() + " " + times[0] + " - " + times[1]);
                                            }
                                        }
                                    }
                                    holder.setText(R.id.tv_pay_money,BigDecimalUtil.formatDouble(o.getPay_money()));
                                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            MyOrderActivity.start(mContext,o.getCode(),"0");
                                        }
                                    });
                                }
                            };
                            rvAllOrder.setLayoutManager(new LinearLayoutManager(mContext));
                            rvAllOrder.setAdapter(commonRecycleAdapter);
                        }else {
                            commonRecycleAdapter.updateData(blackToDayOrders);
                        }
                    }else{
                        // Same as store type "1": only an empty first page shows the empty view.
                        if (page == 1) {
                            rvAllOrder.setVisibility(View.GONE);
                            llNot.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    progress.dismiss();
                    if (refreshOrUpload == 0) {
                        srAllOrder.finishRefresh(false);
                    } else {
                        // Steps the page back so a retried load-more asks for the same page.
                        page = page - 1;
                        srAllOrder.finishLoadMore(false);
                    }
                }
            });
        }
    }
    /**
     * Replaces the date range and reloads from page 1 in replace mode. The strings are passed
     * unchanged into the next and all later requests.
     */
    public void setStartAndEndTime(String startTime,String endTime){
        this.beginTime=startTime;
        this.endTime=endTime;
        refreshOrUpload = 0;
        page = 1;
        getAllOrder();
    }

    /**
     * Delivered on the main thread, so the reload can update views directly. Only ORDER_CANCEL
     * events trigger it; every other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//取消订单后刷新
    public void addCommodityEventBus(MessageEvent event) {
        if (event.getEVENT_TYPE() == Event.ORDER_CANCEL) {
            refreshOrUpload = 0;
            page = 1;
            getAllOrder();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no cancel event reaches the fragment after
        // destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
