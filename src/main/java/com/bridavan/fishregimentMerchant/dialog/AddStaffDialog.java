/*
 * Checks a staff name and phone in the dialog before anything is sent, then calls back into the
 * screen that opened it. The context passed in must be a StaffActivity, because confirm casts it
 * to one. Confirm never closes the dialog itself, so a failed add leaves the typed values in
 * place.
 */
package com.bridavan.fishregimentMerchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.welrarix.lib_base.utils.ToastUtil;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.StaffActivity;
import com.bridavan.fishregimentMerchant.activity.login.LoginActivity;

/**
 * Takes a staff member's name and phone and hands them to StaffActivity.addStaff, which dismisses
 * the dialog once the server has added the member.
 */
public class AddStaffDialog extends Dialog {

    public AddStaffDialog(final Context context) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_add_staff);
        // The width is four fifths of the screen, e.g. 1080 px wide gives 864 px, and the height
        // follows the layout.
        getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        final EditText etName = findViewById(R.id.et_name);
        final EditText etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                // The name is trimmed first, so a name made only of spaces counts as empty.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShort(context, "请输入员工姓名");
                    return;
                }
                // The phone is trimmed too, so spaces around it pass. It must then be exactly 11
                // characters and match the login screen's phone pattern.
                if (phone.length() != 11 || !phone.matches(LoginActivity.REGEX_PHONE)) {
                    ToastUtil.showShort(context, "请输入正确手机号");
                    return;
                }
                ((StaffActivity) context).addStaff(name, phone);
            }
        });
    }
}
