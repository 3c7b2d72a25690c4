// Stand-in for AMap Search SDK's PoiItem: a place as the picker lists it and hands it back in an Intent.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries only id, point, title, snippet, province and city; AMap's PoiItem also has fields such
 * as getAdName and getTel.
 */
public class PoiItem implements Parcelable {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private String provinceName;
    private String provinceCode;
    private String cityName;
    private String cityCode;

    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        this.poiId = id;
        this.latLonPoint = point;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() { return poiId; }
    public LatLonPoint getLatLonPoint() { return latLonPoint; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public String getProvinceName() { return provinceName; }
    public void setProvinceName(String provinceName) { this.provinceName = provinceName; }
    public String getProvinceCode() { return provinceCode; }
    public void setProvinceCode(String provinceCode) { this.provinceCode = provinceCode; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(poiId);
        out.writeInt(latLonPoint == null ? 0 : 1);
        if (latLonPoint != null) {
            out.writeDouble(latLonPoint.getLatitude());
            out.writeDouble(latLonPoint.getLongitude());
        }
        out.writeString(title);
        out.writeString(snippet);
        out.writeString(provinceName);
        out.writeString(provinceCode);
        out.writeString(cityName);
        out.writeString(cityCode);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            String id = in.readString();
            LatLonPoint point = in.readInt() == 0 ? null : new LatLonPoint(in.readDouble(), in.readDouble());
            PoiItem item = new PoiItem(id, point, in.readString(), in.readString());
            item.provinceName = in.readString();
            item.provinceCode = in.readString();
            item.cityName = in.readString();
            item.cityCode = in.readString();
            return item;
        }

        @Override
        public PoiItem[] newArray(int size) { return new PoiItem[size]; }
    };
}
