/*
 * Supplies the current chat's ChatInfo to whoever holds this callback.
 */
package app.chat.callback;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

public interface ChatInfoProvider {
    /**
     * 获取当前聊天信息
     *
     * @return 聊天信息
     */
    ChatInfo getChatInfo();
}
