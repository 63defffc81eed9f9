/*
 * Lets a merchant set one logo picture and up to three environment pictures for the store. It
 * loads the current ones from the server for store types "1" and "2", and saves them back.
 * initView fills logos, imgs and oldImgs from the server reply, and the two MediaSelector
 * listeners and deleteReportImgs change them as the user acts. After each change the save button
 * is re-enabled only when a logo and at least one picture exist. On save, saveCoverImage uploads
 * every local path to get a remote URL and keeps remote URLs as they are; each resolved value
 * calls postImage, which sends the save request only once imgUrls has one entry per picture and
 * logo is filled. Store types "1" and "2" use separate API calls throughout, and a successful save
 * posts a MessageEvent and closes the screen.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cmcy.medialib.utils.MediaSelector;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.net.BaseBack;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.LoadingProgress;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.adapter.CoverPhotoAdapter;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.bean.BlackStoreContent;
import com.bridavan.fishregimentMerchant.bean.CoverImage;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Views are injected by ButterKnife from the ids in activity_cover_image. The api field used
 * throughout is inherited and not declared in this class.
 */
public class CoverImageActivity extends BaseActivity {

    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    /**
     * Returned by getTitleView as this screen's title view.
     */
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    /**
     * Shows the logo; it is reset to the img_aut_license mipmap when the logo is deleted, and
     * tapping it opens the single-picture selector.
     */
    @BindView(R.id.iv_first_img)
    ImageView ivFirstImg;
    /**
     * Made visible whenever a logo is loaded or chosen, and hidden again after the logo is
     * deleted.
     */
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    /**
     * Shows the pictures through photoAdapter, which is given imgs, including its null entries.
     */
    @BindView(R.id.gv_cover_img)
    GridView gvCoverImg;
    /**
     * Its enabled look is switched by hand in every handler: clickable plus color_333333 and
     * corner_button_login when enabled, or color_alpha3333 and corner_button_unlogin when
     * disabled.
     */
    @BindView(R.id.tv_save)
    RoundCornerTextView tvSave;

    private Context mContext = this;
    private CoverPhotoAdapter photoAdapter;
    /**
     * Loading dialog shown for the whole save; every failure callback and the final success
     * dismiss it.
     */
    private LoadingProgress progress;

    @Override
    public View getTitleView() {
        return llLayout;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    /**
     * The logo is read from index 0 only. It holds either the remote URL from the server or a
     * local path from the selector, and an empty list means no logo, which keeps save disabled.
     */
    private List<String> logos = new ArrayList<>();
    /**
     * Grid data: the pictures, followed by one null slot while there are fewer than three. For
     * example, two pictures give [a, b, null] and three give [a, b, c].
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * Holds the same pictures as imgs, in the same order but without the null slot, so one
     * position removes the matching entry from both. Its size is the count postImage waits for.
     */
    private List<String> oldImgs = new ArrayList<>();
    /**
     * The logo's remote URL, filled during a save; "" means it is not resolved yet, which blocks
     * postImage.
     */
    private String logo = "";
    /**
     * Remote URLs collected during a save, appended as each picture resolves; saveCoverImage
     * clears it at the start of every save.
     */
    private List<String> imgUrls = new ArrayList<>();
    /**
     * Remote picture URLs removed by deleteReportImgs; the list is passed along with every
     * cover_image and black_cover_image request.
     */
    private List<String> delImgs = new ArrayList<>();

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // The dialog is not cancelable, so it stays up until a callback dismisses it. It is
        // created before initView so that it exists when a save starts.
        progress = new LoadingProgress(mContext);
        progress.setCancelable(false);
        initView();
        bindView();
    }

