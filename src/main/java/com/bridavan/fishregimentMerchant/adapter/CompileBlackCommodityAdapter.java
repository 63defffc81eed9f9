/*
 * Connects the black-pit date rows to CompileBlackActivity. All four hooks forward to the activity
 * with the same position and text. lock turns the status pair last given to updateList into
 * focusable and visible settings on every bind.
 */
package com.bridavan.fishregimentMerchant.adapter;

import android.view.View;

import com.bridavan.fishregimentMerchant.activity.home.CompileBlackActivity;
import com.bridavan.fishregimentMerchant.bean.AddBlcakCommodityPrice;

import java.util.List;

/**
 * Date rows of CompileBlackActivity. Edits and deletes go to the activity, which sends them with
 * its next save. intoStatus "1" (detail view) locks every row; status "2" (listed) leaves only the
 * seat count editable.
 */
public class CompileBlackCommodityAdapter extends BlackPriceRowAdapter {

    private final CompileBlackActivity host;
    /**
     * Before updateList runs, rows are fully editable: status "1" is not "2", and intoStatus "" is
     * not "1".
     */
    private String status = "1";
    private String intoStatus = "";

    public CompileBlackCommodityAdapter(CompileBlackActivity context, List<AddBlcakCommodityPrice> list) {
        super(context, list);
        host = context;
    }

    public void updateList(List<AddBlcakCommodityPrice> list, String status, String intoStatus) {
        this.list = list;
        this.status = status;
        this.intoStatus = intoStatus;
        notifyDataSetChanged();
    }

    @Override
    void lock(ViewHolder holder) {
        // Worked cases: intoStatus "1" makes countEditable false, and so rowEditable false.
        // intoStatus "" with status "2" gives countEditable true and rowEditable false. Any other
        // pair gives both true. equals is called on the literal, so a null status or intoStatus
        // counts as editable.
        boolean countEditable = !"1".equals(intoStatus);
        boolean rowEditable = countEditable && !"2".equals(status);
        // Focusable and in-touch-mode focus are set together; clearing only one would leave the
        // field reachable by touch or keys.
        holder.etPrice.setFocusable(rowEditable);
        holder.etPrice.setFocusableInTouchMode(rowEditable);
        holder.etFish.setFocusable(rowEditable);
        holder.etFish.setFocusableInTouchMode(rowEditable);
        holder.etCount.setFocusable(countEditable);
        holder.etCount.setFocusableInTouchMode(countEditable);
        // Delete is shown only when price and fish may change too. GONE frees its space.
        holder.tvDelete.setVisibility(rowEditable ? View.VISIBLE : View.GONE);
    }

    @Override
    void commodityPrice(int position, String price) {
        host.commodityPrice(position, price);
    }

    @Override
    void commodityFish(int position, String fish) {
        host.commodityFish(position, fish);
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
