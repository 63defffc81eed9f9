/*
 * A single-choice rod-length picker whose result goes back to one of two editing screens. The
 * context passed in must be the activity that type names, because picked() casts host to it.
 */
package com.bridavan.fishregimentMerchant.dialog;

import android.content.Context;

import com.bridavan.fishregimentMerchant.activity.home.AddBlackCommodityActivity;
import com.bridavan.fishregimentMerchant.activity.home.CompileBlackActivity;
import com.bridavan.fishregimentMerchant.bean.BlackScreen;

import java.util.List;

/**
 * Single choice of the rod length limit. type 0 is AddBlackCommodityActivity, 1 CompileBlackActivity.
 */
public class BlackFishRodDialog extends LabelChoiceDialog {

    private final int type;

    /**
     * With multiple set to false, the base class calls picked() only when one label is ticked, so
     * the host keeps its earlier value if nothing was chosen.
     */
    public BlackFishRodDialog(Context context, List<BlackScreen> fishRods, String title, int type) {
        super(context, fishRods, title, false);
        this.type = type;
    }

    @Override
    void picked(String name, String code) {
        // Any type other than 0 goes to CompileBlackActivity.
        if (type == 0) {
            ((AddBlackCommodityActivity) host).commodityFishRod(name, code);
        } else {
            ((CompileBlackActivity) host).commodityFishRod(name, code);
        }
    }
}
