package com.bridavan.fishregimentMerchant.dialog;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.StaffActivity;

/**
 * Asks before a staff member is removed. StaffActivity.deleteStaff dismisses it on success.
 */
public class DeleteStaffDialog extends ConfirmDialog {

    public DeleteStaffDialog(StaffActivity activity) {
        super(activity, R.layout.dialog_delete_staff);
    }

    @Override
    void confirmed() {
        ((StaffActivity) host).deleteStaff();
    }
}
