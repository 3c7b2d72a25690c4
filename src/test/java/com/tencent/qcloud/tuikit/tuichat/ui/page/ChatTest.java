/*
 * Robolectric tests of the one-to-one chat, plus helpers that the other chat test classes call:
 * befriend, openChat, send, history, unread, conversations and all. Tests drive the UI by finding
 * views and clicking them. They read results three ways: from the chat view, from the conversation
 * list's adapter, and from the IM SDK. SDK calls take callbacks that fill a local list or array,
 * and each helper returns only after TestApp.idle(). setUp starts the backend and creates both
 * accounts; each test befriends them before opening a chat.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;
import com.ralnonia.home.page.im.RecentContactsFragment;
import com.ralnonia.home.page.person_v2.UserDetailActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** One-to-one chat: opened from a profile or the conversation list, messages sent and received. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * The chat partner; the fields are set again in setUp for each test.
     */
    private LoginBean peer;
    private LoginBean me;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        peer = TestApp.signUp("13900000002", "Lily", 1);
        me = TestApp.signIn("13900000001", "Tom", 0);
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    /** The peer greets and the user accepts: the chat is unlocked both ways. */
    public static void befriend(LoginBean from, LoginBean to) throws Exception {
        // Two backend calls in order: `from` greets `to` by id, then `to` accepts `from` with type
        // "1"; the accept names the greeter, so it follows the greet.
        TestApp.call("api/app/message/sendGreetNew", from.getToken(), "addedUserId", String.valueOf(to.getUser().getUserId()));
        TestApp.call("api/app/message/acceptOrRefuseFriends", to.getToken(), "userId", String.valueOf(from.getUser().getUserId()), "type", "1");
    }

    public static TUIC2CChatActivity openChat(Intent intent) {
        // A navigation to any other screen fails here with the class name, before an activity is
        // built.
        assertEquals(TUIC2CChatActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume; idling afterwards lets its
        // first loads finish.
        TUIC2CChatActivity chat = Robolectric.buildActivity(TUIC2CChatActivity.class, intent).setup().get();
        TestApp.idle();
        return chat;
    }

    /** Types the text into the chat's input and taps send. */
    public static void send(Activity chat, String text) {
        // The view tree is collected once and used for both steps.
        List<View> views = all(chat.findViewById(R.id.chat_view));
        for (View v : views) if (v instanceof EditText) ((EditText) v).setText(text);
        // The text goes into every EditText, then every button labelled "发送" is clicked; if none
        // matches, nothing is sent and only the later assertions show it.
        for (View v : views) if (v instanceof Button && "发送".contentEquals(((Button) v).getText())) v.performClick();
        TestApp.idle();
    }

    static List<String> shown(Activity chat) {
        List<String> texts = new ArrayList<>();
        ChatView chatView = chat.findViewById(R.id.chat_view);
        // Texts come from each MessageInfo's extra as the chat view holds them, in the layout's
        // order; String.valueOf turns a missing extra into "null".
        for (Object info : chatView.getMessageLayout().getMessages()) texts.add(String.valueOf(((com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo) info).getExtra()));
        return texts;
    }

    public static List<String> history(String userId) {
        List<String> texts = new ArrayList<>();
        // Asks the IM SDK for up to 20 messages with the user and keeps each one's text element.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                for (V2TIMMessage m : list) texts.add(m.getTextElem().getText());
            }

            @Override
            public void onError(int code, String desc) {
                // An SDK error fails the test with the SDK's description.
                throw new AssertionError(desc);
            }
        });
        TestApp.idle();
        // The list is only filled by the callback; if it has not run by the end of idle, an empty
        // list comes back.
        return texts;
    }

    public static long unread() {
        // A one-element array lets the anonymous callback write the count; -1 stays when no answer
        // came, so it never reads as zero.
        long[] total = {-1};
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                total[0] = count;
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        TestApp.idle();
        return total[0];
    }

    /** The messages tab (third) of the main screen, selected, and its conversation list. */
    public static ListView conversations(Activity main) {
        ((ViewGroup) main.findViewById(R.id.ll_tabs)).getChildAt(2).performClick();
        // The third tab's click is idled before the fragments are searched, so its page has been
        // added.
        TestApp.idle();
        for (Fragment page : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (!(page instanceof RecentContactsFragment)) continue;
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                // The list is the root view of the TUIConversationFragment nested in
                // RecentContactsFragment's child manager; if neither is found the helper fails.
                if (f instanceof TUIConversationFragment) return (ListView) f.getView();
            }
        }
        throw new AssertionError("no conversation list");
    }

    static String row(ListView list, int i) {
        // The adapter item's string form, which the tests expect as "<peerId> (<unread>)\n<last
        // text>", e.g. peerId + " (2)\n晚上好" after two messages.
        return String.valueOf(list.getAdapter().getItem(i));
    }

    static List<View> all(View root) {
        // Pre-order and depth-first: the root comes first, then each child's whole subtree in
        // child order; a non-group root gives a list of one.
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void chatOpenedFromAProfileSendsToHistoryAndTheConversationList() throws Exception {
        befriend(peer, me);
        Activity main = TestApp.openMain();
        String peerId = String.valueOf(peer.getUser().getUserId());
        Activity profile = Robolectric.buildActivity(UserDetailActivity.class,
                new Intent(main, UserDetailActivity.class).putExtra("userId", peer.getUser().getUserId())).setup().get();
        TestApp.idle();
        profile.findViewById(R.id.btn_chat).performClick();
        TestApp.idle();
        TUIC2CChatActivity chat = openChat(TestApp.nextStartedIntent(profile));
        // The chat title shows the peer's name.
        assertEquals("Lily", ((android.widget.TextView) chat.findViewById(R.id.tv_title)).getText().toString());

        send(chat, "你好呀");
        assertEquals(List.of("你好呀"), shown(chat));
        assertEquals(List.of("你好呀"), history(peerId));
        ListView list = conversations(main);
        // After one send the text is in the chat, in the IM history, and in the first conversation
        // row, which starts with the peer's id and a newline; the row text is also the failure
        // message.
        assertTrue(row(list, 0), row(list, 0).startsWith(peerId + "\n") && row(list, 0).endsWith("你好呀"));
    }

    @Test
    public void aPeersMessageCountsUnreadUntilItsChatIsOpened() throws Exception {
        befriend(peer, me);
        Activity main = TestApp.openMain();
        ListView list = conversations(main);
        String peerId = String.valueOf(peer.getUser().getUserId());
        V2TIMMessageManager im = V2TIMManager.getMessageManager();
        // Two messages arrive from the peer while the conversation list is showing.
        im.receiveC2CMessage(peerId, im.createTextMessage("在吗"));
        im.receiveC2CMessage(peerId, im.createTextMessage("晚上好"));
        TestApp.idle();
        assertEquals(2, unread());
        // Both count as unread, and the row shows the count and the newer text.
        assertEquals(peerId + " (2)\n晚上好", row(list, 0));

        // Clicking the first row (view 0, position 0, id 0) must start the chat with that peer.
        list.performItemClick(list.getChildAt(0), 0, 0);
        TUIC2CChatActivity chat = openChat(TestApp.nextStartedIntent(main));
        assertEquals(List.of("在吗", "晚上好"), shown(chat));
        // Opening the chat clears the unread count from 2 to 0.
        assertEquals(0, unread());
        im.receiveC2CMessage(peerId, im.createTextMessage("收到"));
        TestApp.idle();
        assertEquals(List.of("在吗", "晚上好", "收到"), shown(chat));
        // A message arriving while the chat is open is appended to it and is not counted as
        // unread.
        assertEquals(0, unread());
    }

    @Test
    public void theLocationActionSendsWhereTheUserIsAndItOpensOnTheMap() throws Exception {
        befriend(peer, me);
        // Fine, coarse and extra-command location permissions are granted up front, so no
        // permission prompt stops the action.
        org.robolectric.Shadows.shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        com.ralnonia.home.page.main.nearby.NearbyTest.device(22.5431, 114.0579); // the fix that the app takes when it starts
        Activity main = TestApp.openMain();
        String peerId = String.valueOf(peer.getUser().getUserId());
        // The chat is started as the app starts it, and the intent is taken from the main screen.
        app.brivizo.push.TuiIMHelper.startC2CChat(peerId, "Lily");
        TUIC2CChatActivity chat = openChat(TestApp.nextStartedIntent(main));
        String action = chat.getString(R.string.test_custom_action);
        for (View v : all(chat.findViewById(R.id.chat_view))) {
            // The location action is found by its label and clicked.
            if (v instanceof Button && action.contentEquals(((Button) v).getText())) v.performClick();
        }
        TestApp.idle();

        List<V2TIMMessage> sent = new ArrayList<>();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(peerId, 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                sent.addAll(list);
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        TestApp.idle();
        // Exactly one message went out: a custom one whose data is UTF-8 JSON holding latitude and
        // longitude.
        assertEquals(1, sent.size());
        com.google.gson.JsonObject place = com.google.gson.JsonParser.parseString(
                new String(sent.get(0).getCustomElem().getData(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(22.5431, place.get("latitude").getAsDouble(), 0.0001);
        // The sent position matches the device position set above, within 0.0001.
        assertEquals(114.0579, place.get("longitude").getAsDouble(), 0.0001);
        View row = ((ChatView) chat.findViewById(R.id.chat_view)).getMessageLayout().findViewHolderForAdapterPosition(0).itemView;
        // The first row's first child shows the place as "[位置]" followed by the place name.
        assertEquals("[位置]深圳市民中心", ((android.widget.TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
        row.performClick();
        // Tapping the row starts the map activity.
        assertEquals(com.tencent.qcloud.tuicore.activity.AmapLocationActivity.class.getName(), TestApp.nextStartedIntent(chat).getComponent().getClassName());
    }
}
