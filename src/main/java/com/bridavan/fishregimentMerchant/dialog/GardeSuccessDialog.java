package com.bridavan.fishregimentMerchant.dialog;

import android.content.Context;
import android.view.View;

import com.bridavan.fishregimentMerchant.R;

/**
 * Shown after a catch result was submitted. BlackGradeActivity closes itself when it is dismissed.
 */
public class GardeSuccessDialog extends ConfirmDialog {

    private final View tvPriceHint;

    public GardeSuccessDialog(Context context) {
        super(context, R.layout.dialog_garde_success);
        tvPriceHint = findViewById(R.id.tv_price_hint);
    }

    /**
     * Shows the fish-return money line when the result earned any.
     */
    public void setPrice(boolean isPrice) {
        tvPriceHint.setVisibility(isPrice ? View.VISIBLE : View.GONE);
    }
}
