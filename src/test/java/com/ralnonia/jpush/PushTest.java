/*
 * Feeds CustomPushReceiver a hand-built notification-received broadcast and checks the
 * notification it posts under id 7 on channel "1100". It then follows that notification's content
 * intent through the splash screen to MainActivity, whose CustomPushMsg extra carries type 65.
 * Before each test the backend is started, a user is signed in and the privacy terms are accepted.
 */
package com.ralnonia.jpush;

import static org.junit.Assert.*;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.ralnonia.beautypark.TestApp;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** A pushed notification: shown on its channel, and its tap starts the app, which opens the main screen with the message. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        TestApp.signIn("13800000131", "Pusha", 1);
        TestApp.agreePrivacy();
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    @Test
    public void aTappedNotificationLandsOnTheMainScreenWithItsMessage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The extras carry a title, a numeric id, the alert text and an EXTRA JSON. Its message
        // field is itself a JSON string holding type 65 and the message text.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED")
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "系统消息")
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 7)
                .putExtra("cn.jpush.android.ALERT", "有人关注了你")
                .putExtra("cn.jpush.android.EXTRA", "{\"message\":\"{\\\"type\\\":65,\\\"message\\\":\\\"有人关注了你\\\"}\"}");
        // onReceive is called directly instead of sending the broadcast through the system.
        new CustomPushReceiver().onReceive(app, push);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The posted notification is looked up by the id 7 given in the extras.
        Notification n = Shadows.shadowOf(nm).getNotification(7);
        assertEquals("1100", n.getChannelId());
        assertEquals("有人关注了你", Shadows.shadowOf(n).getContentText().toString());

        // getSavedIntent recovers the intent wrapped in the PendingIntent, so the tap can be
        // replayed by building SplashActivity from it.
        Intent tap = Shadows.shadowOf(n.contentIntent).getSavedIntent();
        assertEquals("com.ralnonia.chat.login.activity.SplashActivity", tap.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(com.ralnonia.chat.login.activity.SplashActivity.class, tap).setup().get();
        TestApp.idle();
        Intent main = TestApp.nextStartedIntent(splash);
        assertEquals("com.ralnonia.home.page.main2.MainActivity", main.getComponent().getClassName());
        assertEquals(65, new org.json.JSONObject(main.getStringExtra("CustomPushMsg")).getInt("type"));
    }
}
