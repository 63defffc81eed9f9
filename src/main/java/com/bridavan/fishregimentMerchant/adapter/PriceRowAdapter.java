/*
 * Backs a list of big-fish date rows with a BaseAdapter. getView creates a holder, its two
 * watchers and its delete listener once per new view. Those listeners read the holder's position
 * and binding fields when they fire. Each call stores the row's position, fills the fields with
 * binding set, and calls lock. Edits reach a subclass through the three abstract hooks.
 */
package com.bridavan.fishregimentMerchant.adapter;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.bean.AddCommodityPrice;

import java.util.List;

/**
 * Date rows of a big-fish commodity: each row shows its date with an editable price and reception
 * count and a delete button. Edits and deletes go to the host by position.
 */
abstract class PriceRowAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Package-private so a subclass's updateList can replace it. It must not be null, since
     * getCount reads its size.
     */
    List<AddCommodityPrice> list;

    PriceRowAdapter(Context context, List<AddCommodityPrice> list) {
        this.mContext = context;
        this.list = list;
    }

    abstract void commodityPrice(int position, String price);

    abstract void commodityCount(int position, String count);

    abstract void deletePrice(int position);

    /** Which fields of a bound row may be edited; all of them unless a host says otherwise. */
    void lock(ViewHolder holder) {
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable across deletions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // The listeners are added only when a view is first inflated. On a recycled view they
            // are already in place, and adding more would report each edit twice.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_commodity_price_edit, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            holder.etPrice.addTextChangedListener(new RowTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Edits are reported trimmed, keystroke by keystroke, under whatever position
                    // the holder last stored.
                    if (!holder.binding) commodityPrice(holder.position, s.toString().trim());
                }
            });
            holder.etCount.addTextChangedListener(new RowTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!holder.binding) commodityCount(holder.position, s.toString().trim());
                }
            });
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No removal check here: the position is whatever the last getView stored for
                    // this view.
                    deletePrice(holder.position);
                }
            });
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A recycled row keeps its watchers, so filling it must not be reported as an edit.
        AddCommodityPrice price = list.get(position);
        // Stored before the fields are filled, so any later tap or edit on this view names the new
        // row. A view reused from row 5 for row 0 then reports 0.
        holder.position = position;
        holder.binding = true;
        holder.tvTime.setText(price.getEvent_time());
        holder.etPrice.setText(price.getPrice());
        // The count field shows the reception number, and commodityCount reports edits to it.
        holder.etCount.setText(price.getReception_number());
        holder.binding = false;
        // Runs after the fill on every call, because a recycled view keeps the focus and delete
        // visibility of its previous row.
        lock(holder);
        return convertView;
    }

    static class ViewHolder {
        TextView tvTime;
        EditText etPrice;
        EditText etCount;
        TextView tvDelete;
        /**
         * Row index from the last getView that used this holder. The listeners read it when they
         * fire.
         */
        int position;
        /**
         * True only while getView writes the fields, so the watchers skip those writes.
         */
        boolean binding;

        ViewHolder(View view) {
            tvTime = view.findViewById(R.id.tv_price_time);
            etPrice = view.findViewById(R.id.et_row_price);
            etCount = view.findViewById(R.id.et_row_count);
            tvDelete = view.findViewById(R.id.tv_row_delete);
        }
    }
}
