/*
 * Adapts a Kotlin one-argument function to InputView: each invoke hands its argument, cast to
 * List, to setShownMessages and returns null.
 */
package app.chat.mask;

import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class InputMessagesConsumer implements Function1 {

    public final InputView inputView;

    public InputMessagesConsumer(InputView function) {
        this.inputView = function;
    }
    @Override
    public final Object invoke(Object p1) {
        this.inputView.setShownMessages((List) p1);
        return null;
    }
}
