package com.ralnonia.chat;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean PRIVACY_CHECK = false;
    public static final String APPLICATION_ID = "com.ralnonia.beautypark";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "publish";
    public static final int VERSION_CODE = 49;
    public static final String VERSION_NAME = "1.4.0";
}
