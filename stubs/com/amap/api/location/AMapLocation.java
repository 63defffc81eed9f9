// Stand-in for AMap's AMapLocation (AMap SDK not served): a fix with its error code (0 for a good fix) and
// the area it lies in.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    int errorCode;
    String province;
    String city;
    String district;

    AMapLocation() {
        super("lbs");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
