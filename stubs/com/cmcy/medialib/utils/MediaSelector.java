// Stand-in for media-selector's MediaSelector (not served; a device gallery and camera picker): the user's pick
// is the pictures (media type 1) or videos (type 2) among the files named by the system property `media.pick`
// (comma-separated paths). The result is the default list followed by the pick, at most maxCount (one in single
// mode), delivered on the main thread. Without a pick the picker closes with no result.
package com.cmcy.medialib.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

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

    private boolean isOfType(String path) {
        String name = path.toLowerCase(Locale.ROOT);
        boolean video = name.matches(".*\\.(mp4|3gp|mkv|webm|mov|avi)");
        boolean picture = name.matches(".*\\.(jpg|jpeg|png|gif|webp|bmp)");
        return mediaType == 2 ? video : picture;
    }

    public void jump(Activity activity) {
        int limit = selectMode == 0 ? 1 : maxCount;
        final List<String> picked = new ArrayList<>();
        for (String path : System.getProperty("media.pick", "").split(",")) {
            if (!path.trim().isEmpty() && picked.size() < limit && isOfType(path.trim())) {
                picked.add(path.trim());
            }
        }
        if (picked.isEmpty() || listener == null) {
            return;
        }
        // The items already chosen stay selected ahead of the new ones; the oldest are unticked to make room.
        if (selectMode != 0 && defaultList != null) {
            List<String> kept = new ArrayList<>(defaultList);
            picked.addAll(0, kept.subList(Math.max(0, kept.size() + picked.size() - limit), kept.size()));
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
