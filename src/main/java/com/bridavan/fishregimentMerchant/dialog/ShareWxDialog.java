/*
 * Builds a full-width sheet docked to the bottom of the screen. Each of its two share rows closes
 * the sheet and hands a WeChat scene constant to FisheryVideoActivity.shareWx, and the cancel row
 * only closes it.
 */
package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.FisheryVideoActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * Bottom sheet that shares the chosen video to a WeChat chat or to Moments.
 */
public class ShareWxDialog extends Dialog {

    public ShareWxDialog(final FisheryVideoActivity activity) {
        super(activity, R.style.DialogTheme);
        setContentView(R.layout.dialog_share_wx);
        getWindow().setGravity(Gravity.BOTTOM);
        // MATCH_PARENT width with WRAP_CONTENT height, set after setContentView, makes the sheet
        // span the screen and grow only as tall as its rows.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_wx_session).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before shareWx runs, so the sheet is already closing when the activity
                // hands off to WeChat; the timeline row keeps the same order.
                dismiss();
                activity.shareWx(SendMessageToWX.Req.WXSceneSession);
            }
        });
        findViewById(R.id.tv_wx_timeline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                activity.shareWx(SendMessageToWX.Req.WXSceneTimeline);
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
