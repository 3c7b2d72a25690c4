/*
 * Handles a tap on the gift entry of the input panel by posting an empty string on the "sendGift"
 * LiveEventBus channel, leaving the response to that channel's subscribers.
 */
package app.chat.customize;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit;

public class GiftActionListener  extends InputMoreActionUnit.OnActionClickListener{
    public final ChatCustomizer chatCustomizer;
    public GiftActionListener(ChatCustomizer chatCustomizer, InputMoreActionUnit action) {
        // OnActionClickListener 是 InputMoreActionUnit 的内部类
        action.super();
        this.chatCustomizer = chatCustomizer;
    }
    @Override
    public void onClick() {
        LiveEventBus.get("sendGift").post("");
    }
}
