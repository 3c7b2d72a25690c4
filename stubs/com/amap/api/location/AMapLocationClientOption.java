// Stand-in for AMap Location SDK's AMapLocationClientOption: the settings AMapLocationClient reads.
package com.amap.api.location;

/**
 * Holds only mode, single fix and address; AMap's option also has setInterval, absent here.
 */
public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;
    private boolean needAddress = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { locationMode = mode; return this; }
    public AMapLocationMode getLocationMode() { return locationMode; }
    public AMapLocationClientOption setOnceLocation(boolean once) { onceLocation = once; return this; }
    public boolean isOnceLocation() { return onceLocation; }
    public AMapLocationClientOption setNeedAddress(boolean need) { needAddress = need; return this; }
    public boolean isNeedAddress() { return needAddress; }
}
