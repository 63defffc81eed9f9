/*
 * Lets a merchant view and edit the store's referral content, which is either a text explanation
 * or up to three images, and saves it to the server. On creation the screen loads the current
 * content through one of two API routes, chosen by the store type in UserStore, then either shows
 * it read-only with an edit link or opens the editor with a hint when nothing exists. Editing
 * works on shared lists: imgs feeds the photo grids and can end in a null add-photo slot, oldImgs
 * holds the same photos without that slot, and delImgs gathers removed remote URLs that are sent
 * with the next request. Saving first uploads any local image files, then posts the content and
 * reloads the screen.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cmcy.medialib.utils.MediaSelector;
import com.google.gson.Gson;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.net.BaseBack;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.LoadingProgress;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.adapter.ReferralPhotoAdapter;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.bean.BlackStoreContent;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.bean.StoreReferral;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.dialog.StoreRefrralDialog;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Text and image modes exclude each other: typing any text disables the image option, and holding
 * any photo disables the text option, so a save carries only one kind of content.
 */
public class StoreReferralActivity extends BaseActivity {
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.rb_image)
    RadioButton rbImage;
    @BindView(R.id.rb_text)
    RadioButton rbText;
    @BindView(R.id.rg_referral_type)
    RadioGroup rgReferralType;
    @BindView(R.id.et_explain)
    EditText etExplain;
    @BindView(R.id.tv_text_explain)
    TextView tvTextExplain;
    @BindView(R.id.tv_save)
    RoundCornerTextView tvSave;
    @BindView(R.id.gv_referral)
    GridView gvReferral;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.ll_explain)
    LinearLayout llExplain;
    @BindView(R.id.ll_text_explain)
    LinearLayout llTextExplain;
    @BindView(R.id.gv_look_referral)
    GridView gvLookReferral;
    @BindView(R.id.ll_look_referral)
    LinearLayout llLookReferral;
    @BindView(R.id.ll_compile_referral)
    LinearLayout llCompileReferral;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    private Context mContext = this;
    /**
     * Photo entries for the grids. In edit mode a trailing null marks the add slot, present only
     * while fewer than three photos are held. Both adapters receive this list at construction, and
     * each updateImgs call passes it again.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * Real photos without the null slot, index-aligned with imgs so a deletion can remove the same
     * position from both. Its size is the number of URLs updateReferralData must collect before
     * posting, and it is handed to the media selector as the preselected list.
     */
    private List<String> oldImgs = new ArrayList<>();
    /**
     * Remote image URLs removed while editing. They are sent with every content request and
     * cleared only after a save succeeds.
     */
    private List<String> delImgs = new ArrayList<>();
    /**
     * Non-cancelable progress dialog, shown during loads and saves and dismissed in each request
     * callback.
     */
    private LoadingProgress progress;
    /**
     * Adapter for the read-only grid, created and refreshed with mode 1.
     */
    private ReferralPhotoAdapter lookPhotoAdapter;
    /**
     * Adapter for the editor grid, always refreshed with mode 0.
     */
    private ReferralPhotoAdapter photoAdapter;
    /**
     * Content last loaded for store type "2"; the edit link reads it to prefill the editor.
     */
    private BlackStoreContent content;
    /**
     * Content last loaded for store type "1"; the edit link reads it to prefill the editor.
     */
    private StoreReferral referral;

    /**
     * The intent carries no extras because the screen loads all of its data itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, StoreReferralActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // The dialog must exist before initView runs, because initView ends in getReferralData,
        // which shows the dialog right away.
        progress = new LoadingProgress(mContext);
        progress.setCancelable(false);
        initView();
        bindView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_referral;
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
     * Handles the back arrow, the help row, save and the edit link. Taps that TimeUtil.isFastClick
     * reports as too quick are dropped, so a double tap cannot start two saves.
     */
    @OnClick({R.id.iv_nav_back, R.id.ll_explain, R.id.tv_save, R.id.tv_compile})
    public void onViewClicked(View view) {
        //连续点击
        if (TimeUtil.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.ll_explain:
                new StoreRefrralDialog(mContext).show();
                break;
            // The checked radio button picks the save mode: "1" saves images and "2" saves text.
            // With neither checked, the tap does nothing.
            case R.id.tv_save:
                if (rbImage.isChecked()) {
                    updateReferralData("1");
                } else if (rbText.isChecked()) {
                    updateReferralData("2");
                }
                break;
            // Switches from view mode to the editor and prefills it from the content last loaded
            // for this store type. Text wins when both text and images exist. If nothing was
            // loaded, or the store type is neither "1" nor "2", the tap changes nothing.
            case R.id.tv_compile:
                if (UserStore.getInstance().getStore_type().equals("1")) {
                    if (referral != null) {
                        if (referral.getContent() != null && !referral.getContent().equals("")) {
                            llLookReferral.setVisibility(View.GONE);
                            tvCompile.setVisibility(View.GONE);
                            llCompileReferral.setVisibility(View.VISIBLE);
                            // Checking the radio fires the listener set in bindView, which shows
                            // the text box and save button. Setting the text then fires the
                            // TextWatcher, which disables the image option.
                            rgReferralType.check(R.id.rb_text);
                            etExplain.setText(referral.getContent());
                        } else {
                            if (referral.getContent_imager() != null && referral.getContent_imager().size() > 0) {
                                llLookReferral.setVisibility(View.GONE);
                                tvCompile.setVisibility(View.GONE);
                                llCompileReferral.setVisibility(View.VISIBLE);
                                rgReferralType.check(R.id.rb_image);
                                // The loaded list holds only real photos, so it is copied into
                                // both lists and the add slot is then appended. Example: two
                                // loaded photos give imgs = [a, b, null] and oldImgs = [a, b];
                                // three photos get no slot, matching the selector limit of three.
                                oldImgs.clear();
                                oldImgs.addAll(referral.getContent_imager());
                                imgs.clear();
                                imgs.addAll(referral.getContent_imager());
                                if (imgs.size() < 3)
                                    imgs.add(null);
                                photoAdapter.updateImgs(imgs, 0);
                                // With photos present, text mode stays locked until every photo is
                                // removed.
                                if (oldImgs.size() > 0) {
                                    rbText.setEnabled(false);
                                    rbText.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                                } else {
                                    rbText.setEnabled(true);
                                    rbText.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                                }
                            }
                        }
                    }
                } else if (UserStore.getInstance().getStore_type().equals("2")) {
                    // Same flow as the store type "1" branch, reading the BlackStoreContent that
                    // black_get_content returned.
                    if (content != null) {
                        if (content.getContent() != null && !content.getContent().equals("")) {
                            llLookReferral.setVisibility(View.GONE);
                            tvCompile.setVisibility(View.GONE);
                            llCompileReferral.setVisibility(View.VISIBLE);
                            rgReferralType.check(R.id.rb_text);
                            etExplain.setText(content.getContent());
                        } else {
                            if (content.getContent_imager() != null && content.getContent_imager().size() > 0) {
                                llLookReferral.setVisibility(View.GONE);
                                tvCompile.setVisibility(View.GONE);
                                llCompileReferral.setVisibility(View.VISIBLE);
                                rgReferralType.check(R.id.rb_image);
                                oldImgs.clear();
                                oldImgs.addAll(content.getContent_imager());
                                imgs.clear();
                                imgs.addAll(content.getContent_imager());
                                if (imgs.size() < 3)
                                    imgs.add(null);
                                photoAdapter.updateImgs(imgs, 0);
                                if (oldImgs.size() > 0) {
                                    rbText.setEnabled(false);
                                    rbText.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                                } else {
                                    rbText.setEnabled(true);
                                    rbText.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Seeds imgs with a lone null so the editor grid starts with only the add slot, then binds
     * both grids and starts the first load.
     */
    private void initView() {
        imgs.add(null);
        photoAdapter = new ReferralPhotoAdapter(this, imgs, 0);
        lookPhotoAdapter = new ReferralPhotoAdapter(this, imgs, 1);
        gvReferral.setAdapter(photoAdapter);
        gvLookReferral.setAdapter(lookPhotoAdapter);
        getReferralData();
    }

    private void bindView() {
        rgReferralType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Shows either the image grid or the text box for the chosen mode and reveals the
                // save button in both cases.
                switch (checkedId) {
                    case R.id.rb_image:
                        llTextExplain.setVisibility(View.GONE);
                        gvReferral.setVisibility(View.VISIBLE);
                        tvSave.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_text:
                        gvReferral.setVisibility(View.GONE);
                        llTextExplain.setVisibility(View.VISIBLE);
                        tvSave.setVisibility(View.VISIBLE);
                        break;
                }
                // The empty-content hint is hidden as soon as any mode is picked.
                tvHint.setVisibility(View.GONE);
            }
        });

        etExplain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Any text at all disables the image option, and clearing the box re-enables it. This
            // also runs when etExplain.setText prefills the editor.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    rbImage.setEnabled(true);
                    rbImage.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                } else {
                    rbImage.setEnabled(false);
                    rbImage.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                }
            }
        });
    }

    /**
     * Receives the selector's result. An empty result leaves the current photos untouched. A
     * non-empty result replaces both lists, so it has to include the photos kept from before;
     * selectorPhotos supplies them as the default list.
     */
    MediaSelector.MediaSelectorListener mediaSelectorListener = new MediaSelector.MediaSelectorListener() {
        @Override
        public void onMediaResult(List<String> list) {
            if (list.size() > 0) {
                oldImgs.clear();
                oldImgs.addAll(list);
                imgs.clear();
                imgs.addAll(list);
                // Example: one photo gives imgs = [p, null]; three photos give [p1, p2, p3] with
                // no add slot.
                if (imgs.size() < 3)
                    imgs.add(null);
                photoAdapter.updateImgs(imgs, 0);
                if (oldImgs.size() > 0) {
                    rbText.setEnabled(false);
                    rbText.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                } else {
                    rbText.setEnabled(true);
                    rbText.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                }
            }
        }

    };

    /**
     * Opens the media selector with the camera enabled, at most three items and oldImgs
     * preselected. The cast holds because oldImgs is created as an ArrayList. Results arrive in
     * mediaSelectorListener.
     */
    public void selectorPhotos() {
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
     * Removes the photo at a grid position from imgs and oldImgs, which share indices for every
     * real photo, so position must not point at the null slot. A remote entry (one containing
     * "http") is also recorded in delImgs so the next request can drop it on the server. A local
     * path is only removed from the lists. For a remote entry with a store type other than "1" or
     * "2", nothing is removed.
     */
    public void deleteReportImgs(int position) {
        if (imgs.get(position).contains("http")) {
            if (UserStore.getInstance().getStore_type().equals("1")) {
                delImgs.add(imgs.get(position));
                imgs.remove(position);
                oldImgs.remove(position);
                // Restores the add slot if the list no longer ends in null. Example: deleting a
                // from [a, b, c] gives [b, c], then [b, c, null].
                if (imgs.get(imgs.size() - 1) != null)
                    imgs.add(null);
                photoAdapter.updateImgs(imgs, 0);
                // Once the last photo is gone, text mode becomes available again.
                if (oldImgs.size() > 0) {
                    rbText.setEnabled(false);
                    rbText.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                } else {
                    rbText.setEnabled(true);
                    rbText.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                }
            } else if (UserStore.getInstance().getStore_type().equals("2")) {
                delImgs.add(imgs.get(position));
                imgs.remove(position);
                oldImgs.remove(position);
                if (imgs.get(imgs.size() - 1) != null)
                    imgs.add(null);
                photoAdapter.updateImgs(imgs, 0);
                if (oldImgs.size() > 0) {
                    rbText.setEnabled(false);
                    rbText.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                } else {
                    rbText.setEnabled(true);
                    rbText.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                }
            }
        } else {
            // A local path was never uploaded, so it only leaves the lists and is not added to
            // delImgs.
            imgs.remove(position);
            oldImgs.remove(position);
            if (imgs.get(imgs.size() - 1) != null)
                imgs.add(null);
            photoAdapter.updateImgs(imgs, 0);
            if (oldImgs.size() > 0) {
                rbText.setEnabled(false);
                rbText.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            } else {
                rbText.setEnabled(true);
                rbText.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }
        }
    }

    /**
     * Hides both panels, then loads the content for the store type. Store type "1" calls
     * user_content with an empty act and empty content, along with delImgs, as its fetch. Store
     * type "2" calls black_get_content. The response leads to one of three states: text shown
     * read-only, photos shown read-only, or the editor with a hint when no content exists.
     */
    private void getReferralData() {
        llLookReferral.setVisibility(View.GONE);
        llCompileReferral.setVisibility(View.GONE);
        progress.show();
        if (UserStore.getInstance().getStore_type().equals("1")) {
            api.user_content(mContext, "", "", delImgs, new IBaseRequestImp<BaseBack>() {
                @Override
                public void onRequestSuccess(String msg, BaseBack bean) {
                    progress.dismiss();
                    if (bean != null && bean.getData() != null) {
                        referral = GsonUtil.GsonToBean(bean.getData(), StoreReferral.class);
                        // Text takes precedence over images when both are present.
                        if (referral != null && referral.getContent() != null && !referral.getContent().equals("")) {
                            llLookReferral.setVisibility(View.VISIBLE);
                            gvLookReferral.setVisibility(View.GONE);
                            tvTextExplain.setVisibility(View.VISIBLE);
                            tvTextExplain.setText(referral.getContent());
                            tvCompile.setVisibility(View.VISIBLE);
                        } else {
                            if (referral != null && referral.getContent_imager() != null && referral.getContent_imager().size() > 0) {
                                llLookReferral.setVisibility(View.VISIBLE);
                                tvTextExplain.setVisibility(View.GONE);
                                gvLookReferral.setVisibility(View.VISIBLE);
                                // Both lists get the loaded photos without an add slot, since the
                                // read-only grid shows none. The edit link appends the slot later.
                                oldImgs.clear();
                                oldImgs.addAll(referral.getContent_imager());
                                imgs.clear();
                                imgs.addAll(referral.getContent_imager());
                                lookPhotoAdapter.updateImgs(imgs, 1);
                                tvCompile.setVisibility(View.VISIBLE);
                                if (oldImgs.size() > 0) {
                                    rbText.setEnabled(false);
                                    rbText.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                                } else {
                                    rbText.setEnabled(true);
                                    rbText.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                                }
                            } else {
                                // No content yet, so the editor opens straight away with the hint,
                                // and the edit link is hidden because there is nothing to view.
                                llCompileReferral.setVisibility(View.VISIBLE);
                                tvHint.setVisibility(View.VISIBLE);
                                tvCompile.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        llCompileReferral.setVisibility(View.VISIBLE);
                        tvHint.setVisibility(View.VISIBLE);
                        tvCompile.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onRequestError(int response_code, String msg) {
                    super.onRequestError(response_code, msg);
                    progress.dismiss();
                }
            });
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            api.black_get_content(mContext, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    progress.dismiss();
                    // For store type "2" the payload arrives as a raw JSON string and is parsed
                    // here into BlackStoreContent.
                    content = GsonUtil.GsonToBean(data, BlackStoreContent.class);
                    if (content != null) {
                        if (content.getContent() != null && !content.getContent().equals("")) {
                            llLookReferral.setVisibility(View.VISIBLE);
                            gvLookReferral.setVisibility(View.GONE);
                            tvTextExplain.setVisibility(View.VISIBLE);
                            tvTextExplain.setText(content.getContent());
                            tvCompile.setVisibility(View.VISIBLE);
                        } else {
                            if (content.getContent_imager() != null && content.getContent_imager().size() > 0) {
                                llLookReferral.setVisibility(View.VISIBLE);
                                tvTextExplain.setVisibility(View.GONE);
                                gvLookReferral.setVisibility(View.VISIBLE);
                                oldImgs.clear();
                                oldImgs.addAll(content.getContent_imager());
                                imgs.clear();
                                imgs.addAll(content.getContent_imager());
                                lookPhotoAdapter.updateImgs(imgs, 1);
                                tvCompile.setVisibility(View.VISIBLE);
                                if (oldImgs.size() > 0) {
                                    rbText.setEnabled(false);
                                    rbText.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                                } else {
                                    rbText.setEnabled(true);
                                    rbText.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                                }
                            } else {
                                llCompileReferral.setVisibility(View.VISIBLE);
                                tvHint.setVisibility(View.VISIBLE);
                                tvCompile.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        llCompileReferral.setVisibility(View.VISIBLE);
                        tvHint.setVisibility(View.VISIBLE);
                        tvCompile.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onRequestError(int response_code, String msg) {
                    super.onRequestError(response_code, msg);
                    progress.dismiss();
                }
            });
        }
    }

    /**
     * act "1" saves photos and act "2" saves text. For photos, each entry of oldImgs is turned
     * into a server URL, and the post is sent once the number of collected URLs equals
     * oldImgs.size().
     */
    private void updateReferralData(String act) {
        List<String> files = new ArrayList<>();
        if (act.equals("1")) {
            if (oldImgs.size() == 0) {
                ToastUtil.showShort(mContext, "请选择图片");
                return;
            } else {
                progress.show();
                for (String str : oldImgs) {
                    File file = new File(str);
                    if (file.exists()) {
                        if (UserStore.getInstance().getStore_type().equals("1")) {
                            api.uploads_img(mContext, file, new IBaseRequestImp<BaseBack>() {
                                @Override
                                public void onRequestSuccess(String msg, BaseBack bean) {
                                    // Only a message equal to the fixed success text counts as
                                    // success. Any other reply dismisses the dialog, and because
                                    // the count can then never reach oldImgs.size(), nothing is
                                    // posted.
                                    if (bean != null && "请求成功".equals(bean.getMsg())) {
                                        files.add(bean.getData());
                                        // Store type "1" posts the URL list itself through
                                        // postUpdateData(List).
                                        if (files.size() == oldImgs.size()) {
                                            postUpdateData(files);
                                        }
                                    } else {
                                        progress.dismiss();
                                    }
                                }

                                @Override
                                public void onRequestError(int response_code, String msg) {
                                    super.onRequestError(response_code, msg);
                                    progress.dismiss();
                                }
                            });
                        } else if (UserStore.getInstance().getStore_type().equals("2")) {
                            api.black_uploads_img(mContext, file, new IBaseRequestImp<BaseBack>() {
                                @Override
                                public void onRequestSuccess(String msg, BaseBack bean) {
                                    if (bean != null && "请求成功".equals(bean.getMsg())) {
                                        files.add(bean.getData());
                                        // Store type "2" sends the URLs as one JSON array string.
                                        if (files.size() == oldImgs.size()) {
                                            Gson gson = new Gson();
                                            String content_imager = gson.toJson(files);
                                            postUpdateData(content_imager);
                                        }
                                    } else {
                                        progress.dismiss();
                                    }
                                }

                                @Override
                                public void onRequestError(int response_code, String msg) {
                                    super.onRequestError(response_code, msg);
                                    progress.dismiss();
                                }
                            });
                        }
                    } else {
                        // A path that is neither an existing file nor a URL is skipped, so files
                        // can never reach oldImgs.size(). No post is made and the dialog is
                        // dismissed.
                        if (str.contains("http")) {
                            files.add(str);
                        } else {
                            progress.dismiss();
                        }
                        // When every photo is already remote, this check posts the JSON string
                        // through postUpdateData(String) for either store type.
                        if (files.size() == oldImgs.size()) {
                            Gson gson = new Gson();
                            String content_imager = gson.toJson(files);
                            postUpdateData(content_imager);
                        }
                    }
                }
            }
        } else if (act.equals("2")) {
            // Empty text shows a prompt and sends nothing.
            String content = etExplain.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showShort(mContext, "请输入文字说明");
                return;
            } else {
                progress.show();
                postUpdateData(content);
            }
        }
    }

    /**
     * Posts text, or a JSON array of image URLs, together with delImgs. For store type "1" any
     * successful callback clears delImgs and reloads. For store type "2" the message must equal
     * the fixed success text; otherwise it is shown as a toast and delImgs is kept for the next
     * attempt.
     */
    private void postUpdateData(String content) {
        if (UserStore.getInstance().getStore_type().equals("1")) {
            api.user_content(mContext, "1", content, delImgs, new IBaseRequestImp<BaseBack>() {
                @Override
                public void onRequestSuccess(String msg, BaseBack bean) {
                    delImgs.clear();
                    // Notifies EventBus subscribers of Event.MAIN that the content changed.
                    EventBus.getDefault().post(new MessageEvent<>(Event.MAIN, null));
                    progress.dismiss();
                    // Reloading returns the screen to view mode with the saved content.
                    getReferralData();
                }

                @Override
                public void onRequestError(int response_code, String msg) {
                    super.onRequestError(response_code, msg);
                    progress.dismiss();
                }
            });
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            api.black_store_content(mContext, content, delImgs, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String nul) {
                    progress.dismiss();
                    // Event.MAIN is posted before the message is checked, so it goes out even when
                    // the save reports a failure message.
                    EventBus.getDefault().post(new MessageEvent<>(Event.MAIN, null));
                    if (msg.equals("请求成功")) {
                        delImgs.clear();
                        getReferralData();
                    } else {
                        ToastUtil.showShort(mContext, msg);
                    }
                }

                @Override
                public void onRequestError(int response_code, String msg) {
                    super.onRequestError(response_code, msg);
                    progress.dismiss();
                }
            });
        }
    }

    /**
     * Reached only from the store type "1" upload callback. Success requires the reply message to
     * equal the fixed edit-success text; otherwise that message is shown as a toast and delImgs is
     * kept.
     */
    private void postUpdateData(List<String> content) {
        if (UserStore.getInstance().getStore_type().equals("1")) {
            api.user_content(mContext, "1", content, delImgs, new IBaseRequestImp<BaseBack>() {
                @Override
                public void onRequestSuccess(String msg, BaseBack bean) {
                    progress.dismiss();
                    EventBus.getDefault().post(new MessageEvent<>(Event.MAIN, null));
                    // A matching message clears the removed URLs and reloads, which also resets
                    // imgs and oldImgs from the server's copy.
                    if (bean.getMsg().equals("编辑成功")) {
                        delImgs.clear();
                        getReferralData();
                    } else {
                        ToastUtil.showShort(mContext, bean.getMsg());
                    }
                }

                @Override
                public void onRequestError(int response_code, String msg) {
                    super.onRequestError(response_code, msg);
                    progress.dismiss();
                }
            });
        } else if (UserStore.getInstance().getStore_type().equals("2")) {

        }
    }
}
