// Stand-in for JShare (cn.jiguang.sdk:jshare, not served by the registry): no share server or platform SDKs.
package cn.jiguang.share.qqmodel;

public class QZone {
    public static final String Name = "QZone";
}
