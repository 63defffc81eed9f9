/*
 * Centered prompt four fifths of the screen wide. Its cancel row only closes it, and its confirm
 * row closes it and then hands the context to AppMarketUtils.gotoMarket.
 */
package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.bean.VersionUpdate;
import com.bridavan.fishregimentMerchant.utils.AppMarketUtils;

/**
 * Offers the newer release that get_sign reported (from is "ABOUT", "LOGIN" or "MAIN") and opens
 * the app market for it.
 */
public class VersionUpdateDialog extends Dialog {

    public VersionUpdateDialog(final Context context, VersionUpdate versionUpdate, String from) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_version_update);
        // Integer math with the multiply first: a 720 px screen gives 720 * 4 / 5 = 576 px wide.
        getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // gotoMarket adds FLAG_ACTIVITY_NEW_TASK and catches the case of no market app, so
                // a plain Context is enough here.
                AppMarketUtils.gotoMarket(context);
            }
        });
    }
}
