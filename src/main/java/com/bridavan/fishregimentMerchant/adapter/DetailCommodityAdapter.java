/*
 * Shows a list of commodity price entries, one row each, with time, price and count. updateList
 * swaps in a new list and two status strings, then refreshes every row. On each bind, intoStatus
 * locks or unlocks both editable fields, and status can then lock the price field on its own.
 */
package com.bridavan.fishregimentMerchant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.CompileCommodityActivity;
import com.bridavan.fishregimentMerchant.bean.AddCommodityPrice;

import java.util.ArrayList;
import java.util.List;

public class DetailCommodityAdapter extends RecyclerView.Adapter<DetailCommodityAdapter.ViewHolder> {

    private CompileCommodityActivity context;
    private List<AddCommodityPrice> list = new ArrayList<>();
    /**
     * Defaults used until updateList runs: status "1" leaves the price field alone, and an empty
     * intoStatus leaves both fields unlocked.
     */
    private String status ="1";
    private String intoStatus = "";

    public DetailCommodityAdapter(CompileCommodityActivity context, List<AddCommodityPrice> list) {
        this.context = context;
        this.list = list;
    }

    public void updateList(List<AddCommodityPrice> list, String status,String intoStatus) {
        // The list object is stored as given, and getItemCount reads its size directly.
        this.list = list;
        this.status = status;
        this.intoStatus = intoStatus;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_commodity,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddCommodityPrice addCommodityPrice = list.get(position);
        holder.tvCommodityTime.setText(addCommodityPrice.getEvent_time());
        // The price field is filled from old_reception_number and the count field from
        // reception_number.
        holder.tvCommodityPrice.setText(addCommodityPrice.getOld_reception_number());
        holder.tvCommodityCount.setText(addCommodityPrice.getReception_number());
        // Focusability is set on every bind, in both directions, because recycled holders keep
        // whatever state their previous row left.
        if(intoStatus.equals("1")){
            holder.tvCommodityPrice.setFocusable(false);
            holder.tvCommodityPrice.setFocusableInTouchMode(false);
            holder.tvCommodityCount.setFocusable(false);
            holder.tvCommodityCount.setFocusableInTouchMode(false);
        }else{
            holder.tvCommodityPrice.setFocusableInTouchMode(true);
            holder.tvCommodityPrice.setFocusable(true);
            holder.tvCommodityCount.setFocusableInTouchMode(true);
            holder.tvCommodityCount.setFocusable(true);
        }

        // This check runs after the intoStatus branch, so it can override an unlock. Example:
        // intoStatus "0" with status "2" leaves price locked and count editable.
        if(status.equals("2")){//1:可以修改  2：不可以修改
            holder.tvCommodityPrice.setFocusable(false);
            holder.tvCommodityPrice.setFocusableInTouchMode(false);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_commodity_time)
        TextView tvCommodityTime;
        @BindView(R.id.tv_commodity_price)
        TextView tvCommodityPrice;
        @BindView(R.id.tv_commodity_count)
        TextView tvCommodityCount;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
