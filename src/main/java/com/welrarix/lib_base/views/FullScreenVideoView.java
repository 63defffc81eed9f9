/*
 * A VideoView that takes the full size its parent offers instead of keeping the video's own size,
 * and tells an optional listener when playback starts.
 */
package com.welrarix.lib_base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView {

    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //重写onMeasure方法设置它的视频的高和宽
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getDefaultSize(0, spec) gives the spec's size for AT_MOST or EXACTLY and 0 for
        // UNSPECIFIED, replacing the size super computed.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
    }

    @Override
    public void start() {
        super.start();
        // Called after super.start(), and only if a listener was set.
        if (playerLisetener != null) {
            playerLisetener.onStart();
        }
    }

    private PlayerLisetener playerLisetener;

    public void setPlayerLisetener(PlayerLisetener playerLisetener) {
        this.playerLisetener = playerLisetener;
    }

    public interface PlayerLisetener {
        void onStart();
    }

}
