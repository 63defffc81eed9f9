/*
 * Shows a paged list of order records from api.black_back_fish, with pull-to-refresh and load-more
 * on a SmartRefreshLayout. The refresh and load-more listeners set refreshOrUpload and page, then
 * call getBackFishData. Its success callback clears the shared historyBacks list on refresh and
 * appends the new rows. It creates the adapter on the first non-empty response and afterwards
 * hands the same list to updateData. An empty first page swaps the list for the empty-state
 * layout. Each row shows its product name with rounded tag badges built by setTextStyle, and
 * tapping a row opens BackOrderActivity for that row's bizOrderNo.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amulyakhare.textdrawable.TextDrawable;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.CommonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.base.CommonRecycleAdapter;
import com.bridavan.fishregimentMerchant.base.RecycleViewHolder;
import com.bridavan.fishregimentMerchant.bean.HistoryBack;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class HistoryBackActivity extends BaseActivity {
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.rv_history_back)
    RecyclerView rvHistoryBack;
    @BindView(R.id.iv_not)
    ImageView ivNot;
    @BindView(R.id.tv_not)
    TextView tvNot;
    @BindView(R.id.ll_not)
    LinearLayout llNot;
    @BindView(R.id.sr_history_back)
    SmartRefreshLayout srHistoryBack;
    private Context mContext = this;
    private CommonRecycleAdapter commonRecycleAdapter;
    /**
     * Request mode: 0 for a refresh, 1 for a load-more. Both callbacks read it to choose between
     * finishRefresh and finishLoadMore, and the success callback reads it to decide whether to
     * clear old rows.
     */
    private int refreshOrUpload = 0;
    /**
     * One-based page sent with each request. It is raised before a load-more and lowered again if
     * that request fails, so the next load-more asks for the same page.
     */
    private int page = 1;
    /**
     * Rows collected across pages. The adapter is built on this same list, and updateData is
     * passed it again after later pages.
     */
    private List<HistoryBack.DataBean> historyBacks = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_back;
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
    public void onBaseCreate(Bundle savedInstanceState) {
        // initView sends the first request; bindView only attaches the listeners that trigger
        // later requests.
        initView();
        bindView();
    }

    @OnClick({R.id.iv_nav_back})
    public void onViewClicked(View view) {
        if (TimeUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void initView() {
        getBackFishData();
    }

    private void bindView() {
        srHistoryBack.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts again from page 1 in mode 0, so the success callback drops the
                // rows shown before.
                refreshOrUpload = 0;
                page = 1;
                getBackFishData();
            }
        });
        srHistoryBack.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page in mode 1, so new rows are appended after the
                // existing ones.
                refreshOrUpload = 1;
                page++;
                getBackFishData();
            }
        });
    }

    /**
     * 回鱼订单记录
     */
    private void getBackFishData() {
        api.black_back_fish(mContext, page, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String message, String data) {
                // Clearing happens only in refresh mode, before the new rows are added, so a
                // refresh never shows rows from earlier pages twice.
                if (refreshOrUpload == 0) {
                    historyBacks.clear();
                    srHistoryBack.finishRefresh();
                } else {
                    srHistoryBack.finishLoadMore();
                }
                // If parsing gives null, only the refresh indicator is stopped; the rows and the
                // visibility of the list stay as they were.
                HistoryBack historyBack = GsonUtil.GsonToBean(data, HistoryBack.class);
                if (historyBack != null) {
                    if (historyBack.getData() != null && historyBack.getData().size() > 0) {
                        historyBacks.addAll(historyBack.getData());
                        // This brings the list back after an earlier empty first page had replaced
                        // it with the empty-state layout.
                        if (rvHistoryBack.getVisibility() == View.GONE) {
                            llNot.setVisibility(View.GONE);
                            rvHistoryBack.setVisibility(View.VISIBLE);
                        }
                        // The adapter is created once, on the first non-empty page; every later
                        // page goes through updateData instead.
                        if (commonRecycleAdapter == null) {
                            commonRecycleAdapter = new CommonRecycleAdapter<HistoryBack.DataBean>(mContext, R.layout.item_history_back, historyBacks) {
                                @Override
                                public void convert(RecycleViewHolder holder, HistoryBack.DataBean historyBack, int position) {
                                    // The name and tags are set only when both are present.
                                    // Otherwise tv_product_name shows the plain name, or nothing.
                                    if (historyBack.getOrder_product_name() != null && historyBack.getOrder_product_type() != null) {
                                        setTextStyle(historyBack.getOrder_product_name(), historyBack.getOrder_product_type(), holder.getView(R.id.tv_product_name));
                                    } else {
                                        holder.setText(R.id.tv_product_name, historyBack.getOrder_product_name() != null ? historyBack.getOrder_product_name() : "");
                                    }
                                    holder.setText(R.id.tv_order_time, "支付时间：" + historyBack.getPay_time());
                                    // The detail line joins the label, fish count in jin, rod
                                    // limit, return price per jin and seat limit, using " · "
                                    // separators.
                                    holder.setText(R.id.tv_product_content, historyBack.getOrder_product_label()+historyBack.getFish_number() +"斤" + " · " + "限杆" + historyBack.getOrder_product_rod() + " · " + "回鱼" + historyBack.getContent() + "元/斤" + " " + "限" + historyBack.getSeats_num() + "人");
                                    holder.setText(R.id.tv_business_hours, historyBack.getOrder_product_event_date() + " " + historyBack.getOrder_product_event_time());
                                    holder.setText(R.id.tv_fish_weight, historyBack.getSum_weight() + "斤");
                                    holder.setText(R.id.tv_fish_money, historyBack.getSum_money()+ "元");

                                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            BackOrderActivity.start(mContext,historyBack.getBizOrderNo());
                                        }
                                    });
                                }
                            };
                            rvHistoryBack.setLayoutManager(new LinearLayoutManager(mContext));
                            rvHistoryBack.setAdapter(commonRecycleAdapter);
                        } else {
                            commonRecycleAdapter.updateData(historyBacks);
                        }
                    } else {
                        // An empty page after the first one keeps the rows already shown; only an
                        // empty first page switches to the empty-state layout.
                        if (page == 1) {
                            rvHistoryBack.setVisibility(View.GONE);
                            llNot.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                // On a failed load-more, page is lowered to undo the increment made in onLoadMore.
                if (refreshOrUpload == 0) {
                    srHistoryBack.finishRefresh(false);
                } else {
                    srHistoryBack.finishLoadMore(false);
                    page--;
                }
            }
        });
    }

    /**
     * Sets productName on textView, followed by one " 1" placeholder for each comma-separated tag
     * in productType. Each "1" is replaced by a 34×17 dp rounded badge image showing the tag text.
     * If productType is empty, only the plain name is set.
     */
    public void setTextStyle(String productName, String productType, TextView textView) {
        textView.setText(productName);
        String[] tags = null;
        if (!TextUtils.isEmpty(productType)) {
            tags = productType.split(",");
        }
        if (tags == null) {
            return;
        }
        /**
         *测量文本
         */
        int viewWidth;
        // The limit is the width the view is laid out with, including padding; it is 0 before the
        // view's first layout.
        viewWidth = textView.getWidth();
        TextPaint textPaint = textView.getPaint();
        // The width of the trimmed name alone. It decides whether the tags can move to a second
        // line.
        int textWidth = (int) textPaint.measureText(textView.getText().toString().trim());

        StringBuffer buffer = new StringBuffer();
        buffer.append(productName);

        String tagSpaces = "";
        int tagsWidth = 0;
        // Each tag adds two characters (" 1") to the buffer, one space to tagSpaces and 34 dp to
        // tagsWidth, so contentWidth estimates the name plus the spaces plus the badges.
        for (int i = 0; i < tags.length; i++) {
            buffer.append(" 1");
            tagSpaces = tagSpaces + " ";
            tagsWidth = tagsWidth + CommonUtils.dp2px(mContext, 34);
        }
        //获取文字的总长度
        int contentWidth = (int) textPaint.measureText(tagSpaces) + textWidth + tagsWidth;
        if (viewWidth < contentWidth) {
            if (textWidth < viewWidth) {
                // The newline goes after the first space, so the tags drop to a second line only
                // when name plus tags overflow the view width but the name alone fits.
                buffer.insert(productName.length() + 1, "\n");
            }
        }
        // A SpannableString is needed so that single characters can be replaced by ImageSpans.
        SpannableString spannableString = new SpannableString(buffer.toString());
        for (int i = 0; i < tags.length; i++) {
            int startIndex;
            int endIndex;
            if (viewWidth < contentWidth) {
                if (textWidth < viewWidth) {
                    // Tag i's "1" sits at name length + 2i + 1, moved right by one when the
                    // newline was inserted. For example, name "ABC" with two tags gives "ABC \n1
                    // 1", with the badges at indexes 5 and 7. Without the newline, "ABC 1 1" puts
                    // them at 4 and 6.
                    startIndex = (productName + "\n").length() + i + i + 1;
                    endIndex = (productName + "\n").length() + i + i + 2;
                } else {
                    // When the name alone is wider than the view, no newline is inserted, so the
                    // indexes match the single-line layout.
                    startIndex = productName.length() + i + i + 1;
                    endIndex = productName.length() + i + i + 2;
                }
            } else {
                startIndex = productName.length() + i + i + 1;
                endIndex = productName.length() + i + i + 2;
            }
            TextDrawable textDrawable = TextDrawable.builder()
                    .beginConfig()
                    .width(CommonUtils.dp2px(mContext, 34))  // width in px
                    .height(CommonUtils.dp2px(mContext, 17))
                    .textColor(Color.parseColor("#FFFFFF"))
                    .fontSize(CommonUtils.dp2px(mContext, 10))
                    .endConfig()
                    .buildRoundRect(tags[i], Color.parseColor("#FF6010"), 8);
            // ImageSpan draws the drawable inside its bounds, so they are set to the drawable's
            // minimum size before the span is created.
            textDrawable.setBounds(0, 0, textDrawable.getMinimumWidth(), textDrawable.getMinimumHeight());
            if (textDrawable != null) {
                ImageSpan imageSpan = new ImageSpan(textDrawable);
                spannableString.setSpan(imageSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan("", startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannableString);
        }
    }

    /**
     * Opens this screen from any Context; it takes no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, HistoryBackActivity.class));
    }
}
