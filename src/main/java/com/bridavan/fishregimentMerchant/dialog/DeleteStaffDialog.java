package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.StaffActivity;

/**
 * Asks before a staff member is removed. StaffActivity.deleteStaff dismisses it on success.
 */
public class DeleteStaffDialog extends Dialog {

    public DeleteStaffDialog(final StaffActivity activity) {
        super(activity, R.style.DialogTheme);
        setContentView(R.layout.dialog_delete_staff);
        getWindow().setLayout(activity.getResources().getDisplayMetrics().widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.deleteStaff();
            }
        });
    }
}
