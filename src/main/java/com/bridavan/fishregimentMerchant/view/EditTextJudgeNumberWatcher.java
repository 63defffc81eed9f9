package com.bridavan.fishregimentMerchant.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a decimal field a plain number: at most two decimals, "0" before a leading dot, no
 * leading zeros and a single dot.
 */
public class EditTextJudgeNumberWatcher implements TextWatcher {

    private final EditText editText;

    public EditTextJudgeNumberWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each change below makes this run again on the new text.
        String text = s.toString();
        int dot = text.indexOf('.');
        if (text.startsWith(".")) {
            s.insert(0, "0");
        } else if (text.length() > 1 && text.charAt(0) == '0' && text.charAt(1) != '.') {
            s.delete(0, 1);
        } else if (dot >= 0 && text.indexOf('.', dot + 1) >= 0) {
            s.delete(text.indexOf('.', dot + 1), text.indexOf('.', dot + 1) + 1);
        } else if (dot >= 0 && text.length() - dot - 1 > 2) {
            s.delete(dot + 3, text.length());
        } else {
            return;
        }
        editText.setSelection(s.length());
    }
}
