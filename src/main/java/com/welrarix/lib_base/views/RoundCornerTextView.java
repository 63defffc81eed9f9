/*
 * Swaps a missing or plain-colour background for one GradientDrawable with a 4dp corner radius.
 * setCorner and setSolidColor change that drawable and set it again. Any other background from the
 * layout is kept, until one of those two setters replaces it.
 */
package com.welrarix.lib_base.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView on a solid round-cornered background; a colour background from the layout becomes
 * the solid colour.
 */
public class RoundCornerTextView extends AppCompatTextView {

    private final GradientDrawable shape = new GradientDrawable();

    public RoundCornerTextView(Context context) {
        this(context, null);
    }

    public RoundCornerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable background = getBackground();
        if (background == null || background instanceof ColorDrawable) {
            if (background != null) shape.setColor(((ColorDrawable) background).getColor());
            // Density times 4 gives 4dp; for example, 12px at density 3.
            shape.setCornerRadius(getResources().getDisplayMetrics().density * 4);
            setBackground(shape);
        }
    }

    public void setCorner(int px) {
        shape.setCornerRadius(px);
        setBackground(shape);
    }

    public void setSolidColor(int color) {
        shape.setColor(color);
        setBackground(shape);
    }
}
