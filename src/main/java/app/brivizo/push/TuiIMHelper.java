/*
 * Static helpers around Tencent IM setup, login and logout, per-brand push registration and
 * opening chat screens. IM work goes through IMLoginManager. Each IM login attempt, whether it
 * succeeds or fails, is followed by a live-module login through ServiceRouter with the same
 * credentials. Push has two entry points: initPush switches on or registers the SDK for the
 * detected brand, and initOfflinePushToken gets that brand's token into PushTokenManager and
 * uploads it. Chat screens are opened by name through ServiceRouter, with a Bundle holding the id,
 * name and type.
 */
package app.brivizo.push;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.heytap.msp.push.HeytapPushManager;
import com.hihonor.push.sdk.HonorMessaging;
import com.hihonor.push.sdk.tasks.OnCompleteListener;
import com.hihonor.push.sdk.tasks.Task;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.ralnonia.core.base.BaseApp;

import app.hms.tasks.HmsOnCompleteListener;
import app.hms.tasks.HmsTask;
import app.brivizo.core.IMLoginManager;
import app.brivizo.core.ServiceRouter;
import app.brivizo.push.offline.OppoPushCallback;
import app.brivizo.push.offline.PushTokenManager;
import app.brivizo.push.utils.BrandUtil;
import app.brivizo.push.utils.PushLog;

import java.util.HashMap;
import java.util.Map;

/**
 * IM 登录、厂商推送注册与聊天页跳转的辅助类
 */
public class TuiIMHelper {

    /**
     * Same as sendLiveLogin; loginIm calls it after both outcomes of the IM login.
     */
    public static void loginLive(int sdkAppID, String userId, String userSign) {
        sendLiveLogin(sdkAppID, userId, userSign);
    }

    /**
     * 获取未读消息数
     */
    public static void getTotalUnreadCount(V2TIMValueCallback<Long> callback) {
        // Asynchronous: the total arrives through callback, not as a return value.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(callback);
    }

    public static void initIm(Context context, int sdkAppId, @Nullable V2TIMSDKConfig config, @Nullable V2TIMSDKListener listener) {
        IMLoginManager.init(context, sdkAppId, config, listener);
    }

