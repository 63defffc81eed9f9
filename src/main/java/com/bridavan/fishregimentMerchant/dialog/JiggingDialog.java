/*
 * A multiple-choice fishing-method picker titled 钓法选择. Its joined names and ids go back to the add
 * or edit commodity screen. The context passed in must be the activity that type names, because
 * picked() casts host to it.
 */
package com.bridavan.fishregimentMerchant.dialog;

import android.content.Context;

import com.bridavan.fishregimentMerchant.activity.home.AddCommodityActivity;
import com.bridavan.fishregimentMerchant.activity.home.CompileCommodityActivity;
import com.bridavan.fishregimentMerchant.bean.Source;

import java.util.List;

/**
 * Multiple choice of fishing methods. type 0 is AddCommodityActivity, 1 CompileCommodityActivity.
 */
public class JiggingDialog extends LabelChoiceDialog {

    private final int type;

    /**
     * With multiple set to true, picked() runs on every confirm, even with nothing ticked, and
     * then hands on empty strings.
     */
    public JiggingDialog(Context context, List<Source> jiggings, int type) {
        super(context, jiggings, "钓法选择", true);
        this.type = type;
    }

    @Override
    void picked(String name, String code) {
        // Any type other than 0 goes to CompileCommodityActivity.
        if (type == 0) {
            ((AddCommodityActivity) host).commodityJigging(name, code);
        } else {
            ((CompileCommodityActivity) host).commodityJigging(name, code);
        }
    }
}
