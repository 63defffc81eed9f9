/*
 * Wraps a two-column OptionsPickerView from the pickerview library for provinces and their cities.
 * The picker is built and filled once in the constructor, show can open it any number of times,
 * and each confirmed choice is passed to the caller's listener.
 */
package com.bridavan.fishregimentMerchant.view;

import android.app.Activity;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bridavan.fishregimentMerchant.bean.CityBean;

import java.util.ArrayList;

/**
 * Province and city picker: cities.get(i) are the cities of provinces.get(i). Opens on
 * (select1, select2).
 */
public class SingleCityOptionsPicker {

    private final OptionsPickerView pickerView;

    public interface OnPickerOptionsClickListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public SingleCityOptionsPicker(Activity activity, int select1, int select2, ArrayList<CityBean> provinces,
                                   ArrayList<ArrayList<String>> cities, final OnPickerOptionsClickListener listener) {
        pickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes provinces and options2 indexes cities.get(options1); the
                // arguments are passed on unchanged.
                listener.onOptionsSelect(options1, options2, options3, v);
            }
        }).setSelectOptions(select1, select2).build();
        pickerView.setPicker(provinces, cities);
    }

    public void show() {
        pickerView.show();
    }
}
