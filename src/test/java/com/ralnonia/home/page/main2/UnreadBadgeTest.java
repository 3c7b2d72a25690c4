package com.ralnonia.home.page.main2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.qcloud.tuikit.tuichat.ui.page.ChatTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.brivizo.push.TuiIMHelper;

/** The unread count on the messages tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class UnreadBadgeTest {
    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    @Test
    public void receivedMessagesCountOnTheMessagesTabUntilTheChatIsOpened() throws Exception {
        LoginBean peer = TestApp.signUp("13900000052", "Lily", 1);
        TestApp.signIn("13900000051", "Tom", 0);
        Activity main = TestApp.openMain();
        TextView badge = ((ViewGroup) main.findViewById(R.id.ll_tabs)).getChildAt(2).findViewById(R.id.tv_bagde);
        assertEquals(View.GONE, badge.getVisibility());

        String peerId = String.valueOf(peer.getUser().getUserId());
        V2TIMMessageManager im = V2TIMManager.getMessageManager();
        im.receiveC2CMessage(peerId, im.createTextMessage("在吗"));
        im.receiveC2CMessage(peerId, im.createTextMessage("晚上好"));
        TestApp.idle();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());

        TuiIMHelper.startC2CChat(peerId, "Lily");
        ChatTest.openChat(TestApp.nextStartedIntent(main));
        assertEquals(View.GONE, badge.getVisibility());
    }
}
