/*
 * Exercises the messages tab by injecting traffic through the IM SDK's V2TIMManager. Messages
 * arrive with receiveC2CMessage from fixed account ids. The main screen is opened, and the
 * conversation view is brought up through ChatTest before its buttons or rows are read.
 * interactiveNotices serves both notice tests: it injects custom messages whose bodies are JSON
 * bytes, opens ImSystemActivity for the interactive account and collects the visible rows' trimmed
 * texts.
 */
package com.ralnonia.home.page.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.tencent.qcloud.tuikit.tuichat.ui.page.ChatTest;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.qcloud.tuicore.activity.ImSystemActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The messages tab: customer service, the system-message entries and their lists. */
@RunWith(RobolectricTestRunner.class)
public class RecentContactsTest {
    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        TestApp.signIn("13900000031", "Tom", 0);
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    @Test
    public void customerServiceOpensAnUngatedChat() throws Exception {
        Activity main = TestApp.openMain();
        ChatTest.conversations(main);
        main.findViewById(R.id.iv_customer_service).performClick();
        TestApp.idle();
        Intent intent = TestApp.nextStartedIntent(main);
        // The customer-service chat is addressed by this fixed string rather than a numeric user
        // id.
        assertEquals("customer_service", intent.getStringExtra("chatId"));
        TUIC2CChatActivity chat = ChatTest.openChat(intent);
        assertEquals("星河社区客服", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        ChatTest.send(chat, "怎么充值");
        // The chat history holds exactly the sent text, so nothing stood between opening this chat
        // and sending.
        assertEquals(List.of("怎么充值"), ChatTest.history("customer_service"));
    }

    @Test
    public void aWalletMessageCountsOnItsEntryWhichOpensItsListAndReadsIt() throws Exception {
        Activity main = TestApp.openMain();
        V2TIMMessageManager im = V2TIMManager.getMessageManager();
        // One text message from the wallet account, which should raise that entry's unread count
        // to exactly one.
        im.receiveC2CMessage("wallet", im.createTextMessage("收到礼物"));
        TestApp.idle();
        ChatTest.conversations(main);
        RecyclerView buttons = main.findViewById(R.id.rv_btn);
        MsgTypeBtnAdapter adapter = (MsgTypeBtnAdapter) buttons.getAdapter();
        assertEquals("钱包消息", adapter.getData().get(1).getTitle());
        assertEquals(1, adapter.getData().get(1).getUnReadCount());

        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so entry 1
        // must be on screen at this point.
        buttons.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestApp.idle();
        Intent intent = TestApp.nextStartedIntent(main);
        assertEquals(ImSystemActivity.class.getName(), intent.getComponent().getClassName());
        // The entry passes its account id under the extra named InteractiveActivity.ACCID, which
        // ImSystemActivity is built from next.
        assertEquals("wallet", intent.getStringExtra("InteractiveActivity.ACCID"));
        Robolectric.buildActivity(ImSystemActivity.class, intent).setup();
        TestApp.idle();
        // Opening the list marks its message read, bringing the unread total back to zero.
        assertEquals(0, ChatTest.unread());
    }

    @Test
    public void interactiveNoticesShowWithoutTheUsualWords() throws Exception {
        // Each row must show the notice's own text, or for the gift notice its gift name. The
        // check allows any order and extra rows, and prints the texts on failure.
        List<String> texts = interactiveNotices("{\"messageType\":44,\"message\":\"你关注的Lily换了头像\"}", "{\"messageType\":7,\"giftName\":\"玫瑰\"}");
        assertTrue(texts.toString(), texts.contains("你关注的Lily换了头像") && texts.contains("玫瑰"));
    }

    @Test
    public void aGiftNoticeThatFillsItsLinesKeepsItsValue() throws Exception {
        // The repeated part alone is 16 × 11 = 176 characters. The row must still end with the
        // integral, not cut it off.
        String words = "Lily送你一束玫瑰，留言：" + "今天的照片拍得真好看，".repeat(16) + "获得积分"; // longer than its row
        List<String> texts = interactiveNotices("{\"messageType\":7,\"message\":\"" + words + "\",\"integral\":52}");
        // The row is the whole message, a space, then the integral 52; exactly one row is
        // expected.
        assertEquals(List.of(words + " 52"), texts);
    }

    /** Receives [messages] as interactive notices and opens their list; returns the rows' texts. */
    private static List<String> interactiveNotices(String... messages) throws Exception {
        Activity main = TestApp.openMain();
        V2TIMMessageManager im = V2TIMManager.getMessageManager();
        for (String message : messages)
            im.receiveC2CMessage("interactive", im.createCustomMessage(message.getBytes(StandardCharsets.UTF_8)));
        TestApp.idle();
        ImSystemActivity screen = Robolectric.buildActivity(ImSystemActivity.class,
                new Intent(main, ImSystemActivity.class).putExtra("InteractiveActivity.ACCID", "interactive")).setup().get();
        TestApp.idle();
        RecyclerView list = screen.findViewById(R.id.rcv_interactive);
        List<String> texts = new ArrayList<>();
        // getChildCount counts only attached views, so only rows laid out on screen are collected,
        // in on-screen order.
        for (int i = 0; i < list.getChildCount(); i++)
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_msg_content)).getText().toString().trim());
        return texts;
    }
}
