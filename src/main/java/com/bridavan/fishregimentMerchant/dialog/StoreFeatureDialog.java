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

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.aut.AutBasicsActivity;
import com.bridavan.fishregimentMerchant.activity.aut.AutPersonalActivity;
import com.bridavan.fishregimentMerchant.activity.home.StoreInfoActivity;
import com.bridavan.fishregimentMerchant.bean.Source;

import java.util.ArrayList;
import java.util.List;

/**
 * Multiple choice of store features. The hosts put "全部" (id "0") first: ticking it ticks or
 * clears every feature, and it is never sent itself. The names go back joined by "、" and the ids
 * by ",". type "0" is AutBasicsActivity, "1" StoreInfoActivity, "2" AutPersonalActivity.
 */
public class StoreFeatureDialog extends Dialog {

    public StoreFeatureDialog(final Context context, final List<Source> sources, final String type) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_store_feature);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, context.getResources().getDisplayMetrics().heightPixels / 2);
        List<String> options = new ArrayList<>();
        for (Source source : sources) {
            options.add(source.getName());
        }
        final ListView lvOptions = findViewById(R.id.lv_options);
        lvOptions.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        lvOptions.setAdapter(new ArrayAdapter<>(context, R.layout.dialog_item_multiple, options));
        lvOptions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if ("0".equals(sources.get(position).getId())) {
                    boolean all = lvOptions.isItemChecked(position);
                    for (int i = 0; i < sources.size(); i++) {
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
                for (int i = 0; i < sources.size(); i++) {
                    if (lvOptions.isItemChecked(i) && !"0".equals(sources.get(i).getId())) {
                        names.add(sources.get(i).getName());
                        codes.add(sources.get(i).getId());
                    }
                }
                String name = TextUtils.join("、", names);
                String code = TextUtils.join(",", codes);
                switch (type) {
                    case "0":
                        ((AutBasicsActivity) context).storeFeature(name, code);
                        break;
                    case "1":
                        ((StoreInfoActivity) context).storeFeature(name, code);
                        break;
                    case "2":
                        ((AutPersonalActivity) context).storeFeature(name, code);
                        break;
                }
                dismiss();
            }
        });
    }
}
