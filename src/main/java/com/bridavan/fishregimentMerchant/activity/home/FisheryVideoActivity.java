/*
 * Shows the store's videos as a paged, refreshable list where each row can be played, praised,
 * shared, opened in a "more" menu or set as cover, and uploads new videos either picked from
 * storage or recorded. Every server call goes through one of two API families, chosen by
 * UserStore's store type "1" or "2". getVideoData fills the shared videos list and a single
 * adapter, using page and refreshOrUpload to tell a pull-to-refresh from a load-more. Row click
 * handlers store the tapped item in fisheryVideo, and the play, praise, cover, delete and share
 * methods all read that field, so a row tap must come first. Picked or recorded files get a
 * thumbnail cover file and are sent together by postFisheryVideo.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cmcy.medialib.utils.MediaSelector;
import com.google.gson.reflect.TypeToken;
import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.mingyuechunqiu.recordermanager.data.bean.RecordVideoRequestOption;
import com.mingyuechunqiu.recordermanager.data.bean.RecordVideoResultInfo;
import com.mingyuechunqiu.recordermanager.feature.record.RecorderManagerFactory;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.net.BaseBack;
import com.welrarix.lib_base.utils.AppPath;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.LoadingProgress;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.activity.VideoActivity;
import com.bridavan.fishregimentMerchant.base.CommonRecycleAdapter;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.base.RecycleViewHolder;
import com.bridavan.fishregimentMerchant.bean.BaseBackList;
import com.bridavan.fishregimentMerchant.bean.BlackFisheryVideo;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.bean.FisheryVideo;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.dialog.AddVideoDialog;
import com.bridavan.fishregimentMerchant.dialog.ShareWxDialog;
import com.bridavan.fishregimentMerchant.dialog.VideoClassifyPopupWindow;
import com.bridavan.fishregimentMerchant.dialog.VideoMorePopupWindow;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.ImgUtils;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;
import com.bridavan.fishregimentMerchant.utils.WxShareUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 渔获视频
 */
public class FisheryVideoActivity extends BaseActivity {