    private void bindView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cover_image;
    }


    @OnClick({R.id.iv_delete,R.id.iv_nav_back, R.id.tv_save,R.id.iv_first_img})
    public void onViewClicked(View view) {
        // Ignores the tap when TimeUtil.isFastClick returns true, so a double tap cannot start two
        // saves or open two selectors.
        if (TimeUtil.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.iv_delete://删除第一张图片
                // Removes only the logo and leaves the grid pictures alone; with no logo present
                // the tap does nothing.
                if (logos.size() > 0) {
                    //清除图片
                    logos.remove(0);
                    ivFirstImg.setImageResource(R.mipmap.img_aut_license);
                    ivDelete.setVisibility(View.GONE);

                    // Save-button rule, repeated in every handler: enabled only when there is a
                    // logo and at least one picture. Right after the single logo is removed, this
                    // normally takes the else branch.
                    if (logos!=null&&logos.size()>0&&oldImgs!=null&&oldImgs.size()>0){
                        tvSave.setClickable(true);
                        tvSave.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
                        tvSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_button_login));
                    }else {
                        tvSave.setClickable(false);
                        tvSave.setTextColor(ContextCompat.getColor(mContext,R.color.color_alpha3333));
                        tvSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_button_unlogin));
                    }
                }
                break;
            case R.id.iv_nav_back://返回
                finish();
                break;
            case R.id.tv_save://保存
                // Reached only while tvSave is clickable, which the rule above allows only when
                // both a logo and a picture exist.
                saveCoverImage();
                break;
            case R.id.iv_first_img://打开选择logo
                selectorFirstPhotos();
                break;
        }
    }

    private void initView() {
        // Starts the grid with a single null slot, so it shows an empty slot before the server
        // reply and keeps it if no pictures come back.
        imgs.add(null);
        photoAdapter = new CoverPhotoAdapter(this, imgs);
        gvCoverImg.setAdapter(photoAdapter);

        // The store type from UserStore chooses the endpoint. Any type other than "1" or "2" loads
        // nothing and leaves the button as it is.
        if (UserStore.getInstance().getStore_type().equals("1")){//普通商家
            // Loading uses the same call as the save in postImage, but with an empty first
            // argument and null picture list and logo. delImgs is still empty at this point, and
            // the reply string is parsed into a CoverImage.
            api.cover_image(mContext, "", null, null,delImgs, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    CoverImage coverImage = GsonUtil.GsonToBean(data, CoverImage.class);
                    if (coverImage != null) {
                        // Server pictures replace the contents of both lists, and a null slot is
                        // appended when there are fewer than three. For example, one server
                        // picture gives imgs = [url, null] and oldImgs = [url].
                        if (coverImage.getEnvironment_pic() != null && coverImage.getEnvironment_pic().size()>0){
                            oldImgs.clear();
                            oldImgs.addAll(coverImage.getEnvironment_pic());
                            imgs.clear();
                            imgs.addAll(coverImage.getEnvironment_pic());
                            if (imgs.size() < 3) {
                                imgs.add(null);
                            }
                            photoAdapter.updateImgs(imgs);
                        }

                        // A non-empty logo URL becomes logos[0] and is drawn center-cropped with
                        // 4dp rounded corners, and the delete icon is shown.
                        if (coverImage.getLogo() != null && !coverImage.getLogo().equals("")) {
                            logos.add(coverImage.getLogo());
                            ivDelete.setVisibility(View.VISIBLE);
                            RoundedCorners roundedCorners = new RoundedCorners(dip2px(4));
                            RequestOptions options = new RequestOptions()
                                    .transform(new MultiTransformation(new CenterCrop(), roundedCorners))
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .skipMemoryCache(false);
                            Glide.with(mContext)
                                    .load(coverImage.getLogo())
                                    .apply(options)
                                    .into(ivFirstImg);
                        }

                        // Same save-button rule, checked against the reply rather than the lists.
                        if (coverImage.getLogo() != null && !coverImage.getLogo().equals("") && coverImage.getEnvironment_pic() != null && coverImage.getEnvironment_pic().size()>0){
                            tvSave.setClickable(true);
                            tvSave.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
                            tvSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_button_login));
                        }else {
                            tvSave.setClickable(false);
                            tvSave.setTextColor(ContextCompat.getColor(mContext,R.color.color_alpha3333));
                            tvSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_button_unlogin));
                        }
                    }else {
                        tvSave.setClickable(false);
                        tvSave.setTextColor(ContextCompat.getColor(mContext,R.color.color_alpha3333));
                        tvSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_button_unlogin));
                    }
                }
            });
        }else if (UserStore.getInstance().getStore_type().equals("2")){//黑钻商家
            // Store type "2" parses the reply into BlackStoreContent and fills the lists and views
            // exactly as the type "1" branch does.
            api.black_get_content(mContext, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    BlackStoreContent coverImage = GsonUtil.GsonToBean(data, BlackStoreContent.class);
                    if (coverImage != null) {
                        if (coverImage.getEnvironment_pic() != null && coverImage.getEnvironment_pic().size()>0){
                            oldImgs.clear();
                            oldImgs.addAll(coverImage.getEnvironment_pic());
                            imgs.clear();
                            imgs.addAll(coverImage.getEnvironment_pic());
                            if (imgs.size() < 3) {
                                imgs.add(null);
                            }
                            photoAdapter.updateImgs(imgs);
                        }

                        if (coverImage.getLogo() != null && !coverImage.getLogo().equals("")) {
                            logos.add(coverImage.getLogo());
                            ivDelete.setVisibility(View.VISIBLE);
                            RoundedCorners roundedCorners = new RoundedCorners(dip2px(4));
                            RequestOptions options = new RequestOptions()
                                    .transform(new MultiTransformation(new CenterCrop(), roundedCorners))
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .skipMemoryCache(false);
                            Glide.with(mContext)
                                    .load(coverImage.getLogo())
                                    .apply(options)
                                    .into(ivFirstImg);
                        }

                        if (coverImage.getLogo() != null && !coverImage.getLogo().equals("") && coverImage.getEnvironment_pic() != null && coverImage.getEnvironment_pic().size()>0){
                            tvSave.setClickable(true);
                            tvSave.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
                            tvSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_button_login));
                        }else {
                            tvSave.setClickable(false);
                            tvSave.setTextColor(ContextCompat.getColor(mContext,R.color.color_alpha3333));
                            tvSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_button_unlogin));
                        }
                    }else {
                        tvSave.setClickable(false);
                        tvSave.setTextColor(ContextCompat.getColor(mContext,R.color.color_alpha3333));
                        tvSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_button_unlogin));
                    }
                }
            });
        }
    }


    /**
     * Result of the logo selector, which is limited to one picture. An empty result changes
     * nothing; otherwise the new logo is shown with the same rounded-corner options and the save
     * rule is rechecked.
     */
    MediaSelector.MediaSelectorListener mediaFirstSelectorListener = new MediaSelector.MediaSelectorListener() {
        @Override
        public void onMediaResult(List<String> mPaths) {
            if (mPaths.size() > 0) {
                String path = mPaths.get(0);//获取第一张图片
                // logos now refers to the selector's own list rather than a copy, so a later
                // delete tap removes index 0 from that list.
                logos = mPaths;
                ivDelete.setVisibility(View.VISIBLE);
                RoundedCorners roundedCorners = new RoundedCorners(dip2px(4));
                RequestOptions options = new RequestOptions()
                        .transform(new MultiTransformation(new CenterCrop(), roundedCorners))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .skipMemoryCache(false);
                Glide.with(mContext)
                        .load(path)
                        .apply(options)
                        .into(ivFirstImg);
                if (logos!=null&&logos.size()>0&&oldImgs!=null&&oldImgs.size()>0){
                    tvSave.setClickable(true);
                    tvSave.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
                    tvSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_button_login));
                }else {
                    tvSave.setClickable(false);
                    tvSave.setTextColor(ContextCompat.getColor(mContext,R.color.color_alpha3333));
                    tvSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_button_unlogin));
                }
            }

        }
    };

    /**
     * Result of the grid selector, which is limited to three. The returned paths replace every
     * picture in both lists; for example, two paths give imgs = [p1, p2, null] and oldImgs = [p1,
     * p2].
     */
    MediaSelector.MediaSelectorListener mediaSelectorListener = new MediaSelector.MediaSelectorListener() {
        @Override
        public void onMediaResult(List<String> mPaths) {
            if (mPaths.size() > 0) {
                oldImgs.clear();
                oldImgs.addAll(mPaths);
                imgs.clear();
                imgs.addAll(mPaths);
                if (imgs.size() < 3) {
                    imgs.add(null);
                }
                photoAdapter.updateImgs(imgs);
                if (logos!=null&&logos.size()>0&&oldImgs!=null&&oldImgs.size()>0){
                    tvSave.setClickable(true);
                    tvSave.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
                    tvSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_button_login));
                }else {
                    tvSave.setClickable(false);
                    tvSave.setTextColor(ContextCompat.getColor(mContext,R.color.color_alpha3333));
                    tvSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_button_unlogin));
                }
            }
        }
    };

    /**
     * 选择第一张图片
     */
    public void selectorFirstPhotos() {

        // Allows one picture at most and passes the current logo as the default list.
        MediaSelector.get()
                .showCamera(true)
                .setSelectMode(1)
                .setMaxCount(1)
                .setMediaType(1)
                .setDefaultList((ArrayList<String>) logos)
                .setListener(mediaFirstSelectorListener)
                .jump(this);
    }

    /**
     * 选择相册照片
     */
    public void selectorPhotos() {
        // Allows three pictures at most and passes the current pictures, whether remote URLs or
        // local paths, as the default list, so the result is the full new set.
        MediaSelector.get()
                .showCamera(true)
                .setSelectMode(1)
                .setMaxCount(3)
                .setMediaType(1)
                .setDefaultList((ArrayList<String>) oldImgs)
                .setListener(mediaSelectorListener)
                .jump(this);
    }

    /**
     * 删除选择的图片
     */
    public void deleteReportImgs(int position) {
        // position indexes both imgs and oldImgs. An entry containing "http" counts as a server
        // picture and is recorded in delImgs so the next save sends it; a local path is simply
        // dropped.
        if (imgs.get(position).contains("http")) {

            if (UserStore.getInstance().getStore_type().equals("1")){
                delImgs.add(imgs.get(position));//加到需要删除的图片中去
                imgs.remove(position);
                oldImgs.remove(position);
                // Restores the trailing null slot when the last entry is now a picture. For
                // example, [a, b, c] minus index 1 becomes [a, c] and then [a, c, null], while [a,
                // b, null] minus index 0 stays [b, null].
                if (imgs.get(imgs.size() - 1) != null) {
                    imgs.add(null);
                }
                photoAdapter.updateImgs(imgs);
                if (logos!=null&&logos.size()>0&&oldImgs!=null&&oldImgs.size()>0){
                    tvSave.setClickable(true);
                    tvSave.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
                    tvSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_button_login));
                }else {
                    tvSave.setClickable(false);
                    tvSave.setTextColor(ContextCompat.getColor(mContext,R.color.color_alpha3333));
                    tvSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_button_unlogin));
                }
            }else if (UserStore.getInstance().getStore_type().equals("2")){
                delImgs.add(imgs.get(position));//加到需要删除的图片中去
                imgs.remove(position);
                oldImgs.remove(position);
                if (imgs.get(imgs.size() - 1) != null) {
                    imgs.add(null);
                }
                photoAdapter.updateImgs(imgs);
                if (logos!=null&&logos.size()>0&&oldImgs!=null&&oldImgs.size()>0){
                    tvSave.setClickable(true);
                    tvSave.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
                    tvSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_button_login));
                }else {
                    tvSave.setClickable(false);
                    tvSave.setTextColor(ContextCompat.getColor(mContext,R.color.color_alpha3333));
                    tvSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_button_unlogin));
                }
            }
        } else {
            // A local picture is removed from both lists without touching delImgs.
            imgs.remove(position);
            oldImgs.remove(position);
            if (imgs.get(imgs.size() - 1) != null) {
                imgs.add(null);
            }
            photoAdapter.updateImgs(imgs);
            if (logos!=null&&logos.size()>0&&oldImgs!=null&&oldImgs.size()>0){
                tvSave.setClickable(true);
                tvSave.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
                tvSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_button_login));
            }else {
                tvSave.setClickable(false);
                tvSave.setTextColor(ContextCompat.getColor(mContext,R.color.color_alpha3333));
                tvSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_button_unlogin));
            }
        }

    }

    /**
     * Starts one upload request per local file, for the logo and for each picture, and calls
     * postImage after every value that resolves; postImage decides when everything is ready.
     */
    private void saveCoverImage() {
        progress.show();
        // Clearing imgUrls and logo lets a retry after a failed save start from nothing instead of
        // adding to the earlier results.
        imgUrls.clear();
        logo = "";
        // With no logo, logo stays "" and postImage never sends, so save depends on the button
        // rule having required a logo.
        if (logos != null && logos.size() > 0) {
            File file = new File(logos.get(0));
            // A path that exists as a file is uploaded to get its URL. Otherwise it is taken to be
            // a URL already, such as the server logo, and used directly.
            if (file.exists()) {
                if (UserStore.getInstance().getStore_type().equals("1")){
                    api.uploads_img(mContext, file, new IBaseRequestImp<BaseBack>() {
                        @Override
                        public void onRequestSuccess(String msg, BaseBack baseBack) {
                            // For store type "1", success is judged by this exact message text.
                            // Any other reply leaves logo empty and ends the save and its dialog.
                            if (baseBack != null && "请求成功".equals(baseBack.getMsg())) {
                                logo = baseBack.getData();
                                postImage();
                            } else {
                                progress.dismiss();
                            }
                        }

                        @Override
                        public void onRequestError(int code, String msg) {
                            super.onRequestError(code, msg);
                            progress.dismiss();
                        }
                    });
                }else if (UserStore.getInstance().getStore_type().equals("2")){
                    // Store type "2" takes the URL from getData without checking the reply
                    // message.
                    api.black_uploads_img(mContext, file, new IBaseRequestImp<BaseBack>() {
                        @Override
                        public void onRequestSuccess(String msg, BaseBack baseBack) {
                            logo = baseBack.getData();
                            postImage();
                        }

                        @Override
                        public void onRequestError(int code, String msg) {
                            super.onRequestError(code, msg);
                            progress.dismiss();
                        }
                    });
                }
            } else {
                // At this point imgUrls is still empty, so with one or more pictures this
                // postImage call only records the logo and sends nothing.
                logo = logos.get(0);
                postImage();
            }
        }

        // Uploads are started one after another without waiting, so their callbacks can arrive in
        // any order and each appends to imgUrls when it arrives.
        if (oldImgs != null && oldImgs.size() > 0) {

            for (String path : oldImgs) {
                // Remote URLs, and null entries, skip the upload and are appended straight away.
                if (path!=null&&!path.contains("http")){
                    File file = new File(path);
                    if (file.exists()) {
                        if (UserStore.getInstance().getStore_type().equals("1")){
                            api.uploads_img(mContext, file, new IBaseRequestImp<BaseBack>() {
                                @Override
                                public void onRequestSuccess(String msg, BaseBack baseBack) {
                                    if (baseBack != null && "请求成功".equals(baseBack.getMsg())) {
                                        imgUrls.add(baseBack.getData());
                                        postImage();
                                    } else {
                                        progress.dismiss();
                                    }

                                }

                                @Override
                                public void onRequestError(int code, String msg) {
                                    super.onRequestError(code, msg);
                                    progress.dismiss();
                                }
                            });
                        }else if (UserStore.getInstance().getStore_type().equals("2")){
                            api.black_uploads_img(mContext, file, new IBaseRequestImp<BaseBack>() {
                                @Override
                                public void onRequestSuccess(String msg, BaseBack baseBack) {
                                    imgUrls.add(baseBack.getData());
                                    postImage();
                                }

                                @Override
                                public void onRequestError(int code, String msg) {
                                    super.onRequestError(code, msg);
                                    progress.dismiss();
                                }
                            });
                        }

                    } else {
                        // A local path whose file is missing closes the dialog. imgUrls can then
                        // never reach oldImgs.size(), so no save request is sent.
                        progress.dismiss();
                    }
                }else {
                    imgUrls.add(path);
                    postImage();
                }

            }
        }
    }


    /**
     * Send gate, called after each resolved value. Example: logo is a remote URL and oldImgs is
     * [remoteA, localB]. The logo call sees 0 of 2, remoteA sees 1 of 2, and only the callback for
     * localB's upload reaches 2 of 2 with logo set and sends the request.
     */
    private void postImage() {
        if (imgUrls.size() == oldImgs.size() && !logo.equals("")) {

            if (UserStore.getInstance().getStore_type().equals("1")){
                // Sends the resolved URLs, the logo and delImgs with "1" as the first argument,
                // unlike the empty one used for loading.
                api.cover_image(mContext, "1", imgUrls, logo,delImgs, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String msg, String data) {
                        // Posts MessageEvent(Event.MAIN, null) before the screen finishes, so
                        // subscribers to Event.MAIN are told that the cover changed.
                        EventBus.getDefault().post(new MessageEvent(Event.MAIN, null));
                        progress.dismiss();
                        ToastUtil.showShort(mContext, "保存成功");
                        finish();
                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        super.onRequestError(code, msg);
                        progress.dismiss();
                        ToastUtil.showShort(mContext, "保存失败");
                    }
                });
            }else if (UserStore.getInstance().getStore_type().equals("2")){
                // Store type "2" sends the same data through black_cover_image, which takes no
                // first flag argument.
                api.black_cover_image(mContext, imgUrls, logo,delImgs, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String msg, String data) {
                        EventBus.getDefault().post(new MessageEvent(Event.MAIN, null));
                        progress.dismiss();
                        ToastUtil.showShort(mContext, "保存成功");
                        finish();
                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        super.onRequestError(code, msg);
                        progress.dismiss();
                        ToastUtil.showShort(mContext, "保存失败");
                    }
                });
            }

        }
    }


    /**
     * dip转为PX
     */
    public int dip2px(float dipValue) {
        // Rounds to the nearest pixel by adding 0.5 before truncating. For example, 4dp at density
        // 2.0 gives 8.5, which becomes 8, and at density 2.75 gives 11.5, which becomes 11.
        float density = mContext.getResources().getDisplayMetrics().density;
        return (int) (dipValue * density + 0.5f);
    }


    /**
     * Opens this screen from any Context; no extras are passed, since everything is loaded in
     * initView.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CoverImageActivity.class);
        context.startActivity(intent);
    }

}
