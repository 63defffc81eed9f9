/*
 * Connects the big-fish date rows to CompileCommodityActivity. The three hooks forward to the
 * activity unchanged. lock reads the status pair last given to updateList on every bind and
 * decides which fields take focus and whether delete shows.
 */
package com.bridavan.fishregimentMerchant.adapter;

import android.view.View;

import com.bridavan.fishregimentMerchant.activity.home.CompileCommodityActivity;
import com.bridavan.fishregimentMerchant.bean.AddCommodityPrice;

import java.util.List;

/**
 * Date rows of CompileCommodityActivity in edit mode. intoStatus "1" (detail view) locks every
 * row; status "2" (listed) leaves only the reception count editable, as the activity tells the user.
 */
public class CompileCommodityAdapter extends PriceRowAdapter {

    private final CompileCommodityActivity host;
    /**
     * With these defaults every row is editable until updateList supplies the real pair, since "1"
     * is not "2" and "" is not "1".
     */
    private String status = "1";
    private String intoStatus = "";

    public CompileCommodityAdapter(CompileCommodityActivity context, List<AddCommodityPrice> list) {
        super(context, list);
        host = context;
    }

    public void updateList(List<AddCommodityPrice> list, String status, String intoStatus) {
        this.list = list;
        this.status = status;
        this.intoStatus = intoStatus;
        notifyDataSetChanged();
    }

    @Override
    void lock(ViewHolder holder) {
        // Worked cases: intoStatus "1" gives countEditable false, and so priceEditable false.
        // status "2" with any other intoStatus gives count true and price false. Any other pair
        // gives both true. A null value never equals a literal, so null means editable.
        boolean countEditable = !"1".equals(intoStatus);
        boolean priceEditable = countEditable && !"2".equals(status);
        holder.etPrice.setFocusable(priceEditable);
        holder.etPrice.setFocusableInTouchMode(priceEditable);
        holder.etCount.setFocusable(countEditable);
        holder.etCount.setFocusableInTouchMode(countEditable);
        // Delete follows priceEditable, so a listed row can have its count changed but cannot be
        // removed.
        holder.tvDelete.setVisibility(priceEditable ? View.VISIBLE : View.GONE);
    }

    @Override
    void commodityPrice(int position, String price) {
        host.commodityPrice(position, price);
    }

    @Override
    void commodityCount(int position, String count) {
        host.commodityCount(position, count);
    }

    @Override
    void deletePrice(int position) {
        host.deletePrice(position);
    }
}
