/*
 * Wraps one shared Gson instance for turning server JSON text into a bean, a generic type or a
 * list. It also reads an asset file as UTF-8 text and builds a TextView text of a name followed by
 * one drawn badge per tag.
 */
package com.bridavan.fishregimentMerchant.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.welrarix.lib_base.utils.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses the server's data text into beans, reads asset files, and shows a name with tag badges.
 */
public class GsonUtil {

    /**
     * Gson keeps no per-call state, so one static instance serves every call and thread.
     */
    private static final Gson gson = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * Takes a Type for generic targets such as a TypeToken's type, which a Class cannot express.
     */
    public static <T> T GsonToBean(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * Each element is converted with the Class, so T is not lost to erasure. Null or empty text
     * gives an empty list, and text that is not a JSON array throws from getAsJsonArray.
     */
    public static <T> List<T> GsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) return list;
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }

    public static String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies until read returns -1 at end of stream. The bytes are decoded once at the
            // end, so a multi-byte UTF-8 character split across two buffers stays whole.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            e.printStackTrace();
            // A missing or unreadable asset gives an empty string, not an exception.
            return "";
        }
    }

    /** The name followed by one badge per comma-separated tag. */
    public static void setTextStyle(Context context, String name, String tags, TextView tv) {
        if (TextUtils.isEmpty(tags)) {
            tv.setText(name);
            return;
        }
        String[] tagsText = tags.split(",");
        StringBuilder sb = new StringBuilder(name);
        // Each tag reserves two chars, a space and a 1 that its badge image covers. Name "AB" with
        // tags "x,y" gives "AB 1 1", and the loop below then spans index 3 and then index 5.
        for (int i = 0; i < tagsText.length; i++) sb.append(" 1");
        SpannableString text = new SpannableString(sb);
        for (int i = 0; i < tagsText.length; i++) {
            Drawable badge = TextDrawable.builder()
                    .beginConfig().width(CommonUtils.dp2px(context, 34)).height(CommonUtils.dp2px(context, 17))
                    .textColor(Color.WHITE).fontSize(CommonUtils.dp2px(context, 10)).endConfig()
                    .buildRoundRect(tagsText[i], Color.parseColor("#FF6010"), 8);
            // ImageSpan draws the drawable within its bounds, so they are set to the badge's size;
            // with empty bounds nothing would show.
            badge.setBounds(0, 0, badge.getMinimumWidth(), badge.getMinimumHeight());
            int start = name.length() + 2 * i + 1;
            text.setSpan(new ImageSpan(badge), start, start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tv.setText(text);
    }
}
