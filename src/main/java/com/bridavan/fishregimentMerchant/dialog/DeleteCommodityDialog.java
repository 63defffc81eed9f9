/*
 * Sends confirm to one of five hosts, chosen by type. Types 0 to 2 call through the fragment field
 * and types 3 and 4 through the host context, so only the matching one has to be of the cast type.
 * A type outside 0 to 4 matches no case, so confirm does nothing and the dialog stays open.
 */
package com.bridavan.fishregimentMerchant.dialog;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.CompileBlackActivity;
import com.bridavan.fishregimentMerchant.activity.home.CompileCommodityActivity;
import com.bridavan.fishregimentMerchant.activity.home.fragment.CommodityAuditFragment;
import com.bridavan.fishregimentMerchant.activity.home.fragment.CommodityDraftFragment;
import com.bridavan.fishregimentMerchant.activity.home.fragment.CommoditySoldoutFragment;

/**
 * Confirms deleting a commodity. type picks the host whose deleteCommodity() runs:
 * 0 CommodityDraftFragment, 1 CommoditySoldoutFragment, 2 CommodityAuditFragment,
 * 3 CompileBlackActivity, 4 CompileCommodityActivity. The host dismisses it on success.
 */
public class DeleteCommodityDialog extends ConfirmDialog {

    /**
     * Read only for types 0 to 2. For the activity types the context is used instead.
     */
    private final Fragment fragment;
    /**
     * Fixed at construction, so one dialog always deletes through the same host.
     */
    private final int type;

    public DeleteCommodityDialog(Context context, Fragment fragment, int type) {
        super(context, R.layout.dialog_delete_commodity);
        this.fragment = fragment;
        this.type = type;
    }

    /**
     * The base class's dismiss is not called, so the dialog stays open until the host closes it
     * after the delete succeeds.
     */
    @Override
    void confirmed() {
        // Each case casts before calling, so a type that does not match the object passed in ends
        // in a ClassCastException when confirm is tapped.
        switch (type) {
            case 0:
                ((CommodityDraftFragment) fragment).deleteCommodity();
                break;
            case 1:
                ((CommoditySoldoutFragment) fragment).deleteCommodity();
                break;
            case 2:
                ((CommodityAuditFragment) fragment).deleteCommodity();
                break;
            case 3:
                ((CompileBlackActivity) host).deleteCommodity();
                break;
            case 4:
                ((CompileCommodityActivity) host).deleteCommodity();
                break;
        }
    }
}
