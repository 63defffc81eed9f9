package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.AddBlackCommodityActivity;
import com.bridavan.fishregimentMerchant.activity.home.CompileBlackActivity;
import com.bridavan.fishregimentMerchant.bean.BlackScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * Multiple choice of black-pit fishing methods; the names go back joined by "、" and the ids by ",".
 * type 0 is AddBlackCommodityActivity, 1 CompileBlackActivity.
 */
public class BlackScreenDialog extends Dialog {

    public BlackScreenDialog(final Context context, final List<BlackScreen> jiggings, String title, final int type) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_black_screen);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, context.getResources().getDisplayMetrics().heightPixels / 2);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        List<String> options = new ArrayList<>();
        for (BlackScreen item : jiggings) {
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
                for (int i = 0; i < jiggings.size(); i++) {
                    if (lvOptions.isItemChecked(i)) {
                        names.add(jiggings.get(i).getName());
                        codes.add(jiggings.get(i).getId());
                    }
                }
                String name = TextUtils.join("、", names);
                String code = TextUtils.join(",", codes);
                if (type == 0) {
                    ((AddBlackCommodityActivity) context).commodityJigging(name, code);
                } else {
                    ((CompileBlackActivity) context).commodityJigging(name, code);
                }
                dismiss();
            }
        });
    }
}
