package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.CompileBlackActivity;
import com.bridavan.fishregimentMerchant.activity.home.CompileCommodityActivity;
import com.bridavan.fishregimentMerchant.activity.home.fragment.CommodityDraftFragment;
import com.bridavan.fishregimentMerchant.activity.home.fragment.CommoditySoldoutFragment;

/**
 * Confirms putting a commodity on sale (or submitting it). type picks the host whose
 * auditCommodity() runs: 0 CommodityDraftFragment, 1 CommoditySoldoutFragment,
 * 3 CompileBlackActivity, 4 CompileCommodityActivity. The host dismisses it on success.
 */
public class PutawayCommodityDialog extends Dialog {

    public TextView tvTitle;

    public PutawayCommodityDialog(final Context context, final Fragment fragment, final int type) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_putaway_commodity);
        getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case 0:
                        ((CommodityDraftFragment) fragment).auditCommodity();
                        break;
                    case 1:
                        ((CommoditySoldoutFragment) fragment).auditCommodity();
                        break;
                    case 3:
                        ((CompileBlackActivity) context).auditCommodity();
                        break;
                    case 4:
                        ((CompileCommodityActivity) context).auditCommodity();
                        break;
                }
            }
        });
    }
}
