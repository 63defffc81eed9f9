/*
 * Shows a paged list of fish-return entries and today's remaining payment count. From each row the
 * merchant can open that entry's orders or start a one-tap payment. getBackFishData is the only
 * loader. The first load, pull-to-refresh, load-more and an ONE_KEY_BACK event each set
 * refreshOrUpload and page before calling it, and its callback reads both fields to decide whether
 * to replace or extend backFishs. The count from each response is kept in havenum, which the pay
 * button checks before oneclick requests an order and opens BackCodeDialog. The EventBus
 * registration lasts from onBaseCreate until onDestroy.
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
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amulyakhare.textdrawable.TextDrawable;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.LoadingProgress;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.base.CommonRecycleAdapter;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.base.RecycleViewHolder;
import com.bridavan.fishregimentMerchant.bean.BackFish;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.bean.OneClick;
import com.bridavan.fishregimentMerchant.dialog.BackCodeDialog;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OneKeyBackActivity extends BaseActivity {

    private Context mContext = this;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_surplus_count)
    TextView tvSurplusCount;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.rv_back_fish)
    RecyclerView rvBackFish;
    @BindView(R.id.sr_back_fish)
    SmartRefreshLayout srBackFish;
    @BindView(R.id.iv_not)
    ImageView ivNot;
    @BindView(R.id.tv_not)
    TextView tvNot;
    @BindView(R.id.ll_not)
    LinearLayout llNot;
    /**
     * Created on the first response that has data, so it stays null while every response so far
     * has been empty.
     */
    private CommonRecycleAdapter commonRecycleAdapter;
    private LoadingProgress progress;

    /**
     * 0 means the next response replaces the list and 1 means it is appended. It must be set
     * before each request because the callback reads it when the response arrives.
     */
    private int refreshOrUpload = 0;
    /**
     * One-based page to request next. Load-more raises it before the request, and a failed
     * load-more lowers it again.
     */
    private int page = 1;
    /**
     * The adapter is built on this list. A refresh clears it, and later pages are added to its
     * end.
     */
    private List<BackFish.DataBean> backFishs = new ArrayList<>();
    /**
     * The count text last shown in tvSurplusCount. It is "0" until a response sets it, and it goes
     * back to "0" whenever a response leaves the count out.
     */
    private String havenum = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_one_key_back;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public View getTitleView() {
        return llLayout;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        progress = new LoadingProgress(mContext);
        // Not cancelable, so the spinner stays up until a request callback dismisses it.
        progress.setCancelable(false);
        // Registered before the first load, so any ONE_KEY_BACK event posted from now on reloads
        // the list.
        EventBus.getDefault().register(this);

        initView();
        bindView();
    }

    @OnClick({R.id.iv_nav_back, R.id.tv_history})
    public void onViewClicked(View view) {
        // Taps are handled only when TimeUtil.isFastClick returns false, which drops quick
        // repeats.
        if (!TimeUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.iv_nav_back:
                    finish();
                    break;
                case R.id.tv_history:
                    HistoryBackActivity.start(mContext);
                    break;
            }
        }
    }

    private void initView() {
        // The first load uses the starting state, refreshOrUpload 0 and page 1.
        getBackFishData();
    }

    private void bindView() {
        //刷新
        srBackFish.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshOrUpload = 0;
                // Pull-to-refresh always starts again from page 1 and replaces the loaded rows
                // when the response arrives.
                page = 1;
                getBackFishData();
            }
        });
        //加载
        srBackFish.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshOrUpload = 1;
                // The page moves forward before the request. onRequestError moves it back if the
                // load fails.
                page = page + 1;
                getBackFishData();
            }
        });
    }

    private void getBackFishData(){
        // Every request shows the blocking spinner, and both callbacks dismiss it.
        progress.show();
        api.black_back_list(mContext, page, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String code, String backJson) {
                progress.dismiss();
                // The list is cleared only when a successful response arrives, so a failed refresh
                // leaves the old rows on screen.
                if (refreshOrUpload == 0){
                    backFishs.clear();
                    srBackFish.finishRefresh();
                }else{
                    srBackFish.finishLoadMore();
                }
                BackFish backFish = GsonUtil.GsonToBean(backJson, BackFish.class);
                if (backFish != null){
                    // A missing count is shown as "0", which also blocks payment from every row.
                    if (backFish.getHavenum() != null){
                        havenum = backFish.getHavenum();
                        tvSurplusCount.setText(havenum);
                    }else{
                        havenum = "0";
                        tvSurplusCount.setText(havenum);
                    }
                    // Rows are added only when the page has data. An empty or missing data list
                    // leaves the list as it is, apart from the page-1 case below.
                    if (backFish.getData() != null && backFish.getData().size() > 0){
                        backFishs.addAll(backFish.getData());
                        // Swaps the empty placeholder back for the list as soon as any data
                        // arrives.
                        if (rvBackFish.getVisibility() == View.GONE){
                            llNot.setVisibility(View.GONE);
                            rvBackFish.setVisibility(View.VISIBLE);
                        }
                        // The adapter and layout manager are created on the first non-empty
                        // response only. Later responses pass the same backFishs list to
                        // updateData.
                        if (commonRecycleAdapter == null){
                            commonRecycleAdapter = new CommonRecycleAdapter<BackFish.DataBean>(mContext, R.layout.item_one_key_back, backFishs) {
                                @Override
                                public void convert(RecycleViewHolder holder, BackFish.DataBean backFish, int position) {
                                    // The top spacer is hidden on the first row only, so there is
                                    // no gap above the list.
                                    if (position == 0){
                                        holder.setVisible(R.id.view_top, View.GONE);
                                    }else{
                                        holder.setVisible(R.id.view_top, View.VISIBLE);
                                    }
                                    // Labels are drawn only when both name and type are present.
                                    // Otherwise the name is set as plain text.
                                    if (backFish.getOrder_product_name() != null && backFish.getOrder_product_type() != null){
                                        //商品标题
                                        setTextStyle(backFish.getOrder_product_name(), backFish.getOrder_product_type(), holder.getView(R.id.tv_product_name));
                                    }else{
                                        ((TextView) holder.getView(R.id.tv_product_name)).setText(backFish.getOrder_product_name());
                                    }
                                    //回鱼内容
                                    holder.setText(R.id.tv_back_content, backFish.getOrder_product_label() + backFish.getFish_number() + "斤 · 限杆" + backFish.getOrder_product_rod() + " · 回鱼" + backFish.getContent() + "元/斤 限" + backFish.getSeats_num() + "人");
                                    //添加时间
                                    holder.setText(R.id.tv_back_time, backFish.getAdd_time());
                                    //鱼的重量
                                    holder.setText(R.id.tv_fish_weight, backFish.getSum_weight() + "斤");
                                    //金额
                                    holder.setText(R.id.tv_fish_money, backFish.getSum_money() + "元");
                                    holder.setOnClickListener(R.id.tv_pay, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // havenum is read when the button is tapped, so a
                                            // count updated by a later response also applies to
                                            // rows bound earlier.
                                            if (havenum.equals("0")){
                                                ToastUtil.showShort(mContext, "今日支付次数已用完");
                                            }else{
                                                oneclick(backFish);
                                            }
                                        }
                                    });
                                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // A tap anywhere else on the row opens
                                            // OneBackOrderActivity with that entry's product id.
                                            OneBackOrderActivity.start(mContext, backFish.getProduct_id());
                                        }
                                    });
                                }
                            };
                            rvBackFish.setLayoutManager(new LinearLayoutManager(mContext));
                            rvBackFish.setAdapter(commonRecycleAdapter);
                        }else{
                            commonRecycleAdapter.updateData(backFishs);
                        }
                    }else{
                        // Only an empty first page shows the placeholder. If page 3 comes back
                        // empty, for example, the rows from pages 1 and 2 stay on screen.
                        if (page == 1){
                            rvBackFish.setVisibility(View.GONE);
                            llNot.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onRequestError(int code, String message) {
                // The base handler runs first. This override then stops the spinner and ends the
                // refresh or load-more animation as failed.
                super.onRequestError(code, message);
                progress.dismiss();
                if (refreshOrUpload == 0){
                    srBackFish.finishRefresh(false);
                }else{
                    srBackFish.finishLoadMore(false);
                    // Undoes the increment made in onLoadMore. A failed request for page 3 leaves
                    // page at 2, so the next load-more asks for page 3 again.
                    page = page - 1;
                }
            }
        });
    }

    /**
     * Shows the name, then one rounded label image for each comma-separated entry in tags. The
     * labels move to a new line when they would not fit after the name.
     */
    public void setTextStyle(String name, String tags,TextView textView) {
        textView.setText(name);
        String[] split = null;
        if (!TextUtils.isEmpty(tags)) {
            split = tags.split(",");
        }
        // no labels: plain name only
        if (split == null) {
            return;
        }
        // The limit viewWidth is the width the view is laid out with, including padding; it is 0
        // before the view's first layout.
        int viewWidth = textView.getWidth();

        TextPaint paint = textView.getPaint();
        // Measures the text just set with surrounding spaces trimmed, which is the name alone.
        int nameWidth = (int) paint.measureText(textView.getText().toString().trim());

        StringBuffer sb = new StringBuffer();
        sb.append(name);
        int tagsWidth = 0;
        String spaces = "";
        // Adds " 1" for each label. The space separates entries and the "1" is the character that
        // the label's image will cover. The name "ab" with two labels gives "ab 1 1".
        for (int i = 0; i < split.length; i++) {
            sb.append(" 1");
            // One space per label, so spacesWidth measures the separators. tagsWidth adds 34dp per
            // label, the same width as each label image built below.
            spaces = spaces + " ";
            tagsWidth += CommonUtils.dp2px(mContext,34);
        }
        int spacesWidth = (int) paint.measureText(spaces);

        // The labels wrap when the name width plus the label spaces plus 34dp per label exceeds
        // viewWidth, but only while the trimmed name is narrower than viewWidth.
        if ((viewWidth < spacesWidth + nameWidth + tagsWidth) && (nameWidth < viewWidth) ) {
            // Puts the break right after the space that follows the name, so "ab 1 1" becomes "ab
            // \n1 1" and every label starts on the next line.
            sb.insert(1 + name.length(), "\n");
        }
        SpannableString spannableString = new SpannableString(sb.toString());
        for (int i = 0; i < split.length; i++) {
            int start = 0;
            int end = 0;
            // Repeats the wrap test so that the offsets match the text built above.
            if ((viewWidth < spacesWidth + nameWidth + tagsWidth) && (nameWidth < viewWidth) ) {
                // With the break, label i sits at name length + 2 + 2i, so for "ab" at 4 and 6.
                // Without it, label i sits at name length + 1 + 2i, that is 3 and 5.
                start = (name+"\n").length()+ i + i + 1;
                end = (name+"\n").length()+ i + i + 2;
            } else {
                start = name.length() + i + i + 1;
                end = name.length() + i + i + 2;
            }
            // 文本转换bitmap
            Drawable drawable =  TextDrawable.builder()
                    .beginConfig()
                    .width(CommonUtils.dp2px(mContext,34))  // width in px
                    .height(CommonUtils.dp2px(mContext,17)) // height in px
                    .textColor(Color.parseColor("#FFFFFF"))
                    .fontSize(CommonUtils.dp2px(mContext,10))
                    .endConfig()
                    .buildRoundRect(split[i], Color.parseColor("#FF6010"), 8);
            // An ImageSpan draws its drawable within these bounds, so they are set before the span
            // is attached.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            if (drawable != null) { // 判断 drawable 是否存在
                // 开始替换
                spannableString.setSpan(new ImageSpan( drawable), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan("", start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannableString);
        }
    }

    private void oneclick(BackFish.DataBean backFish) {
        progress.show();
        // The request is keyed by the entry's product id. BackCodeDialog receives that id, the
        // row's sum money and the order fields from the response.
        api.black_back_oneclick(mContext, backFish.getProduct_id(), new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String code, String data) {
                progress.dismiss();
                OneClick oneClick = GsonUtil.GsonToBean(data, OneClick.class);
                if (oneClick != null){
                    BackCodeDialog backCodeDialog = new BackCodeDialog(mContext, backFish.getProduct_id(), backFish.getSum_money(), oneClick.getData().getBizOrderNo(), oneClick.getBizUserId(), oneClick.getAmount());
                    // The dialog cannot be closed with the back key or a tap outside it.
                    backCodeDialog.setCancelable(false);
                    backCodeDialog.setCanceledOnTouchOutside(false);
                    backCodeDialog.show();
                }
            }

            @Override
            public void onRequestError(int code, String message) {
                super.onRequestError(code, message);
                progress.dismiss();
                // Shows the server's error message as a short toast.
                Toast toast = Toast.makeText(mContext, message, Toast.LENGTH_SHORT);
                toast.setText(message);
                toast.show();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void oneKeyBack(MessageEvent messageEvent){
        // Only ONE_KEY_BACK events are acted on. Like pull-to-refresh, they reload page 1 and
        // replace the list.
        if (messageEvent.getEVENT_TYPE() == Event.ONE_KEY_BACK){
            refreshOrUpload = 0;
            page = 1;
            getBackFishData();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, so no event reaches the activity once it is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public static void start(Context mContext){
        // Needs only a Context and passes no extras, so the screen always starts on page 1.
        mContext.startActivity(new Intent(mContext, OneKeyBackActivity.class));
    }
}
