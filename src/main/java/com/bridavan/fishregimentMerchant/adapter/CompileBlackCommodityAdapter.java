package com.bridavan.fishregimentMerchant.adapter;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.CompileBlackActivity;
import com.bridavan.fishregimentMerchant.bean.AddBlcakCommodityPrice;

import java.util.List;

/**
 * Date rows of CompileBlackActivity, in the same row layout as AddBlackCommodityAdapter. Edits and
 * deletes go to the activity, which sends them with its next save. intoStatus "1" (detail view)
 * locks every row; status "2" (listed) leaves only the seat count editable.
 */
public class CompileBlackCommodityAdapter extends RecyclerView.Adapter<AddBlackCommodityAdapter.ViewHolder> {

    private CompileBlackActivity mContext;
    private List<AddBlcakCommodityPrice> list;
    private String status = "1";
    private String intoStatus = "";

    public CompileBlackCommodityAdapter(CompileBlackActivity context, List<AddBlcakCommodityPrice> list) {
        this.mContext = context;
        this.list = list;
    }

    public void updateList(List<AddBlcakCommodityPrice> list, String status, String intoStatus) {
        this.list = list;
        this.status = status;
        this.intoStatus = intoStatus;
        notifyDataSetChanged();
    }

    @Override
    public AddBlackCommodityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final AddBlackCommodityAdapter.ViewHolder holder = new AddBlackCommodityAdapter.ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_black_price_edit, parent, false));
        holder.etPrice.addTextChangedListener(new RowTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (holder.edited()) mContext.commodityPrice(holder.getAdapterPosition(), s.toString().trim());
            }
        });
        holder.etFish.addTextChangedListener(new RowTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (holder.edited()) mContext.commodityFish(holder.getAdapterPosition(), s.toString().trim());
            }
        });
        holder.etCount.addTextChangedListener(new RowTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (holder.edited()) mContext.commodityCount(holder.getAdapterPosition(), s.toString().trim());
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) mContext.deletePrice(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(AddBlackCommodityAdapter.ViewHolder holder, int position) {
        holder.bind(list.get(position));
        boolean countEditable = !"1".equals(intoStatus);
        boolean rowEditable = countEditable && !"2".equals(status);
        holder.etPrice.setFocusable(rowEditable);
        holder.etPrice.setFocusableInTouchMode(rowEditable);
        holder.etFish.setFocusable(rowEditable);
        holder.etFish.setFocusableInTouchMode(rowEditable);
        holder.etCount.setFocusable(countEditable);
        holder.etCount.setFocusableInTouchMode(countEditable);
        holder.tvDelete.setVisibility(rowEditable ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
