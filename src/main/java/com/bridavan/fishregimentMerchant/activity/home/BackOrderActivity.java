/*
 * Lists, page by page, the orders that api.black_back_fish_order returns for the business order
 * number handed over by start(). onBaseCreate reads that number, fetches page 1 and attaches the
 * pull-to-refresh and load-more listeners. Both listeners only set refreshOrUpload and page and
 * then call getBackFishData. Its callback reads those two fields to decide whether to replace or
 * append to backOrders and which SmartRefreshLayout animation to finish. Each row shows its
 * product name through setTextStyle, which appends rounded tag images after the name.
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

public class BackOrderActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.rv_back_order)
    RecyclerView rvBackOrder;
    @BindView(R.id.iv_not)
    ImageView ivNot;
    @BindView(R.id.tv_not)
    TextView tvNot;
    @BindView(R.id.ll_not)
    LinearLayout llNot;
    @BindView(R.id.sr_back_order)
    SmartRefreshLayout srBackOrder;

    /**
     * The activity itself, used as the context for the API call, the adapter, the tag sizes and
     * MyOrderActivity.start.
     */
    private Context mContext = this;
    /**
     * Overwritten in onBaseCreate by the "BIZORDERNO" extra, which is null if the activity was
     * started without that extra.
     */
    private String bizOrderNo="";
    //判断刷新或者加载更多 0刷新，1加载更多
    private int refreshOrUpload=0;
    //页数
    private int page=1;
    /**
     * One list is shared with the adapter: a refresh clears it and adds the new first page, a
     * load-more appends to it, and updateData is given this same instance.
     */
    private List<BackOrder.DataBean> backOrders=new ArrayList<>();

    /**
     * Stays null until the first response that has at least one row; that response also installs
     * the layout manager.
     */
    private CommonRecycleAdapter commonRecycleAdapter;

    @Override
    public View getTitleView() {
        return llLayout;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // The number is read before initView, so the first request already carries it; page is 1
        // and refreshOrUpload is 0 here, so the first response is handled as a refresh.
        bizOrderNo=getIntent().getStringExtra("BIZORDERNO");
        initView();
        bindView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_back_order;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @OnClick({R.id.iv_nav_back})
    public void onViewClicked(View view) {
        // A tap is ignored whenever TimeUtil.isFastClick() returns true.
        if(TimeUtil.isFastClick()){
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

    /**
     * 查询数据
     */
    private void initView() {
        // Only starts the first request; bindView runs right after, so the listeners are attached
        // while that request may still be pending.
        getBackFishData();
    }

    /**
     * 绑定数据
     */
    private void bindView() {
        //刷新上拉控件
        srBackOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //0刷新，1加载更多
                refreshOrUpload=0;
                // Going back to page 1 lets the success callback clear backOrders before it adds
                // the new rows.
                page=1;
                getBackFishData();
            }
        });
        //加载更多
        srBackOrder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //0刷新，1加载更多
                refreshOrUpload=1;
                // page is raised before the request, and a failed load-more lowers it again in
                // onRequestError. Example: loading page 3 fails, page goes back to 2, and the next
                // pull asks for 3 again.
                page++;
                getBackFishData();
            }
        });
    }

    /**
     * 获取回鱼订单
     */
    private void getBackFishData(){
        // refreshOrUpload and page are fields, so the callback uses whatever values the listeners
        // set last.
        api.black_back_fish_order(mContext, page, bizOrderNo, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String tag, String result) {
                // The animation is ended before parsing, so it also stops when the body parses to
                // null or to an empty list.
                if(refreshOrUpload==0) {
                    backOrders.clear();
                    srBackOrder.finishRefresh();
                }else {
                    srBackOrder.finishLoadMore();
                }

                // If parsing yields null, the list and the empty view stay as they were.
                BackOrder backOrder=GsonUtil.GsonToBean(result, BackOrder.class);
                if(backOrder!=null){
                    if(backOrder.getData()!=null&&backOrder.getData().size()>0){
                        backOrders.addAll(backOrder.getData());

                        // Switches back from the empty view when an earlier page-1 response was
                        // empty.
                        if(rvBackOrder.getVisibility()==View.GONE){
                            llNot.setVisibility(View.GONE);
                            rvBackOrder.setVisibility(View.VISIBLE);
                        }

                        if(commonRecycleAdapter==null){
                            // The adapter is given backOrders itself, so rows added later land in
                            // the list it already holds.
                            commonRecycleAdapter=new CommonRecycleAdapter<BackOrder.DataBean>(mContext,R.layout.item_back_order,backOrders) {
                                @Override
                                public void convert(RecycleViewHolder holder, BackOrder.DataBean backOrder, int position) {
                                    // The name with tags is set whenever the name is present; a
                                    // missing tag string gives the plain name.
                                    if(backOrder.getOrder_product_name()!=null){
                                        setTextStyle(backOrder.getOrder_product_name(),backOrder.getOrder_product_type(),holder.getView(R.id.tv_product_name));
                                    }
                                    // The add time fills both the labelled time field and
                                    // tv_business_hours.
                                    holder.setText(R.id.tv_order_time,"回鱼时间："+backOrder.getAdd_time());
                                    holder.setText(R.id.tv_business_hours,backOrder.getAdd_time());
                                    holder.setText(R.id.tv_product_price,backOrder.getMerchant_amount()+"元");
                                    holder.setText(R.id.tv_order_price,"订单金额："+backOrder.getProduct_price()+"元");
                                    // The rate goes through BigDecimalUtil.formatDouble and is
                                    // shown with a percent sign.
                                    holder.setText(R.id.tv_order_rate,"服务费率："+ BigDecimalUtil.formatDouble(backOrder.getMerchants_rates())+"%");
                                    holder.setText(R.id.tv_back_price,"回鱼金额："+backOrder.getMoney()+"元");
                                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Opens MyOrderActivity with this row's code and the
                                            // literal "0".
                                            MyOrderActivity.start(mContext,backOrder.getCode(),"0");
                                        }
                                    });
                                }
                            };
                            rvBackOrder.setLayoutManager(new LinearLayoutManager(mContext));
                            rvBackOrder.setAdapter(commonRecycleAdapter);
                        }else {
                            // Each later non-empty response hands the same list back to the
                            // adapter so it redraws.
                            commonRecycleAdapter.updateData(backOrders);
                        }
                    }else {
                        // An empty page 1 replaces the list with the empty view. An empty later
                        // page keeps the rows already loaded, and its load-more animation was
                        // already finished above.
                        if(page==1){
                            rvBackOrder.setVisibility(View.GONE);
                            llNot.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onRequestError(int code, String msg) {
                // After the base handling, the animation is ended as failed. A failed refresh
                // leaves page at 1; a failed load-more rolls page back by one.
                super.onRequestError(code, msg);
                if(refreshOrUpload==0) {
                    srBackOrder.finishRefresh(false);
                }else {
                    srBackOrder.finishLoadMore(false);
                    page--;
                }
            }
        });
    }

    /**
     * 设置文字样式
     */
    public void setTextStyle(String text,String marks,TextView textView){
        // marks is a comma-separated list. With null or empty marks this array stays empty, no
        // tags are added, and the plain text set on the next line is what the view keeps showing.
        String[] markArr=new String[0];
        textView.setText(text);
        if(!TextUtils.isEmpty(marks)){
            markArr = marks.split(",");
        }
        //文本实际宽度
        int textWidth;
        //获取控件宽度 (the width the view is laid out with; 0 before its first layout)
        int viewWidth = textView.getWidth();
        //Paint
        TextPaint paint = textView.getPaint();
        //文本实际宽度
        textWidth = (int) paint.measureText(textView.getText().toString().trim());

        //实际需要显示的内容
        StringBuffer sb=new StringBuffer();
        // sb gets one " 1" per tag after the text, and each "1" is later covered by an image span;
        // for text "ab" with marks "A,B", sb becomes "ab 1 1".
        sb.append(text);

        //所有标签宽度
        StringBuffer tagSpaces = new StringBuffer();
        int tagsWidth=0;
        for (int i = 0; i < markArr.length ; i++) {
            sb.append(" 1");
            tagSpaces.append(" ");
            // Each tag is counted at 34 dp, the same width its drawable is given below.
            tagsWidth+= CommonUtils.dp2px(mContext,34);
        }

        //组合后的宽度
        int contentWidth= (int) paint.measureText(tagSpaces.toString())+textWidth+tagsWidth;

        // When the text plus the tags is wider than the view width, a line break goes after
        // the first space, so the tags move to the next line.
        if(viewWidth<contentWidth&&textWidth<viewWidth){
            // The break goes only when the text alone still fits. text.length()+1 is just past the
            // space that follows the text, so "ab 1 1" becomes "ab \n1 1". Before the first layout
            // viewWidth is 0 and textWidth cannot be below 0, so no break is inserted then.
            sb.insert(text.length()+1,"\n");
        }

        SpannableString spannableString=new SpannableString(sb.toString());
        for (int i = 0; i <markArr.length ; i++) {
            int startIndex,endIndex;
            if(viewWidth<contentWidth&&textWidth<viewWidth){
                // The test above is repeated so the offsets match the string actually built. Each
                // tag takes a space and a "1", so tag i's "1" sits 2i+1 characters after the text,
                // plus one when the newline is present. For "ab", the spans are [3,4) and [5,6)
                // without the break and [4,5) and [6,7) with it.
                startIndex=(text+"\n").length()+i+i+1;
                endIndex=(text+"\n").length()+i+i+2;
            }else {
                startIndex=text.length()+i+i+1;
                endIndex=text.length()+i+i+2;
            }
            // Each tag is drawn as a 34 by 17 dp rounded rectangle filled with #FF6010, with its
            // own mark string as the label in white 10 dp text.
            Drawable drawable = TextDrawable.builder().beginConfig()
                    .width(CommonUtils.dp2px(mContext,34))//宽度
                    .height(CommonUtils.dp2px(mContext,17))//高度
                    .textColor(Color.parseColor("#FFFFFF"))//文字颜色
                    .fontSize(CommonUtils.dp2px(mContext,10)) //字体大小
                    .endConfig()
                    .buildRoundRect(markArr[i],Color.parseColor("#FF6010"), 8);
            // The bounds are set to the drawable's minimum size, which gives the ImageSpan a size
            // to lay out.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
            if(drawable != null) {
                spannableString.setSpan(new ImageSpan(drawable), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }else {
                spannableString.setSpan("", startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // The same SpannableString is set on every pass, so after the last pass the view shows
            // all the tag spans.
            textView.setText(spannableString);
        }
    }

    public static void start(Context context,String bizOrderNo){
        Intent intent=new Intent(context,BackOrderActivity.class);
        Bundle bundle=new Bundle();
        // Stored under "BIZORDERNO", the key that onBaseCreate reads back.
        bundle.putString("BIZORDERNO",bizOrderNo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
