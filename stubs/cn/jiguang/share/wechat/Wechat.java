// Stand-in for JShare (cn.jiguang.sdk:jshare, not served by the registry): no share server or platform SDKs.
package cn.jiguang.share.wechat;

public class Wechat {
    public static final String Name = "Wechat";
}
