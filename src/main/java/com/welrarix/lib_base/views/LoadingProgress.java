/*
 * Builds its whole view in code. A vertical, centred layout with a translucent rounded background
 * holds the spinner above a white TextView, and setProgressTip replaces the text of that TextView.
 */
package com.welrarix.lib_base.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welrarix.lib_base.utils.CommonUtils;

/**
 * A small waiting dialog: a spinner with a tip below it.
 */
public class LoadingProgress extends Dialog {

    private final TextView tip;

    public LoadingProgress(Context context) {
        super(context);
        // This must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = CommonUtils.dp2px(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        // #CC000000 is black at alpha 0xCC, about 80% opaque.
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(CommonUtils.dp2px(context, 8));
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        tip = new TextView(context);
        tip.setTextColor(Color.WHITE);
        tip.setText("加载中...");
        layout.addView(tip);
        setContentView(layout);
        // The window's own background is cleared, so only the rounded shape shows and no rectangle
        // appears around its corners.
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setProgressTip(String text) {
        tip.setText(text);
    }
}
