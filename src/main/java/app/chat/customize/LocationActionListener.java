/*
 * Handles a tap on the location entry of the input panel by posting an empty string on the
 * "sendLocationMsg" LiveEventBus channel; the payload is empty, so only the event itself matters.
 */
package app.chat.customize;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit;

public class LocationActionListener extends InputMoreActionUnit.OnActionClickListener {
    public final ChatCustomizer chatCustomizer;
    public LocationActionListener(ChatCustomizer chatCustomizer, InputMoreActionUnit action) {
        // OnActionClickListener 是 InputMoreActionUnit 的内部类
        action.super();
        this.chatCustomizer = chatCustomizer;
    }
    @Override
    public void onClick() {
        LiveEventBus.get("sendLocationMsg").post("");
    }
}
