// Stand-in for AMap Location SDK's AMapLocationClient: the fix comes from the device's LocationManager, the address from the nearest place of the POI table.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiData;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final LocationListener updates = this::deliver;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void startLocation() {
        started = true;
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            AMapLocation failed = new AMapLocation("");
            failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            handler.post(() -> { if (started && listener != null) listener.onLocationChanged(failed); });
            return;
        }
        Location last = null;
        for (String provider : providers()) {
            Location l = manager.getLastKnownLocation(provider);
            if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
        }
        if (last != null) {
            Location fix = last;
            handler.post(() -> deliver(fix));
            if (option.isOnceLocation()) return;
        }
        // Updates arrive every 2000 ms with no distance filter, because this option stub has no
        // interval setting, unlike AMap's setInterval, whose default is 2000 ms.
        for (String provider : providers()) manager.requestLocationUpdates(provider, 2000L, 0f, updates, Looper.getMainLooper());
    }

    private String[] providers() {
        switch (option.getLocationMode()) {
            case Device_Sensors: return new String[]{LocationManager.GPS_PROVIDER};
            case Battery_Saving: return new String[]{LocationManager.NETWORK_PROVIDER};
            default: return new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        }
    }

    private void deliver(Location fix) {
        if (!started || listener == null) return;
        if (option.isOnceLocation()) stopLocation();
        AMapLocation location = new AMapLocation(fix);
        if (option.isNeedAddress()) {
            PoiData.Place place = PoiData.nearest(fix.getLatitude(), fix.getLongitude());
            // A fix more than 50 km from every table place keeps null address fields, while AMap
            // reverse-geocodes any point.
            if (place != null) {
                location.setProvince(place.province);
                location.setCity(place.city);
                location.setDistrict(place.district);
                location.setCityCode(place.cityCode);
                location.setAddress(place.province + place.city + place.district + place.address);
                location.setPoiName(place.name);
            }
        }
        listener.onLocationChanged(location);
    }

    public void stopLocation() {
        started = false;
        manager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
