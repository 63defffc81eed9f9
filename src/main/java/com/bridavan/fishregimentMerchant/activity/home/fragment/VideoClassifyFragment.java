/*
 * Shows a paged list of videos for one status value, loaded from one of two endpoints chosen by
 * the store type, with pull-to-refresh and load-more. The refresh and load-more listeners set the
 * mode flag and the page, then call getVideoData. Its callbacks clear or extend the shared list,
 * end the refresh animation and switch between the list and the empty view. Tapping a row plays
 * its video. The more icon records the row, dims the window and opens a popup that is given this
 * fragment, and goDeleteVideo deletes that recorded row and reloads page 1.
 */
package com.bridavan.fishregimentMerchant.activity.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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

import com.google.gson.reflect.TypeToken;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.VideoActivity;
import com.bridavan.fishregimentMerchant.base.CommonRecycleAdapter;
import com.bridavan.fishregimentMerchant.base.RecycleViewHolder;
import com.bridavan.fishregimentMerchant.bean.BaseBackList;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.bean.VideoClassify;
import com.bridavan.fishregimentMerchant.dialog.VideoMorePopupWindow;
import com.bridavan.fishregimentMerchant.fragment.BaseFragment;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoClassifyFragment extends BaseFragment {

    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.iv_not)
    ImageView ivNot;
    @BindView(R.id.tv_not)
    TextView tvNot;
    @BindView(R.id.ll_not)
    LinearLayout llNot;
    @BindView(R.id.sr_video)
    SmartRefreshLayout srVideo;

    private Context mContext;
    /**
     * List status read from the "STATUS" argument and passed unchanged to both list endpoints.
     */
    private int status = 0;
    /**
     * Request mode: 0 means the response replaces the list and ends a refresh, and 1 means it
     * appends rows and ends a load-more.
     */
    private int refreshOrUpload = 0;
    /**
     * Page number starting at 1, raised before a load-more request and lowered back if that
     * request fails.
     */
    private int page = 1;
    private CommonRecycleAdapter commonRecycleAdapter;
    /**
     * Backing rows given to the adapter constructor and later to updateData; refreshes clear it
     * and every non-empty page is appended to it.
     */
    private List<VideoClassify> classifies = new ArrayList<>();
    /**
     * Row whose more icon was tapped last, and goDeleteVideo reads its id, plus its url and image
     * for store type 2; it stays null until the first such tap.
     */
    private VideoClassify videoClassify;
    /**
     * Window attributes fetched when a popup opens; the dismiss listener writes the same object
     * back, so it is set before the popup is shown.
     */
    private WindowManager.LayoutParams lp;

    /**
     * Restores full window opacity after the 0.9 dimming applied when a more popup opens.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss()
        {
            lp.alpha = 1.0f;
            getActivity().getWindow().setAttributes(lp);
        }
    };

    @Override
    public View getTitleView()
    {
        return null;
    }

    @Override
    public void created(View view)
    {
        mContext = getActivity();
        // Bundle.getInt returns 0 when the key is absent, so a missing argument requests status 0.
        status = getArguments().getInt("STATUS");
        // The first load runs with the defaults, mode 0 and page 1, so it fills the list from
        // scratch.
        getVideoData();
        srVideo.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(RefreshLayout refreshLayout)
            {
                // A refresh starts again at page 1 and replaces the rows.
                refreshOrUpload = 0;
                page = 1;
                getVideoData();
            }
        });
        srVideo.setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout)
            {
                // A load-more appends, and the page is raised first so the request asks for the
                // next page and the error path can undo it.
                refreshOrUpload = 1;
                page++;
                getVideoData();
            }
        });

    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_video_classify;
    }

    /**
     * Left empty; the first request is made from created instead.
     */
    @Override
    public void loadDatas()
    {

    }


    @Override
    public Api onApiCreate()
    {
        return new Api(getContext());
    }

    /**
     * Requests the current page for the status from the list endpoint matching the store type, "1"
     * or "2"; for any other store type no request is made.
     */
    private void getVideoData()
    {
        if (UserStore.getInstance().getStore_type().equals("1"))
        {
            api.video_select_video(mContext, status, page, new IBaseRequestImp<String>()
            {
                @Override
                public void onRequestSuccess(String tag, String result)
                {
                    // The mode flag is read when the response arrives, and old rows are cleared
                    // only then, so the previous list stays on screen while a refresh loads.
                    if (refreshOrUpload == 0)
                    {
                        classifies.clear();
                        srVideo.finishRefresh();
                    }
                    else
                    {
                        srVideo.finishLoadMore();
                    }
                    BaseBackList<VideoClassify> baseBackList = GsonUtil.GsonToBean(result, new TypeToken<BaseBackList<VideoClassify>>()
                    {
                    }.getType());
                    // Only a non-empty page changes the rows; a null or empty one changes the view
                    // only when it is page 1.
                    if (baseBackList.getData() != null && baseBackList.getData().size() > 0)
                    {
                        classifies.addAll(baseBackList.getData());
                        // Switches back from the empty view that an earlier empty first page left
                        // showing.
                        if (rvVideo.getVisibility() == View.GONE)
                        {
                            llNot.setVisibility(View.GONE);
                            rvVideo.setVisibility(View.VISIBLE);
                        }
                        // The adapter and layout manager are created once, on the first non-empty
                        // result; later results go through updateData.
                        if (commonRecycleAdapter == null)
                        {

                            commonRecycleAdapter = new CommonRecycleAdapter<VideoClassify>(mContext, R.layout.item_video_classify, classifies)
                            {
                                @Override
                                public void convert(RecycleViewHolder holder, final VideoClassify video, int position)
                                {
                                    // The upload time, audit time and reason texts are each
                                    // prefixed with a fixed label.
                                    holder.setText(R.id.tv_add_time, "上传时间：" + video.getAdd_time());
                                    holder.setCornerImageByUrl(R.id.iv_video_frame, video.getVideo_img());
                                    // Rows without a rejection reason hide both the more icon and
                                    // the reject panel, so the delete popup can be opened only for
                                    // rejected videos.
                                    if (TextUtils.isEmpty(video.getRefuse()))
                                    {
                                        holder.setVisible(R.id.iv_more, false);
                                        holder.setVisible(R.id.ll_reject, false);
                                    }
                                    else
                                    {
                                        holder.setVisible(R.id.iv_more, true);
                                        holder.setVisible(R.id.ll_reject, true);
                                        holder.setText(R.id.tv_audit_time, "审核时间：" + video.getAudit_time());
                                        holder.setText(R.id.tv_rehect_reason, "驳回原因：" + video.getRefuse());
                                    }
                                    holder.setOnClickListener(R.id.rl_video, new View.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(View v)
                                        {
                                            // Plays the video by passing its URL to VideoActivity
                                            // as the "VIDEO_PATH" extra.
                                            Intent intent = new Intent(mContext, VideoActivity.class);
                                            intent.putExtra("VIDEO_PATH", video.getVideo_url());
                                            startActivity(intent);
                                        }
                                    });
                                    holder.setOnClickListener(R.id.iv_more, new View.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(View v)
                                        {
                                            // The row is recorded before the popup opens, so a
                                            // delete started from the popup acts on this video.
                                            videoClassify = video;
                                            VideoMorePopupWindow moreTypePopupWindow = new VideoMorePopupWindow(mContext, 1, VideoClassifyFragment.this);
                                            lp = getActivity().getWindow().getAttributes();
                                            lp.alpha = 0.9f;
                                            getActivity().getWindow().setAttributes(lp);
                                            moreTypePopupWindow.setOnDismissListener(touchoutsidedismiss);
                                            // The popup is anchored below the tapped more icon and
                                            // aligned to its start edge.
                                            moreTypePopupWindow.showAsDropDown(holder.getView(R.id.iv_more), 0, 0, Gravity.START);
                                        }
                                    });
                                }
                            };
                            rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
                            rvVideo.setAdapter(commonRecycleAdapter);
                        }
                        else
                        {
                            commonRecycleAdapter.updateData(classifies);
                        }
                    }
                    else
                    {
                        // An empty later page keeps the rows already shown; only an empty first
                        // page shows the empty view.
                        if (page == 1)
                        {
                            rvVideo.setVisibility(View.GONE);
                            llNot.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onRequestError(int code, String msg)
                {
                    super.onRequestError(code, msg);
                    if (refreshOrUpload == 0)
                    {
                        srVideo.finishRefresh();
                    }
                    else
                    {
                        // A failed load-more lowers the page again: if a swipe moves it from 2 to
                        // 3 and fails, it drops back to 2, so the next swipe asks for page 3
                        // again.
                        srVideo.finishLoadMore();
                        page--;
                    }
                }
            });
        }
        else if (UserStore.getInstance().getStore_type().equals("2"))
        {
            // Store type "2" uses black_video_list with the same status and page and builds the
            // same rows.
            api.black_video_list(mContext, status, page, new IBaseRequestImp<String>(){
                @Override
                public void onRequestSuccess(String tag, String result)
                {
                    // In this branch the list is made visible before the result is checked, and an
                    // empty first page hides it again below.
                    if (rvVideo.getVisibility() == View.GONE)
                    {
                        llNot.setVisibility(View.GONE);
                        rvVideo.setVisibility(View.VISIBLE);
                    }
                    if (refreshOrUpload == 0)
                    {
                        classifies.clear();
                        srVideo.finishRefresh();
                    }
                    else
                    {
                        srVideo.finishLoadMore();
                    }
                    BaseBackList<VideoClassify> baseBackList = GsonUtil.GsonToBean(result, new TypeToken<BaseBackList<VideoClassify>>()
                    {
                    }.getType());

                    if (baseBackList.getData() != null && baseBackList.getData().size() > 0)
                    {
                        classifies.addAll(baseBackList.getData());
                        if (commonRecycleAdapter == null)
                        {

                            commonRecycleAdapter = new CommonRecycleAdapter<VideoClassify>(mContext, R.layout.item_video_classify, classifies)
                            {
                                @Override
                                public void convert(RecycleViewHolder holder, final VideoClassify video, int position)
                                {
                                    holder.setText(R.id.tv_add_time, "上传时间：" + video.getAdd_time());
                                    holder.setCornerImageByUrl(R.id.iv_video_frame, video.getVideo_img());
                                    if (TextUtils.isEmpty(video.getRefuse()))
                                    {
                                        holder.setVisible(R.id.iv_more, false);
                                        holder.setVisible(R.id.ll_reject, false);
                                    }
                                    else
                                    {
                                        holder.setVisible(R.id.iv_more, true);
                                        holder.setVisible(R.id.ll_reject, true);
                                        holder.setText(R.id.tv_audit_time, "审核时间：" + video.getAudit_time());
                                        holder.setText(R.id.tv_rehect_reason, "驳回原因：" + video.getRefuse());
                                    }
                                    holder.setOnClickListener(R.id.rl_video, new View.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(View v)
                                        {
                                            Intent intent = new Intent(mContext, VideoActivity.class);
                                            intent.putExtra("VIDEO_PATH", video.getVideo_url());
                                            startActivity(intent);
                                        }
                                    });
                                    holder.setOnClickListener(R.id.iv_more, new View.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(View v)
                                        {
                                            videoClassify = video;
                                            VideoMorePopupWindow moreTypePopupWindow = new VideoMorePopupWindow(mContext, 1, VideoClassifyFragment.this);
                                            lp = getActivity().getWindow().getAttributes();
                                            lp.alpha = 0.9f;
                                            getActivity().getWindow().setAttributes(lp);
                                            moreTypePopupWindow.setOnDismissListener(touchoutsidedismiss);
                                            moreTypePopupWindow.showAsDropDown(holder.getView(R.id.iv_more), 0, 0, Gravity.START);
                                        }
                                    });
                                }
                            };
                            rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
                            rvVideo.setAdapter(commonRecycleAdapter);
                        }
                        else
                        {
                            commonRecycleAdapter.updateData(classifies);
                        }
                    }
                    else
                    {
                        if (page == 1)
                        {
                            rvVideo.setVisibility(View.GONE);
                            llNot.setVisibility(View.VISIBLE);
                        }
                    }

                }

                @Override
                public void onRequestError(int code, String msg)
                {
                    super.onRequestError(code, msg);
                    if (refreshOrUpload == 0)
                    {
                        srVideo.finishRefresh();
                    }
                    else
                    {
                        srVideo.finishLoadMore();
                        page--;
                    }
                }
            });
        }
    }

    /**
     * Deletes the recorded row through the endpoint for the store type; type "2" also sends the
     * video URL and image. It needs videoClassify to have been set by a more-icon tap.
     */
    public void goDeleteVideo()
    {
        if (UserStore.getInstance().getStore_type().equals("1")){
            api.video_delete(mContext, videoClassify.getVideo_id(), new IBaseRequestImp<String>()
            {
                @Override
                public void onRequestSuccess(String tag, String result)
                {
                    // Reloading page 1 in replace mode rebuilds the list without the deleted
                    // video.
                    refreshOrUpload = 0;
                    page = 1;
                    getVideoData();
                    ToastUtil.showShort(mContext, "删除成功");
                }
            });
        }else if (UserStore.getInstance().getStore_type().equals("2")){
            api.black_video_delete(mContext, videoClassify.getVideo_id(),videoClassify.getVideo_url(), videoClassify.getVideo_img(),new IBaseRequestImp<String>()
            {
                @Override
                public void onRequestSuccess(String tag, String result)
                {
                    refreshOrUpload = 0;
                    page = 1;
                    getVideoData();
                    ToastUtil.showShort(mContext, "删除成功");
                }
                @Override
                public void onRequestError(int code, String msg)
                {
                    super.onRequestError(code, msg);
                    // For store type "2", a failed delete also shows the server message.
                    ToastUtil.showShort(mContext, msg);
                }
            });
        }

    }
}
