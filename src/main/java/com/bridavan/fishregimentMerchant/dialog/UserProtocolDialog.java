/*
 * Centered agreement prompt at four fifths of the screen width. Each of its two buttons closes it
 * and then reports the choice to StartupPageActivity.
 */
package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.StartupPageActivity;

/**
 * First-start agreement: agreeing goes on to the permission request, refusing closes the app.
 */
public class UserProtocolDialog extends Dialog {

    public UserProtocolDialog(final StartupPageActivity activity) {
        super(activity, R.style.DialogTheme);
        setContentView(R.layout.dialog_user_protocol);
        // Multiplying before dividing keeps integer precision: a 1080 px wide screen gives 1080 *
        // 4 / 5 = 864 px.
        getWindow().setLayout(activity.getResources().getDisplayMetrics().widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed before the activity callback, so the window is already gone whatever the
                // activity does next; the disagree row keeps the same order.
                dismiss();
                activity.agreeProtocol();
            }
        });
        findViewById(R.id.tv_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                activity.disArgeeProtocol();
            }
        });
    }
}
