/*
 * Robolectric tests that open a one-to-one chat against a backend started afresh for each test,
 * and check how gifts are paid and which panel gates a chat with a non-friend. Each test signs a
 * user in, opens the main screen, opens the chat through ChatGateTest.chatWith, and then finds
 * dialogs in the chat activity's fragment manager by class or by tag. Server rules are switched
 * through static Config fields. The users' balance, VIP and goddess state are changed through
 * user() before the chat is opened.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;
import com.ralnonia.core.function.gift.GiftListFragment;
import com.ralnonia.core.function.gift.GiftSelectDialog;
import com.ralnonia.core.function.pay.RechargeBottomSheet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import stub.backend.Config;
import stub.backend.User;

/** Gifts in a chat, and how a chat with a stranger is unlocked: the method the server sets, VIP quota, goddess status. */
@RunWith(RobolectricTestRunner.class)
public class ChatGiftTest {
    /**
     * The peer account, registered again in setUp for every test; most tests open a chat with it.
     */
    private LoginBean lily;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        // The backend is started first, so this sign-up runs against the fresh backend of this
        // test.
        lily = TestApp.signUp("13900000072", "Lily", 1);
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    /**
     * Gives the backend's record for a login; the tests call its setters to change balance, VIP
     * quota and goddess status, and its getters to read balances after a send.
     */
    private static User user(LoginBean login) {
        return ChatGateTest.user(login);
    }

    private static TUIC2CChatActivity chatWith(Activity main, LoginBean other) {
        // The other user's own user name is passed as the name the chat is opened under.
        return ChatGateTest.chatWith(main, other, other.getUser().getUserName());
    }

    private static <T> T shown(FragmentActivity host, Class<T> type) {
        // Only the activity's top-level fragments are searched, not child fragments; the first one
        // of the type that is still added wins, and null means none is on screen.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        return null;
    }

