package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.AddCommodityActivity;
import com.bridavan.fishregimentMerchant.activity.home.CompileCommodityActivity;
import com.bridavan.fishregimentMerchant.bean.Source;

import java.util.ArrayList;
import java.util.List;

/**
 * Multiple choice of fish types; the names go back joined by "、" and the ids by ",".
 * type 0 is AddCommodityActivity, 1 CompileCommodityActivity.
 */
public class FishTypeDialog extends Dialog {

    public FishTypeDialog(final Context context, final List<Source> fishTypes, final int type) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_fish_type);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, context.getResources().getDisplayMetrics().heightPixels / 2);
        List<String> options = new ArrayList<>();
        for (Source item : fishTypes) {
            options.add(item.getName());
        }
        final ListView lvOptions = findViewById(R.id.lv_options);
        lvOptions.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        lvOptions.setAdapter(new ArrayAdapter<>(context, R.layout.dialog_item_multiple, options));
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
                for (int i = 0; i < fishTypes.size(); i++) {
                    if (lvOptions.isItemChecked(i)) {
                        names.add(fishTypes.get(i).getName());
                        codes.add(fishTypes.get(i).getId());
                    }
                }
                String name = TextUtils.join("、", names);
                String code = TextUtils.join(",", codes);
                if (type == 0) {
                    ((AddCommodityActivity) context).commodityFishType(name, code);
                } else {
                    ((CompileCommodityActivity) context).commodityFishType(name, code);
                }
                dismiss();
            }
        });
    }
}
