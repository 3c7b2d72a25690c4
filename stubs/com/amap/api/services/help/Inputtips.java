// Stand-in for AMap Search SDK's Inputtips: places of the POI table whose name or address holds the keyword, those of the query's city first.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiData;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    /** AMap's success code. */
    private static final int SUCCESS = 1000;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> list, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) { this.listener = listener; }

    public List<Tip> requestInputtips() {
        List<Tip> inCity = new ArrayList<>(), elsewhere = new ArrayList<>();
        String keyword = query.getKeyword();
        if (keyword == null || keyword.isEmpty()) return inCity;
        for (PoiData.Place p : PoiData.places()) {
            if (!p.matches(keyword)) continue;
            boolean local = p.city.equals(query.getCity()) || p.cityCode.equals(query.getCity());
            if (local) inCity.add(new Tip(p.name, p.address, new LatLonPoint(p.latitude, p.longitude)));
            else if (!query.getCityLimit()) elsewhere.add(new Tip(p.name, p.address, new LatLonPoint(p.latitude, p.longitude)));
        }
        inCity.addAll(elsewhere);
        return inCity;
    }

    public void requestInputtipsAsyn() {
        // Searches synchronously on the calling thread and only posts the callback, whereas AMap's
        // async call queries its server off the caller's thread.
        List<Tip> tips = requestInputtips();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetInputtips(tips, SUCCESS);
        });
    }
}
