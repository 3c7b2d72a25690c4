/*
 * Exposes a message adapter's item lookup and single-item change notification by position.
 */
package app.chat.callback;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

public interface MessageAdapterView {
    MessageInfo getItem(int i);

    void notifyItemChanged(int i);
}
