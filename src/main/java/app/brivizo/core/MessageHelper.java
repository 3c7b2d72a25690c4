/*
 * Marks one-to-one messages with a user as read through the IM SDK; success is ignored and
 * failures are logged with code and description.
 */
package app.brivizo.core;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

/**
 * IM 消息的已读处理
 */
public class MessageHelper {

    /**
     * 把与该用户的单聊消息全部标为已读
     */
    public static void markRead(String userId) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                Log.e("MessageHelper", "mark read failed: " + code + "=" + desc);
            }
        });
    }
}
