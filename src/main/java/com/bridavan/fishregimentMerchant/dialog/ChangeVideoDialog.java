/*
 * A full-width bottom sheet with three actions. Album and store-video each close the sheet and
 * then call the matching method on the CoverVideoActivity that created it. Cancel only closes it.
 */
package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.CoverVideoActivity;

/**
 * Bottom sheet for replacing the cover video: pick one from the album or from the store's videos.
 */
public class ChangeVideoDialog extends Dialog {

    public ChangeVideoDialog(final CoverVideoActivity activity) {
        super(activity, R.style.DialogTheme);
        setContentView(R.layout.dialog_change_video);
        // Bottom gravity plus MATCH_PARENT width makes the sheet span the bottom edge of the
        // screen.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the activity's picker is opened.
                dismiss();
                activity.selectorVideoSimple();
            }
        });
        findViewById(R.id.tv_store_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the activity moves on to the store's video list.
                dismiss();
                activity.goStoreVideo();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
