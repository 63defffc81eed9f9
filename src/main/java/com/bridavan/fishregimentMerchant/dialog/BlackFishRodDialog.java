package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.content.Context;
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
 * Single choice of the rod length limit. type 0 is AddBlackCommodityActivity, 1 CompileBlackActivity.
 */
public class BlackFishRodDialog extends Dialog {

    public BlackFishRodDialog(final Context context, final List<BlackScreen> fishRods, String title, final int type) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_black_fish_rod);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, context.getResources().getDisplayMetrics().heightPixels / 2);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        List<String> options = new ArrayList<>();
        for (BlackScreen item : fishRods) {
            options.add(item.getName());
        }
        final ListView lvOptions = findViewById(R.id.lv_options);
        lvOptions.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvOptions.setAdapter(new ArrayAdapter<>(context, R.layout.dialog_item_single, options));
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = lvOptions.getCheckedItemPosition();
                if (position != ListView.INVALID_POSITION) {
                    BlackScreen fishRod = fishRods.get(position);
                    if (type == 0) {
                        ((AddBlackCommodityActivity) context).commodityFishRod(fishRod.getName(), fishRod.getId());
                    } else {
                        ((CompileBlackActivity) context).commodityFishRod(fishRod.getName(), fishRod.getId());
                    }
                }
                dismiss();
            }
        });
    }
}
