/*
 * Shows today's orders for the current store as three ViewPager pages: All, Pending verification
 * and Verified. Their tab labels carry order counts fetched from the server. UserStore's store
 * type, "1" or "2", decides which count request runs and which bean parses its reply; for any
 * other type no request runs and the tabs keep plain labels. onBaseCreate builds the pages at once
 * with plain labels, and the count response relabels them whenever it arrives. getTopCount and
 * getBlackTopCount repeat that relabelling on demand, using the shared titles list whose order
 * matches the fragment list.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.activity.home.fragment.ToDayOrderFragment;
import com.bridavan.fishregimentMerchant.bean.BlackOrderCount;
import com.bridavan.fishregimentMerchant.bean.OrderCount;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;
import com.bridavan.fishregimentMerchant.view.MyTabLayout;

import java.util.ArrayList;
import java.util.List;

/****
 *#功能：当日订单
 *******/
public class ToDayOrderActivity extends BaseActivity {

    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tab_layout)
    MyTabLayout tabLayout;
    @BindView(R.id.vp_today_order)
    ViewPager vpTodayOrder;

    private Context mContext=this;

    /**
     * This is the zero-based page to open, read from the INDEX extra; it is 0 when the extra is
     * absent.
     */
    private int index=0;

    private OrderCount orderCount;
    private BlackOrderCount blackOrderCount;

    /**
     * These tab labels are cleared and refilled by each count response, and always hold three
     * entries once onBaseCreate has run.
     */
    private List<String> titles=new ArrayList<>();
    /**
     * Holds one ToDayOrderFragment per tab, built once in onBaseCreate and never changed, so later
     * relabelling only touches titles.
     */
    private List<Fragment> fragmentList=new ArrayList<>();
    private MyViewPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_to_day_order;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        Intent intent=getIntent();
        // For example, start(context, 2) sets index 2, which selects the Verified tab after setup
        // and again after the count response.
        index=intent.getIntExtra("INDEX",0);

        if (UserStore.getInstance().getStore_type().equals("1")){
            // Store type 1 counts come from order_count and are parsed into OrderCount. A null
            // parse result falls back to labels without numbers.
            api.order_count(mContext, 1, "", "", new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String code, String entry) {
                    orderCount= GsonUtil.GsonToBean(entry,OrderCount.class);
                    titles.clear();
                    if (orderCount!=null){
                        // Each label gets its count in full-width parentheses; for example, a
                        // count of 5 gives 全部（5）.
                        titles.add("全部（"+orderCount.getAllCount()+"）");
                        titles.add("待核销（"+orderCount.getAwaitCount()+"）");
                        titles.add("已核销（"+orderCount.getCancelCount()+"）");
                    }else {
                        titles.add("全部");
                        titles.add("待核销");
                        titles.add("已核销");
                    }
                    tabLayout.setTitle(titles);
                    // This uses the launch index, not the current page, so a response arriving
                    // after the user has swiped moves the pager back to the launch tab.
                    vpTodayOrder.setCurrentItem(index);
                }
            });
        }else if (UserStore.getInstance().getStore_type().equals("2")){
            // Store type 2 uses a different endpoint and bean. Its countall, count2 and count56
            // values fill the same three labels in the same order.
            api.black_today_order_count(mContext, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String code, String entry) {
                    blackOrderCount= GsonUtil.GsonToBean(entry,BlackOrderCount.class);
                    titles.clear();
                    if (blackOrderCount!=null){
                        titles.add("全部（"+blackOrderCount.getCountall()+"）");
                        titles.add("待核销（"+blackOrderCount.getCount2()+"）");
                        titles.add("已核销（"+blackOrderCount.getCount56()+"）");
                    }else {
                        titles.add("全部");
                        titles.add("待核销");
                        titles.add("已核销");
                    }
                    tabLayout.setTitle(titles);
                    vpTodayOrder.setCurrentItem(index);
                }
            });
        }
        // If no labels exist yet, plain ones are used, so exactly three pages are built whatever
        // the store type and whenever the response comes.
        if (titles.size()==0){
            titles.add("全部");
            titles.add("待核销");
            titles.add("已核销");
        }
        for (int i=0;i<titles.size();i++){
            ToDayOrderFragment fragment=new ToDayOrderFragment();
            Bundle bundle=new Bundle();
            // Fragments receive 1-based positions, 1 to 3, while the activity's INDEX extra is a
            // 0-based page number.
            bundle.putInt("INDEX",i+1);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        pagerAdapter=new MyViewPagerAdapter(getSupportFragmentManager());
        vpTodayOrder.setAdapter(pagerAdapter);
        // A limit equal to the page count, 3, keeps every page's fragment alive while swiping.
        vpTodayOrder.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setupWithViewPager(vpTodayOrder);
        tabLayout.setTitle(titles);
        vpTodayOrder.setCurrentItem(index);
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
        // This returns without acting when TimeUtil.isFastClick flags the click, on top of the
        // binding's own debouncing.
        if (TimeUtil.isFastClick()) return;
        if (view.getId()==R.id.iv_nav_back){
            finish();
        }
    }

    /**
     * Refreshes the type 1 tab counts without rebuilding pages. It does nothing for other store
     * types, so a caller may invoke both this and getBlackTopCount and only the matching one sends
     * a request.
     */
    public void getTopCount(){
        if (UserStore.getInstance().getStore_type().equals("1")){
            api.order_count(mContext, 1, "", "", new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String code, String entry) {
                    orderCount= GsonUtil.GsonToBean(entry,OrderCount.class);
                    // The current page is read when the reply arrives and restored after setTitle.
                    // Unlike the launch-time callback, this keeps the user on the tab they are
                    // viewing.
                    int itemId=vpTodayOrder.getCurrentItem();
                    titles.clear();
                    if (orderCount!=null){
                        titles.add("全部（"+orderCount.getAllCount()+"）");
                        titles.add("待核销（"+orderCount.getAwaitCount()+"）");
                        titles.add("已核销（"+orderCount.getCancelCount()+"）");
                    }else {
                        titles.add("全部");
                        titles.add("待核销");
                        titles.add("已核销");
                    }
                    tabLayout.setTitle(titles);
                    vpTodayOrder.setCurrentItem(itemId);
                }
            });
        }
    }

    /**
     * The store type 2 counterpart of getTopCount, with the same relabel that keeps the current
     * page.
     */
    public void getBlackTopCount(){
        if (UserStore.getInstance().getStore_type().equals("2")){
            api.black_today_order_count(mContext, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String code, String entry) {
                    blackOrderCount= GsonUtil.GsonToBean(entry,BlackOrderCount.class);
                    int itemId=vpTodayOrder.getCurrentItem();
                    titles.clear();
                    if (blackOrderCount!=null){
                        titles.add("全部（"+blackOrderCount.getCountall()+"）");
                        titles.add("待核销（"+blackOrderCount.getCount2()+"）");
                        titles.add("已核销（"+blackOrderCount.getCount56()+"）");
                    }else {
                        titles.add("全部");
                        titles.add("待核销");
                        titles.add("已核销");
                    }
                    tabLayout.setTitle(titles);
                    vpTodayOrder.setCurrentItem(itemId);
                }
            });
        }

    }

    /**
     * Serves fragments straight from fragmentList. That list is fixed after onBaseCreate, so
     * getCount stays 3 and each position maps to the title at the same index.
     */
    private class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    /**
     * The index is the 0-based tab to show first; for example, 1 opens the pending tab.
     */
    public static void start(Context context,int index){
        Intent intent=new Intent(context,ToDayOrderActivity.class);
        Bundle bundle=new Bundle();
        bundle.putInt("INDEX",index);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
