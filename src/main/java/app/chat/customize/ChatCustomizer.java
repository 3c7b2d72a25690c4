/*
 * Restyles a ChatView's message list and input area, then adds two extra input-panel actions whose
 * clicks post events on LiveEventBus. The constructor only stores a Context, and all styling
 * happens when customize is called with the ChatView.
 */
package app.chat.customize;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;

public class ChatCustomizer {
    public Context context;
    public ChatCustomizer(Context context) {
        this.context = context;
    }
    public void customize(ChatView chatView) {
        MessageRecyclerView messageRecyclerView = chatView.getMessageLayout();
        //修改消息列表默认布局
        messageRecyclerView.setAvatarRadius(18);
        messageRecyclerView.setAvatarSize(new int[]{36, 36});

        // Sent and received messages share one bubble drawable, loaded from the chat view's own
        // Context.
        messageRecyclerView.setRightBubble(ContextCompat.getDrawable(chatView.getContext(), R.drawable.shape_bubble));
        messageRecyclerView.setLeftBubble(ContextCompat.getDrawable(chatView.getContext(), R.drawable.shape_bubble));

        messageRecyclerView.setChatContextFontSize(15);

        // This is an ARGB value with alpha 0xff, so the text colour is fully opaque, and both
        // sides get the same colour.
        messageRecyclerView.setRightChatContentFontColor(0xffdbdeff);
        messageRecyclerView.setLeftChatContentFontColor(0xffdbdeff);

        //修改输入框默认布局
        InputView inputView = chatView.getInputLayout();
        // t and v are InputView's own members; their effect is not described here.
        inputView.t(true);
        inputView.v(true);
        //增加更多 “位置” 按钮，不需要此按钮可不添加
        InputMoreActionUnit action = new InputMoreActionUnit();
        action.setIconResId(R.drawable.ic_more_location);
        action.setTitleId(R.string.test_custom_action);
        action.setActionId(3);
        action.setPriority(10);
        // The listener is created from the unit it belongs to, because its constructor needs an
        // InputMoreActionUnit as the enclosing instance of the inner listener class.
        action.setOnClickListener(new LocationActionListener(this,action));
        inputView.addAction(action);

        //增加更多 “礼物” 按钮，不需要此按钮可不添加
        InputMoreActionUnit action1 = new InputMoreActionUnit();
        action1.setIconResId(R.drawable.ic_more_gift);
        action1.setTitleId(R.string.test_custom_action_gift);
        action1.setActionId(3);
        action1.setPriority(10);
        action1.setOnClickListener(new GiftActionListener(this,action));
        inputView.addAction(action1);
    }

}
