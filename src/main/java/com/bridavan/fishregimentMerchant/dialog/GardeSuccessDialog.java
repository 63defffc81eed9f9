package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.bridavan.fishregimentMerchant.R;

/**
 * Shown after a catch result was submitted. BlackGradeActivity closes itself when it is dismissed.
 */
public class GardeSuccessDialog extends Dialog {

    private View tvPriceHint;

    public GardeSuccessDialog(Context context) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_garde_success);
        getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        tvPriceHint = findViewById(R.id.tv_price_hint);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Shows the fish-return money line when the result earned any.
     */
    public void setPrice(boolean isPrice) {
        tvPriceHint.setVisibility(isPrice ? View.VISIBLE : View.GONE);
    }
}
