// Stand-in for AMap's MyLocationStyle (AMap SDK not served): how the map shows and follows the device
// position. LOCATION_TYPE_LOCATE locates once; otherwise the map locates every interval.
package com.amap.api.maps.model;

public class MyLocationStyle {
    public static final int LOCATION_TYPE_LOCATE = 1;
    // The SDK's default type keeps locating.
    private static final int LOCATION_TYPE_CONTINUOUS = 4;

    private boolean showMyLocation = true;
    private int myLocationType = LOCATION_TYPE_CONTINUOUS;
    private long interval = 1000;

    public MyLocationStyle showMyLocation(boolean show) {
        showMyLocation = show;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public long getInterval() {
        return interval;
    }
}
