/*
 * Checks a location message in a chat. Lily is signed up as the peer and Tom is signed in. A
 * custom message holding a Gson-serialized CustomLocationMessage is delivered from Lily through
 * the message manager. The test then opens the chat with Lily and checks the row's summary.
 * Finally it taps the row and checks that AmapLocationActivity shows the same place name, detail
 * and latitude.
 */
package com.tencent.qcloud.tuicore.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.qcloud.brivizo.tuichat.bean.CustomLocationMessage;
import com.tencent.qcloud.tuikit.tuichat.ui.page.ChatTest;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import app.brivizo.push.TuiIMHelper;

/** A location message in a chat opens its place on the map page. */
@RunWith(RobolectricTestRunner.class)
public class LocationMessageTest {
    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    @Test
    public void aReceivedLocationShowsInTheChatAndOpensOnTheMap() throws Exception {
        // Lily is signed up first and Tom is signed in after, so the test acts as Tom and Lily is
        // only the sender.
        LoginBean peer = TestApp.signUp("13900000082", "Lily", 1);
        TestApp.signIn("13900000081", "Tom", 0);
        String peerId = String.valueOf(peer.getUser().getUserId());
        Activity main = TestApp.openMain();
        CustomLocationMessage place = new CustomLocationMessage();
        place.location = "西湖";
        place.locationDetail = "杭州市西湖区";
        place.latitude = 30.25;
        place.longitude = 120.14;
        V2TIMMessageManager im = V2TIMManager.getMessageManager();
        // The bean's JSON, encoded as UTF-8 bytes, becomes the custom message's data, received as
        // from peerId before the chat is opened.
        im.receiveC2CMessage(peerId, im.createCustomMessage(new Gson().toJson(place).getBytes(StandardCharsets.UTF_8)));
        TestApp.idle();

        TuiIMHelper.startC2CChat(peerId, "Lily");
        TUIC2CChatActivity chat = ChatTest.openChat(TestApp.nextStartedIntent(main));
        RecyclerView list = ((ChatView) chat.findViewById(R.id.chat_view)).getMessageLayout();
        // Position 0 holds the location message, the only message in this chat.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // The row's first child shows the place name after a bracketed tag.
        assertEquals("[位置]西湖", String.valueOf(((TextView) ((ViewGroup) row.itemView).getChildAt(0)).getText()));
        row.itemView.performClick();
        Intent intent = TestApp.nextStartedIntent(chat);
        AmapLocationActivity map = Robolectric.buildActivity(AmapLocationActivity.class, intent).setup().get();
        assertEquals("西湖", ((TextView) map.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("杭州市西湖区", ((TextView) map.findViewById(R.id.tv_address_detail)).getText().toString());
        // The latitude is compared within 0.0001, since it is a double.
        assertEquals(30.25, map.getLatitude(), 0.0001);
    }
}
