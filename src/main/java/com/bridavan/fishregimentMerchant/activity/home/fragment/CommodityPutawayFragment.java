/*
 * Shows the store's listed items (status 2) in a paged list with pull-to-refresh and lets the
 * merchant add, edit or take items off sale. The store type from UserStore picks one of two
 * parallel paths: type "1" uses product_index with Commodity rows, and type "2" uses
 * black_my_goods with BlackCommodity rows; any other type loads nothing. created fetches page 1
 * and wires refresh and load-more. Those set page and refreshOrUpload, which the shared success
 * and error handlers read to decide whether to clear or append. A row's buttons store the tapped
 * item in commodity or blackCommodity, and soldOutCommodity and compileCommodity then read it; a
 * successful take-down or an ADD_COMMODITY event reloads from page 1.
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
import butterknife.OnClick;

import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.AddBlackCommodityActivity;
import com.bridavan.fishregimentMerchant.activity.home.AddCommodityActivity;
import com.bridavan.fishregimentMerchant.activity.home.CommodityActivity;
import com.bridavan.fishregimentMerchant.activity.home.CompileBlackActivity;
import com.bridavan.fishregimentMerchant.activity.home.CompileCommodityActivity;
import com.bridavan.fishregimentMerchant.base.CommonRecycleAdapter;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.base.RecycleViewHolder;
import com.bridavan.fishregimentMerchant.bean.BlackCommodity;
import com.bridavan.fishregimentMerchant.bean.BlackCommodityList;
import com.bridavan.fishregimentMerchant.bean.Commodity;
import com.bridavan.fishregimentMerchant.bean.CommodityList;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.dialog.SoldOutCommodityDialog;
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
 * @describe :上架commodity
 */

