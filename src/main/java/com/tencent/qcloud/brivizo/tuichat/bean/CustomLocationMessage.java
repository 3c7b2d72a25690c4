/*
 * Plain data holder for a location chat message; a new instance has empty place text, zero
 * coordinates and version zero.
 */
package com.tencent.qcloud.brivizo.tuichat.bean;

public class CustomLocationMessage {

    public static final int CUSTOM_LOCATION_ACTION_ID = 3;

    public String businessID;

    public String text="[位置]";

    public String location;
    public String locationDetail;
    public double longitude;
    public double latitude;

    public int version;

    public CustomLocationMessage() {
        businessID = "custom_location";
        text = "[位置]";
        location = "";
        locationDetail = "";
        longitude = 0;
        latitude = 0;
        version = 0;
    }
}
