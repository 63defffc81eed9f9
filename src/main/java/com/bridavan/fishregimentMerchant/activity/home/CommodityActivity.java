/*
 * Shows a merchant's commodities in a ViewPager with a tab strip, one fragment per status, and
 * lets those pages push counts into the tab labels. onBaseCreate builds the four fragments, sets
 * up the adapter and tabs, and passes the store name from the launching intent to the first page
 * only. The adapter serves pages straight from fragmentList, so that order must match titles and
 * the switch cases in both count methods. start packs the store name that onBaseCreate reads back.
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

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.activity.home.fragment.CommodityAuditFragment;
import com.bridavan.fishregimentMerchant.activity.home.fragment.CommodityDraftFragment;
import com.bridavan.fishregimentMerchant.activity.home.fragment.CommodityPutawayFragment;
import com.bridavan.fishregimentMerchant.activity.home.fragment.CommoditySoldoutFragment;
import com.bridavan.fishregimentMerchant.bean.BlackCommodityList;
import com.bridavan.fishregimentMerchant.bean.CommodityTop;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;
import com.bridavan.fishregimentMerchant.view.MyTabLayout;

import java.util.ArrayList;
import java.util.List;

public class CommodityActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tl_commodity)
    MyTabLayout tlCommodity;
    @BindView(R.id.vp_commodity)
    ViewPager vpCommodity;

    private Context mContext=this;
    /**
     * Replaced by the STORENAME extra in onBaseCreate, and becomes null if the intent carries no
     * such extra.
     */
    private String storeName="";
    private MyViewPagerAdapter pagerAdapter;
    private List<String> titles=new ArrayList<>();
    private List<Fragment> fragmentList=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity;
    }

    @Override
    public View getTitleView() {
        return llLayout;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        storeName=getIntent().getStringExtra("STORENAME");
        // Only the first page receives the store name as an argument; the other three are created
        // without arguments.
        CommodityPutawayFragment commodityPutawayFragment=new CommodityPutawayFragment();
        Bundle putaway=new Bundle();
        putaway.putString("STORENAME",storeName);
        commodityPutawayFragment.setArguments(putaway);
        fragmentList.add(commodityPutawayFragment);
        fragmentList.add(new CommodityAuditFragment());
        fragmentList.add(new CommodityDraftFragment());
        fragmentList.add(new CommoditySoldoutFragment());
        pagerAdapter=new MyViewPagerAdapter(getSupportFragmentManager());
        vpCommodity.setAdapter(pagerAdapter);
        vpCommodity.setCurrentItem(0);
        // A limit equal to the page count keeps every page alive once created, so switching tabs
        // does not rebuild fragments.
        vpCommodity.setOffscreenPageLimit(fragmentList.size());
        tlCommodity.setupWithViewPager(vpCommodity);
        titles.add("已上架");
        titles.add("审核中");
        titles.add("草稿");
        titles.add("已下架");
        // Titles must stay in the same order as fragmentList, because both are matched by
        // position.
        tlCommodity.setTitle(titles);
    }

    @OnClick({R.id.iv_nav_back})
    public void onViewClicked(View view) {
        // A click that TimeUtil.isFastClick flags is dropped before any action is taken.
        if (TimeUtil.isFastClick()) {
            return;
        }
        if(view.getId() == R.id.iv_nav_back){
            finish();
        }
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    /**
     * Rewrites one tab label as its status name plus a count; for example, index 2 with getDraft()
     * returning 5 gives the draft label followed by （5）. This assumes the tab at index has a
     * custom view holding R.id.tab_text. For any index outside 0 to 3 whose tab exists, the text
     * is left as it was.
     */
    public void getTopCount(CommodityTop topCount,int index){
        TextView textView=(TextView)tlCommodity.getTabAt(index).getCustomView().findViewById(R.id.tab_text);
        switch (index){
            case 0:
                textView.setText("已上架（"+topCount.getPutaway()+"）");
                break;
            case 1:
                textView.setText("审核中（"+topCount.getAudit()+"）");
                break;
            case 2:
                textView.setText("草稿（"+topCount.getDraft()+"）");
                break;
            case 3:
                textView.setText("已下架（"+topCount.getSold_out()+"）");
                break;
        }
    }

    /**
     * Does the same label update as getTopCount but reads the counts from a BlackCommodityList,
     * using getOnline, getExamine, getDraft and getOfline for indexes 0 to 3.
     */
    public void getBlackTopCount(BlackCommodityList blackList, int index){
        TextView textView=(TextView)tlCommodity.getTabAt(index).getCustomView().findViewById(R.id.tab_text);
        switch (index){
            case 0:
                textView.setText("已上架（"+blackList.getOnline()+"）");
                break;
            case 1:
                textView.setText("审核中（"+blackList.getExamine()+"）");
                break;
            case 2:
                textView.setText("草稿（"+blackList.getDraft()+"）");
                break;
            case 3:
                textView.setText("已下架（"+blackList.getOfline()+"）");
                break;
        }
    }

    /**
     * The store name travels under the STORENAME key that onBaseCreate reads.
     */
    public static void start(Context context,String storeName){
        Intent intent=new Intent(context,CommodityActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("STORENAME",storeName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * An inner class, so it can read the activity's fragmentList directly; it returns the same
     * instances every time rather than creating new ones.
     */
    private class MyViewPagerAdapter extends FragmentPagerAdapter{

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
