// Stand-in for media-selector's MediaSelector (not served; a device gallery and camera picker): the user's pick
// is the files named by the system property `media.pick` (comma-separated paths), at most maxCount of them
// (one in single mode), delivered on the main thread. Without the property the picker closes with no result.
package com.cmcy.medialib.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class MediaSelector {
    private boolean showCamera;
    private int selectMode = 1;
    private int maxCount = 9;
    private int mediaType = 1;
    private ArrayList<String> defaultList;
    private MediaSelectorListener listener;

    public interface MediaSelectorListener {
        void onMediaResult(List<String> resultList);
    }

    public static MediaSelector get() {
        return new MediaSelector();
    }

    public MediaSelector showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    /** 0 picks one item, 1 up to maxCount. */
    public MediaSelector setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        return this;
    }

    public MediaSelector setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** 1 pictures, 2 videos. */
    public MediaSelector setMediaType(int mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public MediaSelector setDefaultList(ArrayList<String> defaultList) {
        this.defaultList = defaultList;
        return this;
    }

    public MediaSelector setListener(MediaSelectorListener listener) {
        this.listener = listener;
        return this;
    }

    public void jump(Activity activity) {
        int limit = selectMode == 0 ? 1 : maxCount;
        final List<String> picked = new ArrayList<>();
        for (String path : System.getProperty("media.pick", "").split(",")) {
            if (!path.trim().isEmpty() && picked.size() < limit) {
                picked.add(path.trim());
            }
        }
        if (picked.isEmpty() || listener == null) {
            return;
        }
        final MediaSelectorListener target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onMediaResult(picked);
            }
        });
    }
}
