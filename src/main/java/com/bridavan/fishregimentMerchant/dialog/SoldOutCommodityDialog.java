package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.CompileBlackActivity;
import com.bridavan.fishregimentMerchant.activity.home.CompileCommodityActivity;
import com.bridavan.fishregimentMerchant.activity.home.fragment.CommodityPutawayFragment;

/**
 * Confirms taking a commodity off sale. type picks the host whose soldOutCommodity() runs:
 * 0 CommodityPutawayFragment, 3 CompileBlackActivity, 4 CompileCommodityActivity. The host
 * dismisses it on success.
 */
public class SoldOutCommodityDialog extends Dialog {

    public SoldOutCommodityDialog(final Context context, final CommodityPutawayFragment fragment, final int type) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_sold_out_commodity);
        getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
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
                        fragment.soldOutCommodity();
                        break;
                    case 3:
                        ((CompileBlackActivity) context).soldOutCommodity();
                        break;
                    case 4:
                        ((CompileCommodityActivity) context).soldOutCommodity();
                        break;
                }
            }
        });
    }
}
