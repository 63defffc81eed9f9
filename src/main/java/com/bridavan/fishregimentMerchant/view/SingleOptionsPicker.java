/*
 * Wraps a two-column OptionsPickerView from the pickerview library for any item type T. The
 * constructor builds the picker and loads both columns once, show opens it, and each confirmed
 * choice is forwarded to the caller's listener.
 */
package com.bridavan.fishregimentMerchant.view;

import android.app.Activity;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

/**
 * Two-column option picker: items2.get(i) are the choices of the second column for the i-th
 * item of the first. Opens on (select1, select2).
 */
public class SingleOptionsPicker<T> {

    private final OptionsPickerView pickerView;

    public interface OnPickerOptionsClickListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public SingleOptionsPicker(Activity activity, int select1, int select2, List<T> items1,
                               List<List<T>> items2, final OnPickerOptionsClickListener listener) {
        pickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes items1 and options2 indexes items2.get(options1); the listener
                // gets them unchanged, with the view passed through.
                listener.onOptionsSelect(options1, options2, options3, v);
            }
        }).setSelectOptions(select1, select2).build();
        pickerView.setPicker(items1, items2);
    }

    public void show() {
        pickerView.show();
    }
}
