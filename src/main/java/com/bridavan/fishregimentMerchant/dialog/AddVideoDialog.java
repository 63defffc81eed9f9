/*
 * A full-width sheet pinned to the bottom of the screen with three actions. Record and album each
 * close the sheet and then call the matching method on the FisheryVideoActivity that created it.
 * Cancel only closes it.
 */
package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.FisheryVideoActivity;

/**
 * Bottom sheet that lets the user record a new video or pick one from the album.
 */
public class AddVideoDialog extends Dialog {

    public AddVideoDialog(final FisheryVideoActivity activity) {
        super(activity, R.style.DialogTheme);
        setContentView(R.layout.dialog_add_video);
        // Bottom gravity together with the MATCH_PARENT width makes the dialog span the bottom
        // edge.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_shoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the activity method runs, so it is already closing
                // when recording starts.
                dismiss();
                activity.shootVideoSimple();
            }
        });
        findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as for recording: close first, then open the activity's video picker.
                dismiss();
                activity.selectorVideoSimple();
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
