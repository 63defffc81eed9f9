/*
 * Shows the merchant's products that have status 3 (sold out) in a paged, pull-to-refresh list,
 * and lets the user put an item back on sale, edit it or delete it. The store type held by
 * UserStore picks the endpoint, the item class and the row binding: "1" uses Commodity rows and
 * "2" uses BlackCommodity rows. Every action that changes data resets refreshOrUpload and page and
 * calls getCommodityData, which replaces or extends the list and passes the count to the hosting
 * CommodityActivity. Row taps store the tapped item in commodity or blackCommodity first, and
 * auditCommodity, deleteCommodity and compileCommodity later act on whatever item was stored
 * there. The fragment registers with EventBus in created and unregisters in onDestroy, and an
 * ADD_COMMODITY event triggers a reload.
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

import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bridavan.fishregimentMerchant.R;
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
import com.bridavan.fishregimentMerchant.dialog.DeleteCommodityDialog;
import com.bridavan.fishregimentMerchant.dialog.PutawayCommodityDialog;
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

public class CommoditySoldoutFragment extends BaseFragment {


    @BindView(R.id.rv_commodity_soldout)
    RecyclerView rvCommoditySoldout;
    @BindView(R.id.iv_not)
    ImageView ivNot;
    @BindView(R.id.tv_not)
    TextView tvNot;
    @BindView(R.id.ll_not)
    LinearLayout llNot;
    @BindView(R.id.sr_commodity_soldout)
    SmartRefreshLayout srCommoditySoldout;

    /**
     * Fixed status sent with every list request, so this fragment only lists items in that state;
     * the same 3 is passed to the activity's top-count methods.
     */
    private int status = 3;//3已售完
    /**
     * 0 means the pending request is a refresh that replaces the list, and 1 means a load-more
     * that appends. The success and error handlers read it to choose between finishRefresh and
     * finishLoadMore.
     */
    private int refreshOrUpload = 0;
    /**
     * One-based page sent with each list request. It is reset to 1 on every refresh and rolled
     * back by one when a load-more fails.
     */
    private int page = 1;
    /**
     * Hosting activity, used for requests and dialogs and cast to CommodityActivity when the
     * response count is reported.
     */
    private Context mContext;
    private PutawayCommodityDialog putawayCommodityDialog;
    private DeleteCommodityDialog deleteCommodityDialog;
    /**
     * Built on the first non-empty response and reused afterwards, so later pages only call
     * updateData. It is declared without a type argument because it holds either list, depending
     * on the store type.
     */
    private CommonRecycleAdapter commonRecycleAdapter;
    /**
     * Backing list for store type "1". The adapter is created over this same list, which is
     * cleared on refresh and extended on load-more.
     */
    private List<Commodity> commodities = new ArrayList<>();
    private List<BlackCommodity> blackCommodities = new ArrayList<>();
    /**
     * Item whose row was last tapped under store type "1". It stays null until a row is tapped,
     * and until then the actions that depend on it do nothing.
     */
    private Commodity commodity;
    /**
     * Same role as commodity, but for store type "2" rows.
     */
    private BlackCommodity blackCommodity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commodity_soldout;
    }

    @Override
    public void created(View view) {
        // Captured before the dialogs and the first request, which both need it.
        mContext = getActivity();
        // Paired with the unregister call in onDestroy, so addCommodityEventBus receives events
        // for as long as the fragment lives.
        EventBus.getDefault().register(this);
        putawayCommodityDialog = new PutawayCommodityDialog(mContext, this, 1);
        deleteCommodityDialog = new DeleteCommodityDialog(mContext, this, 1);
        // The first load uses the field defaults (refreshOrUpload 0, page 1), so it replaces the
        // list with page 1.
        getCommodityData();
        srCommoditySoldout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always starts over from page 1 and replaces the current rows.
                refreshOrUpload = 0;
                page = 1;
                getCommodityData();
            }
        });
        srCommoditySoldout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request. For example, after page 2 has loaded
                // this asks for page 3; if that request fails, the error handler sets page back to
                // 2.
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

    @Override
    public View getTitleView() {
        return null;
    }

    /**
     * 获取产品信息
     */
    private void getCommodityData() {
        // Chooses the endpoint from the store type. If the type is neither "1" nor "2", no request
        // is sent and the refresh indicator is never finished.
        if (UserStore.getInstance().getStore_type().equals("1")) {
            api.product_index(mContext, status, page, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String tag, String result) {
                    // The list is cleared only for a refresh, so load-more results append to the
                    // rows already shown.
                    if (refreshOrUpload == 0) {
                        commodities.clear();
                        srCommoditySoldout.finishRefresh();
                    } else {
                        srCommoditySoldout.finishLoadMore();

                    }
                    CommodityList commodityList = GsonUtil.GsonToBean(result, CommodityList.class);
                    ((CommodityActivity) mContext).getTopCount(commodityList.getCount(), 3);
                    // A non-empty page is appended and displayed. An empty page shows the
                    // placeholder only on page 1, so an empty later page leaves the existing rows
                    // in view.
                    if (commodityList.getData() != null && commodityList.getData().size() > 0) {
                        commodities.addAll(commodityList.getData());
                        // Brings the list back if an earlier empty first page had swapped it for
                        // the placeholder.
                        if (rvCommoditySoldout.getVisibility() == View.GONE) {
                            llNot.setVisibility(View.GONE);
                            rvCommoditySoldout.setVisibility(View.VISIBLE);
                        }
                        // The adapter wraps the commodities list itself, so later pages only need
                        // updateData instead of a new adapter.
                        if (commonRecycleAdapter == null) {
                            commonRecycleAdapter = new CommonRecycleAdapter<Commodity>(mContext, R.layout.item_commodity_soldout, commodities) {
                                @Override
                                public void convert(RecycleViewHolder holder, final Commodity commodity, int position) {
                                    // The name and type are drawn together into the name view, and
                                    // the separate type view is then hidden.
                                    GsonUtil.setTextStyle(mContext, commodity.getName(), commodity.getType(), holder.getView(R.id.tv_product_name));
                                    holder.setText(R.id.tv_product_type, commodity.getType());
                                    holder.setVisible(R.id.tv_product_type, View.GONE);
                                    holder.setText(R.id.tv_commodity_time, commodity.getMin_event_time() + " 至 " + commodity.getMax_event_time());
                                    holder.setText(R.id.tv_sales_volume, "销量 " + commodity.getOrder_count());
                                    // If both prices are present and differ, the row shows a
                                    // range; for example, min 10 and max 15 show "10", the
                                    // separator line and "15". Equal prices show one value with
                                    // the separator and max hidden. If either price is null, the
                                    // price views are left as they were.
                                    if (commodity.getMinprice() != null && commodity.getMaxprice() != null) {
                                        if (!commodity.getMinprice().equals(commodity.getMaxprice())) {
                                            holder.setText(R.id.tv_min_price, BigDecimalUtil.formatDouble(commodity.getMinprice()));
                                            holder.setVisible(R.id.tv_line, View.VISIBLE);
                                            holder.setVisible(R.id.tv_max_price, View.VISIBLE);
                                            holder.setText(R.id.tv_max_price, BigDecimalUtil.formatDouble(commodity.getMaxprice()));
                                        } else {
                                            holder.setText(R.id.tv_min_price, BigDecimalUtil.formatDouble(commodity.getMinprice()));
                                            holder.setVisible(R.id.tv_line, View.GONE);
                                            holder.setVisible(R.id.tv_max_price, View.GONE);
                                        }
                                    }
                                    holder.setOnClickListener(R.id.tv_putaway, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Each listener first stores its row's item in the
                                            // fragment field, because the dialogs and
                                            // compileCommodity read that field rather than taking
                                            // the item as an argument.
                                            CommoditySoldoutFragment.this.commodity = commodity;
                                            putawayCommodityDialog.show();
                                        }
                                    });
                                    holder.setOnClickListener(R.id.tv_compile, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            CommoditySoldoutFragment.this.commodity = commodity;
                                            // The edit button passes "0" and a tap on the whole
                                            // row passes "1"; compileCommodity hands this value to
                                            // the editor unchanged.
                                            compileCommodity("0");
                                        }
                                    });
                                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            CommoditySoldoutFragment.this.commodity = commodity;
                                            compileCommodity("1");
                                        }
                                    });
                                    holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            CommoditySoldoutFragment.this.commodity = commodity;
                                            deleteCommodityDialog.show();
                                        }
                                    });
                                }
                            };
                            rvCommoditySoldout.setLayoutManager(new LinearLayoutManager(mContext));
                            rvCommoditySoldout.setAdapter(commonRecycleAdapter);
                        } else {
                            commonRecycleAdapter.updateData(commodities);
                        }
                    } else {
                        // The placeholder replaces the list only when the first page comes back
                        // empty.
                        if (page == 1) {
                            rvCommoditySoldout.setVisibility(View.GONE);
                            llNot.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    // On a failed load-more the page number goes back, so the next load-more asks
                    // for the same page again. For example, if page 3 fails, page returns to 2 and
                    // the next pull requests 3 again.
                    if (refreshOrUpload == 0) {
                        srCommoditySoldout.finishRefresh();
                    } else {
                        srCommoditySoldout.finishLoadMore();
                        page--;
                    }
                }
            });
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            // Same flow as the store type "1" branch, but using blackCommodities. Here the
            // activity receives the whole parsed list instead of only its count.
            api.black_my_goods(mContext, status, page, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String tag, String result) {
                    if (refreshOrUpload == 0) {
                        blackCommodities.clear();
                        srCommoditySoldout.finishRefresh();
                    } else {
                        srCommoditySoldout.finishLoadMore();

                    }
                    BlackCommodityList commodityList = GsonUtil.GsonToBean(result, BlackCommodityList.class);
                    ((CommodityActivity) mContext).getBlackTopCount(commodityList, 3);
                    if (commodityList.getData() != null && commodityList.getData().size() > 0) {
                        blackCommodities.addAll(commodityList.getData());
                        if (rvCommoditySoldout.getVisibility() == View.GONE) {
                            llNot.setVisibility(View.GONE);
                            rvCommoditySoldout.setVisibility(View.VISIBLE);
                        }
                        if (commonRecycleAdapter == null) {
                            commonRecycleAdapter = new CommonRecycleAdapter<BlackCommodity>(mContext, R.layout.item_commodity_soldout, blackCommodities) {
                                @Override
                                public void convert(RecycleViewHolder holder, final BlackCommodity commodity, int position) {
                                    GsonUtil.setTextStyle(mContext, commodity.getName(), commodity.getType_name(), holder.getView(R.id.tv_product_name));
                                    holder.setText(R.id.tv_product_type, commodity.getType_name());
                                    holder.setVisible(R.id.tv_product_type, View.GONE);
                                    holder.setText(R.id.tv_commodity_time, commodity.getMin_date() + " 至 " + commodity.getMax_date());
                                    // When DateUtil.formastTimeDivision returns true for the start
                                    // and end times, "次日" is inserted before the end time;
                                    // otherwise the two times are joined with a plain dash.
                                    if (DateUtil.formastTimeDivision(commodity.getEvent_statr_time(), commodity.getEvent_end_time())) {
                                        holder.setText(R.id.tv_commodity_date, commodity.getEvent_statr_time() + " - 次日 " + commodity.getEvent_end_time());
                                    } else {
                                        holder.setText(R.id.tv_commodity_date, commodity.getEvent_statr_time() + " - " + commodity.getEvent_end_time());
                                    }
                                    holder.setVisible(R.id.tv_commodity_date, View.VISIBLE);
                                    holder.setText(R.id.tv_sales_volume, "销量 " + commodity.getSale());
                                    // The same price-range rule as the other branch, but here the
                                    // prices are compared without a null check first.
                                    if (!commodity.getMin_price().equals(commodity.getMax_price())) {
                                        holder.setText(R.id.tv_min_price, BigDecimalUtil.formatDouble(commodity.getMin_price()));
                                        holder.setVisible(R.id.tv_line, View.VISIBLE);
                                        holder.setVisible(R.id.tv_max_price, View.VISIBLE);
                                        holder.setText(R.id.tv_max_price, BigDecimalUtil.formatDouble(commodity.getMax_price()));
                                    } else {
                                        holder.setText(R.id.tv_min_price, BigDecimalUtil.formatDouble(commodity.getMin_price()));
                                        holder.setVisible(R.id.tv_line, View.GONE);
                                        holder.setVisible(R.id.tv_max_price, View.GONE);
                                    }
                                    holder.setOnClickListener(R.id.tv_putaway, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            blackCommodity = commodity;
                                            putawayCommodityDialog.show();
                                        }
                                    });
                                    holder.setOnClickListener(R.id.tv_compile, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            blackCommodity = commodity;
                                            compileCommodity("0");
                                        }
                                    });
                                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            blackCommodity = commodity;
                                            compileCommodity("1");
                                        }
                                    });
                                    holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            blackCommodity = commodity;
                                            deleteCommodityDialog.show();
                                        }
                                    });
                                }
                            };
                            rvCommoditySoldout.setLayoutManager(new LinearLayoutManager(mContext));
                            rvCommoditySoldout.setAdapter(commonRecycleAdapter);
                        } else {
                            commonRecycleAdapter.updateData(blackCommodities);
                        }
                    } else {
                        if (page == 1) {
                            rvCommoditySoldout.setVisibility(View.GONE);
                            llNot.setVisibility(View.VISIBLE);
                        }
                    }
                }
                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    if (refreshOrUpload == 0) {
                        srCommoditySoldout.finishRefresh();
                    } else {
                        srCommoditySoldout.finishLoadMore();
                        page--;
                    }
                }
            });
        }
    }

    /**
     * 上架产品信息
     */
    public void auditCommodity() {
        // Puts the stored item back on sale. Store type "1" sends the product id with "1" to
        // product_sold_out, and store type "2" sends same_logo to black_goods_online. With no
        // stored item, nothing is sent.
        if (UserStore.getInstance().getStore_type().equals("1")) {
            if (commodity != null) {
                api.product_sold_out(mContext, commodity.getProduct_id(), "1", new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String tag, String result) {
                        // For store type "1", all follow-up steps run only when the tag equals
                        // "请求成功". With any other tag, the dialog stays open and no reload happens.
                        if (tag.equals("请求成功")) {
                            if (putawayCommodityDialog.isShowing())
                                putawayCommodityDialog.dismiss();
                            // The fragment is itself registered for this event, so besides
                            // notifying other subscribers, posting it also runs this fragment's
                            // addCommodityEventBus in addition to the explicit reload below.
                            EventBus.getDefault().post(new MessageEvent(Event.ADD_COMMODITY, null));
                            ToastUtil.showShort(mContext, "上架成功");
                            // Reloads from page 1, replacing the list so it matches the server
                            // after the change.
                            refreshOrUpload = 0;
                            page = 1;
                            getCommodityData();
                        }
                    }
                });
            }
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            if (blackCommodity != null) {
                api.black_goods_online(mContext, blackCommodity.getSame_logo(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String tag, String result) {
                        if (putawayCommodityDialog.isShowing())
                            putawayCommodityDialog.dismiss();
                        EventBus.getDefault().post(new MessageEvent(Event.ADD_COMMODITY, null));
                        ToastUtil.showShort(mContext, "上架成功");
                        refreshOrUpload = 0;
                        page = 1;
                        getCommodityData();
                    }
                });
            }

        }


    }

    /**
     * 删除产品信息
     */
    public void deleteCommodity() {
        // Deletes the stored item by product id (store type "1") or same_logo (store type "2"). On
        // failure, the server message is shown as a toast and the dialog stays open.
        if (UserStore.getInstance().getStore_type().equals("1")) {
            if (commodity != null) {
                api.product_del(mContext, commodity.getProduct_id(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String tag, String result) {
                        if (deleteCommodityDialog.isShowing())
                            deleteCommodityDialog.dismiss();
                        ToastUtil.showShort(mContext, "删除成功");
                        refreshOrUpload = 0;
                        page = 1;
                        getCommodityData();
                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        super.onRequestError(code, msg);
                        ToastUtil.showShort(mContext, msg);
                    }
                });
            }
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            if (blackCommodity != null) {
                api.black_delete_draft(mContext, blackCommodity.getSame_logo(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String tag, String result) {
                        if (deleteCommodityDialog.isShowing())
                            deleteCommodityDialog.dismiss();
                        ToastUtil.showShort(mContext, "删除成功");
                        refreshOrUpload = 0;
                        page = 1;
                        getCommodityData();
                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        super.onRequestError(code, msg);
                        ToastUtil.showShort(mContext, msg);
                    }
                });
            }
        }

    }

    /**
     * 编辑产品信息
     */
    public void compileCommodity(String intoStatus) {
        // Opens the matching editor for the stored item and forwards intoStatus unchanged. It does
        // nothing when no item has been stored for the current store type.
        if (UserStore.getInstance().getStore_type().equals("1")) {
            if (this.commodity != null) {
                CompileCommodityActivity.start(mContext, this.commodity.getProduct_id(), intoStatus);
            }
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            if (this.blackCommodity != null) {
                CompileBlackActivity.start(mContext, this.blackCommodity.getSame_logo(), intoStatus);
            }
        }

    }

    /**
     * Delivered on the main thread because the reload it starts ends by changing views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCommodityEventBus(MessageEvent event) {
        // Events of any other type are ignored.
        if (event.getEVENT_TYPE() == Event.ADD_COMMODITY) {
            refreshOrUpload = 0;
            page = 1;
            getCommodityData();
        }
    }

    @Override
    public void loadDatas() {

    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in created, so the bus no longer calls into a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
