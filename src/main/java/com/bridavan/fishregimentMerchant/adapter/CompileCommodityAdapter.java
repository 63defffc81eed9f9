package com.bridavan.fishregimentMerchant.adapter;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.CompileCommodityActivity;
import com.bridavan.fishregimentMerchant.bean.AddCommodityPrice;

import java.util.List;

/**
 * Date rows of CompileCommodityActivity in edit mode, in the same row layout as
 * AddCommodityAdapter. intoStatus "1" (detail view) locks every row; status "2" (listed) leaves
 * only the reception count editable, as the activity tells the user.
 */
public class CompileCommodityAdapter extends BaseAdapter {

    private CompileCommodityActivity mContext;
    private List<AddCommodityPrice> list;
    private String status = "1";
    private String intoStatus = "";

    public CompileCommodityAdapter(CompileCommodityActivity context, List<AddCommodityPrice> list) {
        this.mContext = context;
        this.list = list;
    }

    public void updateList(List<AddCommodityPrice> list, String status, String intoStatus) {
        this.list = list;
        this.status = status;
        this.intoStatus = intoStatus;
        notifyDataSetChanged();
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final AddCommodityAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_commodity_price_edit, parent, false);
            holder = new AddCommodityAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
            holder.etPrice.addTextChangedListener(new RowTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!holder.binding) mContext.commodityPrice(holder.position, s.toString().trim());
                }
            });
            holder.etCount.addTextChangedListener(new RowTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!holder.binding) mContext.commodityCount(holder.position, s.toString().trim());
                }
            });
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.deletePrice(holder.position);
                }
            });
        } else {
            holder = (AddCommodityAdapter.ViewHolder) convertView.getTag();
        }

        AddCommodityPrice price = list.get(position);
        holder.position = position;
        holder.binding = true;
        holder.tvTime.setText(price.getEvent_time());
        holder.etPrice.setText(price.getPrice());
        holder.etCount.setText(price.getReception_number());
        holder.binding = false;

        boolean countEditable = !"1".equals(intoStatus);
        boolean priceEditable = countEditable && !"2".equals(status);
        holder.etPrice.setFocusable(priceEditable);
        holder.etPrice.setFocusableInTouchMode(priceEditable);
        holder.etCount.setFocusable(countEditable);
        holder.etCount.setFocusableInTouchMode(countEditable);
        holder.tvDelete.setVisibility(priceEditable ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
