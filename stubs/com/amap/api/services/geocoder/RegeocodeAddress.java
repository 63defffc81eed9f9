// Stand-in for AMap's RegeocodeAddress (AMap SDK not served): the area a point lies in.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String province;
    private final String city;
    private final String cityCode;

    RegeocodeAddress(String province, String city, String cityCode) {
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }
}
