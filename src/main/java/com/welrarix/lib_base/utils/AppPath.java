package com.welrarix.lib_base.utils;

import android.content.Context;

import java.io.File;

/**
 * The app's working folders; each path ends with a separator so a file name can follow it.
 */
public class AppPath {

    private final File root;

    public AppPath(Context context) {
        File external = context.getExternalFilesDir(null);
        root = external != null ? external : context.getFilesDir();
    }

    public String getImgCompressPath() {
        return dir("img_compress");
    }

    public String getVideoPath() {
        return dir("video");
    }

    public String getVideoCompressPath() {
        return dir("video_compress");
    }

    private String dir(String name) {
        File dir = new File(root, name);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