    /** Picks the first gift (a rose, 10 coins) and taps the panel's send button. */
    private static void sendFirstGift(FragmentActivity host, Fragment panel) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            // Every GiftListFragment in the host gets position 0 selected, so whichever gift page
            // is showing, the send uses the first gift.
            if (f instanceof GiftListFragment) ((GiftListFragment) f).getAdapter().setSelectedPosition(0);
        }
        // Each call moves the Robolectric clock on by one second, so the two sends in the first
        // test are never at the same clock time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        panel.requireView().findViewById(R.id.tv_send).performClick();
        // The send's effects (a recharge sheet, changed balances) are only read after
        // TestApp.idle() returns.
        TestApp.idle();
    }

    @Test
    public void aGiftFromTheChatsActionsIsPaidFromTheBalanceElseTheRechargeSheetOpens() throws Exception {
        LoginBean me = TestApp.signIn("13900000071", "Tom", 0);
        // Befriending first opens the chat without an unlock panel, so only the gift flow is under
        // test.
        ChatTest.befriend(lily, me);
        TUIC2CChatActivity chat = chatWith(TestApp.openMain(), lily);
        String gift = chat.getString(R.string.test_custom_action_gift);
        for (View v : ChatTest.all(chat.findViewById(R.id.chat_view))) {
            // The gift action is found by its label among all views under the chat view, and every
            // match is clicked.
            if (v instanceof Button && gift.contentEquals(((Button) v).getText())) v.performClick();
        }
        TestApp.idle();
        GiftSelectDialog panel = shown(chat, GiftSelectDialog.class);
        assertNotNull(panel);
        sendFirstGift(chat, panel);
        assertNotNull(shown(chat, RechargeBottomSheet.class));
        // A new account has no balance, so the send opens the recharge sheet and the peer gains
        // nothing: 0.0.
        assertEquals(0.0, user(lily).getIntegral(), 0.001);

        user(me).setIntegral(100.0);
        sendFirstGift(chat, panel);
        // The same panel is reused; with 100 coins one first-gift send moves 10: the sender goes
        // 100 to 90, the peer 0 to 10.
        assertEquals(90.0, user(me).getIntegral(), 0.001);
        assertEquals(10.0, user(lily).getIntegral(), 0.001);
    }

    @Test
    public void aStrangerIsUnlockedByAGiftOrByTheVipQuotaAsTheServerSets() throws Exception {
        LoginBean me = TestApp.signIn("13900000071", "Tom", 0);
        LoginBean rose = TestApp.signUp("13900000073", "Rose", 1);
        // With the unlock method set to 2, a chat with a non-friend opens the panel tagged
        // "gift4Friend"; after one gift the first text reaches the peer's history.
        Config.unlockPrivateMethod = 2;
        Activity main = TestApp.openMain();
        TUIC2CChatActivity chat = chatWith(main, lily);
        Fragment panel = chat.getSupportFragmentManager().findFragmentByTag("gift4Friend");
        assertNotNull(panel);
        user(me).setIntegral(100.0);
        sendFirstGift(chat, panel);
        ChatTest.send(chat, "你好");
        assertEquals(java.util.List.of("你好"), ChatTest.history(String.valueOf(lily.getUser().getUserId())));

        Config.unlockPrivateMethod = 1;
        // VIP for one more day (86,400,000 ms is 24 hours) with one private-chat use left, under
        // unlock method 1.
        user(me).setVipUntil(System.currentTimeMillis() + 86_400_000L);
        user(me).setVipPrivilegeNum(1);
        main = TestApp.openMain();
        chat = chatWith(main, rose);
        Fragment addFriend = chat.getSupportFragmentManager().findFragmentByTag("addFriend");
        // The VIP button's label shows the remaining count, here 1.
        assertEquals("会员特权私聊【剩余1次】", ((TextView) addFriend.requireView().findViewById(R.id.tv_vip)).getText().toString());
        addFriend.requireView().findViewById(R.id.btn_vip).performClick();
        TestApp.idle();
        assertEquals(0, user(me).getVipPrivilegeNum());
        // Tapping it spends the quota, 1 to 0, and the addFriend panel is no longer added.
        assertNull(shown(chat, addFriend.getClass()));
    }

    @Test
    public void thePhoneBrandsFreeTrialOpensAStrangersChatByTheFirstMessageUntilItIsUsedUp() throws Exception {
        TestApp.signIn("13900000071", "Tom", 0);
        LoginBean rose = TestApp.signUp("13900000073", "Rose", 1);
        // One free chat for the device's manufacturer, upper-cased as the key.
        Config.freeChatsByBrand = java.util.Map.of(android.os.Build.MANUFACTURER.toUpperCase(), 1);
        Activity main = TestApp.openMain();
        TUIC2CChatActivity chat = chatWith(main, lily);
        // The first stranger's chat opens without the addFriend panel, and the first message is
        // delivered.
        assertNull(chat.getSupportFragmentManager().findFragmentByTag("addFriend"));
        ChatTest.send(chat, "你好");
        assertEquals(java.util.List.of("你好"), ChatTest.history(String.valueOf(lily.getUser().getUserId())));

        chat = chatWith(main, rose);
        // The one free chat was spent on the first stranger, so a second stranger gets the
        // addFriend panel.
        assertNotNull(chat.getSupportFragmentManager().findFragmentByTag("addFriend"));
    }

    @Test
    public void aWomanWhoIsNoGoddessGetsTheGoddessPanelAndAGoddessTheUnlockPanel() throws Exception {
        // Here the peer is registered with 0 and the signed-in user with 1, the reverse of the
        // other tests.
        LoginBean tom = TestApp.signUp("13900000071", "Tom", 0);
        LoginBean me = TestApp.signIn("13900000074", "Mia", 1);
        Activity main = TestApp.openMain();
        TUIC2CChatActivity chat = chatWith(main, tom);
        // Without goddess status the chat shows the femaleChatDialog panel and no addFriend panel.
        assertNotNull(chat.getSupportFragmentManager().findFragmentByTag("femaleChatDialog"));
        assertNull(chat.getSupportFragmentManager().findFragmentByTag("addFriend"));

        user(me).setGoddessStatus(1);
        // After goddess status 1 is set, a newly opened chat swaps the two panels.
        chat = chatWith(main, tom);
        assertNull(chat.getSupportFragmentManager().findFragmentByTag("femaleChatDialog"));
        assertNotNull(chat.getSupportFragmentManager().findFragmentByTag("addFriend"));
    }
}
