/*
 * Fills in BlackPriceRowAdapter's row callbacks by forwarding each edit, with its row position, to
 * the AddBlackCommodityActivity it was built with.
 */
package com.bridavan.fishregimentMerchant.adapter;

import com.bridavan.fishregimentMerchant.activity.home.AddBlackCommodityActivity;
import com.bridavan.fishregimentMerchant.bean.AddBlcakCommodityPrice;

import java.util.List;

/**
 * Date rows of AddBlackCommodityActivity, all editable.
 */
public class AddBlackCommodityAdapter extends BlackPriceRowAdapter {

    /**
     * The same object as the context passed to super, kept with its concrete type so the callbacks
     * can call the activity's methods.
     */
    private final AddBlackCommodityActivity host;

    public AddBlackCommodityAdapter(AddBlackCommodityActivity context, List<AddBlcakCommodityPrice> list) {
        super(context, list);
        host = context;
    }

    /**
     * Replaces the list reference, not its contents, and redraws every row.
     */
    public void updateList(List<AddBlcakCommodityPrice> list) {
        this.list = list;
        notifyDataSetChanged();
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
