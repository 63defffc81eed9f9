/*
 * Shows a paged list of BackOrder entries for one product id and lets each entry open its order
 * detail. onBaseCreate reads the product id from the intent, loads the first page, and wires
 * pull-to-refresh and load-more on the SmartRefreshLayout. Each load calls
 * api.black_back_list_order with the current page and product id. The callback reads
 * refreshOrUpload to decide whether to clear the shared backOrders list or append to it, and to
 * decide which refresh state to finish. The adapter is built on the first non-empty result and
 * refreshed after that. setTextStyle draws each entry's product name with its comma-separated
 * types as rounded tag images.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.bridavan.fishregimentMerchant.bean.BackOrder;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.BigDecimalUtil;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品项目关联的回鱼订单列表
 */
public class OneBackOrderActivity extends BaseActivity {
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.rv_back_order)
    RecyclerView rvBackOrder;
    @BindView(R.id.sr_back_order)
    SmartRefreshLayout srBackOrder;

    private CommonRecycleAdapter commonRecycleAdapter;
    /**
     * The activity itself, used for the API call, the adapter, dp conversion and starting the
     * detail screen.
     */
    private Context mContext = this;

    /**
     * Replaced in onBaseCreate by the PRODUCTID extra, which is null if the launching intent did
     * not put one.
     */
    private String productId = "";
    /**
     * 0 means refresh, which replaces the list, and 1 means load more, which appends to it; the
     * listeners set it before each request and the callback reads it when the response arrives.
     */
    private int refreshOrUpload = 0;
    /**
     * One-based page number: refresh resets it to 1, load more increments it before the request,
     * and a failed load more decrements it, so a failed request for page 3 leaves page at 2 and
     * the next load asks for 3 again.
     */
    private int page = 1;
    //查询返回的回鱼订单列表
    private List<BackOrder.DataBean> backOrders = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_back_order;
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
        // The key must match the one written in start().
        productId = getIntent().getStringExtra("PRODUCTID");
        initView();
        bindView();
    }

    @OnClick({R.id.iv_nav_back})
    public void onViewClicked(View view) {
        // Returns without acting when TimeUtil.isFastClick() reports true.
        if (TimeUtil.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.iv_nav_back) {
            // 返回按钮关闭当前页面
            finish();
        }
    }

    private void initView() {
        // The first load runs with the default page 1 and refresh mode, so its response clears the
        // still-empty list and calls finishRefresh.
        getBackFishData();
    }

    // 绑定下拉刷新和上拉加载事件
    private void bindView() {
        // 刷新页面，重新加载订单
        srBackOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Switches to replace mode so the callback clears the old rows before adding page
                // 1.
                refreshOrUpload = 0;
                page = 1;
                getBackFishData();
            }
        });
        // 加载更多，获取下一页数据
        srBackOrder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshOrUpload = 1;
                // The page is advanced before the request; the error path is what rolls it back.
                page++;
                getBackFishData();
            }
        });
    }

    private void getBackFishData() {
        // The anonymous callback reads page and refreshOrUpload when the response arrives, not
        // when the request was sent.
        api.black_back_list_order(mContext, page, productId, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String msg, String response) {
                // The refresh or load-more state is finished before parsing, so the indicator
                // stops even when the body cannot be parsed.
                if (refreshOrUpload == 0) {
                    // 清空原列表，完成刷新
                    backOrders.clear();
                    srBackOrder.finishRefresh();
                } else {
                    // 完成加载，追加下一页数据
                    srBackOrder.finishLoadMore();
                }
                BackOrder backOrder = GsonUtil.GsonToBean(response, BackOrder.class);
                // When parsing gives null, the list and its visibility stay as they are, except
                // that a refresh has already cleared backOrders.
                if (backOrder == null) {
                    return;
                }
                if (backOrder.getData() != null && backOrder.getData().size() > 0) {
                    backOrders.addAll(backOrder.getData());
                    // 有数据，显示列表，隐藏空状态提示
                    if (rvBackOrder.getVisibility() == View.GONE) {
                        llNot.setVisibility(View.GONE);
                        rvBackOrder.setVisibility(View.VISIBLE);
                    }
                    // The adapter is created only once, with the backOrders list itself; later
                    // loads pass that same list to updateData.
                    if (commonRecycleAdapter == null) {
                        // 初始化回鱼订单列表适配器
                        commonRecycleAdapter = new CommonRecycleAdapter<BackOrder.DataBean>(mContext, R.layout.item_back_order, backOrders) {
                            @Override
                            public void convert(RecycleViewHolder holder, BackOrder.DataBean backOrder, int position) {
                                // 设置产品名称和标签
                                if (backOrder.getOrder_product_name() != null)
                                    setTextStyle(backOrder.getOrder_product_name(), backOrder.getOrder_product_type(), holder.getView(R.id.tv_product_name));
                                // 上传时间和营业时间
                                holder.setText(R.id.tv_order_time, "上传时间：" + backOrder.getAdd_time());
                                holder.setText(R.id.tv_business_hours, backOrder.getAdd_time());
                                // 回鱼价格和订单信息
                                holder.setText(R.id.tv_product_price, backOrder.getMerchant_amount() + "元");
                                holder.setText(R.id.tv_order_price, "订单金额：" + backOrder.getProduct_price() + "元");
                                // The rate is run through BigDecimalUtil.formatDouble before the
                                // percent sign is appended.
                                holder.setText(R.id.tv_order_rate, "服务费率：" + BigDecimalUtil.formatDouble(backOrder.getMerchants_rates()) + "%");
                                holder.setText(R.id.tv_back_price, "回鱼金额：" + backOrder.getMoney() + "元");

                                // 点击项跳转到我的订单详情
                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Opens the detail screen with the entry's code and the
                                        // literal "0".
                                        MyOrderActivity.start(mContext, backOrder.getCode(), "0");
                                    }
                                });
                            }
                        };
                        // 设置回鱼订单列表布局管理器和适配器
                        rvBackOrder.setLayoutManager(new LinearLayoutManager(mContext));
                        rvBackOrder.setAdapter(commonRecycleAdapter);
                    } else {
                        commonRecycleAdapter.updateData(backOrders);
                    }
                } else {
                    // Only an empty first page shows the empty state; an empty later page leaves
                    // the rows already loaded.
                    if (page == 1) {
                        rvBackOrder.setVisibility(View.GONE);
                        llNot.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                // A failed refresh only marks the refresh as failed, while a failed load more also
                // undoes its page increment.
                if (refreshOrUpload == 0) {
                    srBackOrder.finishRefresh(false);
                } else {
                    srBackOrder.finishLoadMore(false);
                    page--;
                }
            }
        });
    }

    //空数据提示
    @BindView(R.id.ll_not)
    LinearLayout llNot;
    @BindView(R.id.iv_not)
    ImageView ivNot;
    @BindView(R.id.tv_not)
    TextView tvNot;

    /**
     * 设置TextView的文本和标签样式
     * 文字和标签的总宽度不超过控件宽度时显示为
     * text|tag1|tag2|tag3...
     * 否则标签另起一行显示
     * text
     * tag1|tag2|tag3...
     */
    public void setTextStyle(String text, String tagsStr, TextView tvContent) {
        tvContent.setText(text);

        //1、处理数据
        String[] tags = new String[0];
        // A null or empty tagsStr gives no tags, and "A,,B" gives three tags, the middle one
        // empty.
        if (!TextUtils.isEmpty(tagsStr))
            tags = tagsStr.split(",");

        //2、获取tvContent的属性
        // The limit is the width the view is laid out with, including padding; it is 0 before the
        // view's first layout.
        int contentWidth = tvContent.getWidth();
        //获取tvContent中文字的宽度
        TextPaint paint = tvContent.getPaint();
        // Measures the trimmed text that was just set, which is the width the name takes in the
        // view.
        int tvContentWidth = (int) paint.measureText(tvContent.getText().toString().trim());

        // 3、设置text和tags私有样式
        StringBuffer str = new StringBuffer();
        // Each tag adds " 1": the space separates it and the single "1" character is later covered
        // by the tag image.
        str.append(text);
        int tagWidth = 0;
        String tagText = "";
        for (int i = 0; i < tags.length; i++) {
            str.append(" 1");
            tagText += " ";
            // Each tag is counted at the 34dp width its drawable is built with below.
            tagWidth += CommonUtils.dp2px(mContext, 34);
        }
        // Example: for a 600px view, a 300px name and two tags measured at 100px each with 10px of
        // spaces, the total is 510, which fits on one line.
        int tagCountWidth = (int) paint.measureText(tagText) + tvContentWidth + tagWidth;

        // The tags wrap only when the total overflows but the name alone fits; before layout
        // contentWidth is 0, so the second test fails and no line break is added. The break goes
        // after the space that follows the name.
        if (contentWidth < tagCountWidth && tvContentWidth < contentWidth)
            str.insert(text.length() + 1, "\n");

        SpannableString spanString = new SpannableString(str.toString());
        for (int i = 0; i < tags.length; i++) {
            //4、自定义Span样式
            int start = 0;
            int end = 0;
            if (contentWidth < tagCountWidth && tvContentWidth < contentWidth) {
                // Each tag takes two characters, so tag i sits at offset 2i+1 after the prefix;
                // for the name "ab" with a line break, the prefix "ab\n" has length 3, the string
                // is "ab \n1 1", and tag 0 covers index 4 and tag 1 covers index 6.
                start = (text + "\n").length() + i + i + 1;
                end = (text + "\n").length() + i + i + 2;
            } else {
                start = text.length() + i + i + 1;
                end = text.length() + i + i + 2;
            }
            //end > start
            Drawable tagDrawable = TextDrawable.builder().beginConfig().width(CommonUtils.dp2px(mContext, 34))
                    .height(CommonUtils.dp2px(mContext, 17))
                    .textColor(Color.parseColor("#FFFFFF")).fontSize(CommonUtils.dp2px(mContext, 10)).endConfig().
                            buildRoundRect(tags[i], Color.parseColor("#FF6010"), 8);

            // 按最小尺寸设置标签图片边界
            tagDrawable.setBounds(0, 0, tagDrawable.getMinimumWidth(), tagDrawable.getMinimumHeight());
            if (tagDrawable != null) {
                // The ImageSpan draws the tag image in place of the single "1" between start and
                // end.
                spanString.setSpan(new ImageSpan(tagDrawable), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spanString.setSpan("", start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // The spanned string is set again on each pass, so the view ends up with every tag
            // after the last one; with no tags, the plain text from the first setText stays.
            tvContent.setText(spanString);
        }
    }

    /**
     * Launches the list for one product, putting its id under the PRODUCTID key that onBaseCreate
     * reads.
     */
    public static void start(Context context, String productId) {
        Intent intent = new Intent(context, OneBackOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("PRODUCTID", productId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
