/*
 * Shows the merchant's orders in three swipeable tabs, each an AllOrderFragment, and lets the user
 * pick an optional day range through two chained date pickers. The tab labels live in the shared
 * titles list, which is rebuilt from three places: the count request made on creation, getTopCount
 * for store type "1", and getBlackTopCount, which takes counts from an order list handed in for
 * store type "2". Picking a range stores the begin and end timestamps and passes them to every
 * fragment, and for store type "1" it also refreshes the counts. The index field picks the tab
 * shown first and, for store type "2", the tab restored after the titles change.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.activity.home.fragment.AllOrderFragment;
import com.bridavan.fishregimentMerchant.bean.BlackAllOrderList;
import com.bridavan.fishregimentMerchant.bean.BlackToDayOrder;
import com.bridavan.fishregimentMerchant.bean.OrderCount;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.DateUtil;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;
import com.bridavan.fishregimentMerchant.view.MyTabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AllOrderActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    MyTabLayout tabLayout;
    @BindView(R.id.vp_all_order)
    ViewPager vpAllOrder;
    /**
     * Zero-based tab position to select, taken from the INDEX extra with a default of 0, so
     * start(context, 1) opens the second tab.
     */
    private int index = 0;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    /**
     * Both bounds stay empty until a range is picked, so the count request made on creation sends
     * empty strings for them.
     */
    private String beginTime="";
    private String endTime="";
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private MyViewPagerAdapter pagerAdapter;
    private Context mContext = this;
    private OrderCount orderCount;
    /**
     * Stays true until a full range has been chosen; getBlackTopCount reads it to decide between
     * the intent's tab and the tab currently on screen.
     */
    public boolean isFirst=true;
    @Override
    public int getLayoutId() {
        return R.layout.activity_all_order;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        index = intent.getIntExtra("INDEX", 0);
        // On success, each label carries its count, e.g. "全部（12）" when getAllCount returns 12. If
        // GsonToBean yields null, the plain labels are used instead, and the page is then reset to
        // index.
        if(UserStore.getInstance().getStore_type().equals("1")){
            api.order_count(mContext, 2,beginTime,endTime, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    orderCount = GsonUtil.GsonToBean(data, OrderCount.class);
                    titles.clear();
                    if (orderCount != null) {
                        titles.add("全部（" + orderCount.getAllCount() + "）");
                        titles.add("待核销（" + orderCount.getAwaitCount() + "）");
                        titles.add("已核销（" + orderCount.getCancelCount() + "）");
                    }
                    else {
                        titles.add("全部");
                        titles.add("待核销");
                        titles.add("已核销");
                    }
                    tabLayout.setTitle(titles);
                    vpAllOrder.setCurrentItem(index);
                }
            });
        }
        // On every path titles holds exactly three labels at this point, either from the callback
        // or from this fallback, so three fragments are built.
        if (titles.size() == 0) {
            titles.add("全部");
            titles.add("待核销");
            titles.add("已核销");
        }
        for (int i = 0; i < titles.size(); i++) {
            AllOrderFragment fragment = new AllOrderFragment();
            Bundle bundle = new Bundle();
            // Fragments get a one-based INDEX from 1 to 3, unlike the zero-based index this
            // activity uses for tab positions.
            bundle.putInt("INDEX", i + 1);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        pagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        vpAllOrder.setAdapter(pagerAdapter);
        vpAllOrder.setCurrentItem(index);
        // An off-screen limit equal to the page count keeps all three fragments alive, so
        // setStartAndEndTime can reach each of them after a range is picked.
        vpAllOrder.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setupWithViewPager(vpAllOrder);
        tabLayout.setTitle(titles);
    }

    @Override
    public View getTitleView() {
        return llLayout;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @OnClick({R.id.iv_nav_back, R.id.tv_select_date})
    public void onViewClicked(View view) {
        // This is a second guard on top of the binding's debouncing listener; a click it rejects
        // does nothing.
        if(TimeUtil.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_select_date:
                createCustomDatePicker();
                break;
        }
    }

    private void createCustomDatePicker() {
        // Both pickers open on today and accept days from 1 January 2020 to 31 December 2050,
        // because Calendar months are zero-based (0 is January, 11 is December).
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();//起始时间
        Calendar endDate = Calendar.getInstance();//终止时间
        startDate.set(2020, 0, 1);
        endDate.set(2050, 11, 31);

        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date data, View v) {//选中事件回调
                // beginTime is stored as soon as the first picker confirms, even if the second is
                // then cancelled; the fragments only receive the range once the end date is
                // confirmed.
                beginTime = DateUtil.formatDate(data);
                beginTime=beginTime+" 00:00:00";
                beginTime=DateUtil.date2TimeStamp(beginTime);
                OnTimeSelectListener listener =new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime=DateUtil.formatDate(date);
                        // The end date is set to the last second of the chosen day, so that whole
                        // day is included.
                        endTime=endTime+" 23:59:59";
                        endTime=DateUtil.date2TimeStamp(endTime);
                        isFirst=false;
                        // The cast relies on fragmentList holding only AllOrderFragment instances,
                        // as onBaseCreate builds it.
                        for (int i=0;i<fragmentList.size();i++){
                            ((AllOrderFragment)fragmentList.get(i)).setStartAndEndTime(beginTime,endTime);
                        }
                        if(UserStore.getInstance().getStore_type().equals("1")){
                            getTopCount();
                        }

                    }
                };
                // The end-date picker is built only inside the first picker's confirm callback, so
                // the begin date is always chosen before the end date.
                new TimePickerBuilder(AllOrderActivity.this, listener)
                        .setType(new boolean[]{true, true, true, false,false , false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setSubmitColor(mContext.getResources().getColor(R.color.color_333333))
                        .setCancelColor(mContext.getResources().getColor(R.color.color_999999))
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .build().show();
            }
        };
        // The type flags show the year, month and day columns and hide the hour, minute and second
        // columns.
        new TimePickerBuilder(AllOrderActivity.this, listener)
                .setType(new boolean[]{true, true, true, false,false , false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(mContext.getResources().getColor(R.color.color_333333))
                .setCancelColor(mContext.getResources().getColor(R.color.color_999999))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build().show();
    }

    /**
     * Re-requests the counts for the chosen range. The store-type check repeats the caller's, so a
     * direct call from elsewhere is also limited to store type "1".
     */
    public void getTopCount(){
        if(UserStore.getInstance().getStore_type().equals("1")){
            api.order_count(mContext, 2,beginTime,endTime, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    orderCount = GsonUtil.GsonToBean(data, OrderCount.class);
                    // The current page is read before the titles are rebuilt and selected again
                    // afterwards, so refreshing the labels leaves the user on the tab they were
                    // viewing.
                    int temp=vpAllOrder.getCurrentItem();
                    titles.clear();
                    if (orderCount != null) {
                        titles.add("全部（" + orderCount.getAllCount() + "）");
                        titles.add("待核销（" + orderCount.getAwaitCount() + "）");
                        titles.add("已核销（" + orderCount.getCancelCount() + "）");
                    }
                    else {
                        titles.add("全部");
                        titles.add("待核销");
                        titles.add("已核销");
                    }
                    tabLayout.setTitle(titles);
                    vpAllOrder.setCurrentItem(temp);
                }
            });
        }
    }
    /**
     * Sets the labels from counts carried in an order list for store type "2", using getCountall,
     * getCount2 and getCount56 for the three tabs, and a null list gives plain labels. Before any
     * range is picked it reselects the intent's tab; afterwards it saves the current tab into
     * index and reselects it.
     */
    public void getBlackTopCount(BlackAllOrderList<BlackToDayOrder> blackOrders){
        if(UserStore.getInstance().getStore_type().equals("2")){
            if(!isFirst){
                index=vpAllOrder.getCurrentItem();
            }
            titles.clear();
            if (blackOrders != null) {
                titles.add("全部（" + blackOrders.getCountall() + "）");
                titles.add("待核销（" + blackOrders.getCount2() + "）");
                titles.add("已核销（" + blackOrders.getCount56()+ "）");
            }
            else {
                titles.add("全部");
                titles.add("待核销");
                titles.add("已核销");
            }
            tabLayout.setTitle(titles);
            vpAllOrder.setCurrentItem(index);
        }

    }
    /**
     * statusType is the zero-based tab to open, carried as the INDEX extra that onBaseCreate
     * reads.
     */
    public static void start(Context context, int statusType) {
        Intent intent = new Intent(context, AllOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("INDEX", statusType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Pages come straight from fragmentList, so the list must be filled before the adapter is set.
     * getPageTitle isn't overridden; labels reach the tabs through setTitle.
     */
    private class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

    }
}
