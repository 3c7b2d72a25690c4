// Stand-in for AMap Search SDK's PoiSearch: searches the POI table by keyword and city, within the bound, nearest first.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    /** AMap's success code. */
    private static final int SUCCESS = 1000;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.category = ctgr;
            this.city = city;
        }

        public String getQueryString() { return query; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
        public int getPageSize() { return pageSize; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }

        public LatLonPoint getCenter() { return center; }
        public int getRange() { return radius; }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) { this.bound = bound; }
    public SearchBound getBound() { return bound; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public PoiResult searchPOI() {
        List<PoiData.Place> found = new ArrayList<>();
        for (PoiData.Place p : PoiData.places()) {
            if (!p.matches(query.getQueryString())) continue;
            // The category given to Query never filters here, unlike AMap, which restricts results
            // to that POI type.
            if (query.getCity() != null && !query.getCity().isEmpty() && !query.getCity().equals(p.city) && !query.getCity().equals(p.cityCode)) continue;
            if (bound != null && distance(p) > bound.getRange()) continue;
            found.add(p);
        }
        if (bound != null) found.sort(Comparator.comparingDouble(this::distance));
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = Math.max(0, query.getPageNum() - 1) * query.getPageSize();
        for (int i = from; i < found.size() && i < from + query.getPageSize(); i++) page.add(found.get(i).toPoiItem());
        return new PoiResult(page);
    }

    private double distance(PoiData.Place p) {
        return PoiData.distance(bound.getCenter().getLatitude(), bound.getCenter().getLongitude(), p.latitude, p.longitude);
    }

    public void searchPOIAsyn() {
        // Searches synchronously and only posts the result, whereas AMap's searchPOIAsyn queries
        // its server off the calling thread; the code passed is always the success code 1000.
        PoiResult result = searchPOI();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(result, SUCCESS);
        });
    }
}
