// Stand-in for JShare (cn.jiguang.sdk:jshare, not served by the registry): no share server or platform SDKs.
package cn.jiguang.share.android.api;

/** A share platform, passed back to PlatActionListener. */
public class Platform {
    public static final int ACTION_SHARE = 9;

    private final String name;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
