package com.bridavan.fishregimentMerchant.adapter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watcher for an editable field of a price row. The price adapters report each edit to their host
 * with the row's position; subclasses implement afterTextChanged only.
 */
abstract class RowTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public abstract void afterTextChanged(Editable s);
}
