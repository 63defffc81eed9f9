/*
 * Shows withdrawal records as a paged list with pull-to-refresh and load-more. onBaseCreate
 * fetches page 1, then bindView wires the refresh layout: refresh resets page to 1, load-more
 * increments it, and both call getWithdrawData. The request callback reads the shared
 * refreshOrUpload and page fields to decide whether to clear withdraws, which finish call the
 * refresh layout gets, and when to show the empty-state view. The adapter is built on the first
 * non-empty result over the withdraws list and is only told to update after that.
 */
package com.bridavan.fishregimentMerchant.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.base.CommonRecycleAdapter;
import com.bridavan.fishregimentMerchant.base.RecycleViewHolder;
import com.bridavan.fishregimentMerchant.bean.BaseBackList;
import com.bridavan.fishregimentMerchant.bean.BlackWithdraw;
import com.bridavan.fishregimentMerchant.bean.Withdraw;
import com.bridavan.fishregimentMerchant.dialog.HintDialog;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.BigDecimalUtil;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.HideDataUtil;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 提现记录
 */

public class WithdrawRecordActivity extends BaseActivity {


    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.iv_not)
    ImageView ivNot;
    @BindView(R.id.tv_not)
    TextView tvNot;
    @BindView(R.id.ll_not)
    LinearLayout llNot;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.rv_withdraw)
    RecyclerView rvWithdraw;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.sr_withdraw)
    SmartRefreshLayout srWithdraw;

    /**
     * Context handed to the request, the adapter and the rejection dialog; it is this activity
     * itself.
     */
    private Context mContext = this;
    private CommonRecycleAdapter commonRecycleAdapter;

    private int refreshOrUpload = 0;// 0刷新 1加载更多
    /**
     * One-based page number sent with each request. It is reset to 1 on refresh, incremented on
     * load-more, and decremented again when a load-more request fails.
     */
    private int page = 1;
    /**
     * Backing list for the adapter. The same instance is passed to its constructor and to
     * updateData, so clearing it on refresh empties what the list shows.
     */
    private List<Withdraw> withdraws = new ArrayList<>();

    private List<BlackWithdraw> blackWithdraws = new ArrayList<>();

    @Override
    public View getTitleView() {
        return llLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // The first page is requested before the refresh and load-more listeners are attached.
        initView();
        bindView();
    }

    @OnClick({R.id.iv_nav_back})
    public void onViewClicked(View view) {
        // Ignores taps that TimeUtil counts as too fast, so a double tap on back does not act
        // twice.
        if (TimeUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;

        }
    }

    private void initView() {
        getWithdrawData();
    }


    private void bindView() {
        srWithdraw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Marks the next result as a refresh so the callback clears the list and calls
                // finishRefresh.
                refreshOrUpload = 0;
                page = 1;
                getWithdrawData();
            }
        });
        srWithdraw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshOrUpload = 1;
                // Moves to the next page before the request; a failed request undoes this in
                // onRequestError.
                page++;
                getWithdrawData();

            }
        });
    }

    /**
     * 获取提现记录数据
     */
    private void getWithdrawData() {
        // refreshOrUpload and page, set by the listeners before the call, decide whether the
        // result replaces or extends the list.
        api.withdrawal_record(mContext, page, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String code, String dataJson) {
                // A refresh result replaces the list, so the old rows are dropped before the new
                // page is added.
                if (refreshOrUpload == 0) {
                    withdraws.clear();
                    srWithdraw.finishRefresh();
                } else {
                    srWithdraw.finishLoadMore();
                }
                BaseBackList<Withdraw> baseBackList = GsonUtil.GsonToBean(dataJson, new TypeToken<BaseBackList<Withdraw>>() {
                }.getType());
                // On an empty result the list is left unchanged. Only an empty page 1 swaps the
                // list for the empty-state view; an empty later page just ends the load-more.
                if (baseBackList.getData() == null || baseBackList.getData().size() <= 0) {
                    if (page == 1) {
                        rvWithdraw.setVisibility(View.GONE);
                        llNot.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                withdraws.addAll(baseBackList.getData());
                // Undoes the empty-state swap once data arrives again, for example on a refresh
                // after an earlier empty first page.
                if (rvWithdraw.getVisibility() == View.GONE) {
                    llNot.setVisibility(View.GONE);
                    rvWithdraw.setVisibility(View.VISIBLE);
                }
                if (commonRecycleAdapter == null) {
                    commonRecycleAdapter = new CommonRecycleAdapter<Withdraw>(mContext, R.layout.item_withdraw_record, withdraws) {

                        @Override
                        public void convert(RecycleViewHolder holder, Withdraw withdraw, int position) {
                            holder.setText(R.id.tv_withdraw_card, "提现卡号：" + HideDataUtil.hideCardNo(withdraw.getBankcardno()));
                            // Rows are recycled, so the rejection click listener is cleared first;
                            // only status "3" sets it again, and a reused row never opens a dialog
                            // for a record that was not rejected.
                            holder.setOnClickListener(R.id.ll_fail, null);
                            switch (withdraw.getStatus()) {
                                case "1"://审核中
                                    holder.setText(R.id.tv_withdraw_status, "审核中");
                                    holder.setTextColor(R.id.tv_withdraw_status, getResources().getColor(R.color.color_withdraw_proceed));
                                    holder.setVisible(R.id.iv_withdraw_fail, false);
                                    break;
                                case "2"://审核通过
                                    holder.setText(R.id.tv_withdraw_status, "审核通过");
                                    holder.setTextColor(R.id.tv_withdraw_status, getResources().getColor(R.color.color_withdraw_success));
                                    holder.setVisible(R.id.iv_withdraw_fail, false);
                                    break;
                                case "3"://审核拒绝
                                    holder.setText(R.id.tv_withdraw_status, "审核拒绝");
                                    holder.setTextColor(R.id.tv_withdraw_status, getResources().getColor(R.color.color_withdraw_fail));
                                    holder.setVisible(R.id.iv_withdraw_fail, true);
                                    holder.setOnClickListener(R.id.ll_fail, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            new HintDialog(mContext, "拒绝原因", withdraw.getReason()).show();
                                        }
                                    });
                                    break;
                            }
                            // The amount is shown with a leading minus sign, as money leaving the
                            // account, formatted by BigDecimalUtil and followed by the yuan sign.
                            holder.setText(R.id.tv_withdraw_money, "-" + BigDecimalUtil.formatDouble(withdraw.getMoney()) + "元");
                            holder.setText(R.id.tv_withdraw_time, withdraw.getAdd_time());
                            // A null or empty account date hides both the divider and the date
                            // text; otherwise both are shown again, since a recycled row may have
                            // hidden them.
                            if (withdraw.getAccount_date() == null || withdraw.getAccount_date().equals("")) {
                                holder.setVisible(R.id.view_account_date, View.GONE);
                                holder.setVisible(R.id.tv_account_date, View.GONE);
                            } else {
                                holder.setVisible(R.id.view_account_date, View.VISIBLE);
                                holder.setVisible(R.id.tv_account_date, View.VISIBLE);
                                holder.setText(R.id.tv_account_date, "到账时间：" + withdraw.getAccount_date());
                            }
                        }
                    };
                    rvWithdraw.setLayoutManager(new LinearLayoutManager(mContext));
                    rvWithdraw.setAdapter(commonRecycleAdapter);
                } else {
                    // The adapter already holds the withdraws list, so it only needs to be told
                    // the contents changed.
                    commonRecycleAdapter.updateData(withdraws);
                }
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                if (refreshOrUpload == 0) {
                    // The false argument tells the refresh layout that the refresh failed.
                    srWithdraw.finishRefresh(false);
                } else {
                    srWithdraw.finishLoadMore(false);
                    // Steps back to the page that last loaded. For example, if loading page 3
                    // fails, page returns to 2 and the next load-more asks for page 3 again.
                    page--;
                }
            }
        });
    }

    /**
     * Launches this screen from any context, with no extras.
     */
    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, WithdrawRecordActivity.class));
    }

}
