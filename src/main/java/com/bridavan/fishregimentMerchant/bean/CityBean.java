package com.bridavan.fishregimentMerchant.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * One province of assets/city.json (its name and the names of its cities); the picker shows the
 * name.
 */
public class CityBean implements IPickerViewData {

    private String name;
    private List<String> city_list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getCity_list() {
        return city_list;
    }

    public void setCity_list(List<String> city_list) {
        this.city_list = city_list;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
