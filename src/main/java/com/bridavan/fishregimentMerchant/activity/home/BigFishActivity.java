/*
 * Hosts three BigFishFragment pages in a ViewPager with a MyTabLayout above them, one page per
 * status title. initView runs once from onBaseCreate. It fills titles and fragmentList in matching
 * order and gives each fragment a "TYPE" argument equal to its index plus one. It then attaches
 * MyViewPagerAdapter, which serves pages straight from fragmentList. The back button closes the
 * activity.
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
import com.bridavan.fishregimentMerchant.activity.home.fragment.BigFishFragment;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;
import com.bridavan.fishregimentMerchant.view.MyTabLayout;

import java.util.ArrayList;
import java.util.List;

public class BigFishActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tl_big_fish)
    MyTabLayout tlBigFish;
    @BindView(R.id.vp_big_fish)
    ViewPager vpBigFish;

    private Context mContext=this;
    private MyViewPagerAdapter pagerAdapter;

    /**
     * Order matters: titles.get(i) labels the fragment at fragmentList.get(i).
     */
    private List<String> titles=new ArrayList<>();
    private List<Fragment> fragmentList=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_fish;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public View getTitleView() {
        return llLayout;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @OnClick({R.id.iv_nav_back})
    public void onViewClicked(View view) {
        // A tap is ignored whenever TimeUtil.isFastClick() returns true.
        if(TimeUtil.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化页面
     */
    private void initView() {
        titles.add("待审核");
        titles.add("审核通过");
        titles.add("审核驳回");

        for (int i = 0; i < titles.size(); i++) {
            BigFishFragment bigFishFragment=new BigFishFragment();
            Bundle bundle=new Bundle();
            // TYPE runs 1, 2, 3 across the three titles, so the fragment at index 0 gets 1.
            bundle.putInt("TYPE",i+1);
            bigFishFragment.setArguments(bundle);
            fragmentList.add(bigFishFragment);
        }

        pagerAdapter=new MyViewPagerAdapter(getSupportFragmentManager());

        vpBigFish.setAdapter(pagerAdapter);
        // A limit equal to the page count, here 3, keeps every page loaded while the user switches
        // tabs.
        vpBigFish.setOffscreenPageLimit(fragmentList.size());

        // The tab labels come from titles through setTitle, because the adapter defines no page
        // titles.
        tlBigFish.setupWithViewPager(vpBigFish);
        tlBigFish.setTitle(titles);
    }

    /**
     * Returns the prebuilt fragments by position instead of creating them, so getCount and getItem
     * both depend on fragmentList being filled before setAdapter.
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

    /**
     * Starts the screen with no extras, so it shows the same tabs every time.
     */
    public static void start(Context context){
        Intent intent=new Intent(context,BigFishActivity.class);
        context.startActivity(intent);
    }
}