public class CommodityPutawayFragment extends BaseFragment {
    @BindView(R.id.rv_commodity_putaway)
    RecyclerView rvCommodityPutaway;
    @BindView(R.id.iv_not)
    ImageView ivNot;
    @BindView(R.id.tv_not)
    TextView tvNot;
    /**
     * Empty-state container, shown instead of the list when page 1 comes back with no items.
     */
    @BindView(R.id.ll_not)
    LinearLayout llNot;
    /**
     * Hosts the list and fires both the pull-down refresh and the pull-up load-more callbacks set
     * in created.
     */
    @BindView(R.id.sr_commodity_putaway)
    SmartRefreshLayout srCommodityPutaway;
    private Context mContext;
    /**
     * Read from the STORENAME argument in created and passed only to the add screens.
     */
    private String storeName = "";
    /**
     * Listing filter sent with both list requests; nothing here changes it from 2.
     */
    private int status = 2;//2:上架
    /**
     * Tells the shared handlers what the request in flight is: 0 is a reload that clears the list
     * and ends the refresh animation, and 1 is a next page that appends and ends load-more.
     */
    private int refreshOrUpload = 0;//0:下拉刷新 1:上拉加载
    /**
     * Page number starting at 1; load-more raises it before the request, and a failed load-more
     * lowers it again.
     */
    private int page = 1;
    /**
     * Rows for store type 1; cleared on reload, appended on load-more, and the same list instance
     * backs the adapter.
     */
    private List<Commodity> commodities = new ArrayList<>();
    /**
     * Rows for store type 2, kept the same way as commodities.
     */
    private List<BlackCommodity> blackCommodities = new ArrayList<>();
    /**
     * Built once, on the first non-empty response, over whichever list matches the store type;
     * later responses only call updateData.
     */
    private CommonRecycleAdapter commonRecycleAdapter;
    @BindView(R.id.ll_add_commodity)
    LinearLayout llAddCommodity;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Confirmation dialog opened from a row's sold-out button; it is built with this fragment and
     * 0.
     */
    private SoldOutCommodityDialog soldOutCommodityDialog;
    /**
     * Last type-1 row whose button was pressed; null until then, in which case soldOutCommodity
     * and compileCommodity send nothing.
     */
    private Commodity commodity;
    /**
     * Last type-2 row whose button was pressed, used the same way as commodity.
     */
    private BlackCommodity blackCommodity;
    @Override
    public void loadDatas() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commodity_putaway;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    /**
     * Needs arguments that hold STORENAME, since getArguments is dereferenced directly.
     */
    @Override
    public void created(View view) {
        mContext = getActivity();
        // Registered before the first fetch and unregistered in onDestroy, so addCommodityEventBus
        // receives events while the view lives.
        EventBus.getDefault().register(this);
        storeName = getArguments().getString("STORENAME");
        soldOutCommodityDialog = new SoldOutCommodityDialog(mContext,this,0);
        // The first load runs with page 1 and refreshOrUpload 0, so it behaves as a refresh.
        getCommodityData();
        srCommodityPutaway.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down marks a reload and goes back to page 1, so the success handler
                // clears the old rows before adding new ones.
                refreshOrUpload = 0;
                page = 1;
                getCommodityData();
            }
        });
        srCommodityPutaway.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. For example, with page 1 shown, this asks
                // for page 2; if that fails, the error handler sets page back to 1 so the next
                // pull retries page 2.
                refreshOrUpload = 1;
                page++;
                getCommodityData();
            }
        });
    }

    @Override
    public Api onApiCreate() {
        return new Api(getContext());
    }

    @OnClick({R.id.ll_add_commodity})
    public void onViewClicked(View view) {
        // Opens the add screen that matches the store type, passing storeName; a type other than
        // "1" or "2" does nothing.
        switch (view.getId()) {
            case R.id.ll_add_commodity:
                if (UserStore.getInstance().getStore_type().equals("1")){
                    AddCommodityActivity.start(mContext,storeName);
                }else if (UserStore.getInstance().getStore_type().equals("2")){
                    AddBlackCommodityActivity.start(mContext,storeName);
                }
                break;
        }
    }

    //获取商品数据
    private void getCommodityData() {
        // Both store types share page, refreshOrUpload and the single adapter field, so the
        // adapter stays bound to the list it was first built with.
        if (UserStore.getInstance().getStore_type().equals("1")){
            api.product_index(mContext, status, page, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    // On a reload, drop the old rows before adding the new page; on load-more,
                    // keep them and only end the load-more animation.
                    if (refreshOrUpload == 0) {
                        commodities.clear();
                        srCommodityPutaway.finishRefresh();
                    } else {
                        srCommodityPutaway.finishLoadMore();
                    }
                    // Parses the JSON payload and reports its count to the host, which must be a
                    // CommodityActivity for the cast on the next line to succeed.
                    CommodityList commodityList = GsonUtil.GsonToBean(data, CommodityList.class);
                    ((CommodityActivity)mContext).getTopCount(commodityList.getCount(),0);
                    // A non-empty page is appended, and the list is shown again if an earlier
                    // empty page had hidden it.
                    if (commodityList.getData() != null && commodityList.getData().size() > 0){
                        commodities.addAll(commodityList.getData());
                        if (rvCommodityPutaway.getVisibility() == View.GONE){
                            llNot.setVisibility(View.GONE);
                            rvCommodityPutaway.setVisibility(View.VISIBLE);
                        }
                        // The first non-empty page creates the adapter over the commodities list
                        // and attaches a vertical layout manager; later pages refresh it through
                        // updateData with that same list.
                        if (commonRecycleAdapter == null) {
                            commonRecycleAdapter = new CommonRecycleAdapter<Commodity>(mContext, R.layout.item_commodity_putaway,commodities) {
                                @Override
                                public void convert(RecycleViewHolder holder, final Commodity item, int position) {
                                    // Name and type are combined into the name view by
                                    // setTextStyle; the separate type view is filled but then
                                    // hidden.
                                    GsonUtil.setTextStyle(mContext,item.getName(),item.getType(),holder.getView(R.id.tv_product_name));
                                    holder.setText(R.id.tv_product_type,item.getType());
                                    holder.setVisible(R.id.tv_product_type,View.GONE);
                                    // Shows the item's date range as min and max event time joined
                                    // by 至.
                                    holder.setText(R.id.tv_commodity_time,item.getMin_event_time() + " 至 " + item.getMax_event_time());
                                    holder.setText(R.id.tv_sales_volume,"销量 " + item.getOrder_count());
                                    // A price range appears only when min and max differ. For
                                    // example, 10 and 20 shows both prices with the dash line,
                                    // while 15 and 15 shows one price and hides the dash and the
                                    // max. If either price is null, the price views are left as
                                    // they were.
                                    if (item.getMinprice() != null && item.getMaxprice() != null){
                                        if (!item.getMinprice().equals(item.getMaxprice())){
                                            holder.setText(R.id.tv_min_price, BigDecimalUtil.formatDouble(item.getMinprice()));
                                            holder.setVisible(R.id.tv_line,View.VISIBLE);
                                            holder.setVisible(R.id.tv_max_price,View.VISIBLE);
                                            holder.setText(R.id.tv_max_price,BigDecimalUtil.formatDouble(item.getMaxprice()));
                                        }else {
                                            holder.setText(R.id.tv_min_price,BigDecimalUtil.formatDouble(item.getMinprice()));
                                            holder.setVisible(R.id.tv_line,View.GONE);
                                            holder.setVisible(R.id.tv_max_price,View.GONE);
                                        }
                                    }
                                    // Only the row at the last index of the current list shows
                                    // view_last; a row bound as last earlier hides it when it is
                                    // rebound after more items arrive.
                                    if (position == (commodities.size() - 1))
                                        holder.setVisible(R.id.view_last, true);
                                    else
                                        holder.setVisible(R.id.view_last, false);

                                    // Each button stores the row's item in the field before
                                    // acting, because the dialog path and compileCommodity read
                                    // that field rather than taking a parameter.
                                    holder.setOnClickListener(R.id.tv_soldout, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            commodity = item;
                                            soldOutCommodityDialog.show();
                                        }
                                    });
                                    // The edit button opens the edit screen with "0", while a tap
                                    // anywhere else on the row uses "1".
                                    holder.setOnClickListener(R.id.tv_compile, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            commodity = item;
                                            compileCommodity("0");
                                        }
                                    });
                                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            commodity = item;
                                            compileCommodity("1");
                                        }
                                    });
                                }

                            };
                            rvCommodityPutaway.setLayoutManager(new LinearLayoutManager(mContext));
                            rvCommodityPutaway.setAdapter(commonRecycleAdapter);
                        } else {
                            commonRecycleAdapter.updateData(commodities);
                        }
                    } else {
                        // An empty response switches to the empty view only on page 1; an empty
                        // later page leaves the loaded rows in place.
                        if (page == 1){
                            rvCommodityPutaway.setVisibility(View.GONE);
                            llNot.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Ends the spinner as failed; for load-more it also undoes the page increment so
                // the same page is asked for next time.
                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    if (refreshOrUpload == 0) {
                        srCommodityPutaway.finishRefresh(false);
                    } else {
                        srCommodityPutaway.finishLoadMore(false);
                        page--;
                    }
                }
            });
        }else if (UserStore.getInstance().getStore_type().equals("2")) {
            // Store type 2 follows the same flow with BlackCommodity rows, a different request and
            // different field names.
            api.black_my_goods(mContext, status, page, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    if (refreshOrUpload == 0) {
                        blackCommodities.clear();
                        srCommodityPutaway.finishRefresh();
                    } else {
                        srCommodityPutaway.finishLoadMore();
                    }
                    BlackCommodityList blackCommodityList = GsonUtil.GsonToBean(data, BlackCommodityList.class);
                    ((CommodityActivity)mContext).getBlackTopCount(blackCommodityList,0);
                    if (blackCommodityList.getData() != null && blackCommodityList.getData().size() > 0){
                        blackCommodities.addAll(blackCommodityList.getData());
                        if (rvCommodityPutaway.getVisibility() == View.GONE){
                            llNot.setVisibility(View.GONE);
                            rvCommodityPutaway.setVisibility(View.VISIBLE);
                        }
                        if (commonRecycleAdapter == null) {
                            commonRecycleAdapter = new CommonRecycleAdapter<BlackCommodity>(mContext, R.layout.item_commodity_putaway,blackCommodities) {
                                @Override
                                public void convert(RecycleViewHolder holder, final BlackCommodity item, int position) {
                                    GsonUtil.setTextStyle(mContext,item.getName(),item.getType_name(),holder.getView(R.id.tv_product_name));
                                    holder.setText(R.id.tv_product_type,item.getType_name());
                                    holder.setVisible(R.id.tv_product_type,View.GONE);
                                    // Shows the date range from min_date and max_date joined by 至.
                                    holder.setText(R.id.tv_commodity_time,item.getMin_date() + " 至 " + item.getMax_date());
                                    // When formastTimeDivision returns true for the start and end
                                    // times, 次日 is placed before the end time; otherwise the two
                                    // times are joined by a plain dash.
                                    if (DateUtil.formastTimeDivision(item.getEvent_statr_time(),item.getEvent_end_time())){
                                        holder.setText(R.id.tv_commodity_date,item.getEvent_statr_time() + " - 次日 " + item.getEvent_end_time());
                                    }else {
                                        holder.setText(R.id.tv_commodity_date,item.getEvent_statr_time() + " - " + item.getEvent_end_time());
                                    }

                                    // The daily time view is shown only for type-2 rows.
                                    holder.setVisible(R.id.tv_commodity_date,View.VISIBLE);
                                    holder.setText(R.id.tv_sales_volume,"销量 " + item.getSale());
                                        // Uses the same price rule as type 1: one price when min
                                        // equals max, otherwise min, dash and max.
                                        if (!item.getMin_price().equals(item.getMax_price())){
                                            holder.setText(R.id.tv_min_price, BigDecimalUtil.formatDouble(item.getMin_price()));
                                            holder.setVisible(R.id.tv_line,View.VISIBLE);
                                            holder.setVisible(R.id.tv_max_price,View.VISIBLE);
                                            holder.setText(R.id.tv_max_price,BigDecimalUtil.formatDouble(item.getMax_price()));
                                        }else {
                                            holder.setText(R.id.tv_min_price,BigDecimalUtil.formatDouble(item.getMin_price()));
                                            holder.setVisible(R.id.tv_line,View.GONE);
                                            holder.setVisible(R.id.tv_max_price,View.GONE);
                                        }
                                    if (position == (blackCommodities.size() - 1))
                                        holder.setVisible(R.id.view_last, true);
                                    else
                                        holder.setVisible(R.id.view_last, false);

                                    // As in type 1, the tapped item goes into blackCommodity
                                    // before the dialog or edit screen is opened.
                                    holder.setOnClickListener(R.id.tv_soldout, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            blackCommodity = item;
                                            soldOutCommodityDialog.show();
                                        }
                                    });
                                    holder.setOnClickListener(R.id.tv_compile, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            blackCommodity = item;
                                            compileCommodity("0");
                                        }
                                    });
                                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            blackCommodity = item;
                                            compileCommodity("1");
                                        }
                                    });
                                }

                            };
                            rvCommodityPutaway.setLayoutManager(new LinearLayoutManager(mContext));
                            rvCommodityPutaway.setAdapter(commonRecycleAdapter);
                        } else {
                            commonRecycleAdapter.updateData(blackCommodities);
                        }
                    } else {
                        if (page == 1){
                            rvCommodityPutaway.setVisibility(View.GONE);
                            llNot.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Failure handling matches type 1: the spinner ends as failed, and a failed
                // load-more rolls page back.
                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    if (refreshOrUpload == 0) {
                        srCommodityPutaway.finishRefresh(false);
                    } else {
                        srCommodityPutaway.finishLoadMore(false);
                        page--;
                    }
                }
            });
        }
    }

    //上下架 下架
    public void soldOutCommodity(){
        // Takes the last item picked from a row off sale. Type 1 sends its product_id with "2" to
        // product_sold_out, and type 2 sends its same_logo to black_goods_offline. Nothing is sent
        // if no row was picked.
        if (UserStore.getInstance().getStore_type().equals("1")) {
            if (commodity != null){
                api.product_sold_out(mContext, commodity.getProduct_id(), "2",new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String msg,String data) {
                        // For type 1, success counts only when the message equals this exact
                        // literal; any other message leaves the dialog open and the list
                        // unchanged.
                        if (msg.equals("请求成功")){
                            // Closes the dialog, then posts ADD_COMMODITY, which every registered
                            // subscriber receives, this fragment included.
                            if (soldOutCommodityDialog.isShowing()) {
                                soldOutCommodityDialog.dismiss();
                            }
                            //使用eventBus告诉上：架刷新界面
                            EventBus.getDefault().post(new MessageEvent<>(com.bridavan.fishregimentMerchant.bean.Event.ADD_COMMODITY, null));

                            ToastUtil.showShort(mContext, "下架成功");
                            // Reloads from page 1 as a refresh so the removed item leaves the
                            // list.
                            refreshOrUpload = 0;
                            page = 1;
                            getCommodityData();
                        }
                    }
                });
            }
        }else if (UserStore.getInstance().getStore_type().equals("2")) {
            if (blackCommodity != null){
                api.black_goods_offline(mContext, blackCommodity.getSame_logo(),new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String msg,String data) {
                        // Type 2 closes the dialog, posts the event, shows the toast and reloads
                        // without checking the message text.
                        if (soldOutCommodityDialog.isShowing()) {
                            soldOutCommodityDialog.dismiss();
                        }
                        //使用eventBus告诉上：架刷新界面
                        EventBus.getDefault().post(new MessageEvent<>(com.bridavan.fishregimentMerchant.bean.Event.ADD_COMMODITY, null));

                        ToastUtil.showShort(mContext, "下架成功");
                        refreshOrUpload = 0;
                        page = 1;
                        getCommodityData();
                    }
                });
            }
        }
    }

    //编辑
    public void compileCommodity(String intoStatus){
        // Opens the edit screen for the last picked item, keyed by product_id for type 1 or
        // same_logo for type 2; intoStatus is passed on unchanged.
        if (UserStore.getInstance().getStore_type().equals("1")) {
            if (commodity != null)
                CompileCommodityActivity.start(mContext,commodity.getProduct_id(),intoStatus);
        }else if (UserStore.getInstance().getStore_type().equals("2")) {
            if (blackCommodity != null)
                CompileBlackActivity.start(mContext,blackCommodity.getSame_logo(),intoStatus);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCommodityEventBus(MessageEvent event) {
        // On the main thread, any ADD_COMMODITY event resets to page 1 and reloads as a refresh;
        // other event types are ignored.
        if (event.getEVENT_TYPE() == com.bridavan.fishregimentMerchant.bean.Event.ADD_COMMODITY) {
            refreshOrUpload = 0;
            page = 1;
            getCommodityData();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, pairing with the register call in created.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
