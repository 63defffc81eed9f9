/*
 * Shows a store's income and expenditure summary above a two-page pager of record lists. During
 * creation it builds the two list fragments, attaches the pager and requests the summary for the
 * current page. The shared field type, 0 for income and 1 for expenditure, is changed by the tab
 * labels and by swiping. Pull-to-refresh reads type to choose the request and the fragment to
 * notify. Stores whose type is "2" also trigger a second request for black records on every data
 * load.
 */
package com.bridavan.fishregimentMerchant.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.activity.wallet.fragment.IncomeListExpFragment;
import com.bridavan.fishregimentMerchant.activity.wallet.fragment.IncomeListFragment;
import com.bridavan.fishregimentMerchant.bean.BlackRecorded;
import com.bridavan.fishregimentMerchant.bean.BlackRecordedList;
import com.bridavan.fishregimentMerchant.bean.Income;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class IncomeListActivity extends BaseActivity {
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R.id.tv_yesterday_income)
    TextView tvYesterdayIncome;
    @BindView(R.id.tv_total_expenditure)
    TextView tvTotalExpenditure;
    @BindView(R.id.tv_yesterday_expenditure)
    TextView tvYesterdayExpenditure;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_income_title)
    TextView tvIncomeTitle;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_expenditure)
    TextView tvExpenditure;
    @BindView(R.id.vp_income_list)
    ViewPager vpIncomeList;
    @BindView(R.id.sv_income_list)
    NestedScrollView svIncomeList;
    @BindView(R.id.tv_income_type)
    TextView tvIncomeType;
    @BindView(R.id.sr_income_list)
    SmartRefreshLayout srIncomeList;
    /**
     * Kept as a field so the anonymous listeners below can reach resources and pass a context to
     * the api calls.
     */
    private Context mContext = this;

    private MyViewPagerAdapter pagerAdapter;

    /**
     * Also indexes fragmentList, so page 0 must stay the income fragment and page 1 the
     * expenditure fragment.
     */
    private int type = 0; //0:收益，1:支出
    /**
     * Chooses, in the response callbacks, between ending a refresh and ending a load-more.
     */
    private int refreshOrUpload = 0; //0:刷新，1:加载更多
    private int page = 1;

    /**
     * Emptied when a black-records response arrives in refresh mode.
     */
    private List<BlackRecorded> blackRecordeds = new ArrayList<BlackRecorded>();

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // initView comes first: it creates the fragments and the adapter, and the refresh listener
        // in bindView casts entries of that list.
        initView();
        bindView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_list2;
    }

    @Override
    public View getTitleView() {
        return llLayout;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @OnClick(R.id.iv_nav_back)
    public void onViewClicked(View view) {
        // A tap that comes too soon after the previous one is dropped before the id check.
        if (TimeUtil.isFastClick()) {
            // 过滤重复点击
            return;
        }
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
        }
    }

    /**
     * Filled once in initView, and the adapter reads it live. Its order has to match type, because
     * the refresh handler casts the entry at index type.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private void initView() {
        IncomeListFragment incomeListFragment = new IncomeListFragment();
        fragmentList.add(incomeListFragment);
        IncomeListExpFragment incomeListExpFragment = new IncomeListExpFragment();
        fragmentList.add(incomeListExpFragment);

        pagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        vpIncomeList.setAdapter(pagerAdapter);
        vpIncomeList.setCurrentItem(0);
        // A limit of 2 keeps both pages alive while the other is shown, so neither fragment is
        // destroyed and rebuilt on a swipe.
        vpIncomeList.setOffscreenPageLimit(2);

        // Runs while type is 0 and page is 1, so the first load asks for income data.
        getIncomeData();

        // The summary label depends on the store type; for any other value the text from the
        // layout stays.
        if (UserStore.getInstance().getStore_type().equals("1")) {
            tvIncomeType.setText("累计支出");
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            tvIncomeType.setText("累计回鱼支出");
        }
    }

    private void bindView() {
        srIncomeList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 in refresh mode. The same values go to the
                // fragment on the current page so it reloads its own list.
                refreshOrUpload = 0;
                page = 1;
                getIncomeData();
                if (type == 0) {
                    // The cast relies on index 0 holding an IncomeListFragment; if the list order
                    // changes, a ClassCastException is thrown here.
                    IncomeListFragment incomeListFragment = (IncomeListFragment) fragmentList.get(type);
                    incomeListFragment.setRefreshOrUpload(page, refreshOrUpload);
                } else {
                    IncomeListExpFragment incomeListExpFragment = (IncomeListExpFragment) fragmentList.get(type);
                    incomeListExpFragment.setRefreshOrUpload(page, refreshOrUpload);
                }
            }
        });
        // With load-more off, the layout offers only pull-to-refresh.
        srIncomeList.setEnableLoadMore(false); //默认关闭加载更多

        // Shows page 0 and highlights this label as bold 14sp in color_333333, with the other two
        // labels at 12sp in color_999999. Because of the type != 0 guard, a tap does nothing while
        // page 0 is already showing.
        tvIncomeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type != 0) {
                    type = 0;
                    vpIncomeList.setCurrentItem(type);
                    tvIncomeTitle.setTypeface(Typeface.DEFAULT_BOLD);
                    tvIncome.setTypeface(Typeface.DEFAULT);
                    tvExpenditure.setTypeface(Typeface.DEFAULT);

                    tvIncomeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvIncome.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tvExpenditure.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                    tvIncomeTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    tvIncome.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    tvExpenditure.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                }

            }
        });
        // Also selects page 0, so it shares the guard with tvIncomeTitle: when type is 0, tapping
        // either label leaves the styling unchanged.
        tvIncome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type != 0) {
                    type = 0;
                    vpIncomeList.setCurrentItem(type);
                    tvIncome.setTypeface(Typeface.DEFAULT_BOLD);
                    tvIncomeTitle.setTypeface(Typeface.DEFAULT);
                    tvExpenditure.setTypeface(Typeface.DEFAULT);

                    tvIncome.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvIncomeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tvExpenditure.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                    tvIncome.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    tvIncomeTitle.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    tvExpenditure.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                }
            }
        });
        tvExpenditure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selects page 1; tapping it again while page 1 is showing does nothing.
                if (type != 1) {
                    type = 1;
                    vpIncomeList.setCurrentItem(type);
                    tvExpenditure.setTypeface(Typeface.DEFAULT_BOLD);
                    tvIncome.setTypeface(Typeface.DEFAULT);
                    tvIncomeTitle.setTypeface(Typeface.DEFAULT);

                    tvExpenditure.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvIncome.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tvIncomeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                    tvExpenditure.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    tvIncome.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    tvIncomeTitle.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                }
            }
        });

        vpIncomeList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps type in step with swipes as well as label taps, so later refreshes request
                // and notify the visible page. On page 0 this highlights tvIncome rather than
                // tvIncomeTitle.
                type = i;
                if (i == 0) {
                    tvIncome.setTypeface(Typeface.DEFAULT_BOLD);
                    tvIncomeTitle.setTypeface(Typeface.DEFAULT);
                    tvExpenditure.setTypeface(Typeface.DEFAULT);

                    tvIncome.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvIncomeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tvExpenditure.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                    tvIncome.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    tvIncomeTitle.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    tvExpenditure.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                } else if (i == 1) {
                    tvExpenditure.setTypeface(Typeface.DEFAULT_BOLD);
                    tvIncome.setTypeface(Typeface.DEFAULT);
                    tvIncomeTitle.setTypeface(Typeface.DEFAULT);

                    tvExpenditure.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvIncome.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tvIncomeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                    tvExpenditure.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    tvIncome.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    tvIncomeTitle.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void getIncomeData() {
        // Sends type + 1, so the income page (type 0) requests 1 and the expenditure page (type 1)
        // requests 2.
        api.balance_payments(mContext, type + 1, page, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String msg, String data) {
                // The refresh indicator is ended before parsing, so it stops even when the data
                // does not parse.
                if (refreshOrUpload == 0) { //刷新
                    srIncomeList.finishRefresh();
                } else {
                    srIncomeList.finishLoadMore();
                }
                Income income = GsonUtil.GsonToBean(data, Income.class);
                // The labels change only when parsing gives an object. Totals get a 元 suffix;
                // yesterday's income gets a leading + and yesterday's spending a leading -. For
                // example, 12.5 becomes "+12.5元" and "-12.5元".
                if (income != null) {
                    tvTotalIncome.setText(income.getAccount().getIncome_data().getIncome_money() + "元");
                    tvYesterdayIncome.setText("+" + income.getAccount().getIncome_data().getIncome_yesterday_money() + "元");
                    tvTotalExpenditure.setText(income.getAccount().getSpending_data().getSpending_money() + "元");
                    tvYesterdayExpenditure.setText("-" + income.getAccount().getSpending_data().getSpending_yesterday_money() + "元");
                    tvDate.setText(income.getDate());
                }
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                // Ends the refresh and marks it unsuccessful.
                srIncomeList.finishRefresh(false);
            }
        });
        // Only stores whose type is "2" make this second request; it is sent with the same page as
        // the summary request.
        if (UserStore.getInstance().getStore_type().equals("2")) {
            api.black_all_income(mContext, page, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    if (refreshOrUpload == 0) { //刷新
                        // In refresh mode the held black records are cleared before the new
                        // response is parsed.
                        blackRecordeds.clear();
                        srIncomeList.finishRefresh();
                    } else {
                        srIncomeList.finishLoadMore();
                    }
                    BlackRecordedList blackRecordedList = GsonUtil.GsonToBean(data, BlackRecordedList.class);
                }
            });
        }

    }

    /**
     * Starts the screen from any context, with no extras.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, IncomeListActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * An inner class rather than a static one, because it reads the activity's fragmentList for
     * each page and for the page count.
     */
    private class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}
