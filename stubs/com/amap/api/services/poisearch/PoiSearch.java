// Stand-in for AMap's PoiSearch (AMap SDK not served; a remote search service): searches the places file by
// keyword (title or snippet contains it), city (when limited to it) and distance (the bound's radius, nearest
// first), and reports the query's page to the listener with code 1000 on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Filters the shared places list by keyword, city and radius, sorts the hits by distance from the
 * bound's centre when a bound is set, and cuts out the query's page, which the listener gets in a
 * posted callback.
 */
public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        // The whole search runs on the calling thread and only the callback is posted, whereas the
        // SDK does its searching off the calling thread.
        final ArrayList<PoiItem> found = search();
        final OnPoiSearchListener target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onPoiSearched(new PoiResult(query, found), 1000);
                }
            }
        });
    }

    private ArrayList<PoiItem> search() {
        ArrayList<PoiItem> hits = new ArrayList<>();
        for (PoiItem place : Places.all()) {
            String keyword = query.keyword;
            if (keyword != null && !keyword.isEmpty() && !place.getTitle().contains(keyword) && !place.getSnippet().contains(keyword)) {
                continue;
            }
            if (query.cityLimit && query.city != null && !query.city.isEmpty() && !Places.inCity(place, query.city)) {
                continue;
            }
            if (bound != null && distance(place) > bound.radius) {
                continue;
            }
            hits.add(place);
        }
        if (bound != null) {
            Collections.sort(hits, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Double.compare(distance(a), distance(b));
                }
            });
        }
        int from = Math.min(hits.size(), query.pageNum * query.pageSize);
        return new ArrayList<>(hits.subList(from, Math.min(hits.size(), from + query.pageSize)));
    }

    private double distance(PoiItem place) {
        return Places.distance(place.getLatLonPoint(), bound.center.getLatitude(), bound.center.getLongitude());
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private boolean cityLimit;
        private int pageSize = 20;
        private int pageNum;

        /** The places carry no type, so the type is not matched. */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 0. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }
}
