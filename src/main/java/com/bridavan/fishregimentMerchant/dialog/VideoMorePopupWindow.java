/*
 * Builds a video row's menu popup whose rows are wired by type. Type 0 sends both actions to the
 * context as a FisheryVideoActivity; any other type hides the cover row and sends delete to the
 * given fragment.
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
import com.bridavan.fishregimentMerchant.activity.home.fragment.VideoClassifyFragment;

/**
 * A video row's "more" menu. type 0 (FisheryVideoActivity) offers 设为封面 and 删除; type 1
 * (a VideoClassifyFragment, for rejected videos) offers 删除 only.
 */
public class VideoMorePopupWindow extends PopupWindow {

    public VideoMorePopupWindow(final Context context, final int type, final VideoClassifyFragment fragment) {
        // The final true makes the popup focusable, so it catches the back key and taps before the
        // screen below does.
        super(LayoutInflater.from(context).inflate(R.layout.popup_video_more, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background lets a touch outside the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        View contentView = getContentView();
        // Any non-zero type, not only 1, hides the cover row and its divider. GONE takes them out
        // of layout, so the popup wraps to the delete row alone.
        if (type != 0) {
            contentView.findViewById(R.id.tv_cover).setVisibility(View.GONE);
            contentView.findViewById(R.id.view_line).setVisibility(View.GONE);
        }
        // The listener is attached even when the row is hidden, but a GONE view gets no clicks, so
        // goCoverVideo is reached only for type 0.
        contentView.findViewById(R.id.tv_cover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ((FisheryVideoActivity) context).goCoverVideo();
            }
        });
        contentView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // fragment is dereferenced only in the non-zero branch, so type 0 callers may pass
                // null for it.
                if (type == 0) {
                    ((FisheryVideoActivity) context).goDeleteVideo();
                } else {
                    fragment.goDeleteVideo();
                }
            }
        });
    }
}
