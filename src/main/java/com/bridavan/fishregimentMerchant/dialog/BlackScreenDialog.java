/*
 * A multiple-choice fishing-method picker whose joined names and ids go back to one of two editing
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
 * Multiple choice of black-pit fishing methods. type 0 is AddBlackCommodityActivity, 1 CompileBlackActivity.
 */
public class BlackScreenDialog extends LabelChoiceDialog {

    private final int type;

    /**
     * With multiple set to true, picked() runs on every confirm, even with nothing ticked, and
     * then hands on empty strings.
     */
    public BlackScreenDialog(Context context, List<BlackScreen> jiggings, String title, int type) {
        super(context, jiggings, title, true);
        this.type = type;
    }

    @Override
    void picked(String name, String code) {
        // Any type other than 0 goes to CompileBlackActivity.
        if (type == 0) {
            ((AddBlackCommodityActivity) host).commodityJigging(name, code);
        } else {
            ((CompileBlackActivity) host).commodityJigging(name, code);
        }
    }
}
