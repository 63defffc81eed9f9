// Stand-in for AMap's RegeocodeQuery (AMap SDK not served): the point to resolve; the radius and coordinate
// type do not change which place is nearest.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    final LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }
}
