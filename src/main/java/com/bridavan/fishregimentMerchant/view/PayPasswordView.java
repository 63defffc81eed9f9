/*
 * Builds a pay-password panel in code: a title, a row of six boxes and a 4 x 3 key pad. Key clicks
 * edit the password buffer, and showPassword redraws the boxes as dots from it. The sixth digit
 * hands the password to the listener, and clearPassword empties the buffer for a new entry.
 */
package com.bridavan.fishregimentMerchant.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrarix.lib_base.utils.CommonUtils;

/**
 * Pay password entry built in code: six digit boxes above a number pad. Once six digits are in,
 * the listener gets the password.
 */
public class PayPasswordView extends LinearLayout {

    private static final int LENGTH = 6;
    private static final String DELETE = "删除";

    private final TextView[] boxes = new TextView[LENGTH];
    /**
     * Holds the digits typed so far, 0 to LENGTH long; it is the only copy of the password, since
     * the boxes show only dots.
     */
    private final StringBuilder password = new StringBuilder();
    private OnPasswordFullListener onPasswordFullListener;

    public interface OnPasswordFullListener {
        void fullPassword(String password);
    }

    public PayPasswordView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = CommonUtils.dp2px(context, 15);

        TextView title = new TextView(context);
        title.setText("请输入支付密码");
        title.setTextSize(16);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, pad, 0, pad);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setPadding(pad, 0, pad, pad);
        int boxSize = CommonUtils.dp2px(context, 45);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(CommonUtils.dp2px(context, 1), Color.parseColor("#CCCCCC"));
            box.setBackground(border);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.parseColor("#333333"));
            LayoutParams params = new LayoutParams(0, boxSize, 1);
            // Each box after the first is shifted 1 dp left so its border overlaps its
            // neighbour's, giving shared edges of one stroke instead of two.
            params.setMargins(i == 0 ? 0 : -CommonUtils.dp2px(context, 1), 0, 0, 0);
            boxRow.addView(box, params);
            boxes[i] = box;
        }
        addView(boxRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Twelve labels fill four rows of three; the empty label at index 9 is a blank cell left
        // of 0, and DELETE sits right of 0.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};
        int keyHeight = CommonUtils.dp2px(context, 50);
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // A new row starts at indices 0, 3, 6 and 9, so row is set before the first addView.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, keyHeight));
            }
            row.addView(createKey(context, keys[i]), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    private TextView createKey(Context context, final String key) {
        TextView keyView = new TextView(context);
        keyView.setText(key);
        keyView.setGravity(Gravity.CENTER);
        keyView.setTextSize(DELETE.equals(key) ? 16 : 22);
        keyView.setTextColor(Color.parseColor("#333333"));
        // The blank cell gets a flat grey fill and no click listener, so tapping it does nothing.
        if (key.isEmpty()) {
            keyView.setBackgroundColor(Color.parseColor("#EEEEEE"));
            return keyView;
        }
        StateListDrawable background = new StateListDrawable();
        // The pressed state is added first because a StateListDrawable uses the first entry that
        // matches; the empty state set matches everything and must come last.
        background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.parseColor("#DDDDDD")));
        background.addState(new int[]{}, new ColorDrawable(Color.parseColor("#F7F7F7")));
        keyView.setBackground(background);
        keyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DELETE.equals(key)) {
                    // Delete on an empty buffer does nothing.
                    if (password.length() > 0) {
                        password.deleteCharAt(password.length() - 1);
                        showPassword();
                    }
                    return;
                }
                // Digits beyond the sixth are ignored until the buffer shrinks.
                if (password.length() == LENGTH) {
                    return;
                }
                password.append(key);
                showPassword();
                // The listener fires each time the length reaches six, for example again after
                // clearPassword, or after a delete followed by a new digit.
                if (password.length() == LENGTH && onPasswordFullListener != null) {
                    onPasswordFullListener.fullPassword(password.toString());
                }
            }
        });
        return keyView;
    }

    private void showPassword() {
        for (int i = 0; i < LENGTH; i++) {
            boxes[i].setText(i < password.length() ? "●" : "");
        }
    }

    /**
     * Empties the buffer and the boxes, so a new six-digit entry can fire the listener again.
     */
    public void clearPassword() {
        password.setLength(0);
        showPassword();
    }

    public void setOnPasswordFullListener(OnPasswordFullListener onPasswordFullListener) {
        this.onPasswordFullListener = onPasswordFullListener;
    }
}
