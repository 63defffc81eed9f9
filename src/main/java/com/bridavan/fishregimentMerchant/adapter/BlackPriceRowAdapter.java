/*
 * Drives a RecyclerView of editable date rows for a black-pit commodity. onCreateViewHolder
 * attaches one watcher per field and a delete listener once per holder. Each fires the matching
 * abstract hook with the holder's adapter position at the moment it fires, so a subclass can route
 * the edit to its host. onBindViewHolder fills the row through ViewHolder.bind, whose binding flag
 * keeps the watchers quiet. It then calls lock, so a subclass can restrict editing for that bind.
 */
package com.bridavan.fishregimentMerchant.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.bean.AddBlcakCommodityPrice;

import java.util.List;

/**
 * Date rows of a black-pit commodity: each row has an editable price, fish amount and seat count
 * and a delete button. Edits and deletes go to the host by adapter position, which the host keeps
 * in step with notifyItemRemoved and notifyItemRangeChanged.
 */
abstract class BlackPriceRowAdapter extends RecyclerView.Adapter<BlackPriceRowAdapter.ViewHolder> {

    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private final Context mContext;
    /**
     * Package-private so a subclass's updateList can swap the reference. It must not be null,
     * because getItemCount reads its size.
     */
    List<AddBlcakCommodityPrice> list;

    BlackPriceRowAdapter(Context context, List<AddBlcakCommodityPrice> list) {
        this.mContext = context;
        this.list = list;
    }

    abstract void commodityPrice(int position, String price);

    abstract void commodityFish(int position, String fish);

    abstract void commodityCount(int position, String count);

    abstract void deletePrice(int position);

    /** Which fields of a bound row may be edited; all of them unless a host says otherwise. */
    void lock(ViewHolder holder) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Listeners are attached here, not in onBindViewHolder, so a recycled holder never gains a
        // second watcher. They ask for the position when they fire rather than capturing one.
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_black_price_edit, parent, false));
        holder.etPrice.addTextChangedListener(new RowTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every keystroke, so the host's copy follows the field text. The text is
                // trimmed first, so "  12 " reaches the host as "12".
                if (holder.edited()) commodityPrice(holder.getAdapterPosition(), s.toString().trim());
            }
        });
        holder.etFish.addTextChangedListener(new RowTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (holder.edited()) commodityFish(holder.getAdapterPosition(), s.toString().trim());
            }
        });
        holder.etCount.addTextChangedListener(new RowTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (holder.edited()) commodityCount(holder.getAdapterPosition(), s.toString().trim());
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap can land while the row is being removed, when the position is NO_POSITION.
                // Such a tap is dropped instead of passing -1 to the host.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) deletePrice(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // bind comes before lock on every bind. A recycled holder still carries the focusable and
        // visibility settings of its previous row, and lock has to overwrite them.
        holder.bind(list.get(position));
        lock(holder);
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
        /**
         * True only while bind is writing the three EditTexts, so their watchers ignore those
         * writes.
         */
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
            // Cleared before the residue line because only the three EditTexts have watchers.
            binding = false;
            // The label is always prefixed, even to a null or empty residue. In that case the next
            // line hides the view with GONE, so nothing shows and no space is taken.
            tvResidue.setText("剩余钓位：" + price.getSeats_num_residue());
            tvResidue.setVisibility(TextUtils.isEmpty(price.getSeats_num_residue()) ? View.GONE : View.VISIBLE);
        }
    }
}
