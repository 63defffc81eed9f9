/*
 * Binds the editable date rows of AddCommodityActivity. PriceRowAdapter inflates and fills each
 * row and fires its three hooks, and this subclass passes each one to the activity unchanged, with
 * the row position. It does not override lock, so every field of every row stays editable.
 */
package com.bridavan.fishregimentMerchant.adapter;

import com.bridavan.fishregimentMerchant.activity.home.AddCommodityActivity;
import com.bridavan.fishregimentMerchant.bean.AddCommodityPrice;

import java.util.List;

/**
 * Date rows of AddCommodityActivity, all editable.
 */
public class AddCommodityAdapter extends PriceRowAdapter {

    private final AddCommodityActivity host;

    public AddCommodityAdapter(AddCommodityActivity context, List<AddCommodityPrice> list) {
        super(context, list);
        host = context;
    }

    /**
     * The list reference itself is kept rather than copied, and every row is then redrawn.
     */
    public void updateList(List<AddCommodityPrice> list) {
        this.list = list;
        notifyDataSetChanged();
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
