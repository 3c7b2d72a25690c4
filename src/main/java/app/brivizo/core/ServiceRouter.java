/*
 * Forwards page starts and service calls to TUICore, which finds pages and services by name.
 */
package app.brivizo.core;

import android.content.Context;
import android.os.Bundle;

import com.tencent.qcloud.tuicore.TUICore;

import java.util.Map;

/**
 * TUIKit 组件间的页面跳转与服务调用（经 TUICore）
 */
public class ServiceRouter {

    /**
     * 打开 TUIKit 页面，如 "TUIC2CChatActivity"
     */
    public static void startActivity(String activityName, Bundle param) {
        TUICore.startActivity(activityName, param);
    }

    /**
     * 从某页面打开 TUIKit 页面（页面按名字查找，context 只表示发起方）
     */
    public static void navigate(Context context, String activityName, Bundle param) {
        // The context is not passed on, so this behaves exactly like startActivity.
        TUICore.startActivity(activityName, param);
    }

    /**
     * 调用已注册服务的方法，返回服务的结果（没有该服务时为 null）
     */
    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        return TUICore.callService(serviceName, method, param);
    }
}
