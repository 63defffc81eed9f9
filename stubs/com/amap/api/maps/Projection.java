// Stand-in for AMap's Projection (AMap SDK not served; a renderer): nothing is drawn to pan, so every screen
// point stands for the camera's centre.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public class Projection {
    private final LatLng center;

    Projection(LatLng center) {
        this.center = center;
    }

    public LatLng fromScreenLocation(Point point) {
        return center;
    }
}
