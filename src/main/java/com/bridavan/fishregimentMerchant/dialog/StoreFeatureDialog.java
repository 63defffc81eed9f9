/*
 * Hands the labels picked in a LabelChoiceDialog titled 店铺特色 to the storeFeature(name, code) of
 * whichever host the type string names.
 */
package com.bridavan.fishregimentMerchant.dialog;

import android.content.Context;

import com.bridavan.fishregimentMerchant.activity.aut.AutBasicsActivity;
import com.bridavan.fishregimentMerchant.activity.aut.AutPersonalActivity;
import com.bridavan.fishregimentMerchant.activity.home.StoreInfoActivity;
import com.bridavan.fishregimentMerchant.bean.Source;

import java.util.List;

/**
 * Multiple choice of store features, after the hosts' "全部". type "0" is AutBasicsActivity,
 * "1" StoreInfoActivity, "2" AutPersonalActivity.
 */
public class StoreFeatureDialog extends LabelChoiceDialog {

    private final String type;

    public StoreFeatureDialog(Context context, List<Source> sources, String type) {
        super(context, sources, "店铺特色", true);
        this.type = type;
    }

    @Override
    void picked(String name, String code) {
        // A switch on a String throws NullPointerException when type is null; any value other than
        // "0", "1" or "2" drops the pick without a call.
        switch (type) {
            case "0":
                ((AutBasicsActivity) host).storeFeature(name, code);
                break;
            case "1":
                ((StoreInfoActivity) host).storeFeature(name, code);
                break;
            case "2":
                ((AutPersonalActivity) host).storeFeature(name, code);
                break;
        }
    }
}
