/*
 * Forwards IM SDK set-up and sign-in to the SDK's singleton manager. init records the app id and
 * initialises the SDK, and the login, logout and status calls use the same manager, so init runs
 * before them.
 */
package app.brivizo.core;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

/**
 * IM SDK 的初始化、登录与登出
 */
public class IMLoginManager {

    /**
     * volatile so the value written by init is seen by getSdkAppId on other threads; it stays 0
     * until init runs.
     */
    private static volatile int sdkAppId;

    /**
     * 初始化 IM SDK；config 为空时用默认配置，listener 不为空时注册为 SDK 监听
     */
    public static boolean init(Context context, int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        IMLoginManager.sdkAppId = sdkAppId;
        // Returns the SDK's own init result unchanged.
        boolean ready = V2TIMManager.getInstance().initSDK(context, sdkAppId, config != null ? config : new V2TIMSDKConfig());
        if (listener != null) {
            V2TIMManager.getInstance().addIMSDKListener(listener);
        }
        return ready;
    }

    public static int getSdkAppId() {
        return sdkAppId;
    }

    /**
     * 已登录 IM
     */
    public static boolean isReady() {
        // True only for the logged-in status; logging-in and logged-out both give false.
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, callback);
    }

    public static void logout(V2TIMCallback callback) {
        V2TIMManager.getInstance().logout(callback);
    }
}
