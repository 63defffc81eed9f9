package com.bridavan.fishregimentMerchant.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.AddBlackCommodityActivity;
import com.bridavan.fishregimentMerchant.bean.AddBlcakCommodityPrice;

import java.util.List;

/**
 * Date rows of AddBlackCommodityActivity: each row has an editable price, fish amount and seat
 * count and a delete button. Edits and deletes are reported to the activity by adapter position,
 * which the activity keeps in step with notifyItemRemoved and notifyItemRangeChanged.
 */
public class AddBlackCommodityAdapter extends RecyclerView.Adapter<AddBlackCommodityAdapter.ViewHolder> {

    private AddBlackCommodityActivity mContext;
    private List<AddBlcakCommodityPrice> list;

    public AddBlackCommodityAdapter(AddBlackCommodityActivity context, List<AddBlcakCommodityPrice> list) {
        this.mContext = context;
        this.list = list;
    }

    public void updateList(List<AddBlcakCommodityPrice> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_black_price_edit, parent, false));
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
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        EditText etPrice;
        EditText etFish;
        EditText etCount;
        TextView tvResidue;
        TextView tvDelete;
        private boolean binding;

        ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_price_time);
            etPrice = itemView.findViewById(R.id.et_row_price);
            etFish = itemView.findViewById(R.id.et_row_fish);
            etCount = itemView.findViewById(R.id.et_row_count);
            tvResidue = itemView.findViewById(R.id.tv_row_residue);
            tvDelete = itemView.findViewById(R.id.tv_row_delete);
        }

        /**
         * Filling a reused row must not be reported as an edit, and neither may a row that has left
         * the list.
         */
        boolean edited() {
            return !binding && getAdapterPosition() != RecyclerView.NO_POSITION;
        }

        void bind(AddBlcakCommodityPrice price) {
            binding = true;
            tvTime.setText(price.getEvent_time());
            etPrice.setText(price.getPrice());
            etFish.setText(price.getFish_number());
            etCount.setText(price.getSeats_num());
            binding = false;
            tvResidue.setText("剩余钓位：" + price.getSeats_num_residue());
            tvResidue.setVisibility(TextUtils.isEmpty(price.getSeats_num_residue()) ? View.GONE : View.VISIBLE);
        }
    }
}
