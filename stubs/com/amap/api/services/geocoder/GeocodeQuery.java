// Stand-in for AMap's GeocodeQuery (AMap SDK not served): a place name and the city to prefer.
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    final String locationName;
    final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
