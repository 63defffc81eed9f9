// Stand-in for AMap's AMap (AMap SDK not served; a map renderer with device location): keeps the camera that
// moveCamera sets, hands the map view's touches to the touch listener, and while my-location is enabled
// reports the position of the system property `location` ("lat,lng") to the my-location listeners on the main
// thread, moving the camera there: once for LOCATION_TYPE_LOCATE, else every interval.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<OnMyLocationChangeListener> myLocationListeners = new ArrayList<>();
    private OnMapTouchListener touchListener;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    // The camera starts over Beijing at city zoom.
    private LatLng center = new LatLng(39.90923, 116.397428);
    private float zoom = 10;
    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            LatLonPoint position = Places.devicePosition();
            if (position != null) {
                center = new LatLng(position.getLatitude(), position.getLongitude());
                Location location = new Location("lbs");
                location.setLatitude(position.getLatitude());
                location.setLongitude(position.getLongitude());
                for (OnMyLocationChangeListener listener : new ArrayList<>(myLocationListeners)) {
                    listener.onMyLocationChange(location);
                }
            }
            if (myLocationStyle.getMyLocationType() != MyLocationStyle.LOCATION_TYPE_LOCATE) {
                handler.postDelayed(this, myLocationStyle.getInterval());
            }
        }
    };

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent motionEvent);
    }

    AMap() {
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            center = update.target;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        handler.removeCallbacks(locate);
        if (enabled) {
            handler.post(locate);
        }
    }

    public void addOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListeners.add(listener);
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public Projection getProjection() {
        return new Projection(center);
    }

    void onTouch(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
    }
}
