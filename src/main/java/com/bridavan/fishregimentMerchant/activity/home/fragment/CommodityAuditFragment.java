/*
 * Shows the merchant's commodities for status 1 as a paged, pull-to-refresh list. The store type
 * from UserStore ("1" or "2") picks the endpoint, item type and row layout. created registers with
 * EventBus, builds the delete dialog and loads page 1. The refresh and load-more listeners set
 * refreshOrUpload and page, then call getCommodityData, whose success callback either replaces or
 * appends to the list. Row buttons store the tapped item in commodity or blackCommodity, and
 * deleteCommodity and compileCommodity read it later; a delete success or an ADD_COMMODITY event
 * resets to page 1 and reloads.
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
import com.bridavan.fishregimentMerchant.dialog.HintDialog;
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
 * 待审核
 */
public class CommodityAuditFragment extends BaseFragment {

    /**
     * ButterKnife binds these views; rvCommodityAudit and llNot swap visibility, so the list shows
     * when there is data and the placeholder shows when page 1 comes back empty.
     */
    @BindView(R.id.rv_commodity_audit)
    RecyclerView rvCommodityAudit;
    @BindView(R.id.iv_not)
    ImageView ivNot;
    @BindView(R.id.tv_not)
    TextView tvNot;
    @BindView(R.id.ll_not)
    LinearLayout llNot;
    /**
     * Every request outcome ends this layout's refresh or load-more indicator through a finish
     * call.
     */
    @BindView(R.id.sr_commodity_audit)
    SmartRefreshLayout srCommodityAudit;

