/*
 * Shows a paged list of income records requested with type 1. Each row is either an order payment
 * (source "1") with product, rate and fish-return details, or another credit (source "2") with
 * only a description and amount. created sends the first request and hooks up load-more; each
 * load-more raises page and fetches again. The refreshOrUpload flag tells the success callback
 * whether to clear or append. Pages gather in incomes, which backs an adapter built on the first
 * non-empty page; an empty first page shows the empty-state layout instead.
 */
package com.bridavan.fishregimentMerchant.activity.wallet.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import com.amulyakhare.textdrawable.TextDrawable;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.views.LoadingProgress;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.MyOrderActivity;
import com.bridavan.fishregimentMerchant.base.CommonRecycleAdapter;
import com.bridavan.fishregimentMerchant.base.RecycleViewHolder;
import com.bridavan.fishregimentMerchant.bean.Income;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.fragment.BaseFragment;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.BigDecimalUtil;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class IncomeListFragment extends BaseFragment {

    @BindView(R.id.rv_income_list)
    RecyclerView rvIncomeList;
    @BindView(R.id.iv_not)
    ImageView ivNot;
    @BindView(R.id.tv_not)
    TextView tvNot;
    @BindView(R.id.ll_not)
    LinearLayout llNot;
    @BindView(R.id.sr_income_list_frag)
    SmartRefreshLayout srIncomeListFrag;

    private LoadingProgress progress;

    /**
     * Category passed on every request; this fragment uses 1, IncomeListExpFragment uses 2.
     */
    private int type = 1;
    private Context mContext;
    /**
     * 0 replaces the list and ends a refresh; 1 appends and ends a load-more. Once load-more sets
     * it to 1 it stays 1 until setRefreshOrUpload resets it.
     */
    private int refreshOrUpload = 0;
    /**
     * Current page, starting at 1. It is raised before a load-more request and lowered again if
     * that request fails.
     */
    private int page = 1;
    /**
     * Shared with the adapter, which is built on this very list, so changes here reach the screen
     * after notifyDataSetChanged or updateData.
     */
    private List<Income.DataBeanX.DataBean> incomes = new ArrayList<>();

    public IncomeListFragment() {
    }

    @Override
    public void loadDatas() {

    }


    @Override
    public void created(View view) {
        mContext = getActivity();
        progress = new LoadingProgress(getActivity());
        progress.setCancelable(false);
        // The initial fetch uses page 1 and mode 0, so any previous rows are cleared.
        getIncomeData();

        // The refresh gesture is disabled; more data comes only from load-more.
        srIncomeListFrag.setEnableRefresh(false);
        srIncomeListFrag.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshOrUpload = 1;
                page++;

                getIncomeData();
            }
        });

        // Empty-state text saying there are no income details yet, shown only when page 1 is
        // empty.
        tvNot.setText("暂无收入明细");


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_income_list;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public Api onApiCreate() {
        return new Api(getContext());
    }

    /**
     * Requests one page and folds it into incomes. The refresh or load-more animation is ended
     * before parsing, so it stops even for an empty body. A non-empty page is appended, an empty
     * first page switches to the empty view, and an empty later page leaves the list unchanged.
     */
    private void getIncomeData() {


        api.balance_payments(mContext,type,page,new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String msg, String data) {

                // A refresh drops the old rows and notifies straight away, so the adapter keeps no
                // positions for removed items.
                if (refreshOrUpload==0){
                    incomes.clear();
                    if (commonRecycleAdapter!=null){
                        commonRecycleAdapter.notifyDataSetChanged();
                    }
                    srIncomeListFrag.finishRefresh();
                }else {
                    srIncomeListFrag.finishLoadMore();
                }


                Income incomeBean = GsonUtil.GsonToBean(data,
                        Income.class);
                if (incomeBean!=null){
                    if (incomeBean.getData()!=null&&incomeBean.getData().getData()!=null&&incomeBean.getData().getData().size()>0){
                        incomes.addAll(incomeBean.getData().getData());
                        // Brings the list back if a previous empty page 1 had replaced it with the
                        // empty view.
                        if (rvIncomeList.getVisibility()==View.GONE){
                            llNot.setVisibility(View.GONE);
                            rvIncomeList.setVisibility(View.VISIBLE);
                        }

                        // The first non-empty page builds the adapter and attaches it with a
                        // vertical LinearLayoutManager; each later page reuses it through
                        // updateData.
                        if (commonRecycleAdapter==null){
                            commonRecycleAdapter=new CommonRecycleAdapter<Income.DataBeanX.DataBean>(mContext,R.layout.item_income_details, incomes) {
                                @Override
                                public void convert(RecycleViewHolder holder, final Income.DataBeanX.DataBean income, int position) {
                                    // The divider is hidden on the first row only; the else branch
                                    // resets it for recycled holders.
                                    if (position==0){
                                        holder.setVisible(R.id.view_item,View.GONE);

                                    }else {
                                        holder.setVisible(R.id.view_item,View.VISIBLE);
                                    }
                                    // Each record needs a non-null source, since equals is called
                                    // on it directly; only "1" and "2" are bound.
                                    if (income.getSource().equals("1")){
                                        holder.setText(R.id.tv_order_time,"入账时间："+income.getAdd_time());
                                        if (income.getOrder_product_name()!=null) {
                                            // The name and one orange badge per comma-separated
                                            // product type go through setTextStyle.
                                            setTextStyle(income.getOrder_product_name(),income.getOrder_product_type(), holder.getView(R.id.tv_product_name));
                                        }



                                        // Store type "1" shows the opening range from begin to
                                        // end; other stores show the event date and time.
                                        if (UserStore.getInstance().getStore_type().equals("1")){
                                            holder.setText(R.id.tv_business_hours,income.getBegin_time()+" 至 "+income.getEnd_time());
                                        }else {
                                            holder.setText(R.id.tv_business_hours, income.getOrder_product_event_date()+" "+income.getOrder_product_event_time());

                                        }
                                        // Shown again here because source "2" rows hide it, and
                                        // holders are reused between the two kinds.
                                        holder.setVisible(R.id.tv_business_hours,View.VISIBLE);
                                        // The merchant's share with a plus sign, e.g.
                                        // merchant_amount 95 shows +95元.
                                        holder.setText(R.id.tv_product_price,"+"+income.getMerchant_amount()+"元");

                                        holder.setVisible(R.id.view_line,View.VISIBLE);
                                        holder.setVisible(R.id.ll_order_priceo,View.VISIBLE);
                                        holder.setText(R.id.tv_order_price,"订单金额："+income.getProduct_price()+"元");
                                        // The rate is scaled to a percent through BigDecimal, e.g.
                                        // 0.006 times 100 gives 0.6. BigDecimalUtil.formatDouble
                                        // then formats that value before % is added.
                                        holder.setText(R.id.tv_order_rate,"服务费率："+ BigDecimalUtil.formatDouble(String.valueOf(new BigDecimal(income.getMerchants_rates()).multiply(new BigDecimal(100)).doubleValue()))+"%");

                                        // The fish-return amount is hidden for store type "1". For
                                        // other stores it shows only when back_way is present and
                                        // is neither "0" nor "2".
                                        if (UserStore.getInstance().getStore_type().equals("1")){
                                            holder.setVisible(R.id.tv_back_price,View.GONE);
                                        }else {
                                            if (income.getBack_way()!=null) {
                                                if (income.getBack_way().equals("0") || income.getBack_way().equals("2")) {
                                                    holder.setVisible(R.id.tv_back_price, View.GONE);

                                                } else {
                                                    holder.setVisible(R.id.tv_back_price, View.VISIBLE);
                                                    holder.setText(R.id.tv_back_price, "回鱼金额：" + income.getBack_amount() + "元");
                                                }
                                            }
                                        }
                                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Opens MyOrderActivity with the record's order_code
                                                // and "0".
                                                MyOrderActivity.start(mContext,income.getOrder_code(),"0");
                                            }
                                        });
                                    }else if (income.getSource().equals("2")){

                                        // Non-order credits hide the hours, the line and the
                                        // order-price block that source "1" rows turn on, so a
                                        // reused holder shows no leftover order details.
                                        holder.setVisible(R.id.tv_business_hours,View.GONE);
                                        holder.setVisible(R.id.view_line,View.GONE);
                                        holder.setVisible(R.id.ll_order_priceo,View.GONE);
                                        holder.setText(R.id.tv_order_time,"入账时间："+income.getAdd_time());
                                        holder.setText(R.id.tv_product_name, income.getContent());
                                        holder.setText(R.id.tv_product_price,"+"+income.getMoney()+"元");
                                        // Removes any listener a reused source "1" holder may
                                        // still carry, so tapping these rows does nothing.
                                        holder.itemView.setOnClickListener(null);
                                    }
                                }
                            };
                            rvIncomeList.setLayoutManager(new LinearLayoutManager(mContext));
                            rvIncomeList.setAdapter(commonRecycleAdapter);
                        }else {
                            commonRecycleAdapter.updateData(incomes);
                        }

                    }else {
                        // Only page 1 switches to the empty view; an empty later page keeps what
                        // is already shown.
                        if (page==1){
                            rvIncomeList.setVisibility(View.GONE);
                            llNot.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                // Failure ends the indicator as unsuccessful. A failed load-more steps page back
                // so the next attempt asks for the same page.
                if (refreshOrUpload == 0) {
                    srIncomeListFrag.finishRefresh(false);
                } else {
                    srIncomeListFrag.finishLoadMore(false);
                    page--;
                }
            }
        });
    }

    /**
     * Null until getIncomeData builds it on the first non-empty page.
     */
    private CommonRecycleAdapter commonRecycleAdapter;

    /**
     * Writes name, then for each comma-separated tag appends " 1" and covers the "1" with a
     * rounded orange badge image. Example: name "Pond" with tags "A,B" builds "Pond 1 1"; without
     * a wrap the badges cover indices 5 and 7.
     */
    public void setTextStyle(String name,String tags, TextView tv) {
        tv.setText(name);

        String[] tagsText = null;
        if (!TextUtils.isEmpty(tags)) {
            tagsText = tags.split(",");
        }
        // No tags means only the plain name is shown.
        if (tagsText == null) {
            return;
        }
        // The limit is the width the view is laid out with, including padding; it is 0 before the
        // view's first layout.
        int textViewWidth = tv.getWidth();

        TextPaint paint = tv.getPaint();
        // Measured with the view's paint from the text just set, trimmed.
        int nameWidth = (int) paint.measureText(tv.getText().toString().trim());
        StringBuffer sb = new StringBuffer();
        sb.append(name);

        StringBuilder spaces = new StringBuilder();
        int tagsWidth = 0;
        // Each tag adds two characters to the string, one space counted in textWidth, and a fixed
        // 34 dp counted in tagsWidth for its badge.
        for (int i = 0; i < tagsText.length; i++) {
            sb.append(" " + "1");
            spaces.append(" ");
            tagsWidth += CommonUtils.dp2px(mContext, 34);
        }
        int textWidth = (int) paint.measureText(spaces.toString());

        // The badges move to a new line after the first space when spaces, name and badges exceed
        // the view width but the name alone fits.
        if ((textWidth + nameWidth+tagsWidth) > textViewWidth&&nameWidth<textViewWidth) {
            //换行
            sb.insert(name.length() + 1, "\n");

        }

        SpannableString spannableString = new SpannableString(sb.toString());

        // Each placeholder sits at the name length plus twice location plus one. When the wrap
        // check holds, the newline inserted at name.length()+1 shifts these by one, so "Pond \n1
        // 1" has its badges at 6 and 8.
        for (int location = 0; location < tagsText.length; location++) {
            //设置图片span
            int start = name.length() + location + location + 1;//存入第location个图片
            int end = name.length() + location + location + 2;//存入第location个图片
            if ((textWidth + nameWidth+tagsWidth) > textViewWidth&&nameWidth<textViewWidth) {
                //换了行：名称长度加上换行符的占位

                start = (name+"\n").length() + location + location + 1;//存入第location个图片
                end = (name+"\n").length() + location + location + 2;//存入第location个图片
            }


            // The badge matches the width reserved in tagsWidth: 34 by 17 dp, with 10 dp white
            // text and corner radius 8.
            Drawable textDrawable = TextDrawable.builder()
                    .beginConfig().width(CommonUtils.dp2px(mContext, 34)).height(CommonUtils.dp2px(mContext, 17))
                    .textColor(Color.parseColor("#FFFFFF")).fontSize(CommonUtils.dp2px(mContext, 10)).endConfig()
                    .buildRoundRect(tagsText[location], Color.parseColor("#FF6010"), 8);

            // ImageSpan takes its size from the drawable bounds, hence the bounds are set to the
            // minimum size first.
            textDrawable.setBounds(0, 0, textDrawable.getMinimumWidth(),
                    textDrawable.getMinimumHeight());
            if (textDrawable != null) {
                ImageSpan span = new ImageSpan(textDrawable);//创建一个ImageSpan
                spannableString.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);// 替换文字(把“1”替换成1号图片)
            } else {
                spannableString.setSpan("", start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // The text is reassigned on every iteration; after the last one the view holds every
            // badge span.
            tv.setText(spannableString);
        }

    }

    /**
     * Entry point for callers outside the fragment to set page and mode, e.g. (1, 0) reloads from
     * the first page, followed by an immediate request.
     */
    public void setRefreshOrUpload(int page, int refreshOrUpload) {
        this.page=page;
        this.refreshOrUpload=refreshOrUpload;
        getIncomeData();
    }
}