    private static final int VIDEO_CAPTURE = 0;
    /**
     * Request code for the recorder started in shootVideoSimple; onActivityResult only acts on a
     * result carrying this code together with RESULT_OK.
     */
    private static final int PHOTO_OR_VIDEO_FOR_CAMERA = 0x0B;

    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.ll_classify)
    LinearLayout llClassify;
    @BindView(R.id.ll_add_video)
    LinearLayout llAddVideo;
    @BindView(R.id.sr_fishery_video)
    SmartRefreshLayout srFisheryVideo;
    @BindView(R.id.rv_fishery_video)
    RecyclerView rvFisheryVideo;
    @BindView(R.id.iv_not)
    ImageView ivNot;
    @BindView(R.id.tv_not)
    TextView tvNot;
    @BindView(R.id.ll_not)
    LinearLayout llNot;
    /**
     * The activity itself is the Context for API calls, dialogs and toasts; being set at
     * construction, it is already usable in the field initializers further down.
     */
    private Context mContext = this;
    /**
     * Upload spinner, created in onBaseCreate and shown only while postFisheryVideo's request is
     * running.
     */
    private LoadingProgress progress;

    private CommonRecycleAdapter commonRecycleAdapter;

    /**
     * 0 marks a pull-to-refresh (list replaced from page 1), 1 a load-more (page appended); the
     * response callbacks read it to pick which indicator to finish and whether page must be rolled
     * back.
     */
    private int refreshOrUpload = 0;
    /**
     * 1-based page that getVideoData asks for; load-more increments it before the request, and a
     * failed load-more decrements it again.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter: a successful refresh clears it, every non-empty page
     * is appended, and the same list is passed to updateData.
     */
    private List<FisheryVideo> videos = new ArrayList<>();
    private List<BlackFisheryVideo> blackFisheryVideos = new ArrayList<>();
    /**
     * Item of the row last tapped; set by each row handler just before it calls videoPalyCount,
     * videoPraiseCount or opens a dialog or popup, and read by goCoverVideo, goDeleteVideo and
     * shareWx.
     */
    private FisheryVideo fisheryVideo;

    /**
     * Window attributes fetched when a popup opens; the dismiss listener writes this same object
     * back with alpha 1.
     */
    private WindowManager.LayoutParams lp;
    /**
     * Undoes the 0.9 dimming after a popup closes; it depends on lp having been fetched before the
     * popup is shown, which both places that attach it do.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            FisheryVideoActivity.this.lp.alpha = 1f;
            FisheryVideoActivity.this.getWindow().setAttributes(lp);
        }
    };

    /**
     * The spinner is made non-cancelable so it stays up until an upload callback dismisses it; the
     * first page is requested before the refresh and load-more listeners are attached.
     */
    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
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
    public int getLayoutId() {
        return R.layout.activity_fishery_video;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    /**
     * A tap that TimeUtil.isFastClick flags is dropped before any branch runs, so a double tap
     * can't open two dialogs or popups.
     */
    @OnClick({R.id.iv_nav_back, R.id.ll_add_video, R.id.ll_classify})
    public void onViewClicked(View v) {
        if (TimeUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.ll_add_video:
                AddVideoDialog addVideoDialog = new AddVideoDialog(FisheryVideoActivity.this);
                addVideoDialog.show();
                break;
            case R.id.ll_classify:
                VideoClassifyPopupWindow videoClassify = new VideoClassifyPopupWindow(mContext);
                // Fetching lp here gives touchoutsidedismiss the attributes to restore when the
                // popup closes.
                lp = getWindow().getAttributes();
                lp.alpha = 0.9f;
                getWindow().setAttributes(lp);
                videoClassify.setOnDismissListener(touchoutsidedismiss);
                videoClassify.showAsDropDown(llClassify, 0, 0, Gravity.START);
                break;
        }
    }

    /**
     * Runs with page 1 and refreshOrUpload 0, so the first response replaces the list.
     */
    private void initView() {
        getVideoData();
    }

    private void bindView() {

        // Refresh resets to page 1 in replace mode; load-more increments page first, so requests
        // for page 2, 3 and so on append to videos.
        srFisheryVideo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshOrUpload = 0;
                page = 1;
                getVideoData();
            }
        });
        srFisheryVideo.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshOrUpload = 1;
                page++;
                getVideoData();
            }
        });

    }

    /**
     * Requests the current page from the API matching the store type and merges it into videos;
     * both branches parse the reply as a BaseBackList of FisheryVideo and build the adapter once.
     * A store type other than "1" or "2" sends no request.
     */
    private void getVideoData() {
        if (UserStore.getInstance().getStore_type().equals("1")) {
            api.video_index(mContext, page, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    // The list is cleared only inside the success callback, so a failed refresh
                    // keeps the rows already on screen.
                    if (refreshOrUpload == 0) {
                        videos.clear();
                        srFisheryVideo.finishRefresh();
                    } else {
                        srFisheryVideo.finishLoadMore();
                    }

                    // A null data list counts the same as an empty page.
                    BaseBackList baseBack = GsonUtil.GsonToBean(data, new TypeToken<BaseBackList<FisheryVideo>>() {
                    }.getType());
                    if (baseBack.getData() != null && baseBack.getData().size() > 0) {
                        videos.addAll(baseBack.getData());
                        // Brings the list back if an earlier empty first page had swapped it for
                        // the placeholder.
                        if (rvFisheryVideo.getVisibility() == View.GONE) {
                            llNot.setVisibility(View.GONE);
                            rvFisheryVideo.setVisibility(View.VISIBLE);
                        }
                        // The adapter is built by whichever branch succeeds first and is kept for
                        // the activity's life; later responses only pass the grown videos list to
                        // updateData.
                        if (commonRecycleAdapter == null) {
                            commonRecycleAdapter = new CommonRecycleAdapter<FisheryVideo>(mContext, R.layout.item_fishery_video, videos) {
                                // Binds one row. The play count is written with a four-character
                                // label in front, which videoPalyCount skips when it bumps the
                                // number, and the praise icon gets tag 0 or 1, which
                                // videoPraiseCount reads to choose the direction.
                                @Override
                                public void convert(RecycleViewHolder holder, FisheryVideo fisheryVideo, int position) {
                                    holder.setText(R.id.tv_add_time, "上传时间：" + fisheryVideo.getAdd_time());
                                    holder.setCornerImageByUrl(R.id.iv_video_frame, fisheryVideo.getVideo_img());
                                    holder.setText(R.id.tv_play_count, "播放数：" + fisheryVideo.getPlay_number());
                                    holder.setText(R.id.tv_praise_count, fisheryVideo.getPraise_number());


                                    // is_praise "0" gives the empty icon and tag 0, "1" the filled
                                    // icon and tag 1; any other value leaves whatever the recycled
                                    // view held from its previous binding.
                                    switch (fisheryVideo.getIs_praise()) {
                                        case "0":
                                            holder.setImageResource(R.id.iv_praise, R.mipmap.img_video_praise);
                                            holder.setTag(R.id.iv_praise, 0);
                                            break;
                                        case "1":
                                            holder.setImageResource(R.id.iv_praise, R.mipmap.img_video_praise_fill);
                                            holder.setTag(R.id.iv_praise, 1);
                                            break;
                                    }

                                    // is_stick "1" shows the cover label and hides the more
                                    // button, so the cover row gets no more menu; "2" does the
                                    // reverse, and other values keep the recycled view's last
                                    // state.
                                    switch (fisheryVideo.getIs_stick()) {
                                        case "1":
                                            holder.setVisible(R.id.tv_cover_video, true);
                                            holder.setVisible(R.id.iv_more, false);
                                            break;
                                        case "2":
                                            holder.setVisible(R.id.tv_cover_video, false);
                                            holder.setVisible(R.id.iv_more, true);
                                            break;
                                    }

                                    // The player is started first; the on-screen play count only
                                    // changes once the play request answers with the expected
                                    // message.
                                    holder.setOnClickListener(R.id.rl_video, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(mContext, VideoActivity.class);
                                            intent.putExtra("VIDEO_PATH", fisheryVideo.getVideo_url());
                                            startActivity(intent);
                                            // Must be set before videoPalyCount, which reads the
                                            // video id from fisheryVideo.
                                            FisheryVideoActivity.this.fisheryVideo = fisheryVideo;
                                            videoPalyCount(holder.getView(R.id.tv_play_count));
                                        }
                                    });

                                    // Tapping the count records a play without opening the player.
                                    holder.setOnClickListener(R.id.tv_play_count, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            FisheryVideoActivity.this.fisheryVideo = fisheryVideo;
                                            videoPalyCount(holder.getView(R.id.tv_play_count));
                                        }
                                    });

                                    holder.setOnClickListener(R.id.ll_praise, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            FisheryVideoActivity.this.fisheryVideo = fisheryVideo;
                                            videoPraiseCount(holder.getView(R.id.iv_praise), holder.getView(R.id.tv_praise_count));
                                        }
                                    });

                                    holder.setOnClickListener(R.id.ll_share, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            FisheryVideoActivity.this.fisheryVideo = fisheryVideo;
                                            // The dialog receives this activity; shareWx, public
                                            // below, reads the fisheryVideo set on the line above.
                                            ShareWxDialog shareWxDialog = new ShareWxDialog(FisheryVideoActivity.this);
                                            shareWxDialog.show();

                                        }
                                    });
                                    holder.setOnClickListener(R.id.iv_more, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            FisheryVideoActivity.this.fisheryVideo = fisheryVideo;
                                            // Same dimming as the classify popup: lp is fetched,
                                            // alpha set to 0.9, and touchoutsidedismiss restores 1
                                            // on close.
                                            VideoMorePopupWindow morePopupWindow = new VideoMorePopupWindow(mContext, 0, null);
                                            lp = getWindow().getAttributes();
                                            lp.alpha = 0.9f;
                                            getWindow().setAttributes(lp);
                                            morePopupWindow.setOnDismissListener(touchoutsidedismiss);
                                            morePopupWindow.showAsDropDown(holder.getView(R.id.iv_more), 0, 0, Gravity.START);
                                        }
                                    });
                                }
                            };
                            rvFisheryVideo.setLayoutManager(new LinearLayoutManager(mContext));
                            rvFisheryVideo.setAdapter(commonRecycleAdapter);
                        } else {
                            // The adapter already exists, so it is only handed the list that now
                            // holds every loaded page.
                            commonRecycleAdapter.updateData(videos);
                        }
                    } else {
                        // An empty page after page 1 leaves the list untouched; only an empty
                        // first page hides the list and shows the llNot placeholder.
                        if (page == 1) {
                            rvFisheryVideo.setVisibility(View.GONE);
                            llNot.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onRequestError(int code, String msg) {
                    // A failed load-more undoes the increment, e.g. page 3 fails and drops back to
                    // 2, so the next load-more asks for 3 again; a failed refresh needs no
                    // rollback because page is already 1.
                    super.onRequestError(code, msg);
                    if (refreshOrUpload == 0) {
                        srFisheryVideo.finishRefresh();
                    } else {
                        srFisheryVideo.finishLoadMore();
                        page--;
                    }
                }
            });
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            // Store type "2" follows the same flow through black_video_list, which also receives
            // the fixed value 2 before page.
            api.black_video_list(mContext, 2, page, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    if (refreshOrUpload == 0) {
                        videos.clear();
                        srFisheryVideo.finishRefresh();
                    } else {
                        srFisheryVideo.finishLoadMore();
                    }

                    BaseBackList baseBack = GsonUtil.GsonToBean(data, new TypeToken<BaseBackList<FisheryVideo>>() {
                    }.getType());
                    if (baseBack.getData() != null && baseBack.getData().size() > 0) {
                        videos.addAll(baseBack.getData());
                        if (rvFisheryVideo.getVisibility() == View.GONE) {
                            llNot.setVisibility(View.GONE);
                            rvFisheryVideo.setVisibility(View.VISIBLE);
                        }
                        if (commonRecycleAdapter == null) {
                            commonRecycleAdapter = new CommonRecycleAdapter<FisheryVideo>(mContext, R.layout.item_fishery_video, videos) {
                                @Override
                                public void convert(RecycleViewHolder holder, FisheryVideo fisheryVideo, int position) {
                                    holder.setText(R.id.tv_add_time, "上传时间：" + fisheryVideo.getAdd_time());
                                    holder.setCornerImageByUrl(R.id.iv_video_frame, fisheryVideo.getVideo_img());
                                    holder.setText(R.id.tv_play_count, "播放数：" + fisheryVideo.getPlay_number());
                                    holder.setText(R.id.tv_praise_count, fisheryVideo.getPraise_number());


                                    // Null or empty is_praise gives the empty icon and tag 0.
                                    // Otherwise the store type is read again at bind time: for "1"
                                    // the value picks the icon as in the first branch, for "2" any
                                    // non-empty value gives the filled icon with tag 1.
                                    if (fisheryVideo.getIs_praise() != null && !fisheryVideo.getIs_praise().equals("")) {
                                        if (UserStore.getInstance().getStore_type().equals("1")) {
                                            switch (fisheryVideo.getIs_praise()) {
                                                case "0":
                                                    holder.setImageResource(R.id.iv_praise, R.mipmap.img_video_praise);
                                                    holder.setTag(R.id.iv_praise, 0);
                                                    break;
                                                case "1":
                                                    holder.setImageResource(R.id.iv_praise, R.mipmap.img_video_praise_fill);
                                                    holder.setTag(R.id.iv_praise, 1);
                                                    break;
                                            }
                                        } else if (UserStore.getInstance().getStore_type().equals("2")) {
                                            holder.setImageResource(R.id.iv_praise, R.mipmap.img_video_praise_fill);
                                            holder.setTag(R.id.iv_praise, 1);
                                        }
                                    } else {
                                        holder.setImageResource(R.id.iv_praise, R.mipmap.img_video_praise);
                                        holder.setTag(R.id.iv_praise, 0);

                                    }

                                    switch (fisheryVideo.getIs_stick()) {
                                        case "1":
                                            holder.setVisible(R.id.tv_cover_video, true);
                                            holder.setVisible(R.id.iv_more, false);
                                            break;
                                        case "2":
                                            holder.setVisible(R.id.tv_cover_video, false);
                                            holder.setVisible(R.id.iv_more, true);
                                            break;
                                    }

                                    holder.setOnClickListener(R.id.rl_video, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(mContext, VideoActivity.class);
                                            intent.putExtra("VIDEO_PATH", fisheryVideo.getVideo_url());
                                            startActivity(intent);
                                            FisheryVideoActivity.this.fisheryVideo = fisheryVideo;
                                            videoPalyCount(holder.getView(R.id.tv_play_count));
                                        }
                                    });

                                    holder.setOnClickListener(R.id.tv_play_count, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            FisheryVideoActivity.this.fisheryVideo = fisheryVideo;
                                            videoPalyCount(holder.getView(R.id.tv_play_count));
                                        }
                                    });

                                    holder.setOnClickListener(R.id.ll_praise, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            FisheryVideoActivity.this.fisheryVideo = fisheryVideo;
                                            videoPraiseCount(holder.getView(R.id.iv_praise), holder.getView(R.id.tv_praise_count));
                                        }
                                    });

                                    holder.setOnClickListener(R.id.ll_share, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            FisheryVideoActivity.this.fisheryVideo = fisheryVideo;
                                            ShareWxDialog shareWxDialog = new ShareWxDialog(FisheryVideoActivity.this);
                                            shareWxDialog.show();

                                        }
                                    });
                                    holder.setOnClickListener(R.id.iv_more, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            FisheryVideoActivity.this.fisheryVideo = fisheryVideo;
                                            VideoMorePopupWindow morePopupWindow = new VideoMorePopupWindow(mContext, 0, null);
                                            lp = getWindow().getAttributes();
                                            lp.alpha = 0.9f;
                                            getWindow().setAttributes(lp);
                                            morePopupWindow.setOnDismissListener(touchoutsidedismiss);
                                            morePopupWindow.showAsDropDown(holder.getView(R.id.iv_more), 0, 0, Gravity.START);
                                        }
                                    });
                                }
                            };
                            rvFisheryVideo.setLayoutManager(new LinearLayoutManager(mContext));
                            rvFisheryVideo.setAdapter(commonRecycleAdapter);
                        } else {
                            commonRecycleAdapter.updateData(videos);
                        }
                    } else {
                        if (page == 1) {
                            rvFisheryVideo.setVisibility(View.GONE);
                            llNot.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    if (refreshOrUpload == 0) {
                        srFisheryVideo.finishRefresh();
                    } else {
                        srFisheryVideo.finishLoadMore();
                        page--;
                    }
                }
            });
        }

    }

    /**
     * Opens VideoClassifyActivity with mode 0; goRejectVideo below does the same with mode 1.
     */
    public void goAuditVideo() {
        VideoClassifyActivity.start(mContext, 0);
    }

    public void goRejectVideo() {
        VideoClassifyActivity.start(mContext, 1);
    }

    /**
     * Sets fisheryVideo as cover through the API matching the store type, then on success posts
     * MAIN and COVER_VIDEO events with a null payload and reloads from page 1 so the cover label
     * moves to the new row. fisheryVideo must already be set by a row tap; failures go to
     * IBaseRequestImp's default handler since none is overridden here.
     */
    public void goCoverVideo() {
        if (UserStore.getInstance().getStore_type().equals("1")) {
            api.video_stick(mContext, fisheryVideo.getVideo_id(), new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    EventBus.getDefault().post(new MessageEvent<ArrayList<String>>(Event.MAIN, null));
                    EventBus.getDefault().post(new MessageEvent<ArrayList<String>>(Event.COVER_VIDEO, null));
                    // Switching to refresh mode makes the reload replace the list rather than
                    // append a duplicate first page.
                    refreshOrUpload = 0;
                    page = 1;
                    getVideoData();
                    ToastUtil.showShort(mContext, "设置成功");
                }
            });
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            // The type-2 call also sends the fixed string "2" after the id.
            api.black_video_stick(mContext, fisheryVideo.getVideo_id(), "2", new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    EventBus.getDefault().post(new MessageEvent<ArrayList<String>>(Event.MAIN, null));
                    EventBus.getDefault().post(new MessageEvent<ArrayList<String>>(Event.COVER_VIDEO, null));
                    refreshOrUpload = 0;
                    page = 1;
                    getVideoData();
                    ToastUtil.showShort(mContext, "设置成功");
                }
            });
        }
    }

    /**
     * Deletes fisheryVideo through the matching API and reloads page 1 in replace mode on success;
     * the type-2 call also sends the video and image URLs. On failure the server's message is
     * toasted after the base handler runs.
     */
    public void goDeleteVideo() {
        if (UserStore.getInstance().getStore_type().equals("1")) {
            api.video_delete(mContext, fisheryVideo.getVideo_id(), new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    refreshOrUpload = 0;
                    page = 1;
                    getVideoData();
                    ToastUtil.showShort(mContext, "删除成功");
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    ToastUtil.showShort(mContext, msg);
                }
            });
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            api.black_video_delete(mContext, fisheryVideo.getVideo_id(), fisheryVideo.getVideo_url(), fisheryVideo.getVideo_img(), new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    refreshOrUpload = 0;
                    page = 1;
                    getVideoData();
                    ToastUtil.showShort(mContext, "删除成功");
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    ToastUtil.showShort(mContext, msg);
                }
            });
        }

    }

    /**
     * Reports one play for fisheryVideo and, only when the reply message equals the expected
     * success text, raises the number shown in textView in place instead of reloading the list.
     */
    private void videoPalyCount(TextView textView) {
        if (UserStore.getInstance().getStore_type().equals("1")) {
            api.video_play(mContext, fisheryVideo.getVideo_id(), new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    if (msg.equals("请求成功")) {
                        String s = textView.getText().toString();
                        // Skips the four-character label written in convert, e.g. "播放数：12" becomes
                        // "12", which is parsed and written back as "播放数：13".
                        s = s.substring(4, s.length());
                        int i = Integer.parseInt(s);
                        i++;
                        textView.setText("播放数：" + i);
                    }

                }
            });
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            api.black_video_play(mContext, fisheryVideo.getVideo_id(), new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    if (msg.equals("请求成功")) {
                        String s = textView.getText().toString();
                        s = s.substring(4, s.length());
                        int i = Integer.parseInt(s);
                        i++;
                        textView.setText("播放数：" + i);
                    }

                }
            });
        }
    }

    /**
     * Type 1 toggles locally after a success reply, using the icon's tag set in convert: tag 0
     * means not yet praised, so "7" becomes "8" with the filled icon and tag 1; tag 1 does the
     * reverse.
     */
    private void videoPraiseCount(ImageView imageView, TextView textView) {
        if (UserStore.getInstance().getStore_type().equals("1")) {
            api.video_praise(mContext, fisheryVideo.getVideo_id(), new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    if (msg.equals("请求成功")) {
                        int i = Integer.parseInt(textView.getText().toString());
                        if ((int) imageView.getTag() == 0) {
                            i++;
                            imageView.setImageResource(R.mipmap.img_video_praise_fill);
                            imageView.setTag(1);
                        } else {
                            i--;
                            imageView.setImageResource(R.mipmap.img_video_praise);
                            imageView.setTag(0);
                        }
                        textView.setText(i + "");
                    }

                }
            });
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            // Type 2 takes the direction from the reply text instead of the tag: one message means
            // a new praise (count +1, filled icon, tag 1), another means a cancel (count −1, empty
            // icon, tag 0), and any other message changes nothing.
            api.black_video_praise(mContext, fisheryVideo.getVideo_id(), new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    if (msg.equals("点赞成功")) {
                        int i = Integer.parseInt(textView.getText().toString());
                        i++;
                        imageView.setImageResource(R.mipmap.img_video_praise_fill);
                        imageView.setTag(1);
                        textView.setText(i + "");
                    }
                    if (msg.equals("取消成功")) {
                        int i = Integer.parseInt(textView.getText().toString());
                        i--;
                        imageView.setImageResource(R.mipmap.img_video_praise);
                        imageView.setTag(0);
                        textView.setText(i + "");
                    }

                }
            });
        }
    }

    /**
     * Uploads the video with its cover file while the non-cancelable spinner is up, and both
     * callbacks dismiss it. Store type "1" uses video_add; any other value, not only "2", goes to
     * black_video_add. The list is not reloaded after a successful upload.
     */
    private void postFisheryVideo(File videoFile, File coverFile) {
        progress.show();
        progress.setProgressTip("正在上传...");
        if (UserStore.getInstance().getStore_type().equals("1")) {
            api.video_add(mContext, videoFile, coverFile, new IBaseRequestImp<BaseBack>() {
                @Override
                public void onRequestSuccess(String msg, BaseBack data) {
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
                public void onRequestSuccess(String msg, BaseBack data) {
                    progress.dismiss();
                    ToastUtil.showShort(mContext, "视频上传成功，请等待审核");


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
     * Time of the last accepted picker result; a result arriving within 2000 ms of it is ignored.
     */
    private long lastClickTime = 0;
    /**
     * Output file of the current recording; compressVideo also reads its metadata from this field.
     */
    private File videoFile;

    /**
     * Creates the video directory if needed, names the output from the current time as
     * yyyyMMdd_HHmmss.mp4, then starts the recorder with that path and a 180 maximum duration. The
     * recorded file comes back through onActivityResult under PHOTO_OR_VIDEO_FOR_CAMERA.
     */
    public void shootVideoSimple() {
        File file = new File(new AppPath(mContext).getVideoPath());
        if (!file.exists()) {
            file.mkdirs();
        }
        // Names are unique only to the second, so a file left over from the same second is deleted
        // below before recording.
        videoFile = new File(new AppPath(mContext).getVideoPath() + new SimpleDateFormat(
                "yyyyMMdd_HHmmss").format(new Date()) + ".mp4");
        if (videoFile.exists()) {
            videoFile.delete();
        }
        RecordVideoRequestOption requestOption = new RecordVideoRequestOption();
        requestOption.setFilePath(videoFile.getPath());
        requestOption.setMaxDuration(180);
        RecorderManagerFactory.getRecordVideoRequest().startRecordVideo(this, PHOTO_OR_VIDEO_FOR_CAMERA, requestOption);

    }

    /**
     * Shows the three-minute warning up front, then opens the picker for a single item of media
     * type 2 with the camera entry enabled; mediaSelectorListener enforces the limit.
     */
    public void selectorVideoSimple() {
        ToastUtil.showShort(mContext, "只能上传3分钟以内的视频");
        MediaSelector.get().showCamera(true).setSelectMode(0).setMaxCount(1).setMediaType(2)
                .setListener(mediaSelectorListener).jump(this);

    }

    /**
     * Takes only the first path, and only if it ends in .mp4 or .MP4 and the file exists; anything
     * else is dropped without a message.
     */
    MediaSelector.MediaSelectorListener mediaSelectorListener = new MediaSelector.MediaSelectorListener() {

        @Override
        public void onMediaResult(List<String> paths) {
            long curClickTime = System.currentTimeMillis();
            // lastClickTime is updated before the file checks, so even a rejected result starts a
            // new 2000 ms window.
            if (curClickTime - lastClickTime > 2000) {
                lastClickTime = curClickTime;
                if (paths.size() > 0) {
                    String path = paths.get(0);
                    if (path.endsWith(".mp4") || path.endsWith(".MP4")) {
                        File pickedVideo = new File(path);
                        if (pickedVideo.exists()) {
                            // If MediaPlayer throws IOException, the length is unknown and the
                            // file is dropped.
                            int duration = 0;
                            // Used only to read the duration; the finally block releases it even
                            // on the early return.
                            MediaPlayer mp = new MediaPlayer();
                            try {
                                mp.setDataSource(pickedVideo.getPath());
                                mp.prepare();
                                duration = mp.getDuration();
                            } catch (IOException e) {
                                e.printStackTrace();
                                return;
                            } finally {
                                mp.release();
                            }
                            // The limit is 3*60*1000 = 180000 ms inclusive: 180000 is uploaded,
                            // 180001 gets the warning toast.
                            if (duration <= 3 * 60 * 1000) {
                                // The cover is a 500×300 MINI_KIND thumbnail that ImgUtils writes
                                // to a file, uploaded alongside the video.
                                Bitmap bitmap = ImgUtils.getVideoThumbnail(path, 500, 300, MediaStore.Video.Thumbnails.MINI_KIND);
                                File coverFile = ImgUtils.bitmap2File(FisheryVideoActivity.this, bitmap);
                                FisheryVideoActivity.this.postFisheryVideo(pickedVideo, coverFile);
                            } else {
                                ToastUtil.showShort(mContext, "只能上传3分钟以内的视频");
                            }
                        }


                    }
                }
            }

        }
    };

    /**
     * Uses the path the recorder reports rather than videoFile, skips a null result or a missing
     * file, builds the cover the same way as the picker path and uploads. No duration check is
     * made here, unlike the picker path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_OK && requestCode == PHOTO_OR_VIDEO_FOR_CAMERA) {
            RecordVideoResultInfo recorderVideoResultInfo = RecorderManagerFactory.getRecordVideoResult(data);
            if (recorderVideoResultInfo != null) {
                File recordedVideo = new File(recorderVideoResultInfo.getFilePath());
                if (recordedVideo.exists()) {
                    Bitmap bitmap = ImgUtils.getVideoThumbnail(recorderVideoResultInfo.getFilePath(), 500, 300, MediaStore.Video.Thumbnails.MINI_KIND);
                    File coverFile = ImgUtils.bitmap2File(FisheryVideoActivity.this, bitmap);
                    postFisheryVideo(recordedVideo, coverFile);
                }
            }

        }
        // Called for every result, so request codes not handled above still reach the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * On a new thread, reads the bitrate from videoFile's metadata and re-encodes v at half of it
     * into a timestamped file under the compress path, e.g. 4000000 becomes 2000000. Progress and
     * completion go to mHandler. Any exception, including a missing metadata value failing
     * Integer.parseInt, is printed and ends the thread.
     */
    private void compressVideo(String v) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();//实例化MediaMetadataRetriever对象
                    mmr.setDataSource(videoFile.getPath());//videoFile文件即为需要读取视频文件的路径String类型
                    //获取视频的宽
                    Integer videoWidth = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    //获取视频的高
                    Integer videoHeight = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    //获取视频文件的码率
                    int bitrate = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                    //VideoOutCompressPath为压缩后要输出的视频文件路径，String类型
                    String videoOutCompressPath = new AppPath(mContext).getVideoCompressPath() + new SimpleDateFormat(
                            "yyyyMMdd_HHmmss").format(new Date()) + ".mp4";
                    //如果输出的路径中文件夹没有创建
                    File compressFile = new File(new AppPath(mContext).getVideoCompressPath());
                    if (!compressFile.exists()) compressFile.mkdirs();
                    //然后压缩视频并且输出到指定路径下
                    VideoProcessor.processor(mContext)
                            .input(v)
                            //可直接修改输出视频的码率
                            .bitrate(bitrate / 2)
                            .output(videoOutCompressPath)
                            .progressListener(new VideoProgressListener() {
                                @Override
                                public void onProgress(float progress) {
                                    // Progress arrives as a fraction, e.g. 0.456 gives 45;
                                    // completion is sent only when the cast yields exactly 100,
                                    // which means a fraction from 1.0 up to just below 1.01.
                                    int p = (int) (progress * 100);
                                    //压缩的百分比
                                    Message msg = mHandler.obtainMessage();
                                    msg.what = 0;
                                    msg.arg1 = p;
                                    mHandler.sendMessage(msg);
                                    // Completion carries the output path in obj so the handler can
                                    // read it from the message.
                                    if (p == 100) {
                                        Message msgFinish = mHandler.obtainMessage();
                                        msgFinish.what = 1;
                                        msgFinish.obj = videoOutCompressPath;
                                        mHandler.sendMessage(msgFinish);
                                    }
                                }
                            }).process();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Handler(Callback) binds to the looper of the thread that creates it, which for this activity
     * field is the main thread, so the toast runs there. what 0 logs the percentage from arg1;
     * what 1 shows the completion toast and takes the output path from obj.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Log.e("AAAAA进度", "" + msg.arg1);

                    break;
                case 1:
                    ToastUtil.showShort(mContext, "压缩完成！");
                    String path = (String) msg.obj;
                    break;
            }

            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    /**
     * Passes fisheryVideo's html URL, store name, a fixed text and the video image to
     * WxShareUtils.WxUrlShare, with type unchanged; fisheryVideo must have been set by a row's
     * share tap.
     */
    public void shareWx(int type) {
        WxShareUtils.WxUrlShare(mContext, fisheryVideo.getHtml_url(), fisheryVideo.getStore_name(), "向您分享了一条有趣的视频,快来点击观看吧!", fisheryVideo.getVideo_img(), type);

    }

    /**
     * No extras are passed; the screen takes its state from UserStore and the API once it starts.
     */
    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, FisheryVideoActivity.class));
    }
}
