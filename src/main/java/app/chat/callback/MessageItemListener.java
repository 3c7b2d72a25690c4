/*
 * Receives click and long-click events for a message row, with its view, position and MessageInfo.
 */
package app.chat.callback;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

public interface MessageItemListener {

    void onItemClick(View view, int position, MessageInfo messageInfo);

    void onItemLongClick(View view, int position, MessageInfo messageInfo);
}
