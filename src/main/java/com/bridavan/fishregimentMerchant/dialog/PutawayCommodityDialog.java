/*
 * Sends confirm to auditCommodity() on one of four hosts, chosen by type. Types 0 and 1 call
 * through the fragment field and types 3 and 4 through the host context. No case exists for 2 or
 * for any other value, so such a type leaves confirm doing nothing and the dialog open.
 */
package com.bridavan.fishregimentMerchant.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.CompileBlackActivity;
import com.bridavan.fishregimentMerchant.activity.home.CompileCommodityActivity;
import com.bridavan.fishregimentMerchant.activity.home.fragment.CommodityDraftFragment;
import com.bridavan.fishregimentMerchant.activity.home.fragment.CommoditySoldoutFragment;

/**
 * Confirms putting a commodity on sale (or submitting it). type picks the host whose
 * auditCommodity() runs: 0 CommodityDraftFragment, 1 CommoditySoldoutFragment,
 * 3 CompileBlackActivity, 4 CompileCommodityActivity. The host dismisses it on success.
 */
public class PutawayCommodityDialog extends ConfirmDialog {

    /**
     * Public so that a host can change the heading before showing the dialog.
     */
    public TextView tvTitle;
    /**
     * Read only for types 0 and 1.
     */
    private final Fragment fragment;
    private final int type;

    public PutawayCommodityDialog(Context context, Fragment fragment, int type) {
        super(context, R.layout.dialog_putaway_commodity);
        this.fragment = fragment;
        this.type = type;
        tvTitle = findViewById(R.id.tv_title);
    }

    /**
     * dismiss is not called here, so the dialog stays open until the host closes it after the
     * request succeeds.
     */
    @Override
    void confirmed() {
        // Each case casts before calling, so a type that does not match the object passed in ends
        // in a ClassCastException when confirm is tapped.
        switch (type) {
            case 0:
                ((CommodityDraftFragment) fragment).auditCommodity();
                break;
            case 1:
                ((CommoditySoldoutFragment) fragment).auditCommodity();
                break;
            case 3:
                ((CompileBlackActivity) host).auditCommodity();
                break;
            case 4:
                ((CompileCommodityActivity) host).auditCommodity();
                break;
        }
    }
}
