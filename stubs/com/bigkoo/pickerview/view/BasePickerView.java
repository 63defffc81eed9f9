// Stand-in for Android-PickerView's BasePickerView (Android-PickerView not served; a wheel renderer): a plain
// android.app.Dialog with cancel, title and confirm above a row of NumberPicker wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions options;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
    }

    /** Adds the wheels to the row; called each time the dialog opens. */
    protected abstract void addWheels(LinearLayout row);

    /** Reports the wheels' values to the listener, as a user's confirm does. */
    protected abstract void onConfirm(View v);

    public void show() {
        if (dialog != null) {
            dialog.dismiss();
        }
        Context context = options.context;
        LinearLayout bar = new LinearLayout(context);
        Button cancel = button(context, "取消", options.cancelColor);
        Button submit = button(context, "确定", options.submitColor);
        TextView title = new TextView(context);
        title.setText(options.title);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.parseColor("#333333"));
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        bar.addView(submit);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        addWheels(row);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(row);

        // Shows a centered system Dialog with no title, unlike Android-PickerView, which by
        // default slides its panel in at the bottom of the activity's content view. Each show
        // builds new views and dismisses the previous dialog.
        final Dialog shown = new Dialog(context);
        shown.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shown.setContentView(root);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shown.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shown.dismiss();
                onConfirm(v);
            }
        });
        dialog = shown;
        shown.show();
    }

    protected NumberPicker addWheel(LinearLayout row, String label) {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        row.addView(wheel);
        if (label != null) {
            TextView text = new TextView(options.context);
            text.setText(label);
            row.addView(text);
        }
        return wheel;
    }

    private static Button button(Context context, String text, int color) {
        Button button = new Button(context);
        button.setText(text);
        button.setTextColor(color);
        button.setBackgroundColor(Color.TRANSPARENT);
        return button;
    }
}
