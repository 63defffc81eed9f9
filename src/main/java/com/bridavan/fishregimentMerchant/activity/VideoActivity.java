/*
 * Sets a fixed title and wires the back button to finish. onBaseCreate attaches a MediaController
 * and starts playback at once, and onDestroy stops it.
 */
package com.bridavan.fishregimentMerchant.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;

import com.welrarix.lib_base.views.FullScreenVideoView;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.net.Api;

/**
 * Plays the video named by "VIDEO_PATH" (a local path or a URL) full screen, with the system
 * playback controls.
 */
public class VideoActivity extends BaseActivity {

    private FullScreenVideoView vvVideo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_nav_title)).setText("视频");
        findViewById(R.id.iv_nav_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        vvVideo = findViewById(R.id.vv_video);
        vvVideo.setMediaController(new MediaController(this));
        vvVideo.setVideoPath(getIntent().getStringExtra("VIDEO_PATH"));
        vvVideo.start();
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before the superclass teardown, so the player is released while the
        // view still exists.
        vvVideo.stopPlayback();
        super.onDestroy();
    }
}
