package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.CompileBlackActivity;
import com.bridavan.fishregimentMerchant.activity.home.CompileCommodityActivity;
import com.bridavan.fishregimentMerchant.activity.home.fragment.CommodityAuditFragment;
import com.bridavan.fishregimentMerchant.activity.home.fragment.CommodityDraftFragment;
import com.bridavan.fishregimentMerchant.activity.home.fragment.CommoditySoldoutFragment;

/**
 * Confirms deleting a commodity. type picks the host whose deleteCommodity() runs:
 * 0 CommodityDraftFragment, 1 CommoditySoldoutFragment, 2 CommodityAuditFragment,
 * 3 CompileBlackActivity, 4 CompileCommodityActivity. The host dismisses it on success.
 */
public class DeleteCommodityDialog extends Dialog {

    public DeleteCommodityDialog(final Context context, final Fragment fragment, final int type) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_delete_commodity);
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
                        ((CommodityDraftFragment) fragment).deleteCommodity();
                        break;
                    case 1:
                        ((CommoditySoldoutFragment) fragment).deleteCommodity();
                        break;
                    case 2:
                        ((CommodityAuditFragment) fragment).deleteCommodity();
                        break;
                    case 3:
                        ((CompileBlackActivity) context).deleteCommodity();
                        break;
                    case 4:
                        ((CompileCommodityActivity) context).deleteCommodity();
                        break;
                }
            }
        });
    }
}
