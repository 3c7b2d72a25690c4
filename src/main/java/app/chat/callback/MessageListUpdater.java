/*
 * Lets callers replace the whole message list, refresh it, swap one item, or signal that a range
 * of positions changed.
 */
package app.chat.callback;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

import java.util.List;

public interface MessageListUpdater {
    void setMessages(List<MessageInfo> list);

    void refresh();

    void replaceItem(int position, MessageInfo info);

    void notifyRangeChanged(int positionStart, int itemCount);
}
