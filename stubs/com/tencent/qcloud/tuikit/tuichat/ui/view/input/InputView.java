// Stand-in for TUIKit TUIChat (com.tencent.liteav.tuikit:tuichat, not served by the registry): the chat
// input panel, a text field with a send button and a row of extra action buttons. Member names
// t/v/n/D are the ones the app's ChatCustomizer and InputMessagesConsumer call.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

import app.chat.mask.TextMasker;

import java.util.ArrayList;
import java.util.List;

public class InputView extends LinearLayout {
    private final EditText textInput;
    private final LinearLayout actionRow;
    private final List<InputMoreActionUnit> actions = new ArrayList<>();
    private MessageHandler messageHandler;
    private List<MessageInfo> shownMessages = new ArrayList<>();

    public interface MessageHandler {
        void sendMessage(MessageInfo info);
    }

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout inputRow = new LinearLayout(context);
        textInput = new EditText(context);
        textInput.setHint("…");
        inputRow.addView(textInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        inputRow.addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        actionRow = new LinearLayout(context);
        addView(actionRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMessageHandler(MessageHandler handler) {
        this.messageHandler = handler;
    }

    /** An input feature switch of the kit; this plain panel has no voice or emoji part for it to change. */
    public void t(boolean on) {
    }

    /** An input feature switch of the kit; this plain panel has no voice or emoji part for it to change. */
    public void v(boolean on) {
    }

    /** Adds an action button; buttons are ordered by priority, highest first. */
    public void addAction(InputMoreActionUnit action) {
        actions.add(action);
        actions.sort((a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
        actionRow.removeAllViews();
        for (InputMoreActionUnit unit : actions) {
            Button button = new Button(getContext());
            if (unit.getTitleId() != 0) {
                button.setText(unit.getTitleId());
            }
            if (unit.getIconResId() != 0) {
                button.setCompoundDrawablesWithIntrinsicBounds(0, unit.getIconResId(), 0, 0);
            }
            button.setOnClickListener(v -> {
                if (unit.getOnClickListener() != null) {
                    unit.getOnClickListener().onClick();
                }
            });
            actionRow.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** The messages the chat shows, handed over so that contact details sent in pieces are masked (the app's TextMasker). */
    public void setShownMessages(List<MessageInfo> messages) {
        shownMessages = messages != null ? messages : new ArrayList<>();
    }

    private void sendText() {
        String text = textInput.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || messageHandler == null) {
            return;
        }
        // The stub rewrites the typed text through the app's TextMasker before creating the
        // message. TUIChat's own input panel sends the typed text as it is.
        text = TextMasker.maskCircledChars(TextMasker.maskRepeatedText(shownMessages, text));
        V2TIMMessage timMessage = V2TIMManager.getMessageManager().createTextMessage(text);
        MessageInfo info = new MessageInfo();
        info.setTimMessage(timMessage);
        info.setExtra(text);
        info.setSelf(true);
        info.setElemType(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        messageHandler.sendMessage(info);
        textInput.setText("");
    }
}
