/*
 * Inflates a two-row menu as a wrap-size popup. Each row closes the popup and then calls
 * goAuditVideo or goRejectVideo on the context, which must be a FisheryVideoActivity.
 */
package com.bridavan.fishregimentMerchant.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.FisheryVideoActivity;

/**
 * Drop-down on the video screen that opens the pending or the rejected videos.
 */
public class VideoClassifyPopupWindow extends PopupWindow {

    public VideoClassifyPopupWindow(final Context context) {
        // Inflating with a null root drops the layout root's own size attributes, so the
        // WRAP_CONTENT sizes passed here decide. The final true makes the popup focusable, so it
        // gets the back key and touches before the screen below.
        super(LayoutInflater.from(context).inflate(R.layout.popup_video_classify, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background lets a touch outside the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        getContentView().findViewById(R.id.tv_audit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed before the activity call, so the menu is already gone whatever the
                // activity opens next; the reject row keeps the same order.
                dismiss();
                ((FisheryVideoActivity) context).goAuditVideo();
            }
        });
        getContentView().findViewById(R.id.tv_reject).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ((FisheryVideoActivity) context).goRejectVideo();
            }
        });
    }
}
