package com.bridavan.fishregimentMerchant.dialog;

import android.content.Context;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.fragment.BigFishFragment;

/**
 * Confirms passing a big-fish claim: status "2" (the fragment's 已通过 list). The fragment
 * dismisses it on success.
 */
public class BigFishPassDialog extends ConfirmDialog {

    private final BigFishFragment fragment;

    public BigFishPassDialog(Context context, BigFishFragment fragment) {
        super(context, R.layout.dialog_big_fish_pass);
        this.fragment = fragment;
    }

    @Override
    void confirmed() {
        fragment.auditBigFish("2", "");
    }
}
