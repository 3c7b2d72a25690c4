// Stand-in for JShare (cn.jiguang.sdk:jshare, not served by the registry): no share server or platform SDKs.
// A platform counts as valid when its app is installed; sharing itself always fails, on the main thread.
package cn.jiguang.share.android.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

public class JShareInterface {
    /** Error code of a share that cannot be done here (not one of the real SDK's codes). */
    public static final int ERROR_NOT_SUPPORTED = -1;

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Whether the platform's app is installed; false before init or for an unknown platform. */
    public static boolean isClientValid(String platform) {
        String pkg = clientPackage(platform);
        if (appContext == null || pkg == null) {
            return false;
        }
        try {
            appContext.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void share(String platform, ShareParams params, PlatActionListener listener) {
        if (listener == null) {
            return;
        }
        Platform target = new Platform(platform);
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(target, Platform.ACTION_SHARE, ERROR_NOT_SUPPORTED,
                new UnsupportedOperationException("sharing to " + platform + " is not available in this build")));
    }

    private static String clientPackage(String platform) {
        if (Wechat.Name.equals(platform) || WechatMoments.Name.equals(platform)) {
            return "com.tencent.mm";
        }
        if (QQ.Name.equals(platform) || QZone.Name.equals(platform)) {
            return "com.tencent.mobileqq";
        }
        if (SinaWeibo.Name.equals(platform)) {
            return "com.sina.weibo";
        }
        return null;
    }
}
