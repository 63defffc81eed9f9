/*
 * Shows a paged list of customer comments for the merchant's store, with pull-to-refresh and
 * load-more. Three pieces of state are shared: page, refreshOrUpload and comments. The refresh and
 * load-more listeners set the first two and call getCommentData. Its callbacks read them to decide
 * whether to replace or append results and which spinner to stop. The endpoint is chosen from the
 * store type in UserStore. The adapter is created on the first non-empty response and afterwards
 * refreshed from the same list.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.reflect.TypeToken;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.base.CommonRecycleAdapter;
import com.bridavan.fishregimentMerchant.base.RecycleViewHolder;
import com.bridavan.fishregimentMerchant.bean.BaseBackList;
import com.bridavan.fishregimentMerchant.bean.Comment;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.StringToUtf8Utils;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseActivity {


    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.iv_not)
    ImageView ivNot;
    @BindView(R.id.tv_not)
    TextView tvNot;
    @BindView(R.id.ll_not)
    LinearLayout llNot;
    @BindView(R.id.sr_comment)
    SmartRefreshLayout srComment;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    private Context mContext = this;

    //---------------------------------------------------data----------------------------------------------
    private int refreshOrUpload = 0;//上下拉标识符;//0下拉刷新  1上拉加载
    /**
     * This is a 1-based page number sent with each request. It resets to 1 on refresh, is advanced
     * before a load-more, and is stepped back if that load-more fails.
     */
    private int page = 1;
    /**
     * This list collects every page loaded so far. The adapter is built on this same list object.
     */
    private List<Comment> comments = new ArrayList<>();
    //---------------------------------------------------UI----------------------------------------------
    private CommonRecycleAdapter commonRecycleAdapter;
    //----------------------------------------------------create----------------------------------------------

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // The first load runs before the listeners are attached. Since refreshOrUpload starts at
        // 0, it is handled as a refresh: on success it clears the list and calls finishRefresh.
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

    @OnClick(R.id.iv_nav_back)
    public void onViewClicked(View view) {
        if (TimeUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();

                break;
            default:
        }
    }

    private void initView() {

        getCommentData();

    }

    private void bindView() {
        srComment.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The mode is set before the request because the callbacks read it only when the
                // response arrives.
                refreshOrUpload = 0;
                page = 1;
                getCommentData();
            }
        });
        srComment.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshOrUpload = 1;
                // The page is incremented before the request. For example, from page 2 a load-more
                // asks for page 3, and a failure sets page back to 2.
                page++;
                getCommentData();
            }
        });
    }

    private void getCommentData() {
        // Store type "1" uses comment_index and "2" uses black_store_eval. For any other value, no
        // request is sent and no spinner is stopped.
        if (UserStore.getInstance().getStore_type().equals("1")) {
            api.comment_index(mContext, page, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    // On refresh the old pages are discarded before the new data is appended, so
                    // after a refresh only page 1 is shown.
                    if (refreshOrUpload == 0) {
                        comments.clear();
                        srComment.finishRefresh();
                    } else {
                        srComment.finishLoadMore();
                    }
                    BaseBackList<Comment> baseBackList = GsonUtil.GsonToBean(data, new TypeToken<BaseBackList<Comment>>() {
                    }.getType());
                    // The count label uses the server's total count, not the number of items
                    // loaded so far.
                    if (baseBackList.getData() != null && baseBackList.getData().size() > 0) {
                        tvCommentCount.setText("共" + baseBackList.getCount() + "条评论");
                        comments.addAll(baseBackList.getData());
                        // If an earlier empty first page switched to the empty-state panel, the
                        // list is shown again here.
                        if (rvComment.getVisibility() == View.GONE) {
                            llNot.setVisibility(View.GONE);
                            rvComment.setVisibility(View.VISIBLE);
                        }
                        // The adapter and its layout manager are set up only once. Later pages go
                        // through updateData.
                        if (commonRecycleAdapter == null) {
                            commonRecycleAdapter = new CommonRecycleAdapter<Comment>(mContext, R.layout.item_comment, comments) {
                                @Override
                                public void convert(RecycleViewHolder holder, final Comment comment, int position) {

                                    // A null or empty avatar URL falls back to the app logo, so
                                    // every row gets a circular avatar.
                                    if (comment.getHeadimgurl() != null && !comment.getHeadimgurl().equals("")) {
                                        //头像
                                        RequestOptions avatar = RequestOptions.circleCropTransform().skipMemoryCache(false)
                                                .signature(new ObjectKey(System.currentTimeMillis()));
                                        // The signature is the current time, so each bind produces
                                        // a new cache key and Glide loads the image again instead
                                        // of reusing a cached copy for the same URL.
                                        Glide.with(mContext)
                                                .load(comment.getHeadimgurl())
                                                .apply(avatar)
                                                .into((ImageView) holder.getView(R.id.iv_avatar));
                                    } else {
                                        //头像
                                        RequestOptions avatar = RequestOptions.circleCropTransform().skipMemoryCache(false)
                                                .signature(new ObjectKey(System.currentTimeMillis()));
                                        Glide.with(mContext)
                                                .load(R.mipmap.img_login_logo)
                                                .apply(avatar)
                                                .into((ImageView) holder.getView(R.id.iv_avatar));
                                    }
                                    String nickname = comment.getNickname();
                                    // Nicknames longer than six characters are cut and given an
                                    // ellipsis; for example, "abcdefgh" becomes "abcdef...". A
                                    // six-character name is shown whole.
                                    holder.setText(R.id.tv_nickname, nickname.length() > 6 ? nickname.substring(0, 6) + "..." : nickname);
                                    holder.setText(R.id.tv_comment_time, comment.getAdd_time());
                                    // The stored comment content is passed through utf8ToString
                                    // before it is displayed.
                                    holder.setText(R.id.tv_comment, StringToUtf8Utils.utf8ToString(comment.getContent()));

                                }
                            };
                            rvComment.setLayoutManager(new LinearLayoutManager(mContext));
                            rvComment.setAdapter(commonRecycleAdapter);
                        } else {
                            // The adapter already holds the comments list, and updateData hands it
                            // the grown list so the new rows are drawn.
                            commonRecycleAdapter.updateData(comments);
                        }

                    } else {
                        // An empty response shows the empty-state panel only for the first page.
                        // An empty later page leaves the list unchanged, and page stays advanced.
                        if (page == 1) {//没有门店评论
                            rvComment.setVisibility(View.GONE);
                            llNot.setVisibility(View.VISIBLE);
                        }

                    }
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    if (refreshOrUpload == 0) {
                        // Calling finishRefresh with false stops the refresh spinner and marks the
                        // refresh as failed. Page is already 1, so nothing else needs to be rolled
                        // back.
                        srComment.finishRefresh(false);
                    } else {
                        srComment.finishLoadMore(false);
                        // Stepping back makes the next load-more ask for the same page again.
                        page--;
                    }
                }
            });
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            // This branch handles the response the same way, except that the list is made visible
            // before the data is checked.
            api.black_store_eval(mContext, page, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    // The list is shown first here. If the first page turns out to be empty, the
                    // check below hides it again.
                    if (rvComment.getVisibility() == View.GONE) {
                        llNot.setVisibility(View.GONE);
                        rvComment.setVisibility(View.VISIBLE);
                    }
                    if (refreshOrUpload == 0) {
                        comments.clear();
                        srComment.finishRefresh();
                    } else {
                        srComment.finishLoadMore();
                    }
                    BaseBackList<Comment> baseBackList = GsonUtil.GsonToBean(data, new TypeToken<BaseBackList<Comment>>() {
                    }.getType());
                    if (baseBackList.getData() != null && baseBackList.getData().size() > 0) {
                        tvCommentCount.setText("共" + baseBackList.getCount() + "条评论");
                        comments.addAll(baseBackList.getData());
                        if (commonRecycleAdapter == null) {
                            commonRecycleAdapter = new CommonRecycleAdapter<Comment>(mContext, R.layout.item_comment, comments) {
                                @Override
                                public void convert(RecycleViewHolder holder, final Comment comment, int position) {
                                    if (comment.getHeadimgurl() != null && !comment.getHeadimgurl().equals("")) {
                                        //头像
                                        RequestOptions avatar = RequestOptions.circleCropTransform().skipMemoryCache(false)
                                                .signature(new ObjectKey(System.currentTimeMillis()));
                                        Glide.with(mContext)
                                                .load(comment.getHeadimgurl())
                                                .apply(avatar)
                                                .into((ImageView) holder.getView(R.id.iv_avatar));
                                    } else {
                                        //头像
                                        RequestOptions avatar = RequestOptions.circleCropTransform().skipMemoryCache(false)
                                                .signature(new ObjectKey(System.currentTimeMillis()));
                                        Glide.with(mContext)
                                                .load(R.mipmap.img_login_logo)
                                                .apply(avatar)
                                                .into((ImageView) holder.getView(R.id.iv_avatar));
                                    }
                                    String nickname = comment.getNickname();
                                    holder.setText(R.id.tv_nickname, nickname.length() > 6 ? nickname.substring(0, 6) + "..." : nickname);
                                    holder.setText(R.id.tv_comment_time, comment.getAdd_time());
                                    holder.setText(R.id.tv_comment, StringToUtf8Utils.utf8ToString(comment.getContent()));

                                }
                            };
                            rvComment.setLayoutManager(new LinearLayoutManager(mContext));
                            rvComment.setAdapter(commonRecycleAdapter);
                        } else {
                            commonRecycleAdapter.updateData(comments);
                        }

                    } else {
                        // As in the other branch, only an empty first page swaps the list for the
                        // empty-state panel.
                        if (page == 1) {//没有门店评论
                            rvComment.setVisibility(View.GONE);
                            llNot.setVisibility(View.VISIBLE);
                        }

                    }
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    if (refreshOrUpload == 0) {
                        srComment.finishRefresh(false);
                    } else {
                        srComment.finishLoadMore(false);
                        // Rolling back keeps page pointing at the last page that loaded
                        // successfully.
                        page--;
                    }
                }
            });
        }
    }

    /**
     * activity跳转
     */
    public static void start(Context context) {
        // This static helper is the entry point used to open the comment list.
        Intent intent = new Intent(context, CommentActivity.class);
        context.startActivity(intent);
    }
}
