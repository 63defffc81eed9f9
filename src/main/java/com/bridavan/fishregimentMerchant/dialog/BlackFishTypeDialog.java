/*
 * A multiple-choice fish-type picker whose joined names and ids go back to one of two editing
 * screens. The context passed in must be the activity that type names, because picked() casts host
 * to it.
 */
package com.bridavan.fishregimentMerchant.dialog;

import android.content.Context;

import com.bridavan.fishregimentMerchant.activity.home.AddBlackCommodityActivity;
import com.bridavan.fishregimentMerchant.activity.home.CompileBlackActivity;
import com.bridavan.fishregimentMerchant.bean.BlackScreen;

import java.util.List;

/**
 * Multiple choice of black-pit fish types. type 0 is AddBlackCommodityActivity, 1 CompileBlackActivity.
 */
public class BlackFishTypeDialog extends LabelChoiceDialog {

    private final int type;

    /**
     * With multiple set to true, picked() runs on every confirm. If nothing is ticked, the host
     * receives two empty strings.
     */
    public BlackFishTypeDialog(Context context, List<BlackScreen> fishTypes, String title, int type) {
        super(context, fishTypes, title, true);
        this.type = type;
    }

    @Override
    void picked(String name, String code) {
        // Any type other than 0 goes to CompileBlackActivity.
        if (type == 0) {
            ((AddBlackCommodityActivity) host).commodityFishType(name, code);
        } else {
            ((CompileBlackActivity) host).commodityFishType(name, code);
        }
    }
}
