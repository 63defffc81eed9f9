/*
 * Routes the confirm of a shared confirm layout to one of three soldOutCommodity() methods, chosen
 * by an int type fixed at construction.
 */
package com.bridavan.fishregimentMerchant.dialog;

import android.content.Context;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.CompileBlackActivity;
import com.bridavan.fishregimentMerchant.activity.home.CompileCommodityActivity;
import com.bridavan.fishregimentMerchant.activity.home.fragment.CommodityPutawayFragment;

/**
 * Confirms taking a commodity off sale. type picks the host whose soldOutCommodity() runs:
 * 0 CommodityPutawayFragment, 3 CompileBlackActivity, 4 CompileCommodityActivity. The host
 * dismisses it on success.
 */
public class SoldOutCommodityDialog extends ConfirmDialog {

    /**
     * Read only for type 0; the other types go through host, so for them this field is never
     * touched.
     */
    private final CommodityPutawayFragment fragment;
    private final int type;

    public SoldOutCommodityDialog(Context context, CommodityPutawayFragment fragment, int type) {
        super(context, R.layout.dialog_sold_out_commodity);
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    void confirmed() {
        // Types other than 0, 3 and 4 fall through with no call. confirmed() never dismisses here,
        // so the dialog stays up until the host closes it.
        switch (type) {
            case 0:
                fragment.soldOutCommodity();
                break;
            case 3:
                ((CompileBlackActivity) host).soldOutCommodity();
                break;
            case 4:
                ((CompileCommodityActivity) host).soldOutCommodity();
                break;
        }
    }
}
