// Stand-in helper shared by the AMap stand-ins (AMap SDK not served; its search and location are remote
// services and a device): the places of places.json on the class path, which POI search, geocoding and the
// location client look up, and the device position given by the system property `location` ("lat,lng").
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Places {
    private static final String FILE = "/com/amap/api/services/places.json";
    private static List<PoiItem> places;

    private Places() {
    }

    public static synchronized List<PoiItem> all() {
        if (places == null) {
            places = load();
        }
        return places;
    }

    /** The position of the `location` setting, or null when it is unset or not "lat,lng". */
    public static LatLonPoint devicePosition() {
        String[] parts = System.getProperty("location", "").split(",");
        try {
            return parts.length == 2 ? new LatLonPoint(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static PoiItem nearest(double latitude, double longitude) {
        PoiItem nearest = null;
        for (PoiItem place : all()) {
            if (nearest == null || distance(place.getLatLonPoint(), latitude, longitude) < distance(nearest.getLatLonPoint(), latitude, longitude)) {
                nearest = place;
            }
        }
        return nearest;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint point, double latitude, double longitude) {
        double dLat = Math.toRadians(latitude - point.getLatitude());
        double dLng = Math.toRadians(longitude - point.getLongitude());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(point.getLatitude()))
                * Math.cos(Math.toRadians(latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** Whether the place lies in the city given by name (with or without 市), city code or adcode. */
    public static boolean inCity(PoiItem place, String city) {
        String name = place.getCityName();
        return name.equals(city) || name.equals(city + "市") || place.getCityCode().equals(city) || place.getAdCode().equals(city);
    }

    private static List<PoiItem> load() {
        try (InputStream in = Places.class.getResourceAsStream(FILE)) {
            if (in == null) {
                throw new IllegalStateException(FILE + " is not on the class path");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            JSONArray array = new JSONObject(bytes.toString("UTF-8")).getJSONArray("places");
            List<PoiItem> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                list.add(new PoiItem(o.getString("title"), o.getString("snippet"),
                        new LatLonPoint(o.getDouble("lat"), o.getDouble("lng")), o.getString("province"),
                        o.getString("city"), o.getString("adName"), o.getString("adcode"), o.getString("citycode")));
            }
            return Collections.unmodifiableList(list);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read " + FILE, e);
        }
    }
}
