/*
 * Shows the store's cover video with its review status and lets the merchant upload a replacement.
 * initView picks the request by store type ("1" uses cover_video, "2" uses black_cover_video),
 * parses the JSON list and fills a RecyclerView or the empty layout. Pull-to-refresh, a
 * COVER_VIDEO bus event and each successful upload all rerun initView. A picked file passes a
 * 2-second repeat guard, an .mp4 extension check and a 3-minute duration check. A thumbnail is
 * then made and both files are posted; for store types other than "1", the returned id is pinned
 * in a second request. The bus registration in onBaseCreate is undone in onDestroy.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cmcy.medialib.utils.MediaSelector;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.net.BaseBack;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.LoadingProgress;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.activity.VideoActivity;
import com.bridavan.fishregimentMerchant.base.CommonRecycleAdapter;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.base.RecycleViewHolder;
import com.bridavan.fishregimentMerchant.bean.BlackCoverVideo;
import com.bridavan.fishregimentMerchant.bean.CoverVideo;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.dialog.ChangeVideoDialog;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.ImageLoadUtils;
import com.bridavan.fishregimentMerchant.utils.ImgUtils;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description ：视频封面
 */
public class CoverVideoActivity extends BaseActivity {

    private Context mContext = this;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.tv_photo_album)
    RoundCornerTextView tvPhotoAlbum;
    @BindView(R.id.tv_store_video)
    RoundCornerTextView tvStoreVideo;
    @BindView(R.id.sr_cover_video)
    SmartRefreshLayout srCoverVideo;
    @BindView(R.id.iv_video_frame)
    ImageView ivVideoFrame;
    @BindView(R.id.tv_video_status)
    TextView tvVideoStatus;
    @BindView(R.id.tv_add_time)
    TextView tvAddTime;
    @BindView(R.id.tv_play_count)
    TextView tvPlayCount;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_praise_count)
    TextView tvPraiseCount;
    @BindView(R.id.iv_praise)
    ImageView ivPraise;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    /**
     * Only one of these two lists is filled, depending on the store type, and the shared adapter
     * is built around whichever was fetched first.
     */
    private List<CoverVideo> coverVideos = new ArrayList<>();
    private List<BlackCoverVideo> blackCoverVideos = new ArrayList<>();
    private LoadingProgress progress;
    /**
     * Created lazily on the first non-empty result. Later reloads only swap its data, so the
     * layout manager and adapter are set on the RecyclerView once.
     */
    private CommonRecycleAdapter commonRecycleAdapter;
    /**
     * Time of the last accepted media result, in milliseconds. A result arriving within 2000 ms of
     * it is dropped.
     */
    private long lastClickTime = 0;
    @BindView(R.id.ll_look_video)
    LinearLayout llLookVideo;
    @BindView(R.id.ll_not_video)
    LinearLayout llNotVideo;
    @BindView(R.id.ll_praise)
    LinearLayout llPraise;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.rl_button)
    RelativeLayout rlButton;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.tv_change_video)
    RoundCornerTextView tvChangeVideo;
    @BindView(R.id.tv_cover_video)
    TextView tvCoverVideo;
    @BindView(R.id.iv_not)
    ImageView ivNot;
    @BindView(R.id.tv_not)
    TextView tvNot;
    @BindView(R.id.tv_photo_album_two)
    RoundCornerTextView tvPhotoAlbumTwo;
    @BindView(R.id.tv_store_video_two)
    RoundCornerTextView tvStoreVideoTwo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cover_video;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // Registration comes before the first load so that a COVER_VIDEO event posted while the
        // list is loading still triggers a reload. It is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The whole list arrives in one response, so only pull-to-refresh is offered.
        srCoverVideo.setEnableLoadMore(false);
        progress = new LoadingProgress(mContext);//创建进度条
        // The dialog cannot be cancelled, so it stays up until an upload callback dismisses it.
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

    @OnClick({R.id.iv_nav_back, R.id.tv_photo_album, R.id.tv_store_video, R.id.tv_photo_album_two, R.id.tv_store_video_two, R.id.tv_change_video, R.id.rl_video})
    public void onViewClicked(View view) {
        // A rapid second tap on any of these views is ignored before the switch runs.
        if (TimeUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            // The two album buttons and the two store-video buttons sit in different parts of the
            // layout but do the same thing.
            case R.id.tv_photo_album:
                selectorVideoSimple();
                break;
            case R.id.tv_photo_album_two:
                selectorVideoSimple();
                break;
            case R.id.tv_store_video:
                goStoreVideo();
                break;
            case R.id.tv_store_video_two:
                goStoreVideo();
                break;
            case R.id.tv_change_video:
                new ChangeVideoDialog(CoverVideoActivity.this).show();
                break;
        }
    }

    /**
     * Loads the cover video list for the current store type. Any type other than "1" or "2" makes
     * no request, and the refresh indicator is left as it was.
     */
    private void initView() {
        if (UserStore.getInstance().getStore_type().equals("1")) {
            api.cover_video(mContext, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String code, String data) {
                    try {
                        // Parsing happens inside the try, so malformed data falls through to the
                        // catch, which ends the refresh as failed and shows the empty layout.
                        coverVideos = GsonUtil.GsonToList(data, CoverVideo.class);
                        srCoverVideo.finishRefresh();
                        // A null or empty list shows the empty layout and leaves the old adapter
                        // contents in place behind it.
                        if (coverVideos != null && coverVideos.size() > 0) {
                            llNotVideo.setVisibility(View.GONE);
                            llLookVideo.setVisibility(View.VISIBLE);
                            if (null == commonRecycleAdapter) {
                                commonRecycleAdapter = new CommonRecycleAdapter<CoverVideo>(mContext, R.layout.item_fishery_video, coverVideos) {
                                    @Override
                                    public void convert(RecycleViewHolder holder, CoverVideo coverVideo, int i) {
                                        holder.setVisible(R.id.iv_more, View.GONE);
                                        holder.setVisible(R.id.ll_button, View.GONE);
                                        holder.setText(R.id.tv_add_time, "上传时间：" + coverVideo.getAdd_time());
                                        ImageLoadUtils.INSTANCE.loadRoundedImageView(holder.getView(R.id.iv_video_frame), coverVideo.getVideo_img());
                                        // Besides the row label, the status also toggles the
                                        // activity-wide change-video button and button bar. With
                                        // several rows, the row bound last decides their state.
                                        // For example, a "2" row shows the change button, while a
                                        // "3" row hides it and shows the button bar. Any other
                                        // status changes neither the label nor the buttons.
                                        switch (coverVideo.getStatus()) {
                                            case "1":
                                                holder.setText(R.id.tv_cover_video, "待审核");
                                                tvChangeVideo.setVisibility(View.GONE);
                                                rlButton.setVisibility(View.GONE);
                                                break;
                                            case "2":
                                                holder.setText(R.id.tv_cover_video, "封面视频");
                                                tvChangeVideo.setVisibility(View.VISIBLE);
                                                rlButton.setVisibility(View.GONE);
                                                break;
                                            case "3":
                                                holder.setText(R.id.tv_cover_video, "审核驳回");
                                                rlButton.setVisibility(View.VISIBLE);
                                                tvChangeVideo.setVisibility(View.GONE);
                                                break;
                                        }
                                        // The listener captures this row's item, so a recycled
                                        // holder is given a fresh listener pointing at its new
                                        // item on each bind.
                                        holder.setOnClickListener(R.id.rl_video, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(mContext, VideoActivity.class);
                                                intent.putExtra("VIDEO_PATH", coverVideo.getVideo_url());
                                                startActivity(intent);
                                            }
                                        });
                                    }
                                };
                                rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
                                rvVideo.setAdapter(commonRecycleAdapter);
                            } else {
                                commonRecycleAdapter.updateData(coverVideos);
                                commonRecycleAdapter.notifyDataSetChanged();
                            }
                        } else {
                            llLookVideo.setVisibility(View.GONE);
                            llNotVideo.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        srCoverVideo.finishRefresh(false);
                        llLookVideo.setVisibility(View.GONE);
                        llNotVideo.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    srCoverVideo.finishRefresh(false);
                }
            });
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            api.black_cover_video(mContext, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String code, String data) {
                    try {
                        blackCoverVideos = GsonUtil.GsonToList(data, BlackCoverVideo.class);
                        srCoverVideo.finishRefresh();
                        if (blackCoverVideos != null && blackCoverVideos.size() > 0) {
                            llNotVideo.setVisibility(View.GONE);
                            llLookVideo.setVisibility(View.VISIBLE);
                            if (null == commonRecycleAdapter) {
                                commonRecycleAdapter = new CommonRecycleAdapter<BlackCoverVideo>(mContext, R.layout.item_fishery_video, blackCoverVideos) {
                                    @Override
                                    public void convert(RecycleViewHolder holder, BlackCoverVideo blackCoverVideo, int i) {
                                        holder.setVisible(R.id.iv_more, View.GONE);
                                        holder.setVisible(R.id.ll_button, View.GONE);
                                        holder.setText(R.id.tv_add_time, "上传时间：" + blackCoverVideo.getAdd_time());
                                        ImageLoadUtils.INSTANCE.loadRoundedImageView(holder.getView(R.id.iv_video_frame), blackCoverVideo.getVideo_img());
                                        switch (blackCoverVideo.getStatus()) {
                                            case "1":
                                                holder.setText(R.id.tv_cover_video, "待审核");
                                                tvChangeVideo.setVisibility(View.GONE);
                                                rlButton.setVisibility(View.GONE);
                                                break;
                                            case "2":
                                                holder.setText(R.id.tv_cover_video, "封面视频");
                                                tvChangeVideo.setVisibility(View.VISIBLE);
                                                rlButton.setVisibility(View.GONE);
                                                break;
                                            case "3":
                                                holder.setText(R.id.tv_cover_video, "审核驳回");
                                                rlButton.setVisibility(View.VISIBLE);
                                                tvChangeVideo.setVisibility(View.GONE);
                                                break;
                                        }
                                        holder.setOnClickListener(R.id.rl_video, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(mContext, VideoActivity.class);
                                                intent.putExtra("VIDEO_PATH", blackCoverVideo.getVideo_url());
                                                startActivity(intent);
                                            }
                                        });
                                    }
                                };
                                rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
                                rvVideo.setAdapter(commonRecycleAdapter);
                            } else {
                                commonRecycleAdapter.updateData(blackCoverVideos);
                                commonRecycleAdapter.notifyDataSetChanged();
                            }
                        } else {
                            llLookVideo.setVisibility(View.GONE);
                            llNotVideo.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        srCoverVideo.finishRefresh(false);
                        llLookVideo.setVisibility(View.GONE);
                        llNotVideo.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);

                    srCoverVideo.finishRefresh(false);
                }
            });
        }
    }

    /**
     * Pull-to-refresh simply reruns the full load; there is no paging state to reset.
     */
    private void bindView() {
        srCoverVideo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initView();
            }
        });
    }

    /**
     * Shows the 3-minute limit before the picker opens, since a longer clip is rejected only after
     * it has been picked. The picker allows one item in single mode and reports back through
     * mediaSelectorListener.
     */
    public void selectorVideoSimple() {
        ToastUtil.showShort(mContext, "只能上传3分钟以内的视频");
        MediaSelector.get()
                .showCamera(true)//是否显示拍照按钮
                .setSelectMode(0)//单选
                .setMaxCount(1)//最大选择数量
                .setMediaType(2)//选择类型
                .setListener(mediaSelectorListener).jump(this);
    }

    public void goStoreVideo() {
        FisheryVideoActivity.start(mContext);
    }

    /**
     * 视频选择回调
     */
    MediaSelector.MediaSelectorListener mediaSelectorListener = new MediaSelector.MediaSelectorListener() {

        @Override
        public void onMediaResult(List<String> paths) {
            // Guards against the same result being delivered twice. For example, results at 10000
            // ms and 11500 ms are 1500 ms apart, so the second is ignored. A result at 12100 ms is
            // accepted and becomes the new reference time.
            long curClickTime = System.currentTimeMillis();
            if ((curClickTime - lastClickTime) <= 2000) {
                return;
            }
            lastClickTime = curClickTime;
            // Only the first path is used. An empty list does nothing, and the reference time
            // above has still been updated.
            if (paths.size() > 0) {
                int duration = 0;
                String path = paths.get(0);
                // Only a lower-case or upper-case .mp4 extension passes; other files, including a
                // mixed-case ".Mp4", are silently ignored.
                if (!(path.endsWith(".mp4") || path.endsWith(".MP4"))) {
                    return;
                }
                File videoFile = new File(path);
                // A path whose file does not exist is dropped without any message.
                if (videoFile.exists()) {
                    // The player is prepared only to read the duration in milliseconds. It is
                    // released in finally on both the success and the IOException path, and a read
                    // failure ends the handler without uploading.
                    MediaPlayer mp = new MediaPlayer();
                    try {
                        mp.setDataSource(videoFile.getPath());
                        mp.prepare();
                        duration = mp.getDuration();
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        mp.release();
                    }
                    // 180000 ms is the 3-minute limit named in the toast. For example, 179500 ms
                    // is uploaded, while 181000 ms only shows the warning again.
                    if (duration <= 180000) {
                        // The cover image is taken from the video itself and written to a file, so
                        // the upload always sends both files.
                        Bitmap videoThumbnail = ImgUtils.getVideoThumbnail(path, 500, 300, 1);
                        File coverFile = ImgUtils.bitmap2File(CoverVideoActivity.this, videoThumbnail);
                        postCoverVideo(videoFile, coverFile);
                    } else {
                        ToastUtil.showShort(mContext, "只能上传3分钟以内的视频");
                    }
                }
            }
        }
    };

    private void postCoverVideo(File videoFile, File coverFile) {
        // The dialog is shown before the request. Every success and failure branch below dismisses
        // it, including the nested stick request.
        progress.show();
        progress.setProgressTip("正在上传...");
        // Unlike initView, this check has no "2" branch: every store type other than "1" uploads
        // through black_video_add.
        if (UserStore.getInstance().getStore_type().equals("1")) {
            api.cover_video_add(mContext, videoFile, coverFile, new IBaseRequestImp<BaseBack>() {
                @Override
                public void onRequestSuccess(String code, BaseBack back) {
                    // Notifies other screens listening for MAIN, then reloads this list so the new
                    // pending video appears.
                    EventBus.getDefault().post(new MessageEvent<>(Event.MAIN, null));
                    initView();
                    progress.dismiss();
                    ToastUtil.showShort(mContext, "视频上传成功，请等待审核");
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    progress.dismiss();
                }
            });
        } else {
            api.black_video_add(mContext, videoFile, coverFile, new IBaseRequestImp<BaseBack>() {
                @Override
                public void onRequestSuccess(String code, BaseBack back) {
                    // The id returned by the upload is needed to pin the video with flag "1". A
                    // null or empty id counts as a failed upload, and the stick request is
                    // skipped.
                    if (back != null && back.getData() != null && !back.getData().equals("")) {
                        api.black_video_stick(mContext, back.getData(), "1", new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String code, String back) {
                                EventBus.getDefault().post(new MessageEvent<>(Event.MAIN, null));
                                initView();
                                progress.dismiss();
                                ToastUtil.showShort(mContext, "视频上传成功，请等待审核");
                            }

                            @Override
                            public void onRequestError(int code, String msg) {
                                super.onRequestError(code, msg);
                                progress.dismiss();
                                ToastUtil.showShort(mContext, "视频上传失败");
                            }
                        });
                    } else {
                        progress.dismiss();
                        ToastUtil.showShort(mContext, "视频上传失败");
                    }
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    progress.dismiss();
                    ToastUtil.showShort(mContext, "视频上传失败");
                }
            });
        }
    }

    /**
     * Runs on the main thread because initView touches views. Only COVER_VIDEO events trigger a
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void coverVideoEventBus(MessageEvent event) {
        if (event.getEVENT_TYPE() == Event.COVER_VIDEO) {
            initView();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the bus from delivering events to, or keeping
        // a reference to, a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Launches this screen with no extras; the store type is read from UserStore rather than
     * passed in the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CoverVideoActivity.class);
        context.startActivity(intent);
    }

}
