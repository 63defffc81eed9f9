/*
 * Shows image paths or URLs as swipeable full-size pages. An anonymous PagerAdapter builds one
 * ImageView per page on demand and loads it through ImageLoadUtils. The title follows the selected
 * page through onPageSelected and through one direct call made after the start page is set.
 */
package com.bridavan.fishregimentMerchant.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over the pictures passed as "IMAGES" (paths or URLs), opened at
 * "CURRENTPOSITION". The title shows the page number.
 */
public class PhotosActivity extends BaseActivity {

    private TextView tvNavTitle;
    /**
     * Starts empty, so the adapter and the title still work when no IMAGES extra is given.
     */
    private List<String> images = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_photos;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBaseCreate(Bundle savedInstanceState) {
        // The extra is cast without a check, so it must be a List of String.
        List<String> extra = (List<String>) getIntent().getSerializableExtra("IMAGES");
        if (extra != null) {
            images = extra;
        }
        tvNavTitle = findViewById(R.id.tv_nav_title);
        findViewById(R.id.iv_nav_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ViewPager vpPhotos = findViewById(R.id.vp_photos);
        vpPhotos.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself, so a page's view and its key
                // object are the same object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(PhotosActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageLoadUtils.INSTANCE.loadImageView(imageView, images.get(position));
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages that the pager drops are removed from the container, and a fresh ImageView
                // is built if the page comes back.
                container.removeView((View) object);
            }
        });
        vpPhotos.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // ViewPager clamps the start index into the page range and switches to it without
        // animation.
        vpPhotos.setCurrentItem(getIntent().getIntExtra("CURRENTPOSITION", 0), false);
        // Called directly because onPageSelected does not fire when the start page is already the
        // current one, as with CURRENTPOSITION 0.
        showPage(vpPhotos.getCurrentItem());
    }

    private void showPage(int position) {
        // Page numbers start at 1, so position 2 of 5 images shows 3/5. An empty list gives an
        // empty title.
        tvNavTitle.setText(images.isEmpty() ? "" : (position + 1) + "/" + images.size());
    }
}
