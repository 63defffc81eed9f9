/*
 * Shows two video lists as tabs, each a VideoClassifyFragment given a STATUS argument.
 * onBaseCreate builds one fragment per title, gives them to the inner pager adapter, links the tab
 * layout to the pager and opens the tab chosen through start. The titles and fragmentList lists
 * match by position, so tab i shows titles[i] with fragmentList[i].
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
import com.bridavan.fishregimentMerchant.activity.home.fragment.VideoClassifyFragment;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;
import com.bridavan.fishregimentMerchant.view.MyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表tab
 */
public class VideoClassifyActivity extends BaseActivity {
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tl_video_classify)
    MyTabLayout tlVideoClassify;
    @BindView(R.id.vp_video_classify)
    ViewPager vpVideoClassify;
    private Context mContext = this;
    private MyViewPagerAdapter pagerAdapter;
    private List<String> titles = new ArrayList<>();
    /**
     * Filled once in onBaseCreate before setAdapter, because the adapter reads it by position.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Tab to open first, read from the INDEX extra; it defaults to 0, the first tab.
     */
    private int index = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_classify;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        index = getIntent().getIntExtra("INDEX", 0);
        titles.add("待审核");
        titles.add("审核驳回");
        for (String title : titles) {
            VideoClassifyFragment fragment = new VideoClassifyFragment();
            Bundle bundle = new Bundle();
            // The first title gets STATUS 1 and every other title gets 3, so tab 0 gets 1 and tab
            // 1 gets 3. The choice rests on the title text, so changing the first title's text
            // would give its tab status 3.
            if (title.equals("待审核")) {
                bundle.putInt("STATUS", 1);
            } else {
                bundle.putInt("STATUS", 3);
            }
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        pagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        vpVideoClassify.setAdapter(pagerAdapter);
        // A limit equal to the fragment count (2 here) keeps both fragments alive while the other
        // tab is shown.
        vpVideoClassify.setOffscreenPageLimit(fragmentList.size());
        tlVideoClassify.setupWithViewPager(vpVideoClassify);
        tlVideoClassify.setTitle(titles);
        // Runs after setAdapter, since the pager has no pages to select until an adapter is set.
        vpVideoClassify.setCurrentItem(index);
    }

    @Override
    public View getTitleView() {
        return llLayout;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }


    /**
     * getItem returns the prebuilt fragments rather than creating new ones, so each position
     * always gets the same instance.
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


    @OnClick({R.id.iv_nav_back})
    public void onViewClicked(View view) {
        // When TimeUtil.isFastClick() returns true, the click is dropped and the screen stays
        // open.
        if (TimeUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
        }
    }

    /**
     * Opens the screen on tab index, which onBaseCreate reads back from the INDEX extra: 0 shows
     * the first tab and 1 the second.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, VideoClassifyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("INDEX", index);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
