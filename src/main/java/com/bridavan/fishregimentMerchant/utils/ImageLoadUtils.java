/*
 * Loads URLs into ImageViews through Glide from one shared enum instance. init keeps the
 * application context, which loadRoundedImageView uses to turn 6 dp into pixels; before init runs,
 * the view's own context is used instead.
 */
package com.bridavan.fishregimentMerchant.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.welrarix.lib_base.utils.CommonUtils;

/**
 * Loads pictures into views with Glide.
 */
public enum ImageLoadUtils {
    INSTANCE;

    private Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void loadImageView(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }

    public void loadRoundedImageView(ImageView view, String url) {
        int radius = CommonUtils.dp2px(context != null ? context : view.getContext(), 6);
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image that
        // fills the view.
        Glide.with(view.getContext()).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius))).into(view);
    }
}
