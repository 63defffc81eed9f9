// Stand-in for AMap's AMapLocationClient (AMap SDK not served; GPS and a remote location service): after
// startLocation it reports, on the main thread and then every interval until onDestroy, the position of the
// system property `location` ("lat,lng") with the province, city and district of the nearest place of the
// places file; without that property each fix fails with error code 12.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(fix());
            }
            handler.postDelayed(this, option.interval);
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void onDestroy() {
        handler.removeCallbacks(locate);
        listener = null;
    }

    private AMapLocation fix() {
        AMapLocation location = new AMapLocation();
        LatLonPoint position = Places.devicePosition();
        if (position == null) {
            location.errorCode = 12;
            return location;
        }
        location.setLatitude(position.getLatitude());
        location.setLongitude(position.getLongitude());
        if (option.needAddress) {
            PoiItem nearest = Places.nearest(position.getLatitude(), position.getLongitude());
            location.province = nearest.getProvinceName();
            location.city = nearest.getCityName();
            location.district = nearest.getAdName();
        }
        return location;
    }
}
