/*
 * A Robolectric test of the picture history reached from a chat's settings, plus openSettings,
 * which other test classes reuse. The test has the peer send one text and two images through the
 * IM SDK, then opens the settings and its history screen. It checks the grid's rows: a month
 * header and then the pictures. It then follows a picture into the viewer and checks its position.
 */
package com.tencent.qcloud.tuikit.tuisearch.ui.page;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.HeaderBean;
import com.ralnonia.core.bean.LoginBean;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.qcloud.tuikit.tuichat.ui.page.ChatTest;
import com.tencent.qcloud.tuikit.tuichat.ui.page.PrivateChatSettingsActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuisearch.bean.MessageInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.brivizo.push.TuiIMHelper;

/** A chat's history: the photos found by the IM's local search, by month, and the viewer they open. */
@RunWith(RobolectricTestRunner.class)
public class ChatHistoryTest {
    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    /** A friend's chat, opened from the messages as the app does, with its settings screen. */
    public static PrivateChatSettingsActivity openSettings(Activity main, LoginBean peer, String name) {
        // The caller must already have opened main, since the chat's intent is taken from it.
        TuiIMHelper.startC2CChat(String.valueOf(peer.getUser().getUserId()), name);
        TUIC2CChatActivity chat = ChatTest.openChat(TestApp.nextStartedIntent(main));
        chat.findViewById(R.id.iv_more).performClick();
        // The settings screen is built from the intent that the chat's more button starts.
        Intent intent = TestApp.nextStartedIntent(chat);
        PrivateChatSettingsActivity settings = Robolectric.buildActivity(PrivateChatSettingsActivity.class, intent).setup().get();
        TestApp.idle();
        return settings;
    }

    @Test
    public void theSettingsHistoryShowsTheChatsPhotosByMonthAndOpensThemInTheViewer() throws Exception {
        LoginBean peer = TestApp.signUp("13900000042", "Lily", 1);
        LoginBean me = TestApp.signIn("13900000041", "Tom", 0);
        ChatTest.befriend(peer, me);
        Activity main = TestApp.openMain();
        String peerId = String.valueOf(peer.getUser().getUserId());
        V2TIMMessageManager im = V2TIMManager.getMessageManager();
        im.receiveC2CMessage(peerId, im.createTextMessage("看看这个"));
        // Only the two image messages count; the text before them is left out of the history.
        im.receiveC2CMessage(peerId, im.createImageMessage("/sdcard/a.jpg"));
        im.receiveC2CMessage(peerId, im.createImageMessage("/sdcard/b.jpg"));
        TestApp.idle();

        PrivateChatSettingsActivity settings = openSettings(main, peer, "Lily");
        settings.findViewById(R.id.ll_history).performClick();
        TestApp.idle();
        Intent intent = TestApp.nextStartedIntent(settings);
        assertEquals(TUIC2CHistoryActivity.class.getName(), intent.getComponent().getClassName());
        TUIC2CHistoryActivity history = Robolectric.buildActivity(TUIC2CHistoryActivity.class, intent).setup().get();
        TestApp.idle();
        RecyclerView grid = history.findViewById(R.id.rv_list);
        List<HeaderBean<MessageInfo>> rows = ((PicHistoryAdapter) grid.getAdapter()).getData();
        // Three rows: one header for the current month, then the two images.
        assertEquals(3, rows.size());
        // All messages arrive now, so the single header is the current month in the "yyyy年MM月"
        // pattern.
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(new Date()), rows.get(0).getHeader());
        // Newest first: row 1 is b.jpg, the later of the two.
        assertEquals("/sdcard/b.jpg", rows.get(1).getBean().getDataPath());

        // Position 2 is a.jpg, the second picture in grid order once the header is left out.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent view = TestApp.nextStartedIntent(history);
        assertEquals(MediaViewActivity.class.getName(), view.getComponent().getClassName());
        MediaViewActivity viewer = Robolectric.buildActivity(MediaViewActivity.class, view).setup().get();
        // So the viewer shows it as "2/2": picture 2 of 2.
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.tv_photoIndex)).getText().toString());
    }
}