    public static void initPush(Context context) {
        // Runs on every device before any brand check, so the Heytap SDK is initialised even when
        // another brand branch is taken.
        HeytapPushManager.init(context, true);
        // Brands are tested in this order, and only the first match registers. A device that
        // matches none falls through to the final branch.
        if (BrandUtil.isBrandXiaomi()) {
            MiPushClient.registerPush(context, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        } else if (BrandUtil.isBrandHuawei()) {
            // The result comes later on the listener. A failure is only logged and is not retried.
            HmsMessaging.getInstance(context).turnOnPush().addOnCompleteListener(new HmsOnCompleteListener<Void>() {
                @Override
                public void onComplete(HmsTask<Void> task) {
                    if (task.isSuccessful()) {
                        PushLog.i("BriviZo", "huawei turnOnPush Complete");
                    } else {
                        PushLog.e("BriviZo", "huawei turnOnPush failed: ret=" + task.getException().getMessage());
                    }
                }
            });
        } else if (BrandUtil.isBrandHonor()) {
            //进行turn on push 动作
            HonorMessaging.getInstance(context).turnOnPush()
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            if (task.isSuccessful()) {
                                // 成功
                                PushLog.i("BriviZo", "Honor turnOn push successfully.");
                            } else {
                                // 失败
                                PushLog.i("BriviZo", "Honor turnOn push failed." + task.getException());
                            }
                        }
                    });
        } else if (MzSystemUtils.isBrandMeizu(context)) {
            PushManager.register(context, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
        } else if (BrandUtil.isBrandVivo()) {
            // Vivo is only initialised here; its regId is requested in initOfflinePushToken.
            PushClient.getInstance(BaseApp.sApp).initialize();
        } else {
            // For unlisted brands, nothing more happens here if Heytap push is supported. The
            // Heytap registration itself is done in initOfflinePushToken.
            if (!HeytapPushManager.isSupportPush()) {
                BrandUtil.registerDefaultPush();
            }
        }
    }

    public static boolean isImReady() {
        return IMLoginManager.isReady();
    }

    public static void loginIm(String userId, String userSig, V2TIMCallback listener) {
        // Wraps the caller's callback so the outcome is passed on first and the live login
        // follows.
        IMLoginManager.login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
                // listener may be null; the live login below still runs.
                if (listener != null) {
                    listener.onError(i, s);
                }
                PushLog.i("BriviZo", "IM login failure，try again");
                // The live login is sent even after the IM login failed, with the same userId and
                // userSig.
                loginLive(IMLoginManager.getSdkAppId(), userId, userSig);
            }

            @Override
            public void onSuccess() {
                if (listener != null) {
                    listener.onSuccess();
                }
                loginLive(IMLoginManager.getSdkAppId(), userId, userSig);
            }
        });
    }

    public static void sendLiveLogin(int sdkAppID, String userId, String userSign) {
        // The parameter userSign is stored under the key userSig.
        Map<String, Object> param = new HashMap<>();
        param.put("sdkAppId", sdkAppID);
        param.put("userId", userId);
        param.put("userSig", userSign);
        // Looked up by service and method name strings, so a misspelled name shows up only at
        // runtime.
        ServiceRouter.callService("TUILiveService", "methodLogin", param);
    }

    public static void logoutIm(V2TIMCallback callback) {
        IMLoginManager.logout(callback);
    }

    public static void logoutAsync() {
        // logoutIm runs on a new named thread, so this method returns at once. Both outcomes are
        // only logged.
        Thread thread = new Thread(() -> logoutIm(new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
                Log.e("BriviZo", "logout fail: " + i + "=" + s);
            }

            @Override
            public void onSuccess() {
                Log.e("BriviZo", "logout success");
            }
        }));
        thread.setName("Logout-Thread");
        thread.start();
    }

    /**
     * 初始化离线推送Token
     *
     * @param context
     */
    public static void initOfflinePushToken(Context context) {
        // Uploads whatever token PushTokenManager already holds, before any brand token is fetched
        // below.
        PushTokenManager.getInstance().uploadToken();
        if (BrandUtil.isBrandHuawei()) {
            // HmsInstanceId.getToken returns the token synchronously, so it runs on its own thread
            // and the caller does not block.
            new Thread() {
                @Override
                public void run() {
                    try {
                        // The app id is read from the AGConnect config under client/app_id and
                        // passed with the scope HCM.
                        String appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");
                        String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
                        PushLog.i("BriviZo", "huawei get token:" + token);
                        // A null or empty token is skipped, so the upload at the top stays the
                        // only one.
                        if (!TextUtils.isEmpty(token)) {
                            PushTokenManager.getInstance().setToken(token);
                            PushTokenManager.getInstance().uploadToken();
                        }
                    } catch (ApiException e) {
                        // On failure nothing is stored; the exception is only logged.
                        PushLog.e("BriviZo", "huawei get token failed, " + e);
                    }
                }
            }.start();
        } else if (BrandUtil.isBrandVivo()) {
            // Support is only logged; turnOnPush is called either way.
            PushLog.i("BriviZo", "vivo support push: " + PushClient.getInstance(BaseApp.sApp).isSupport());

            PushClient.getInstance(BaseApp.sApp).turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    // State 0 is taken as success: the current regId becomes the token and is
                    // uploaded. Any other state is only logged.
                    if (state == 0) {
                        String regid = PushClient.getInstance(BaseApp.sApp).getRegId();
                        PushLog.i("BriviZo", "vivopush open vivo push success regId = " + regid);
                        PushTokenManager.getInstance().setToken(regid);
                        PushTokenManager.getInstance().uploadToken();
                    } else {
                        PushLog.i("BriviZo", "vivopush open vivo push fail state = " + state);
                    }
                }
            });
        } else {
            // oppo离线推送
            if (HeytapPushManager.isSupportPush()) {
                // The callback gets the context before registration. The SDK is initialised again
                // here with false, even though initPush passes true.
                OppoPushCallback appPushCallback = new OppoPushCallback();
                appPushCallback.setContext(context);
                HeytapPushManager.init(context, false);
                HeytapPushManager.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", appPushCallback);
            } else {
                // Without Heytap support, falls back to BrandUtil's default push for every
                // non-Huawei, non-Vivo brand.
                BrandUtil.registerDefaultPush();
            }
        }
    }

    public static void startActivity(String name, Bundle param) {
        // Opens the screen registered under name, passing param through unchanged.
        ServiceRouter.startActivity(name, param);
    }



    public static void startC2CChat(String id, String name) {
        // Type 1 selects the one-to-one chat screen in startChat.
        startChat(id, name, 1);
    }

    public static void startChat(String id, String name, int chatType) {
        Bundle param = new Bundle();
        param.putString("chatId", id);
        param.putString("chatName", name);
        param.putInt("chatType", chatType);
        // 1 opens the one-to-one screen and 2 the group screen. Any other value opens nothing,
        // though the Bundle has already been built.
        if (chatType == 1) {
            ServiceRouter.startActivity("TUIC2CChatActivity", param);
        } else if (chatType == 2) {
            ServiceRouter.startActivity("TUIGroupChatActivity", param);
        }
    }
}
