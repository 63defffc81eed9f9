/*
 * Shares a web page link to WeChat through the OpenSDK. The request is filled on the calling
 * thread. A background thread then fetches the thumbnail with Glide, attaches it and sends the
 * request. Without the WeChat app a toast is shown and nothing is sent.
 */
package com.bridavan.fishregimentMerchant.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrarix.lib_base.utils.ToastUtil;

import java.io.ByteArrayOutputStream;

public class WxShareUtils {

    private static final String APP_ID = "WX_APP_ID_PLACEHOLDER";

    /**
     * Shares a web page link to WeChat; scene is SendMessageToWX.Req.WXSceneSession (chat) or
     * WXSceneTimeline (moments). The picture at imageUrl becomes the link's thumbnail.
     */
    public static void WxUrlShare(final Context context, String url, String title, String description,
                                  final String imageUrl, int scene) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtil.showShort(context, "您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time suffix gives each request its own transaction id.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        // The thumbnail is fetched first, which must not run on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(imageUrl)) {
                    try {
                        // get() blocks until Glide delivers the bitmap sized to 120 x 120 pixels.
                        Bitmap thumb = Glide.with(context.getApplicationContext()).asBitmap()
                                .load(imageUrl).submit(120, 120).get();
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        // JPEG at quality 80 turns the bitmap into the bytes set as thumbData.
                        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
                        msg.thumbData = out.toByteArray();
                    } catch (Exception e) {
                        // A failed download leaves thumbData unset, and the share still goes out
                        // without a picture.
                        e.printStackTrace();
                    }
                }
                // sendReq runs whether or not a thumbnail was attached, and only after the fetch
                // has finished.
                api.sendReq(req);
            }
        }).start();
    }
}
