/*
 * Holds the latest vendor push token in one shared instance and sends it to the IM SDK's offline
 * push settings with the certificate id for the device's brand. setToken must run first, or
 * uploadToken has nothing to send. A missing token or an id of 0 ends the upload with a log line.
 * The SDK reports the upload result asynchronously, and it is only logged.
 */
package app.brivizo.push.offline;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

import app.brivizo.push.utils.BrandUtil;
import app.brivizo.push.utils.PushLog;

/**
 * 保存厂商推送通道的 token，并上报给 IM 以便离线消息走厂商通道。
 * 每个厂商通道在 IM 控制台有一个证书 id（businessId）；源码里没有，下面的 0 为占位，上线前按控制台填写，
 * 为 0 时不上报。
 */
public class PushTokenManager {

    private static final long HUAWEI_BUSINESS_ID = 0;
    private static final long HONOR_BUSINESS_ID = 0;
    private static final long VIVO_BUSINESS_ID = 0;
    private static final long XIAOMI_BUSINESS_ID = 0;
    private static final long OPPO_BUSINESS_ID = 0;

    private static final PushTokenManager INSTANCE = new PushTokenManager();

    /**
     * volatile because it may be set on one thread and read by uploadToken on another.
     */
    private volatile String token;

    public static PushTokenManager getInstance() {
        return INSTANCE;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    /**
     * 把已有的 token 上报给 IM；还没有 token 或没有证书 id 时不做任何事
     */
    public void uploadToken() {
        // Read once into a local so the emptiness check and the upload use the same value even if
        // setToken runs meanwhile.
        String current = token;
        if (TextUtils.isEmpty(current)) {
            PushLog.i("BriviZo", "no push token yet");
            return;
        }
        long businessId = businessId();
        if (businessId == 0) {
            PushLog.i("BriviZo", "no push certificate id for this brand, token not uploaded");
            return;
        }
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(
                new V2TIMOfflinePushConfig(businessId, current), new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        PushLog.i("BriviZo", "push token uploaded");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        PushLog.e("BriviZo", "push token upload failed: " + code + "=" + desc);
                    }
                });
    }

    /**
     * Brands are checked in this order and the first match wins; a device matching none of the
     * four gets OPPO_BUSINESS_ID.
     */
    private long businessId() {
        if (BrandUtil.isBrandHuawei()) return HUAWEI_BUSINESS_ID;
        if (BrandUtil.isBrandHonor()) return HONOR_BUSINESS_ID;
        if (BrandUtil.isBrandVivo()) return VIVO_BUSINESS_ID;
        if (BrandUtil.isBrandXiaomi()) return XIAOMI_BUSINESS_ID;
        return OPPO_BUSINESS_ID;
    }
}
