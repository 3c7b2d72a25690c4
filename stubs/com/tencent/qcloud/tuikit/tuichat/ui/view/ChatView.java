// Stand-in for TUIKit TUIChat (com.tencent.liteav.tuikit:tuichat, not served by the registry): the chat
// screen's body, message list over input panel; messages go through the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ChatView extends LinearLayout {
    private static final String TAG = "ChatView";
    private final MessageRecyclerView messageLayout;
    private final InputView inputLayout;
    private ChatInfo chatInfo;
    /** Shows the chat user's new messages as they arrive; they count as read while the chat is open. */
    private final V2TIMAdvancedMsgListener incoming = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (chatInfo != null && chatInfo.getId().equals(msg.getUserID())) {
                messageLayout.addMessage(toMessageInfo(msg));
                markRead();
            }
        }
    };

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        messageLayout = new MessageRecyclerView(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        inputLayout = new InputView(context);
        inputLayout.setMessageHandler(info -> sendMessage(info, false));
        inputLayout.setShownMessages(messageLayout.getMessages());
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(incoming);
    }

    @Override
    protected void onDetachedFromWindow() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(incoming);
        super.onDetachedFromWindow();
    }

    public MessageRecyclerView getMessageLayout() {
        return messageLayout;
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    /** Sets the chat, shows its latest 20 messages and marks them read. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), 20, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> list) {
                        List<MessageInfo> infos = new ArrayList<>();
                        for (int i = list.size() - 1; i >= 0; i--) {
                            infos.add(toMessageInfo(list.get(i)));
                        }
                        messageLayout.setMessages(infos);
                        markRead();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Log.e(TAG, "history failed: " + code + " " + desc);
                    }
                });
    }

    /** Shows the message (not again on a retry) and sends it to the chat's user. */
    public void sendMessage(MessageInfo info, boolean retry) {
        if (info == null) {
            return;
        }
        if (!retry) {
            messageLayout.addMessage(info);
        }
        if (chatInfo == null || info.getTimMessage() == null) {
            Log.e(TAG, "sendMessage: no chat or no message to send");
            return;
        }
        V2TIMManager.getMessageManager().sendMessage(info.getTimMessage(), chatInfo.getId(), null, 0, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                    }

                    // A failed send is only logged here, and the message already added to the list
                    // keeps no failed state. TUIChat instead marks the message as failed in the
                    // list.
                    @Override
                    public void onError(int code, String desc) {
                        Log.e(TAG, "send failed: " + code + " " + desc);
                    }
                });
    }

    private void markRead() {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "mark read failed: " + code + " " + desc);
            }
        });
    }

    private static MessageInfo toMessageInfo(V2TIMMessage message) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(message);
        info.setSelf(message.isSelf());
        info.setElemType(message.getElemType());
        if (message.getTextElem() != null) {
            info.setExtra(message.getTextElem().getText());
        } else if (message.getCustomElem() != null) {
            info.setExtra(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
        } else {
            info.setExtra("");
        }
        return info;
    }
}
