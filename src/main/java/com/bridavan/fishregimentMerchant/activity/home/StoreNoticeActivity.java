/*
 * Lets a merchant view and edit store instructions, either as text or as up to three images. Each
 * request takes the branch for store type "1" or "2" as read from UserStore. On creation
 * getNoticeData loads the current instructions and shows either a read-only panel or, when none
 * exist, the edit panel; the edit button copies the loaded data into the editor. The fields imgs,
 * oldImgs and delImgs are shared by the picker callback, deleteReportImgs and the save path:
 * oldImgs holds the chosen images, imgs mirrors it plus an optional null slot for the grid, and
 * delImgs collects removed server images. Saving uploads local files first, then posts text or
 * image URLs and reloads the page.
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
import com.bridavan.fishregimentMerchant.adapter.NoticePhotoAdapter;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.bean.BlackStoreContent;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.bean.StoreNotice;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.dialog.StoreNoticeDialog;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商户须知页面
 */
public class StoreNoticeActivity extends BaseActivity {
    /**
     * Alias of the activity itself, used for dialogs, toasts, resources and every API call.
     */
    private Context mContext = this;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.tv_save)
    RoundCornerTextView tvSave;
    @BindView(R.id.rb_image)
    RadioButton rbImage;
    @BindView(R.id.rb_text)
    RadioButton rbText;
    @BindView(R.id.rg_notice_type)
    RadioGroup rgNoticeType;
    @BindView(R.id.gv_look_notice)
    GridView gvLookNotice;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.ll_look_notice)
    LinearLayout llLookNotice;
    @BindView(R.id.gv_notice)
    GridView gvNotice;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.ll_text_explain)
    LinearLayout llTextExplain;
    @BindView(R.id.tv_text_explain)
    TextView tvTextExplain;
    @BindView(R.id.ll_compile_notice)
    LinearLayout llCompileNotice;
    @BindView(R.id.ll_explain)
    LinearLayout llExplain;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.et_explain)
    EditText etExplain;
    private NoticePhotoAdapter photoAdapter;
    private NoticePhotoAdapter lookPhotoAdapter;
    /**
     * Backing list of the grids. In edit mode it holds the same images as oldImgs in the same
     * order, plus a trailing null entry while there are fewer than three, so each index below
     * oldImgs.size() points at the same image in both lists.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * Chosen images with no placeholder, either server URLs (containing "http") or local file
     * paths; a save waits until it has one result per entry here.
     */
    private List<String> oldImgs = new ArrayList<>();
    /**
     * Server image URLs removed in the editor. They are passed with each instruction request and
     * cleared only after a save succeeds.
     */
    private List<String> delImgs = new ArrayList<>();
    private LoadingProgress progress;
    /**
     * Last instructions loaded for store type "1"; the edit button reads them to pre-fill the
     * editor.
     */
    private StoreNotice notice;
    /**
     * Last instructions loaded for store type "2", used by the edit button the same way as notice.
     */
    private BlackStoreContent content;


    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // Created before initView because initView calls getNoticeData, which shows it at once. It
        // is not cancelable, so the user can't dismiss it while a request runs.
        progress = new LoadingProgress(mContext);
        progress.setCancelable(false);
        initView();
        bindView();
    }

    @Override
    public View getTitleView() {
        return llLayout;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_notice;
    }

    @OnClick({R.id.iv_nav_back, R.id.ll_explain, R.id.tv_compile, R.id.tv_save})
    public void onViewClicked(View view) {
        // Repeated taps inside TimeUtil's window are dropped, so one tap can't fire two saves or
        // open two dialogs.
        if (TimeUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_nav_back:
                this.finish();
                break;
            case R.id.ll_explain:
                StoreNoticeDialog dialog = new StoreNoticeDialog(mContext);
                dialog.show();
                break;
            // Switches from the read-only panel to the editor, pre-filled from the loaded data;
            // text wins when both text and images are present. If nothing was loaded nothing
            // changes, and in the empty cases getNoticeData hides this button anyway.
            case R.id.tv_compile:
                if (UserStore.getInstance().getStore_type().equals("1")) {
                    if (notice != null) {
                        if (notice.getInstructions() != null && !notice.getInstructions().equals("")) {
                            llLookNotice.setVisibility(View.GONE);
                            tvCompile.setVisibility(View.GONE);
                            llCompileNotice.setVisibility(View.VISIBLE);
                            // check fires the RadioGroup listener from bindView, which shows the
                            // text box and the save button.
                            rgNoticeType.check(R.id.rb_text);
                            // Setting the text also runs the TextWatcher, which greys out the
                            // image option because the text is not empty.
                            etExplain.setText(notice.getInstructions());
                        } else if (notice.getInstructions_imager() != null && notice.getInstructions_imager().size() > 0) {
                            llLookNotice.setVisibility(View.GONE);
                            tvCompile.setVisibility(View.GONE);
                            llCompileNotice.setVisibility(View.VISIBLE);
                            rgNoticeType.check(R.id.rb_image);
                            // Both lists are rebuilt from the loaded URLs, and imgs gets a null
                            // slot only when there are fewer than three. Example: two loaded URLs
                            // give imgs [u1, u2, null]; three give [u1, u2, u3].
                            oldImgs.clear();
                            oldImgs.addAll(notice.getInstructions_imager());
                            imgs.clear();
                            imgs.addAll(notice.getInstructions_imager());
                            if (imgs.size() < 3) {
                                imgs.add(null);
                            }
                            photoAdapter.updateImgs(imgs, 0);
                            // The text option stays disabled while any image is chosen, so a
                            // notice holds text or images but not both.
                            if (oldImgs.size() > 0) {
                                rbText.setEnabled(false);
                                rbText.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                            } else {
                                rbText.setEnabled(true);
                                rbText.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                            }
                        }
                    }
                } else if (UserStore.getInstance().getStore_type().equals("2")) {
                    // Same flow as store type "1", reading content instead of notice.
                    if (content != null) {
                        if (content.getInstructions() != null && !content.getInstructions().equals("")) {
                            llLookNotice.setVisibility(View.GONE);
                            tvCompile.setVisibility(View.GONE);
                            llCompileNotice.setVisibility(View.VISIBLE);
                            rgNoticeType.check(R.id.rb_text);
                            etExplain.setText(content.getInstructions());
                        } else if (content.getInstructions_imager() != null && content.getInstructions_imager().size() > 0) {
                            llLookNotice.setVisibility(View.GONE);
                            tvCompile.setVisibility(View.GONE);
                            llCompileNotice.setVisibility(View.VISIBLE);
                            rgNoticeType.check(R.id.rb_image);
                            oldImgs.clear();
                            oldImgs.addAll(content.getInstructions_imager());
                            imgs.clear();
                            imgs.addAll(content.getInstructions_imager());
                            if (imgs.size() < 3) {
                                imgs.add(null);
                            }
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
                break;
            case R.id.tv_save:
                // Image mode saves as type "1" and text mode as type "2"; with neither option
                // checked the tap does nothing.
                if (rbImage.isChecked()) {
                    updateNoticeData("1");
                } else if (rbText.isChecked()) {
                    updateNoticeData("2");
                }
                break;
        }
    }

    /**
     * 初始化
     */
    private void initView() {
        // The edit grid starts with a single null slot and no images. Both adapters are built over
        // this same list, the edit one with mode 0 and the view one with mode 1.
        imgs.add(null);
        photoAdapter = new NoticePhotoAdapter(this, imgs, 0);
        lookPhotoAdapter = new NoticePhotoAdapter(this, imgs, 1);
        gvNotice.setAdapter(photoAdapter);
        gvLookNotice.setAdapter(lookPhotoAdapter);
        // Loading starts here, before bindView adds the listeners.
        getNoticeData();
    }

    private void bindView() {
        // Switching the type shows the matching editor and the save button, and hides the
        // empty-state hint.
        rgNoticeType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_image:
                        llTextExplain.setVisibility(View.GONE);
                        gvNotice.setVisibility(View.VISIBLE);
                        tvSave.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_text:
                        gvNotice.setVisibility(View.GONE);
                        llTextExplain.setVisibility(View.VISIBLE);
                        tvSave.setVisibility(View.VISIBLE);
                        break;
                }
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

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text disables the image option, and empty text enables it again.
                // Together with the image-count checks on rbText, this keeps the editor to one
                // kind of content at a time.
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
     * Opens the picker with the camera, at most three items and oldImgs as its preselected list;
     * the result arrives in mediaSelectorListener. The cast works because oldImgs is created as an
     * ArrayList.
     */
    public void selectorPhotos() {
        MediaSelector.get().showCamera(true)
                .setSelectMode(1)
                .setMaxCount(3)
                .setMediaType(1)
                .setDefaultList((ArrayList) oldImgs)
                .setListener(mediaSelectorListener)
                .jump(this);

    }

    /**
     * Removes the image at index from both imgs and oldImgs, which relies on the two lists sharing
     * indexes for real images. An entry containing "http" is a server image and is also queued in
     * delImgs for the next save. Both store-type branches do the same, and for any other store
     * type a server image is left in place. Local paths are simply dropped.
     */
    public void deleteReportImgs(int index) {
        if (imgs.get(index).contains("http")) {//删除网络图片
            if (UserStore.getInstance().getStore_type().equals("1")) {
                delImgs.add(imgs.get(index));
                imgs.remove(index);
                oldImgs.remove(index);
                // A full list has no null slot, so one is added back. Example: [a, b, c] minus
                // index 1 gives [a, c], then [a, c, null]; [a, b, null] minus index 0 gives [b,
                // null] and nothing is added.
                if (imgs.get(imgs.size() - 1) != null) {
                    imgs.add(null);
                }
                photoAdapter.updateImgs(imgs, 0);
                // Text is enabled again only once the last image is gone.
                if (oldImgs.size() > 0) {
                    rbText.setEnabled(false);
                    rbText.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                } else {
                    rbText.setEnabled(true);
                    rbText.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                }
            } else if (UserStore.getInstance().getStore_type().equals("2")) {
                delImgs.add(imgs.get(index));
                imgs.remove(index);
                oldImgs.remove(index);
                if (imgs.get(imgs.size() - 1) != null) {
                    imgs.add(null);
                }
                photoAdapter.updateImgs(imgs, 0);
                if (oldImgs.size() > 0) {
                    rbText.setEnabled(false);
                    rbText.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                } else {
                    rbText.setEnabled(true);
                    rbText.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                }
            }
        } else {//删除本地图片
            imgs.remove(index);
            oldImgs.remove(index);
            if (imgs.get(imgs.size() - 1) != null) {
                imgs.add(null);
            }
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
     * 获取须知数据
     */
    private void getNoticeData() {
        // Both panels are hidden while loading. On a request error they stay hidden, because the
        // error handlers only dismiss the progress dialog.
        llLookNotice.setVisibility(View.GONE);
        llCompileNotice.setVisibility(View.GONE);
        progress.show();
        if (UserStore.getInstance().getStore_type().equals("1")) {
            // Store type "1" loads through user_instructions with two empty strings and the
            // current delImgs; postUpdateData makes the same call with "1" and the content when
            // saving.
            api.user_instructions(mContext, "", "", delImgs, new IBaseRequestImp<BaseBack>() {
                @Override
                public void onRequestSuccess(String code, BaseBack back) {
                    progress.dismiss();

                    if (back != null && back.getData() != null) {
                        // The result is kept in notice for the edit button. There are three
                        // outcomes: text shows in the view panel, images show in the view grid,
                        // and anything else opens the editor with the hint and hides the edit
                        // button.
                        notice = GsonUtil.GsonToBean(back.getData(), StoreNotice.class);
                        if (notice != null) {
                            if (notice.getInstructions() != null && !notice.getInstructions().equals("")) {
                                llLookNotice.setVisibility(View.VISIBLE);
                                gvLookNotice.setVisibility(View.GONE);
                                tvTextExplain.setVisibility(View.VISIBLE);
                                tvTextExplain.setText(notice.getInstructions());
                                tvCompile.setVisibility(View.VISIBLE);
                            } else if (notice.getInstructions_imager() != null && notice.getInstructions_imager().size() > 0) {
                                llLookNotice.setVisibility(View.VISIBLE);
                                tvTextExplain.setVisibility(View.GONE);
                                gvLookNotice.setVisibility(View.VISIBLE);
                                oldImgs.clear();
                                oldImgs.addAll(notice.getInstructions_imager());
                                // In view mode imgs gets no null slot; the slot is added only when
                                // the edit button rebuilds the list.
                                imgs.clear();
                                imgs.addAll(notice.getInstructions_imager());
                                lookPhotoAdapter.updateImgs(imgs, 1);
                                // oldImgs is non-empty here because of the size check above, so
                                // text is always disabled on this path.
                                if (oldImgs.size() > 0) {
                                    rbText.setEnabled(false);
                                    rbText.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                                } else {
                                    rbText.setEnabled(true);
                                    rbText.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                                }
                                tvCompile.setVisibility(View.VISIBLE);
                            } else {
                                llCompileNotice.setVisibility(View.VISIBLE);
                                tvHint.setVisibility(View.VISIBLE);
                                tvCompile.setVisibility(View.GONE);
                            }
                        } else {
                            // The same empty state is used when parsing yields null and, below,
                            // when the reply or its data is null.
                            llCompileNotice.setVisibility(View.VISIBLE);
                            tvHint.setVisibility(View.VISIBLE);
                            tvCompile.setVisibility(View.GONE);
                        }
                    } else {
                        llCompileNotice.setVisibility(View.VISIBLE);
                        tvHint.setVisibility(View.VISIBLE);
                        tvCompile.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    progress.dismiss();
                }
            });
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            // Store type "2" receives a raw JSON string and parses it into content; the branches
            // mirror the type "1" ones.
            api.black_get_content(mContext, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String code, String data) {
                    progress.dismiss();
                    content = GsonUtil.GsonToBean(data, BlackStoreContent.class);
                    if (content != null) {
                        if (content.getInstructions() != null && !content.getInstructions().equals("")) {
                            llLookNotice.setVisibility(View.VISIBLE);
                            gvLookNotice.setVisibility(View.GONE);
                            tvTextExplain.setVisibility(View.VISIBLE);
                            tvTextExplain.setText(content.getInstructions());
                            tvCompile.setVisibility(View.VISIBLE);
                        } else if (content.getInstructions_imager() != null && content.getInstructions_imager().size() > 0) {
                            llLookNotice.setVisibility(View.VISIBLE);
                            tvTextExplain.setVisibility(View.GONE);
                            gvLookNotice.setVisibility(View.VISIBLE);
                            oldImgs.clear();
                            oldImgs.addAll(content.getInstructions_imager());
                            imgs.clear();
                            imgs.addAll(content.getInstructions_imager());
                            lookPhotoAdapter.updateImgs(imgs, 1);
                            if (oldImgs.size() > 0) {
                                rbText.setEnabled(false);
                                rbText.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                            } else {
                                rbText.setEnabled(true);
                                rbText.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                            }
                            tvCompile.setVisibility(View.VISIBLE);
                        } else {
                            llCompileNotice.setVisibility(View.VISIBLE);
                            tvHint.setVisibility(View.VISIBLE);
                            tvCompile.setVisibility(View.GONE);
                        }
                    } else {
                        llCompileNotice.setVisibility(View.VISIBLE);
                        tvHint.setVisibility(View.VISIBLE);
                        tvCompile.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    progress.dismiss();
                }
            });
        }
    }

    /**
     * 更新须知数据
     *
     * @param type 1：图片，2：文字
     */
    private void updateNoticeData(String type) {
        // Collects the final image URLs. Upload callbacks fill it asynchronously and server URLs
        // are added as the loop meets them; the post fires when its size reaches oldImgs.size().
        List<String> files = new ArrayList<>();
        if (type.equals("1")) {
            // Image mode needs at least one image and text mode needs non-empty text; otherwise a
            // toast is shown and nothing is sent.
            if (oldImgs.size() == 0) {
                ToastUtil.showShort(mContext, "请选择图片");
                return;
            }
            progress.show();
            for (String url : oldImgs
            ) {
                // An entry that exists as a local file is uploaded; any other entry counts as an
                // existing server URL only if it contains "http". Example: oldImgs [u1,
                // /sdcard/a.jpg] adds u1 at once (files size 1), uploads a.jpg, and posts when
                // that reply brings the size to 2.
                File file = new File(url);
                if (file.exists()) {
                    if (UserStore.getInstance().getStore_type().equals("1")) {
                        // Store type "1" hands the collected URL list straight to
                        // postUpdateData(List).
                        api.uploads_img(mContext, file, new IBaseRequestImp<BaseBack>() {
                            @Override
                            public void onRequestSuccess(String code, BaseBack data) {
                                // An upload counts only if its message is exactly "请求成功". Any
                                // other reply ends the save and its dialog.
                                if (data != null && "请求成功".equals(data.getMsg())) {
                                    files.add(data.getData());
                                    // files is posted only when its size equals oldImgs.size(), so
                                    // after a failed upload it stays short and no save request is
                                    // sent.
                                    if (files.size() == oldImgs.size()) {
                                        postUpdateData(files);
                                    }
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
                    } else if (UserStore.getInstance().getStore_type().equals("2")) {
                        // Store type "2" uploads the same way, but sends the list as a JSON array
                        // string through postUpdateData(String).
                        api.black_uploads_img(mContext, file, new IBaseRequestImp<BaseBack>() {
                            @Override
                            public void onRequestSuccess(String code, BaseBack data) {
                                if (data != null && "请求成功".equals(data.getMsg())) {
                                    files.add(data.getData());
                                    if (files.size() == oldImgs.size()) {
                                        Gson gson = new Gson();
                                        String s = gson.toJson(files);
                                        postUpdateData(s);
                                    }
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
                    }
                } else {
                    // A server URL is kept as is. A path that is neither an existing file nor a
                    // URL is not added, so the count can't reach oldImgs.size(); the progress
                    // dialog is closed instead.
                    if (url.contains("http")) {
                        files.add(url);
                    } else {
                        progress.dismiss();
                    }
                    // A list made only of URLs posts here, inside the loop, on its last entry;
                    // this path always uses the JSON string form, whatever the store type.
                    if (files.size() == oldImgs.size()) {
                        Gson gson = new Gson();
                        String s = gson.toJson(files);
                        postUpdateData(s);
                    }
                }
            }

        } else if (type.equals("2")) {
            // Text mode sends the raw text through the same postUpdateData(String) that carries
            // image JSON.
            String instructions = etExplain.getText().toString();
            if (TextUtils.isEmpty(instructions)) {
                ToastUtil.showShort(mContext, "请输入文字说明");
                return;
            }
            progress.show();
            postUpdateData(instructions);

        }
    }

    /**
     * 上传修改后的须知
     *
     * @param instructions 说明或图片json
     */
    private void postUpdateData(String instructions) {
        // Sends text or a JSON image list. On success it posts an Event.MAIN message on the
        // default EventBus, clears delImgs and reloads. delImgs is cleared first because
        // getNoticeData passes it along for store type "1", so the reload sends an empty list.
        if (UserStore.getInstance().getStore_type().equals("1")) {
            api.user_instructions(mContext, "1", instructions, delImgs, new IBaseRequestImp<BaseBack>() {
                @Override
                public void onRequestSuccess(String code, BaseBack back) {
                    EventBus.getDefault().post(new MessageEvent<>(Event.MAIN, null));
                    progress.dismiss();
                    delImgs.clear();
                    getNoticeData();
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    progress.dismiss();
                }
            });
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            // Store type "2" saves through black_store_instructions, which takes no mode argument.
            api.black_store_instructions(mContext, instructions, delImgs, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String code, String data) {
                    EventBus.getDefault().post(new MessageEvent<>(Event.MAIN, null));
                    progress.dismiss();
                    delImgs.clear();
                    getNoticeData();
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    progress.dismiss();
                }
            });
        }
    }

    /**
     * List form, used by store type "1" uploads. The MAIN event is posted whatever the reply says,
     * but delImgs is cleared and the page reloaded only when the message equals the exact success
     * text; otherwise the server message is toasted and delImgs is kept.
     */
    private void postUpdateData(List<String> files) {
        if (UserStore.getInstance().getStore_type().equals("1")) {
            api.user_instructions(mContext, "1", files, delImgs, new IBaseRequestImp<BaseBack>() {
                @Override
                public void onRequestSuccess(String code, BaseBack back) {
                    EventBus.getDefault().post(new MessageEvent<>(Event.MAIN, null));
                    progress.dismiss();
                    if (back.getMsg().equals("编辑成功")) {
                        delImgs.clear();
                        getNoticeData();
                    } else {
                        ToastUtil.showShort(mContext, back.getMsg());
                    }
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    progress.dismiss();
                }
            });
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
        }
    }

    /**
     * A picker result replaces both lists, with a null slot added when there are fewer than three;
     * an empty result is ignored and the current images stay. Example: picking two gives oldImgs
     * [p1, p2] and imgs [p1, p2, null].
     */
    MediaSelector.MediaSelectorListener mediaSelectorListener = new MediaSelector.MediaSelectorListener() {
        @Override
        public void onMediaResult(List<String> data) {
            if (data.size() > 0) {
                oldImgs.clear();
                oldImgs.addAll(data);
                imgs.clear();
                imgs.addAll(data);
                if (imgs.size() < 3) {
                    imgs.add(null);
                }
                photoAdapter.updateImgs(imgs, 0);
                // data is non-empty here, so oldImgs is too, and this always disables the text
                // option.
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
     * Launches the page with a plain Intent carrying no extras; everything is loaded from
     * UserStore and the API.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, StoreNoticeActivity.class);
        context.startActivity(intent);
    }
}
