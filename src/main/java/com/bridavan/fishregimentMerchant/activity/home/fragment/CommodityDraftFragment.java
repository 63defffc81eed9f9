/*
 * Shows a pageable list of a store's draft items in a pull-to-refresh RecyclerView. It picks one
 * of two request, row-layout and item flavours from the store type held in UserStore: "1" uses
 * Commodity rows and "2" uses BlackCommodity rows. created() registers with EventBus, builds the
 * two confirmation dialogs and loads page 1. The refresh and load-more listeners set page and
 * refreshOrUpload before calling getCommodityData(). Row buttons record the tapped item in
 * commodity or blackCommodity, which auditCommodity(), deleteCommodity() and compileCommodity()
 * then read. A successful put-away or delete, and any ADD_COMMODITY event, reloads the list from
 * page 1.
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

public class CommodityDraftFragment extends BaseFragment {
    @BindView(R.id.rv_commodity_draft)
    RecyclerView rvCommodityDraft;
    @BindView(R.id.iv_not)
    ImageView ivNot;
    @BindView(R.id.tv_not)
    TextView tvNot;
    /**
     * Empty-state container. It is shown in place of the RecyclerView only when page 1 comes back
     * with no rows, and hidden again as soon as a page has rows.
     */
    @BindView(R.id.ll_not)
    LinearLayout llNot;
    @BindView(R.id.sr_commodity_draft)
    SmartRefreshLayout srCommodityDraft;

    private Context mContext;
    /**
     * Sent unchanged as the status argument of both list requests. Nothing in this class changes
     * it.
     */
    private int status = 5;
    /**
     * Mode of the next response: 0 means it replaces the list and ends a refresh, 1 means it
     * appends and ends a load-more. Every caller of getCommodityData() sets it first.
     */
    private int refreshOrUpload = 0;
    /**
     * 1-based page to request next. Load-more raises it before the request and the error handler
     * lowers it again, so a failed page is asked for again on the next pull.
     */
    private int page = 1;
    /**
     * Backing list for store type 1. The adapter is built around this same instance, and a refresh
     * clears it in place rather than replacing it.
     */
    private List<Commodity> commodities = new ArrayList<>();
    /**
     * Backing list for store type 2, used the same way as commodities.
     */
    private List<BlackCommodity> blackCommodities = new ArrayList<>();
    /**
     * Created on the first non-empty response and bound to whichever list that response filled.
     * Nothing in this class resets it afterwards.
     */
    private CommonRecycleAdapter commonRecycleAdapter;
    private PutawayCommodityDialog putawayCommodityDialog;
    private DeleteCommodityDialog deleteCommodityDialog;
    /**
     * Item of the last tapped type-1 row. The action methods read it and do nothing while it is
     * null.
     */
    private Commodity commodity;
    /**
     * Same role as commodity for type-2 rows.
     */
    private BlackCommodity blackCommodity;

    @Override
    public Api onApiCreate() {
        return new Api(getContext());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commodity_draft;
    }

    @Override
    public View getTitleView() {
        return null;
    }


    /**
     * Empty; the first load is started from created() instead.
     */
    @Override
    public void loadDatas() {

    }

    @Override
    public void created(View view) {
        // Kept as the context for the dialogs, the requests and the adapter. The success handlers
        // also cast it to CommodityActivity.
        mContext = getActivity();
        // Pairs with the unregister in onDestroy(); once registered, ADD_COMMODITY events reach
        // addCommodityEventBus.
        EventBus.getDefault().register(this);
        // The dialogs must exist before any row is bound, because the row click handlers only call
        // show() on them.
        putawayCommodityDialog = new PutawayCommodityDialog(mContext, this, 0);
        deleteCommodityDialog = new DeleteCommodityDialog(mContext, this, 0);
        // First load runs with the field defaults: page 1 and mode 0.
        getCommodityData();

        srCommodityDraft.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Mode 0 with page 1 makes the success handler clear the old rows before adding
                // the new page.
                refreshOrUpload = 0;
                page = 1;
                getCommodityData();
            }
        });

        srCommodityDraft.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Mode 1 appends. If page 3 was loaded last, this asks for page 4, and an error
                // steps it back to 3.
                refreshOrUpload = 1;
                page += 1;
                getCommodityData();
            }
        });

    }

    /**
     * Requests one page for the current store type and merges it into the matching list. A store
     * type other than "1" or "2" sends no request, so no spinner is ever finished.
     */
    private void getCommodityData() {
        if (UserStore.getInstance().getStore_type().equals("1")) {
            api.product_index(mContext, status, page, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    // Clearing before the new rows are added is what makes a refresh replace the
                    // list. Each branch also stops only the spinner that started this request.
                    if (refreshOrUpload == 0) {
                        commodities.clear();
                        srCommodityDraft.finishRefresh();
                    } else {
                        srCommodityDraft.finishLoadMore();
                    }
                    CommodityList commodityList = GsonUtil.GsonToBean(data, CommodityList.class);
                    ((CommodityActivity) mContext).getTopCount(commodityList.getCount(), 2);
                    // A non-empty page is appended and the list is made visible again if an empty
                    // state had hidden it.
                    if (commodityList.getData() != null && commodityList.getData().size() > 0) {
                        commodities.addAll(commodityList.getData());
                        if (rvCommodityDraft.getVisibility() == View.GONE) {
                            llNot.setVisibility(View.GONE);
                            rvCommodityDraft.setVisibility(View.VISIBLE);
                        }
                        // The first non-empty result builds the adapter over commodities itself.
                        // Later results hand the same list back through updateData.
                        if (commonRecycleAdapter == null) {
                            commonRecycleAdapter = new CommonRecycleAdapter<Commodity>(mContext, R.layout.item_commodity_draft, commodities) {
                                @Override
                                public void convert(RecycleViewHolder holder, Commodity item, int position) {
                                    // The name view is styled together with the type.
                                    // tv_product_type is still filled but then hidden.
                                    GsonUtil.setTextStyle(mContext, item.getName(), item.getType(), holder.getView(R.id.tv_product_name));
                                    holder.setText(R.id.tv_product_type, item.getType());
                                    holder.setVisible(R.id.tv_product_type, View.GONE);
                                    // The row shows the event date range as the min and max times
                                    // joined by " 至 ".
                                    holder.setText(R.id.tv_commodity_time, item.getMin_event_time() + " 至 " + item.getMax_event_time());
                                    // Prices are drawn only when both are present. Equal prices
                                    // show a single value and hide the dash and the upper bound,
                                    // so 10 and 10 shows one price, while 10 and 20 shows both
                                    // with the dash.
                                    if (item.getMinprice() != null && item.getMaxprice() != null) {
                                        if (!item.getMinprice().equals(item.getMaxprice())) {
                                            holder.setText(R.id.tv_min_price, BigDecimalUtil.formatDouble(item.getMinprice()));
                                            holder.setVisible(R.id.tv_line, View.VISIBLE);
                                            holder.setVisible(R.id.tv_max_price, View.VISIBLE);
                                            holder.setText(R.id.tv_max_price, BigDecimalUtil.formatDouble(item.getMaxprice()));
                                        } else {
                                            holder.setText(R.id.tv_min_price, BigDecimalUtil.formatDouble(item.getMinprice()));
                                            holder.setVisible(R.id.tv_line, View.GONE);
                                            holder.setVisible(R.id.tv_max_price, View.GONE);
                                        }
                                    }

                                    // Each handler stores its row item before acting, because the
                                    // dialogs and compileCommodity() read the field rather than
                                    // taking the item as an argument.
                                    holder.setOnClickListener(R.id.tv_putaway, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            commodity = item;
                                            putawayCommodityDialog.show();
                                        }
                                    });
                                    // The edit button passes "0" to the editor.
                                    holder.setOnClickListener(R.id.tv_compile, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            commodity = item;
                                            compileCommodity("0");
                                        }
                                    });
                                    // A tap anywhere else on the row opens the editor with "1".
                                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            commodity = item;
                                            compileCommodity("1");
                                        }
                                    });
                                    holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            commodity = item;
                                            deleteCommodityDialog.show();
                                        }
                                    });
                                }
                            };
                            rvCommodityDraft.setLayoutManager(new LinearLayoutManager(mContext));
                            rvCommodityDraft.setAdapter(commonRecycleAdapter);
                        } else {
                            commonRecycleAdapter.updateData(commodities);
                        }
                    } else {
                        // An empty page after the first leaves the rows already loaded in view.
                        // Only an empty first page switches to the empty-state layout.
                        if (page == 1) {
                            rvCommodityDraft.setVisibility(View.GONE);
                            llNot.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onRequestError(int code, String msg) {
                    // A failed refresh keeps the current rows. A failed load-more steps page back
                    // so the same page is requested on the next attempt.
                    super.onRequestError(code, msg);
                    if (refreshOrUpload == 0) {
                        srCommodityDraft.finishRefresh(false);
                    } else {
                        page -= 1;
                        srCommodityDraft.finishLoadMore(false);
                    }
                }
            });
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            // Mirrors the type-1 branch, using blackCommodities and the black row layout.
            api.black_my_goods(mContext, status, page, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    if (refreshOrUpload == 0) {
                        blackCommodities.clear();
                        srCommodityDraft.finishRefresh();
                    } else {
                        srCommodityDraft.finishLoadMore();
                    }
                    BlackCommodityList blackCommodityList = GsonUtil.GsonToBean(data, BlackCommodityList.class);
                    ((CommodityActivity) mContext).getBlackTopCount(blackCommodityList, 2);
                    if (blackCommodityList.getData() != null && blackCommodityList.getData().size() > 0) {
                        blackCommodities.addAll(blackCommodityList.getData());
                        if (rvCommodityDraft.getVisibility() == View.GONE) {
                            llNot.setVisibility(View.GONE);
                            rvCommodityDraft.setVisibility(View.VISIBLE);
                        }
                        if (commonRecycleAdapter == null) {
                            commonRecycleAdapter = new CommonRecycleAdapter<BlackCommodity>(mContext, R.layout.item_commodity_draft_black, blackCommodities) {
                                @Override
                                public void convert(RecycleViewHolder holder, BlackCommodity item, int position) {
                                    GsonUtil.setTextStyle(mContext, item.getName(), item.getType_name(), holder.getView(R.id.tv_product_name));
                                    holder.setText(R.id.tv_product_type, item.getType_name());
                                    holder.setVisible(R.id.tv_product_type, View.GONE);
                                    holder.setText(R.id.tv_commodity_time, item.getMin_date() + " 至 " + item.getMax_date());

                                    // When DateUtil.formastTimeDivision returns true for the start
                                    // and end times, the end time is prefixed with " - 次日 "
                                    // instead of the plain " - " separator.
                                    if (DateUtil.formastTimeDivision(item.getEvent_statr_time(), item.getEvent_end_time())) {
                                        holder.setText(R.id.tv_commodity_date, item.getEvent_statr_time() + " - 次日 " + item.getEvent_end_time());
                                    } else {
                                        holder.setText(R.id.tv_commodity_date, item.getEvent_statr_time() + " - " + item.getEvent_end_time());
                                    }
                                    holder.setVisible(R.id.tv_commodity_date, View.VISIBLE);
                                    // Unlike the type-1 branch, these prices are compared and
                                    // shown without a null check. Equal values hide the dash and
                                    // the upper bound.
                                    if (!item.getMin_price().equals(item.getMax_price())) {
                                        holder.setText(R.id.tv_min_price, BigDecimalUtil.formatDouble(item.getMin_price()));
                                        holder.setVisible(R.id.tv_line, View.VISIBLE);
                                        holder.setVisible(R.id.tv_max_price, View.VISIBLE);
                                        holder.setText(R.id.tv_max_price, BigDecimalUtil.formatDouble(item.getMax_price()));
                                    } else {
                                        holder.setText(R.id.tv_min_price, BigDecimalUtil.formatDouble(item.getMin_price()));
                                        holder.setVisible(R.id.tv_line, View.GONE);
                                        holder.setVisible(R.id.tv_max_price, View.GONE);
                                    }

                                    // As in the type-1 rows, each handler records its item in
                                    // blackCommodity before showing a dialog or opening the
                                    // editor.
                                    holder.setOnClickListener(R.id.tv_putaway, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            blackCommodity = item;
                                            putawayCommodityDialog.show();
                                        }
                                    });
                                    holder.setOnClickListener(R.id.tv_compile, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            blackCommodity = item;
                                            compileCommodity("0");
                                        }
                                    });
                                    holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            blackCommodity = item;
                                            deleteCommodityDialog.show();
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
                            rvCommodityDraft.setLayoutManager(new LinearLayoutManager(mContext));
                            rvCommodityDraft.setAdapter(commonRecycleAdapter);
                        } else {
                            commonRecycleAdapter.updateData(blackCommodities);
                        }
                    } else {
                        // As in the type-1 branch, only an empty first page shows the empty state.
                        if (page == 1) {
                            rvCommodityDraft.setVisibility(View.GONE);
                            llNot.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    if (refreshOrUpload == 0) {
                        srCommodityDraft.finishRefresh(false);
                    } else {
                        // A failed load-more steps page back so the same page is requested again
                        // next time.
                        page -= 1;
                        srCommodityDraft.finishLoadMore(false);
                    }
                }
            });
        }
    }

    /**
     * Puts the selected item online through the endpoint for the current store type. On success it
     * closes the dialog, posts ADD_COMMODITY and reloads page 1. Type 1 identifies the item by
     * product id, and type 2 by same_logo.
     */
    public void auditCommodity() {
        if (UserStore.getInstance().getStore_type().equals("1")) {
            if (commodity != null) {
                api.product_audit(mContext, commodity.getProduct_id(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String msg, String data) {
                        // For type 1, the follow-up steps run only when the success message equals
                        // "请求成功". Type 2 runs them on any success.
                        if (msg.equals("请求成功")) {
                            if (putawayCommodityDialog.isShowing()) {
                                putawayCommodityDialog.dismiss();
                            }
                            // The posted event is also delivered to this fragment's own
                            // addCommodityEventBus, which starts a second page-1 load besides the
                            // direct one below.
                            EventBus.getDefault().post(new MessageEvent(Event.ADD_COMMODITY, null));
                            ToastUtil.showShort(mContext, "上架成功");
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
                    public void onRequestSuccess(String msg, String data) {
                        if (putawayCommodityDialog.isShowing()) {
                            putawayCommodityDialog.dismiss();
                        }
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
     * Deletes the selected item by product id for type 1, or by same_logo for type 2, then closes
     * the dialog and reloads page 1. On error the dialog stays open and the server message is
     * toasted.
     */
    public void deleteCommodity() {
        if (UserStore.getInstance().getStore_type().equals("1")) {
            if (commodity != null) {
                api.product_del(mContext, commodity.getProduct_id(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String msg, String data) {
                        if (deleteCommodityDialog.isShowing()) {
                            deleteCommodityDialog.dismiss();
                        }
                        ToastUtil.showShort(mContext, "删除成功");
                        refreshOrUpload = 0;
                        page = 1;
                        getCommodityData();
                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        // The base handler runs first, then the message from the server is shown
                        // to the user.
                        super.onRequestError(code, msg);
                        ToastUtil.showShort(mContext, msg);
                    }
                });
            }
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            if (blackCommodity != null) {
                api.black_delete_draft(mContext, blackCommodity.getSame_logo(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String msg, String data) {
                        if (deleteCommodityDialog.isShowing()) {
                            deleteCommodityDialog.dismiss();
                        }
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
     * intoStatus is forwarded to the editor. Nothing opens if no row of the current store type has
     * been selected.
     */
    public void compileCommodity(String intoStatus) {
        // Type 1 opens CompileCommodityActivity by product id; type 2 opens CompileBlackActivity
        // by same_logo.
        if (UserStore.getInstance().getStore_type().equals("1")) {
            if (commodity != null) {
                CompileCommodityActivity.start(mContext, commodity.getProduct_id(), intoStatus);
            }
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            if (blackCommodity != null) {
                CompileBlackActivity.start(mContext, blackCommodity.getSame_logo(), intoStatus);
            }
        }
    }

    /**
     * Delivered on the main thread, so it can touch views. Any ADD_COMMODITY event, whether posted
     * here or elsewhere, reloads page 1, and all other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCommodityEventBus(MessageEvent event) {
        if (event.getEVENT_TYPE() == Event.ADD_COMMODITY) {
            refreshOrUpload = 0;
            page = 1;
            getCommodityData();
        }
    }

    @Override
    public void onDestroy() {
        // Matches the register in created(), so events stop reaching the fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
