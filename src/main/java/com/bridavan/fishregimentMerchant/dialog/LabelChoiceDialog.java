/*
 * Builds the list rows from the labels in list order, so row i stands for labels.get(i) in both
 * listeners. The tick state lives in the ListView, not in the labels. The item listener handles
 * only the id-"0" row. The confirm listener reads every row's state, hands the result to the
 * subclass's picked() and then always closes the dialog. Subclasses supply only picked() and cast
 * host to their own screen.
 */
package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.bean.StoreAut;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom list of (id, name) labels to tick. Confirm hands the ticked names joined by "、" and
 * their ids joined by "," to picked() (a single choice only when one is ticked). A "全部" entry (id "0"), which some hosts put first, ticks
 * or clears every label and is never handed on itself.
 */
abstract class LabelChoiceDialog extends Dialog {

    /**
     * The context the dialog was built with. Subclasses cast it to their screen in picked().
     */
    final Context host;

    LabelChoiceDialog(Context context, final List<? extends StoreAut.LabelIdBean> labels, String title, final boolean multiple) {
        super(context, R.style.DialogTheme);
        host = context;
        setContentView(R.layout.dialog_label_choice);
        getWindow().setGravity(Gravity.BOTTOM);
        // Half the screen height, e.g. 960 px on a 1920 px tall display. Longer lists scroll
        // inside it.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, context.getResources().getDisplayMetrics().heightPixels / 2);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        List<String> options = new ArrayList<>();
        for (StoreAut.LabelIdBean label : labels) {
            options.add(label.getName());
        }
        final ListView lvOptions = findViewById(R.id.lv_options);
        // Choice mode and row layout both follow multiple, so single mode shows single-choice
        // rows.
        lvOptions.setChoiceMode(multiple ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        lvOptions.setAdapter(new ArrayAdapter<>(context, multiple ? R.layout.dialog_item_multiple : R.layout.dialog_item_single, options));
        lvOptions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ids are compared as strings, so only an id of exactly "0" acts as the select-all
                // row.
                if ("0".equals(labels.get(position).getId())) {
                    // The list has already toggled the tapped row before this listener runs, so
                    // this is the row's new state. For labels 全部(0), 鲫(1), 鲤(2), ticking 全部 ticks
                    // all three rows.
                    boolean all = lvOptions.isItemChecked(position);
                    for (int i = 0; i < labels.size(); i++) {
                        lvOptions.setItemChecked(i, all);
                    }
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> names = new ArrayList<>();
                List<String> codes = new ArrayList<>();
                for (int i = 0; i < labels.size(); i++) {
                    // The id-"0" row is skipped even when ticked. In the example above, confirm
                    // yields names "鲫、鲤" and ids "1,2".
                    if (lvOptions.isItemChecked(i) && !"0".equals(labels.get(i).getId())) {
                        names.add(labels.get(i).getName());
                        codes.add(labels.get(i).getId());
                    }
                }
                // In single mode an empty choice skips picked(), so the host keeps its earlier
                // value. In multiple mode an empty choice is handed on as two empty strings.
                if (multiple || !codes.isEmpty()) {
                    picked(TextUtils.join("、", names), TextUtils.join(",", codes));
                }
                // The dialog closes whether or not picked() ran.
                dismiss();
            }
        });
    }

    /**
     * Gets the names and the ids in the same row order, so the nth name belongs to the nth id.
     */
    abstract void picked(String name, String code);
}
