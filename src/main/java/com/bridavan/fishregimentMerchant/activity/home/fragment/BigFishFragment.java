/*
 * Shows one tab of big-fish audit records, chosen by the TYPE argument, in a paged pull-to-refresh
 * list. created reads the tab type, builds the pass and reject dialogs and loads page 1. The
 * refresh and load-more listeners set refreshOrUpload and page before calling getBigFishData,
 * whose shared callback reads those fields to decide whether to clear the list and which spinner
 * to finish. Each row shows cover, fish type, weight and audit details, opens a video on tap, and
 * stores the tapped record in bigFish before showing a dialog. auditBigFish then submits the
 * result for that stored record and reloads from page 1.
 */
package com.bridavan.fishregimentMerchant.activity.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.VideoActivity;
import com.bridavan.fishregimentMerchant.base.CommonRecycleAdapter;
import com.bridavan.fishregimentMerchant.base.RecycleViewHolder;
import com.bridavan.fishregimentMerchant.bean.BaseBackList;
import com.bridavan.fishregimentMerchant.bean.BigFish;
import com.bridavan.fishregimentMerchant.dialog.BigFishPassDialog;
import com.bridavan.fishregimentMerchant.dialog.BigFishRejectDialog;
import com.bridavan.fishregimentMerchant.fragment.BaseFragment;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class BigFishFragment extends BaseFragment {
    @BindView(R.id.rv_big_fish)
    RecyclerView rvBigFish;
    @BindView(R.id.iv_not)
    ImageView ivNot;
    @BindView(R.id.tv_not)
    TextView tvNot;
    @BindView(R.id.ll_not)
    LinearLayout llNot;
    @BindView(R.id.sr_big_fish)
    SmartRefreshLayout srBigFish;
    private Context mContext;
    private int type = 1;//1 2 3分别代表待审核 已通过 已驳回
    /**
     * Set before every request so the single callback in getBigFishData knows whether to replace
     * the list and finish refresh, or append and finish load-more.
     */
    private int refreshOrUpload = 0;//0和1分别表示下拉刷新和加载更多
    /**
     * 1-based page sent to audit_index; load-more advances it before the request and a failed
     * load-more steps it back.
     */
    private int page = 1;
    /**
     * Rows from every loaded page; the adapter is built on this same list, and a refresh clears it
     * only once the new page arrives.
     */
    private List<BigFish> bigFishs = new ArrayList<>();
    /**
     * Created lazily on the first non-empty response; later responses only hand the list to
     * updateData.
     */
    private CommonRecycleAdapter commonRecycleAdapter;
    private BigFishPassDialog passDialog;//通过 dialog
    private BigFishRejectDialog rejectDialog;//驳回 dialog
    /**
     * Set by the reject and pass click handlers just before their dialog opens; auditBigFish sends
     * nothing while it is null.
     */
    private BigFish bigFish;//记录被点击的bigFish

    @Override
    public void created(View view) {
        mContext = getActivity();
        // getArguments must not be null; a missing TYPE key gives 0, which matches no case in the
        // row switch, so the audit widgets keep their layout defaults.
        type = getArguments().getInt("TYPE");
        // Both dialogs get this fragment and are built once, then reopened for whichever row is
        // tapped.
        rejectDialog = new BigFishRejectDialog(mContext, this);
        passDialog = new BigFishPassDialog(mContext, this);
        // First load runs with page 1 in refresh mode, so the callback clears the list and
        // finishes the refresh state.
        getBigFishData();
        srBigFish.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//下拉刷新
                refreshOrUpload = 0;
                page = 1;
                getBigFishData();
            }
        });
        srBigFish.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//激活加载
                refreshOrUpload = 1;
                // Example: from page 2 a load-more requests page 3; if that fails, onRequestError
                // brings page back to 2.
                page++;
                getBigFishData();
            }
        });
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void loadDatas() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_big_fish;
    }

    @Override
    public Api onApiCreate() {
        return new Api(getContext());
    }

    /**
     * 获取对应列表   1.待审核 2.已审核 3.已驳回
     */
    private void getBigFishData() {
        // Asynchronous: the callback reads refreshOrUpload and page when the response arrives, not
        // when the request was sent.
        api.audit_index(
                mContext,
                type,
                page,
                new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String msg,
                                                 String response) {
                        if (refreshOrUpload == 0) {
                            bigFishs.clear();
                            srBigFish.finishRefresh();
                        } else {
                            srBigFish.finishLoadMore();
                        }

                        // Parsed as BaseBackList of BigFish; getData may be null, which is handled
                        // like an empty page.
                        BaseBackList<BigFish> bigFishPage = GsonUtil.GsonToBean(response, new TypeToken<BaseBackList<BigFish>>() {
                        }.getType());

                        if (bigFishPage.getData() != null
                                && bigFishPage.getData().size() > 0) {
                            bigFishs.addAll(bigFishPage.getData());
                            // Brings the list back in place of the empty placeholder when rows
                            // appear after an empty first page.
                            if (rvBigFish.getVisibility() == View.GONE) {
                                llNot.setVisibility(View.GONE);
                                rvBigFish.setVisibility(View.VISIBLE);
                            }
                            if (commonRecycleAdapter == null) {
                                commonRecycleAdapter = new CommonRecycleAdapter<BigFish>(mContext, R.layout.item_big_fish, bigFishs) {
                                    @Override
                                    public void convert(RecycleViewHolder holder, BigFish bigFish, int position) {
                                        holder.setText(R.id.tv_add_time, bigFish.getAdd_time());
                                        holder.setCornerImageByUrl(R.id.iv_video_frame, bigFish.getCover_img_url());
                                        holder.setText(R.id.tv_fish_type, "鱼种：" + bigFish.getFish_type());
                                        holder.setText(R.id.tv_fish_weight, "鱼尾重量：" + bigFish.getWeight() + "斤");
                                        // Pending rows (1) show the pass/reject buttons; passed
                                        // (2) and rejected (3) show the audit time instead,
                                        // rejected also the reason.
                                        switch (type) {
                                            case 1:
                                                holder.setVisible(R.id.ll_wait_audit, true);
                                                holder.setVisible(R.id.tv_time, false);
                                                holder.setVisible(R.id.tv_reason, false);
                                                break;
                                            case 2:
                                                holder.setVisible(R.id.ll_wait_audit, false);
                                                holder.setVisible(R.id.tv_time, true);
                                                holder.setVisible(R.id.tv_reason, false);
                                                break;
                                            case 3:
                                                holder.setVisible(R.id.ll_wait_audit, false);
                                                holder.setVisible(R.id.tv_time, true);
                                                holder.setVisible(R.id.tv_reason, true);
                                                break;
                                        }
                                        holder.setText(R.id.tv_time, "审核时间：" + bigFish.getStore_examine_time());
                                        // The reason line's final visibility depends only on
                                        // whether a reason exists, overriding what the switch
                                        // above set.
                                        if (TextUtils.isEmpty(bigFish.getReason())) {
                                            holder.setVisible(R.id.tv_reason, View.GONE);
                                        } else {
                                            holder.setVisible(R.id.tv_reason, View.VISIBLE);
                                            holder.setText(R.id.tv_reason, "驳回原因：" + bigFish.getReason());
                                        }
                                        holder.setOnClickListener(R.id.rl_video, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(mContext, VideoActivity.class);
                                                intent.putExtra("VIDEO_PATH", bigFish.getVideo_url());
                                                startActivity(intent);
                                            }
                                        });

                                        holder.setOnClickListener(R.id.tv_reject, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The outer class is named because the parameter
                                                // shadows the field; this records which record the
                                                // dialog applies to.
                                                BigFishFragment.this.bigFish = bigFish;
                                                rejectBigFish();
                                            }
                                        });
                                        holder.setOnClickListener(R.id.tv_pass, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                BigFishFragment.this.bigFish = bigFish;
                                                passBigFish();
                                            }
                                        });
                                    }
                                };
                                rvBigFish.setLayoutManager(new LinearLayoutManager(mContext));
                                rvBigFish.setAdapter(commonRecycleAdapter);
                            } else {
                                // The same list instance grows page by page, so updateData always
                                // gets the full accumulated list.
                                commonRecycleAdapter.updateData(bigFishs);
                            }
                        } else {//获取数据为空
                            // The placeholder replaces the list only for an empty first page; an
                            // empty later page leaves the shown rows and page number as they are.
                            if (page == 1) {
                                rvBigFish.setVisibility(View.GONE);
                                llNot.setVisibility(View.VISIBLE);
                            }
                        }

                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        super.onRequestError(code, msg);
                        if (refreshOrUpload == 0) {
                            // The false argument ends the spinner in its failed state; page is
                            // left at 1 for a failed refresh.
                            srBigFish.finishRefresh(false);
                        } else {
                            srBigFish.finishLoadMore(false);
                            // Undoes the increment from onLoadMore so the next load-more asks for
                            // the same page again.
                            page--;
                        }
                    }
                }
        );
    }

    /**
     * 审核驳回
     */
    private void rejectBigFish() {
        rejectDialog.show();
    }

    /**
     * 审核通过
     */
    private void passBigFish() {
        passDialog.show();
    }

    /**
     * 驳回与通过的接口
     */
    public void auditBigFish(String status, String reason) {
        // Does nothing until a row's pass or reject button has been tapped.
        if (bigFish != null) {
            // Sends the stored record's bigfish_reward_id with the given status and reason; only
            // the success callback is overridden here.
            api.add_audit(mContext, bigFish.getBigfish_reward_id(), status, reason, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String response) {
                    // Only this message closes the dialogs and reloads from page 1, so the list
                    // shows the new audit state.
                    if (msg.equals("请求成功")) {
                        // Either dialog may be the open one, so each is checked and dismissed on
                        // its own.
                        if (rejectDialog.isShowing()) {
                            rejectDialog.dismiss();
                        }
                        if (passDialog.isShowing()) {
                            passDialog.dismiss();
                        }
                        refreshOrUpload = 0;
                        page = 1;
                        getBigFishData();
                    }
                }
            });
        }
    }
}
