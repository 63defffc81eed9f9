/*
 * donwloadImg starts a plain thread that downloads the URL into a Bitmap and saves it as a PNG
 * under Pictures, then posts a success or failure toast through a main-looper Handler. download
 * and save run only on that thread, and their IOExceptions end as the failure message rather than
 * reaching the caller.
 */
package com.bridavan.fishregimentMerchant.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.welrarix.lib_base.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a picture off the main thread and saves it to the phone's Pictures, then tells the
 * user on the main thread.
 */
public class DonwloadSaveImg {

    public static void donwloadImg(final Context context, final String url) {
        // Bound to the main looper, not the caller's, so the toast shows on the UI thread
        // whichever thread called this.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved;
                try {
                    // A null bitmap from download is not an error here; save turns it into false,
                    // giving the same failure message as an IOException.
                    saved = save(context, download(url));
                } catch (IOException e) {
                    e.printStackTrace();
                    saved = false;
                }
                final String msg = saved ? "图片已保存到相册" : "图片保存失败";
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShort(context, msg);
                    }
                });
            }
        }).start();
    }

    private static Bitmap download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Each limit is 10000 ms: one covers connecting, the other each wait for data, not the
        // whole download.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            // decodeStream returns null for data that is not a decodable image, and save reports
            // that as false.
            return BitmapFactory.decodeStream(in);
        } finally {
            connection.disconnect();
        }
    }

    private static boolean save(Context context, Bitmap bitmap) throws IOException {
        if (bitmap == null) {
            return false;
        }
        // The millisecond timestamp keeps names apart unless two saves fall in the same
        // millisecond.
        String name = "IMG_" + System.currentTimeMillis() + ".png";
        // Android 10 and up write through a MediaStore entry with RELATIVE_PATH, which the media
        // store indexes at insert. Older versions write a plain file and scan it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                // False when the resolver gives no stream or when compress fails.
                return out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return false;
            }
        }
        // The scan makes the file show up in gallery apps. It runs after the stream is closed, so
        // the complete file is indexed.
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
        return true;
    }
}
