/*
 * Identifies the device's brand by comparing fixed names with Build.BRAND and Build.MANUFACTURER,
 * and logs when no vendor channel applies.
 */
package app.brivizo.push.utils;

import android.os.Build;

/**
 * 按手机厂商选择离线推送通道
 */
public class BrandUtil {

    /**
     * True if any given name equals the brand or the manufacturer, ignoring case, with null fields
     * treated as empty; a device with brand 'Redmi' and manufacturer 'Xiaomi' passes isBrandXiaomi
     * on either field.
     */
    private static boolean matches(String... names) {
        String brand = Build.BRAND == null ? "" : Build.BRAND;
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        for (String name : names) {
            if (name.equalsIgnoreCase(brand) || name.equalsIgnoreCase(manufacturer)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBrandXiaomi() {
        return matches("xiaomi", "redmi");
    }

    public static boolean isBrandHuawei() {
        return matches("huawei");
    }

    public static boolean isBrandHonor() {
        return matches("honor");
    }

    public static boolean isBrandVivo() {
        return matches("vivo");
    }

    /**
     * 没有厂商通道时不注册额外的推送：通知由 JPush（JPushStartup 初始化）送达
     */
    public static void registerDefaultPush() {
        // Only writes a log line; nothing is registered here.
        PushLog.i("BriviZo", "no vendor push channel for " + Build.MANUFACTURER + ", notifications come through JPush");
    }
}
