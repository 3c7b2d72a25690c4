// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not served by the registry): no
// server; the signed-in user and the messages are kept in memory, callbacks run on the main thread.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager();

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private Handler mainHandler;
    private volatile int sdkAppID;
    private volatile String loginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    /**
     * There is no server to reach, so the connection is reported as made at once. Everything lives
     * in memory, so each init starts empty, as a new process does: no user, message or listener of
     * an earlier init is kept (register listeners after this call).
     */
    public synchronized boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        if (context == null || sdkAppID <= 0) {
            return false;
        }
        loginUser = null;
        sdkListeners.clear();
        MESSAGE_MANAGER.reset();
        CONVERSATION_MANAGER.reset();
        mainHandler = null;
        this.sdkAppID = sdkAppID;
        post(() -> {
            for (V2TIMSDKListener listener : sdkListeners) {
                listener.onConnecting();
            }
            for (V2TIMSDKListener listener : sdkListeners) {
                listener.onConnectSuccess();
            }
        });
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    /** The signature cannot be checked without the server; a non-empty user id with a non-empty signature signs in. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (sdkAppID == 0) {
            fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not init");
            return;
        }
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        if (!userID.equals(loginUser)) {
            MESSAGE_MANAGER.clear();
        }
        loginUser = userID;
        succeed(callback);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        succeed(callback);
    }

    /**
     * The stand-in's own entry for what the IM server would tell: the account signed in elsewhere.
     * The user is signed out here and SDK listeners hear onKickedOffline.
     */
    public void kickOffline() {
        loginUser = null;
        post(() -> {
            for (V2TIMSDKListener listener : sdkListeners) {
                listener.onKickedOffline();
            }
        });
    }

    /** The stand-in's own entry for an expired signature: the user is signed out, SDK listeners hear onUserSigExpired. */
    public void expireUserSig() {
        loginUser = null;
        post(() -> {
            for (V2TIMSDKListener listener : sdkListeners) {
                listener.onUserSigExpired();
            }
        });
    }

    /** The signed-in user id, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    synchronized void post(Runnable task) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(task);
    }

    void succeed(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    <T> void succeed(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    <T> void fail(V2TIMValueCallback<T> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }
}
