/*
 * Screen for writing a post with text and either up to nine images or a video. The adapter's list
 * holds the chosen file paths, and its first entry decides whether the set is treated as images or
 * video. The add cell either reopens the matching selector or shows a bottom sheet with photo,
 * video pick and video record options, and the shared mediaSelectorListener merges the chosen
 * paths into that list. Publish checks the text, shows a progress dialog, and for a video path
 * uploads the file through api.upLoad. The dialog is dismissed when the request ends or when the
 * file is missing.
 */
package com.bridavan.fishregimentMerchant.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cmcy.medialib.utils.MediaSelector;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welrarix.lib_base.PermissionActivity;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.net.BaseBack;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.LoadingProgress;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.adapter.CreateFishCricleAdapter;
import com.bridavan.fishregimentMerchant.extra.GridDividerItemDecoration;
import com.bridavan.fishregimentMerchant.net.Api;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FishCricleCreatActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    /**
     * Returned by getTitleView as the header view for LibBaseActivity.
     */
    @BindView(R.id.ll_layout)
    View ll_layout;
    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.rv_imgs)
    RecyclerView rvImgs;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;

    @BindView(R.id.tv_add_address)
    TextView tv_add_address;
    @BindView(R.id.tv_publish)
    TextView tv_publish;
    /**
     * Its list is the only store of selected paths, and selectors, taps, deletion and publishing
     * all read or change it.
     */
    private CreateFishCricleAdapter adapter;
    private String video_id;
    /**
     * Cannot be cancelled, so the user cannot dismiss it while an upload runs.
     */
    private LoadingProgress progress;
    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public View getTitleView() {
        return ll_layout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_fishcricle;
    }

    /**
     * Request code used by selectorVide when it starts PermissionActivity.
     */
    private final int PERMISSIONS_VIDEO = 305;
    private final int VIDEO = 306;

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        tvNavTitle.setText("\u4e0a\u4f20");
        // Created once and reused for every publish attempt.
        progress = new LoadingProgress(this);
        progress.setCancelable(false);
        initSource();
        initAdapter();
    }


    private void initSource() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                if (content != null) {
                    content.length();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void initAdapter() {
        adapter = new CreateFishCricleAdapter(this);
        // The grid shows four cells per row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rvImgs.setLayoutManager(manager);
        // The decoration gets the screen width minus 2 × 15 dp of padding and an 8 dp gap. On a
        // 1080 px screen at density 3 that is 1080 − 90 = 990 px and a 24 px gap.
        rvImgs.addItemDecoration(new GridDividerItemDecoration(
                this, CommonUtils.getScreenWidth(this) - CommonUtils.dp2px(this, 15 * 2), CommonUtils.dp2px(this, 8), false));
        // The grid does not take part in nested scrolling.
        rvImgs.setNestedScrollingEnabled(false);
        rvImgs.setAdapter(adapter);
        adapter.setiClickListener(new IClickListener<String>() {
            @Override
            public void onClick(View view, String s, int position) {
                // Image paths open PhotosActivity with the whole list and the tapped index. Any
                // other path is treated as a video and played alone.
                if (isImagePath(s)) {
                    Intent intent = new Intent(FishCricleCreatActivity.this, PhotosActivity.class);
                    intent.putExtra("IMAGES", (Serializable) adapter.getList());
                    intent.putExtra("CURRENTPOSITION", position);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(FishCricleCreatActivity.this, VideoActivity.class);
                    intent.putExtra("VIDEO_PATH", s);
                    startActivity(intent);
                }
            }
        });
        adapter.setiLastClickListener(new IClickListener<String>() {
            @Override
            public void onClick(View view, String s, int position) {
                // With items present, the add cell keeps the kind of the first item: images reopen
                // the photo selector and anything else goes to selectorVide.
                if (adapter.getList().size() > 0) {
                    String path = adapter.getList().get(0);
                    if (isImagePath(path)) {
                        selectorPhotos();
                    } else {
                        selectorVide();
                    }
                } else {
                    BottomSheetDialog dialog = new BottomSheetDialog(FishCricleCreatActivity.this);
                    @SuppressLint("InflateParams") View layout = LayoutInflater.from(FishCricleCreatActivity.this).inflate(R.layout.dialog_photo_video, null);
                    TextView tvRecordVideo = layout.findViewById(R.id.tv_video);
                    TextView tvPhoto = layout.findViewById(R.id.tv_photo);
                    TextView tvPickVideo = layout.findViewById(R.id.tv_video_simple);
                    tvPickVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Video mode sets the adapter count to 1, while photo mode below uses
                            // 9 to match the selector's nine-image limit.
                            adapter.setEnableCount(1);
                            selectorVideoSimple();
                        }
                    });
                    tvPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            adapter.setEnableCount(9);
                            selectorPhotos();
                        }
                    });
                    tvRecordVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            adapter.setEnableCount(1);
                            selectorVide();
                        }
                    });
                    dialog.setContentView(layout);
                    dialog.show();
                }
            }
        });

        adapter.setiDelClickListener(new IClickListener<String>() {
            @Override
            public void onClick(View view, String s, int position) {
                // Removes the item at the tapped position, whether image or video.
                deleteVideo(position);
            }
        });
    }

    /**
     * Media type 2 is video and select mode 0 is the single-select counterpart of the multi-select
     * 1 used for photos. adapter.getList() must be an ArrayList or the cast throws.
     */
    private void selectorVideoSimple() {
        MediaSelector.get()
                .showCamera(true)
                .setSelectMode(0)
                .setMaxCount(20)
                .setMediaType(2)//视频
                .setDefaultList((ArrayList<String>) adapter.getList())
                .setListener(mediaSelectorListener)
                .jump(this);
    }

    private void selectorPhotos() {

        // The current list is preselected, so reopening the selector edits the existing set
        // instead of adding to it.
        MediaSelector.get()
                .showCamera(true)
                .setSelectMode(1)//多选
                .setMaxCount(9)//最多上传9张
                .setMediaType(1)//图片
                .setDefaultList((ArrayList<String>) adapter.getList())
                .setListener(mediaSelectorListener)
                .jump(this);
    }

    MediaSelector.MediaSelectorListener mediaSelectorListener = new MediaSelector.MediaSelectorListener() {
        @Override
        public void onMediaResult(List<String> list) {
            // When the first result ends in .mp4 or .MP4, only that first path is appended.
            // Otherwise the list is replaced with all results. For example, [a.jpg, b.png]
            // replaces the list and [v.mp4] appends v.mp4. Other spellings such as .Mp4 take the
            // replace branch.
            if (list.size() > 0) {
                String path = list.get(0);
                if (path.endsWith(".mp4") || path.endsWith(".MP4")) {
                    adapter.getList().add(path);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.getList().clear();
                    adapter.getList().addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    private static boolean isImagePath(String path) {
        // Lowercasing with Locale.ROOT lets "IMG.JPG" match under any device locale. Any other
        // ending, including none, counts as non-image and leads to the video handling.
        String p = path.toLowerCase(Locale.ROOT);
        return p.endsWith(".jpg") || p.endsWith(".jpeg") || p.endsWith(".gif") || p.endsWith(".png") || p.endsWith(".bmp") || p.endsWith(".webp");
    }

    private void selectorVide() {
        // The permission result comes back to onActivityResult with request code 305.
        Intent intent = new Intent(FishCricleCreatActivity.this, PermissionActivity.class);
        intent.putExtra("PERMISSIONS", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO});
        startActivityForResult(intent, PERMISSIONS_VIDEO);

    }

    private void deleteVideo(int position) {
        // Clears video_id and removes the entry at position from the shared list.
        video_id = "";
        adapter.getList().remove(position);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_nav_back, R.id.tv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_publish:
                String content = etContent.getText().toString();
                // Empty text is rejected here.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showShort(this, "\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }
                // Text made only of spaces, such as "   ", becomes "" and is rejected too. Tabs
                // and line breaks are not stripped, so they pass.
                if (!TextUtils.isEmpty(content) && content.replaceAll(" ", "").equals("")) {
                    ToastUtil.showShort(this, "\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }
                // Shown before the media check, so every branch below must dismiss it.
                progress.show();
                List<String> pathStrings = adapter.getList();
                // The first path alone decides whether the whole list is handled as images or as a
                // video.
                if (pathStrings != null && pathStrings.size() != 0) {
                    String path = pathStrings.get(0);
                    if (isImagePath(path)) {
                        // uploadType values are 2 for images, 1 for video and 0 when nothing is
                        // selected.
                        uploadType = 2;
                        for (String temp : pathStrings) {
                        }
                    } else {
                        uploadType = 1;
                        File file = new File(path);
                        // A missing video file only dismisses the progress, with no message.
                        if (file.exists()) {
                            api.upLoad("http://", file, new IBaseRequestImp<BaseBack>() {
                                @Override
                                public void onRequestSuccess(String tip, BaseBack bean) {
                                    progress.dismiss();
                                }

                                @Override
                                public void onRequestError(int code, String msg) {
                                    // super runs the library's default error handling before the
                                    // progress is dismissed.
                                    super.onRequestError(code, msg);
                                    progress.dismiss();
                                }
                            });

                        } else {
                            progress.dismiss();
                        }
                    }
                } else {
                    progress.dismiss();
                    // No media selected: the progress closes, a toast is shown and uploadType is
                    // reset to 0.
                    ToastUtil.showShort(this, "\u8bf7\u4e0a\u4f20\u56fe\u7247\u6216\u89c6\u9891");
                    uploadType = 0;
                }
                break;
            default:
                break;
        }
    }
    private int uploadType = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to super, including results for request code 305 from selectorVide.
        super.onActivityResult(requestCode, resultCode, data);
    }


}
