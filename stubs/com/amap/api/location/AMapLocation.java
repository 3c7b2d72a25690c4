// Stand-in for AMap Location SDK's AMapLocation: a device fix with the address of the nearest known place.
package com.amap.api.location;

import android.location.Location;

/**
 * Lacks many of AMap's getters, such as getErrorInfo, getAdCode and getStreet.
 */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** AMap's code for a missing location permission. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    private int errorCode = LOCATION_SUCCESS;
    private String province;
    private String city;
    private String district;
    private String cityCode;
    private String address;
    private String poiName;

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getPoiName() { return poiName; }
    public void setPoiName(String poiName) { this.poiName = poiName; }
}
