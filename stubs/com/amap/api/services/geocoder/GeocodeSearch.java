// Stand-in for AMap's GeocodeSearch (AMap SDK not served; a remote geocoding service): geocoding finds the
// places of the places file whose address (province, city, district, name, street) contains the name, those in
// the query's city first; reverse geocoding gives the province and city of the place nearest the point.
// Results reach the listener with code 1000 on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        final List<GeocodeAddress> found = new ArrayList<>();
        List<GeocodeAddress> elsewhere = new ArrayList<>();
        for (PoiItem place : Places.all()) {
            String address = place.getProvinceName() + place.getCityName() + place.getAdName() + place.getTitle() + place.getSnippet();
            if (address.contains(query.locationName)) {
                GeocodeAddress match = new GeocodeAddress(place.getLatLonPoint(), place.getAdCode());
                (query.city != null && Places.inCity(place, query.city) ? found : elsewhere).add(match);
            }
        }
        found.addAll(elsewhere);
        final OnGeocodeSearchListener target = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onGeocodeSearched(new GeocodeResult(found), 1000);
                }
            }
        });
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        PoiItem nearest = Places.nearest(query.point.getLatitude(), query.point.getLongitude());
        final RegeocodeAddress address = new RegeocodeAddress(nearest.getProvinceName(), nearest.getCityName(), nearest.getCityCode());
        final OnGeocodeSearchListener target = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onRegeocodeSearched(new RegeocodeResult(address), 1000);
                }
            }
        });
    }
}
