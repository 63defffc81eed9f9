/*
 * Shows the two store types as a single-choice list in a bottom sheet and pre-checks the row whose
 * code equals the current code. On confirm it passes the checked row's name and code to the
 * storeType method of the activity that the type string picks.
 */
package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.aut.AutBasicsActivity;
import com.bridavan.fishregimentMerchant.activity.aut.AutPersonalActivity;

/**
 * Single choice of the store type, "1" 游钓 or "2" 黑坑, starting at the current code. type "0" is
 * AutBasicsActivity, "1" AutPersonalActivity.
 */
public class StoreTypeDialog extends Dialog {

    /**
     * NAMES and CODES are parallel: one index gives a row's label and its code, so the two arrays
     * must keep the same length and order.
     */
    private static final String[] NAMES = {"游钓", "黑坑"};
    private static final String[] CODES = {"1", "2"};

    public StoreTypeDialog(final Context context, String typeCode, final String type) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_store_type);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final ListView lvOptions = findViewById(R.id.lv_options);
        lvOptions.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvOptions.setAdapter(new ArrayAdapter<>(context, R.layout.dialog_item_single, NAMES));
        // For typeCode "2" the loop checks row 1 (黑坑); an unknown or null code leaves every row
        // unchecked.
        for (int i = 0; i < CODES.length; i++) {
            if (CODES[i].equals(typeCode)) {
                lvOptions.setItemChecked(i, true);
            }
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no checked row, getCheckedItemPosition gives INVALID_POSITION, so confirm
                // then only closes the sheet.
                int position = lvOptions.getCheckedItemPosition();
                if (position != ListView.INVALID_POSITION) {
                    // Any type but "0", including values other than "1", goes to
                    // AutPersonalActivity. The context must be an instance of the chosen activity,
                    // or the cast throws ClassCastException.
                    if (type.equals("0")) {
                        ((AutBasicsActivity) context).storeType(NAMES[position], CODES[position]);
                    } else {
                        ((AutPersonalActivity) context).storeType(NAMES[position], CODES[position]);
                    }
                }
                dismiss();
            }
        });
    }
}