    private Context mContext;
    /**
     * Passed unchanged to both list endpoints; nothing in this class changes it.
     */
    private int status = 1;
    /**
     * One dialog is shared by all rows; what it deletes depends on which item commodity or
     * blackCommodity holds when deleteCommodity runs.
     */
    private DeleteCommodityDialog deleteCommodityDialog;
    /**
     * 0 means the next response replaces the list (refresh) and 1 means it appends (load more); it
     * also picks which finish call runs and whether an error rolls page back.
     */
    private int refreshOrUpload = 0;
    /**
     * Pages start at 1; load-more raises it before the request and an error lowers it again, so a
     * failed load-more asks for the same page next time.
     */
    private int page = 1;
    /**
     * Built lazily on the first non-empty response and reused afterwards through updateData; it is
     * declared without a type argument because it holds Commodity rows or BlackCommodity rows
     * depending on store type.
     */
    private CommonRecycleAdapter commonRecycleAdapter;
    /**
     * The adapter is built over this list; a refresh clears it and a load-more appends to it, and
     * blackCommodities plays the same role for store type "2".
     */
    private List<Commodity> commodities = new ArrayList<>();
    private List<BlackCommodity> blackCommodities = new ArrayList<>();
    /**
     * The row last tapped for delete or edit; it stays set until another row is tapped.
     */
    private Commodity commodity;
    private BlackCommodity blackCommodity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commodity_audit;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    /**
     * mContext must be set first because the dialog and the request both use it; registering
     * before the first load means an ADD_COMMODITY event arriving during that load still triggers
     * a reload.
     */
    @Override
    public void created(View view) {
        mContext = getActivity();
        EventBus.getDefault().register(this);
        deleteCommodityDialog = new DeleteCommodityDialog(mContext, this, 2);
        // The first load uses the defaults refreshOrUpload 0 and page 1.
        getCommodityData();
        srCommodityAudit.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts from page 1 in replace mode.
                refreshOrUpload = 0;
                page = 1;
                getCommodityData();
            }
        });
        srCommodityAudit.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshOrUpload = 1;
                // For example, with pages 1 and 2 loaded, this requests page 3 in append mode.
                page = page + 1;
                getCommodityData();
            }
        });
    }

    /**
     * Builds the Api object on the fragment's context.
     */
    @Override
    public Api onApiCreate() {
        return new Api(getContext());
    }

    /**
     * 列表
     */
    private void getCommodityData() {
        //1普通商家，2 黑珍珠class
        if (UserStore.getInstance().getStore_type().equals("1")) {
            // Store type "1" path; any store type other than "1" or "2" sends no request at all.
            api.product_index(mContext, status, page, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String code, String result) {
                    // The indicator is finished before parsing; in refresh mode the old rows are
                    // dropped first, so the new page replaces them.
                    if (refreshOrUpload == 0) {
                        commodities.clear();
                        srCommodityAudit.finishRefresh();
                    } else {
                        srCommodityAudit.finishLoadMore();
                    }
                    // The raw JSON is parsed into CommodityList, and its count goes to the host
                    // activity; the cast means this fragment works only inside CommodityActivity.
                    CommodityList commodityList = GsonUtil.GsonToBean(result, CommodityList.class);
                    ((CommodityActivity) mContext).getTopCount(commodityList.getCount(), 1);
                    // Rows are appended only when data is non-null and non-empty; an empty result
                    // changes the views only on page 1.
                    if (commodityList.getData() != null && commodityList.getData().size() > 0) {
                        commodities.addAll(commodityList.getData());
                        // Brings the list back if an earlier empty page 1 had hidden it behind the
                        // placeholder.
                        if (rvCommodityAudit.getVisibility() == View.GONE) {
                            llNot.setVisibility(View.GONE);
                            rvCommodityAudit.setVisibility(View.VISIBLE);
                        }
                        // The first non-empty response creates the adapter and layout manager;
                        // later ones hand the same list back through updateData.
                        if (commonRecycleAdapter == null) {
                            commonRecycleAdapter = new CommonRecycleAdapter<Commodity>(mContext, R.layout.item_commodity_audit, commodities) {
                                @Override
                                public void convert(RecycleViewHolder holder, final Commodity item, int pos) {
                                    holder.setText(R.id.tv_add_time, "提交时间：" + item.getAdd_time());
                                    // The status click is cleared on every bind so that a recycled
                                    // row does not keep the reason listener from a rejected item.
                                    holder.setOnClickListener(R.id.ll_status, null);
                                    // Status "1" hides the delete, edit, divider and fail icon;
                                    // status "4" shows them and makes the status area open a
                                    // HintDialog with the item's refuse text; other statuses
                                    // change none of these views.
                                    switch (item.getStatus()) {
                                        case "1":
                                            holder.setText(R.id.tv_commodity_status, "待审核");
                                            holder.setTextColor(R.id.tv_commodity_status, getResources().getColor(R.color.color_333333));
                                            holder.setVisible(R.id.view_line, false);
                                            holder.setVisible(R.id.tv_delete, false);
                                            holder.setVisible(R.id.tv_compile, false);
                                            holder.setVisible(R.id.iv_withdraw_fail, false);
                                            break;
                                        case "4":
                                            holder.setText(R.id.tv_commodity_status, "审核驳回");
                                            holder.setTextColor(R.id.tv_commodity_status, getResources().getColor(R.color.color_FF3F40));
                                            holder.setVisible(R.id.view_line, true);
                                            holder.setVisible(R.id.tv_delete, true);
                                            holder.setVisible(R.id.tv_compile, true);
                                            holder.setVisible(R.id.iv_withdraw_fail, true);
                                            holder.setOnClickListener(R.id.ll_status, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    new HintDialog(mContext, "驳回原因", item.getRefuse()).show();
                                                }
                                            });
                                            break;
                                    }
                                    // The name is styled together with the type through
                                    // GsonUtil.setTextStyle; tv_product_type is filled but then
                                    // hidden.
                                    GsonUtil.setTextStyle(mContext, item.getName(), item.getType(), holder.getView(R.id.tv_product_name));
                                    holder.setText(R.id.tv_product_type, item.getType());
                                    holder.setVisible(R.id.tv_product_type, View.GONE);
                                    // The time range is written only when both bounds are
                                    // non-null; otherwise the view keeps its current text.
                                    if (item.getMin_event_time() != null && item.getMax_event_time() != null) {
                                        holder.setText(R.id.tv_commodity_time, item.getMin_event_time() + " 至 " + item.getMax_event_time());
                                    }
                                    // If the two prices differ, both are shown with the separator,
                                    // for example min 10 and max 20 give "10" – "20"; if they are
                                    // equal, only the min is shown and the separator and max are
                                    // hidden.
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
                                    // Tapping delete only records the item and opens the dialog;
                                    // the request itself happens later in deleteCommodity.
                                    holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            commodity = item;
                                            deleteCommodityDialog.show();
                                        }
                                    });
                                    // The edit button opens the editor with intoStatus "0", and
                                    // tapping the whole row opens it with "1".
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
                            rvCommodityAudit.setLayoutManager(new LinearLayoutManager(mContext));
                            rvCommodityAudit.setAdapter(commonRecycleAdapter);
                        } else {
                            commonRecycleAdapter.updateData(commodities);
                        }
                    } else {
                        // An empty page after the first leaves the loaded rows in place; only an
                        // empty page 1 shows the placeholder.
                        if (page == 1) {
                            rvCommodityAudit.setVisibility(View.GONE);
                            llNot.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // On failure the indicator is marked unsuccessful; for example, a failed request
                // for page 3 sets page back to 2, so the next load-more asks for 3 again.
                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    if (refreshOrUpload == 0) {
                        srCommodityAudit.finishRefresh(false);
                    } else {
                        srCommodityAudit.finishLoadMore(false);
                        page = page - 1;
                    }
                }
            });
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            // Store type "2" path, mirroring the one above with black_my_goods, BlackCommodityList
            // and the item_commodity_audit_black row layout.
            api.black_my_goods(mContext, status, page, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String code, String result) {
                    if (refreshOrUpload == 0) {
                        blackCommodities.clear();
                        srCommodityAudit.finishRefresh();
                    } else {
                        srCommodityAudit.finishLoadMore();
                    }
                    BlackCommodityList blackCommodityList = GsonUtil.GsonToBean(result, BlackCommodityList.class);
                    ((CommodityActivity) mContext).getBlackTopCount(blackCommodityList, 1);
                    if (blackCommodityList.getData() != null && blackCommodityList.getData().size() > 0) {
                        blackCommodities.addAll(blackCommodityList.getData());
                        if (rvCommodityAudit.getVisibility() == View.GONE) {
                            llNot.setVisibility(View.GONE);
                            rvCommodityAudit.setVisibility(View.VISIBLE);
                        }
                        if (commonRecycleAdapter == null) {
                            // Only one adapter field exists, so whichever store-type branch runs
                            // first decides its item type for the life of the fragment.
                            commonRecycleAdapter = new CommonRecycleAdapter<BlackCommodity>(mContext, R.layout.item_commodity_audit_black, blackCommodities) {
                                @Override
                                public void convert(RecycleViewHolder holder, final BlackCommodity item, int pos) {
                                    holder.setText(R.id.tv_add_time, "提交时间：" + item.getAdd_time());
                                    holder.setOnClickListener(R.id.ll_status, null);
                                    switch (item.getStatus()) {
                                        case "1":
                                            holder.setText(R.id.tv_commodity_status, "待审核");
                                            holder.setTextColor(R.id.tv_commodity_status, getResources().getColor(R.color.color_333333));
                                            holder.setVisible(R.id.view_line, false);
                                            holder.setVisible(R.id.tv_delete, false);
                                            holder.setVisible(R.id.tv_compile, false);
                                            holder.setVisible(R.id.iv_withdraw_fail, false);
                                            break;
                                        case "4":
                                            holder.setText(R.id.tv_commodity_status, "审核驳回");
                                            holder.setTextColor(R.id.tv_commodity_status, getResources().getColor(R.color.color_FF3F40));
                                            holder.setVisible(R.id.view_line, true);
                                            holder.setVisible(R.id.tv_delete, true);
                                            holder.setVisible(R.id.tv_compile, true);
                                            holder.setVisible(R.id.iv_withdraw_fail, true);
                                            holder.setOnClickListener(R.id.ll_status, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    new HintDialog(mContext, "驳回原因", item.getRefuse()).show();
                                                }
                                            });
                                            break;
                                    }
                                    GsonUtil.setTextStyle(mContext, item.getName(), item.getType_name(), holder.getView(R.id.tv_product_name));
                                    holder.setText(R.id.tv_product_type, item.getType_name());
                                    holder.setVisible(R.id.tv_product_type, View.GONE);
                                    if (item.getMin_date() != null && item.getMax_date() != null) {
                                        holder.setText(R.id.tv_commodity_time, item.getMin_date() + " 至 " + item.getMax_date());
                                    }
                                    // When DateUtil.formastTimeDivision returns true, " - 次日 "
                                    // joins the start and end times; otherwise a plain " - " does.
                                    if (DateUtil.formastTimeDivision(item.getEvent_statr_time(), item.getEvent_end_time())) {
                                        holder.setText(R.id.tv_commodity_date, item.getEvent_statr_time() + " - 次日 " + item.getEvent_end_time());
                                    } else {
                                        holder.setText(R.id.tv_commodity_date, item.getEvent_statr_time() + " - " + item.getEvent_end_time());
                                    }
                                    // This layout always shows the event-time row, which the store
                                    // type "1" rows do not fill.
                                    holder.setVisible(R.id.tv_commodity_date, View.VISIBLE);
                                    // Same price rule as above, using min_price and max_price.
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
                                    // Black rows record blackCommodity, whose same_logo is the key
                                    // for both delete and edit.
                                    holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            blackCommodity = item;
                                            deleteCommodityDialog.show();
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
                            rvCommodityAudit.setLayoutManager(new LinearLayoutManager(mContext));
                            rvCommodityAudit.setAdapter(commonRecycleAdapter);
                        } else {
                            commonRecycleAdapter.updateData(blackCommodities);
                        }
                    } else {
                        if (page == 1) {
                            rvCommodityAudit.setVisibility(View.GONE);
                            llNot.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onRequestError(int code, String msg) {
                    // Same failure handling and page rollback as the store type "1" request.
                    super.onRequestError(code, msg);
                    if (refreshOrUpload == 0) {
                        srCommodityAudit.finishRefresh(false);
                    } else {
                        srCommodityAudit.finishLoadMore(false);
                        page = page - 1;
                    }
                }
            });
        }
    }

    /**
     * Left empty; the first load starts from created instead.
     */
    @Override
    public void loadDatas() {

    }

    /**
     * 删除商品
     */
    public void deleteCommodity() {
        //1普通商家，2 黑珍珠class
        if (UserStore.getInstance().getStore_type().equals("1")) {
            // Does nothing until a row has been picked; the store type "1" delete is keyed by
            // product_id.
            if (commodity != null) {
                api.product_del(mContext, commodity.getProduct_id(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String code, String result) {
                        // The dialog is dismissed only if it is still open.
                        if (deleteCommodityDialog.isShowing()) {
                            deleteCommodityDialog.dismiss();
                        }
                        ToastUtil.showShort(mContext, "删除成功");
                        // Reset to replace mode and page 1, so the reload shows the list without
                        // the deleted item.
                        refreshOrUpload = 0;
                        page = 1;
                        getCommodityData();
                    }
                });
            }
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            if (blackCommodity != null) {
                // Store type "2" deletes by same_logo through black_delete_draft, then runs the
                // same dismiss, toast and reload steps.
                api.black_delete_draft(mContext, blackCommodity.getSame_logo(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String code, String result) {
                        if (deleteCommodityDialog.isShowing()) {
                            deleteCommodityDialog.dismiss();
                        }
                        ToastUtil.showShort(mContext, "删除成功");
                        refreshOrUpload = 0;
                        page = 1;
                        getCommodityData();
                    }
                });
            }
        }
    }

    /**
     * @param intoStatus 编辑
     */
    public void compileCommodity(String intoStatus) {
        //1普通商家，2 黑珍珠class
        if (UserStore.getInstance().getStore_type().equals("1")) {
            // Opens the store type "1" editor keyed by product_id and passes intoStatus through
            // unchanged.
            if (commodity != null) {
                CompileCommodityActivity.start(mContext, commodity.getProduct_id(), intoStatus);
            }
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            if (blackCommodity != null) {
                // Opens the black editor keyed by same_logo.
                CompileBlackActivity.start(mContext, blackCommodity.getSame_logo(), intoStatus);
            }
        }
    }

    /**
     * 接受eventbus消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCommodityEventBus(MessageEvent event) {
        // Only ADD_COMMODITY events reload the list; ThreadMode.MAIN delivers them on the main
        // thread, so the view updates that follow are allowed.
        if (event.getEVENT_TYPE() == Event.ADD_COMMODITY) {
            refreshOrUpload = 0;
            page = 1;
            getCommodityData();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in created, so a destroyed fragment receives no further
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
