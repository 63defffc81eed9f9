// Stand-in for CityPicker (CityPicker not served; a city list renderer over a bundled database): a plain
// android.app.Dialog listing the located city, or a locate row when there is none, then the hot cities.
// Tapping a city reports it and closes; cancelling reports onCancel.
package com.zaaach.citypicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    private final Activity activity;
    private boolean animation;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities = new ArrayList<>();
    private OnPickListener listener;

    private CityPicker(Activity activity) {
        this.activity = activity;
    }

    public static CityPicker from(Activity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        animation = enable;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        locatedCity = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        hotCities = cities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        final List<City> cities = new ArrayList<>();
        List<String> rows = new ArrayList<>();
        // Row 0 is the located city; without a name it asks the app to locate.
        boolean located = locatedCity != null && locatedCity.getName() != null && !locatedCity.getName().isEmpty();
        cities.add(located ? locatedCity : null);
        rows.add(located ? "当前定位：" + locatedCity.getName() : "定位当前城市");
        for (HotCity city : hotCities) {
            cities.add(city);
            rows.add(city.getName());
        }

        final Dialog dialog = new Dialog(activity);
        dialog.setTitle("选择城市");
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                City city = cities.get(position);
                // Tapping the locate row only calls onLocate and leaves the dialog open; unlike
                // the library, this stub offers no locateComplete, so the row never shows a newly
                // located city.
                if (city == null) {
                    if (listener != null) {
                        listener.onLocate();
                    }
                    return;
                }
                dialog.dismiss();
                if (listener != null) {
                    listener.onPick(position, city);
                }
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        dialog.setContentView(list);
        if (dialog.getWindow() != null) {
            // The library plays its own picker animation; this stub only switches the platform
            // dialog animation on or off.
            dialog.getWindow().setWindowAnimations(animation ? android.R.style.Animation_Dialog : 0);
        }
        dialog.show();
    }
}
