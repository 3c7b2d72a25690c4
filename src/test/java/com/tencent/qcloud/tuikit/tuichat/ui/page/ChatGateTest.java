/*
 * Checks the gates on a private chat between Tom and Lily, opened through TuiIMHelper and
 * ChatTest.openChat. The first test greets Lily through the API first. It then shows that a locked
 * chat holds back messages, and that the 20-coin unlock fails on a low balance and opens a
 * recharge sheet. With 100 coins the unlock succeeds, takes 20 and lets messages through. The
 * second test edits the stub backend between chat openings: a chat ban on Tom, a frozen peer, a
 * deleted peer, and a same-sex block that a setting by the other man lifts.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;
import com.ralnonia.core.function.pay.RechargeBottomSheet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.brivizo.push.TuiIMHelper;
import stub.backend.Backend;
import stub.backend.User;

/** The gates of a chat with a stranger: the unlock the server's method names, and the blocks that end the chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatGateTest {
    private LoginBean peer;
    private LoginBean me;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        peer = TestApp.signUp("13900000012", "Lily", 1);
        me = TestApp.signIn("13900000011", "Tom", 0);
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    /**
     * Maps a login to the backend's User record. The tests rely on setters on it changing what the
     * server answers next.
     */
    static User user(LoginBean login) {
        return Backend.INSTANCE.getState().getUsers().get(login.getUser().getUserId());
    }

    /**
     * Starts the chat the way the app does, then builds the chat activity from the intent main
     * started.
     */
    static TUIC2CChatActivity chatWith(Activity main, LoginBean other, String name) {
        TuiIMHelper.startC2CChat(String.valueOf(other.getUser().getUserId()), name);
        return ChatTest.openChat(TestApp.nextStartedIntent(main));
    }

    /** The text of the dialog on top, after tapping its button when tap is true. */
    private static String dialogText(int textId, int buttonId, boolean tap) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(textId)).getText().toString();
        // The text is read before any tap, so the click cannot change the returned text. Idle runs
        // whether or not the button is tapped.
        if (tap) dialog.findViewById(buttonId).performClick();
        TestApp.idle();
        return text;
    }

    /** The text of the latest toast (the app draws its own toast view). */
    private static String toast() {
        // The toast carries the app's own view, so ChatTest.all walks it and the first TextView's
        // text is returned. It returns null when there is none.
        for (View v : ChatTest.all(ShadowToast.getLatestToast().getView())) {
            if (v instanceof TextView) return ((TextView) v).getText().toString();
        }
        return null;
    }

    @Test
    public void aGreetedStrangerIsUnlockedByCoinsOnlyWithEnoughBalance() throws Exception {
        // The greeting is sent before the main screen opens, so the chat opens greeted but locked,
        // with the addFriend fragment present.
        TestApp.call("api/app/message/sendGreetNew", me.getToken(), "addedUserId", String.valueOf(peer.getUser().getUserId()));
        Activity main = TestApp.openMain();
        TUIC2CChatActivity chat = chatWith(main, peer, "Lily");
        String peerId = String.valueOf(peer.getUser().getUserId());
        assertNotNull(chat.getSupportFragmentManager().findFragmentByTag("addFriend"));
        ChatTest.send(chat, "你好");
        // The send leaves no shown rows and no history, so the locked chat held the message back.
        assertEquals(List.of(), ChatTest.shown(chat));
        assertEquals(List.of(), ChatTest.history(peerId));

        View coins = chat.findViewById(R.id.btn_other);
        assertEquals("单次解锁私聊【20颜值币】", ((TextView) coins).getText().toString());
        coins.performClick();
        TestApp.idle();
        assertEquals("余额不足，请完成支付后再操作", toast());
        assertTrue(chat.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RechargeBottomSheet));

        // With 100 coins the 20-coin unlock leaves 100 - 20 = 80, the balance asserted below.
        user(me).setIntegral(100.0);
        // Advances Robolectric's clock one second before the second tap, so the two taps do not
        // fall at the same instant.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        coins.performClick();
        TestApp.idle();
        assertEquals("私聊解锁成功", toast());
        assertEquals(80.0, user(me).getIntegral(), 0.001);
        // The addFriend fragment counts as closed whether it was removed or is merely no longer
        // added.
        assertTrue(chat.getSupportFragmentManager().findFragmentByTag("addFriend") == null
                || !chat.getSupportFragmentManager().findFragmentByTag("addFriend").isAdded());
        ChatTest.send(chat, "你好");
        assertEquals(List.of("你好"), ChatTest.history(peerId));
    }

    @Test
    public void bannedTalkFrozenOrDeletedPeersAndSameSexBlocksEndTheChat() throws Exception {
        Activity main = TestApp.openMain();
        // The closure time set here is quoted verbatim in the ban dialog's text checked below.
        user(me).setChatClosure("2030-01-01 00:00");
        TUIC2CChatActivity chat = chatWith(main, peer, "Lily");
        assertEquals("你的帐号因违反（平台使用规范）已被限制私聊，解封时间2030-01-01 00:00", dialogText(R.id.tv_info, R.id.tv_confirm, true));
        assertTrue(chat.isFinishing());
        // The closure is cleared so the ban does not block the later chat openings.
        user(me).setChatClosure(null);

        Backend.freeze(peer.getUser().getUserId(), "违规");
        chat = chatWith(main, peer, "Lily");
        assertEquals("该用户账号已被冻结！", dialogText(R.id.tv_msg, R.id.tv_ok, true));
        assertTrue(chat.isFinishing());

        // This dialog is read without tapping its button, and this chat is not checked for
        // finishing.
        user(peer).setDeleted(true);
        chatWith(main, peer, "Lily");
        assertEquals("该用户已注销账号！", dialogText(R.id.tv_msg, R.id.tv_ok, false));

        // Jack signs up with the same last argument as Tom (0), while Lily has 1, so Tom opening a
        // chat with Jack meets the same-sex block.
        LoginBean man = TestApp.signUp("13900000013", "Jack", 0);
        chat = chatWith(main, man, "Jack");
        assertTrue(dialogText(R.id.tv_msg, R.id.tv_ok, true).startsWith("对方设置了同性用户不可发起私聊"));
        assertTrue(chat.isFinishing());

        // Jack's own sameSexChat setting of 1 lifts the block, so the next chat with him stays
        // open.
        TestApp.call("api/app/setter/updateUserSetterInfo", man.getToken(), "sameSexChat", "1");
        chat = chatWith(main, man, "Jack");
        assertFalse(chat.isFinishing());
    }
}
