/*
 * Follows a notification tapped on a vendor channel through to the main screen.
 * JpushOpenClickActivity gets a JSON payload in the JMessageExtra extra, finishes, and starts the
 * splash screen. After idle, the splash screen starts MainActivity with a CustomPushMsg extra.
 * Before each test the backend is started, a user is signed in and the privacy terms are accepted.
 */
package com.ralnonia.jpush;

import static org.junit.Assert.*;
import android.app.Activity;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.ralnonia.beautypark.TestApp;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** A notification tapped on a vendor channel: the app starts and lands on the main screen with the pushed message. */
@RunWith(RobolectricTestRunner.class)
public class JpushOpenClickTest {
    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        TestApp.signIn("13800000171", "Vena", 1);
        TestApp.agreePrivacy();
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    @Test
    public void aVendorNotificationTapLandsOnTheMainScreenWithItsMessage() throws Exception {
        // The payload nests JSON: n_extras.message is itself a JSON string holding only type 65.
        // Yet the message the main screen gets carries both that type and n_content as its message
        // text.
        String payload = "{\"msg_id\":\"58\",\"rom_type\":2,\"n_title\":\"系统消息\",\"n_content\":\"有人关注了你\",\"n_extras\":{\"message\":\"{\\\"type\\\":65}\"}}";
        Activity click = Robolectric.buildActivity(JpushOpenClickActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), JpushOpenClickActivity.class).putExtra("JMessageExtra", payload)).setup().get();
        // The click activity finishes itself right after setup and only hands off to the splash
        // screen.
        assertTrue(click.isFinishing());
        Intent splashIntent = TestApp.nextStartedIntent(click);
        Activity splash = Robolectric.buildActivity(com.ralnonia.chat.login.activity.SplashActivity.class, splashIntent).setup().get();
        TestApp.idle();
        Intent main = TestApp.nextStartedIntent(splash);
        assertEquals("com.ralnonia.home.page.main2.MainActivity", main.getComponent().getClassName());
        JSONObject msg = new JSONObject(main.getStringExtra("CustomPushMsg"));
        assertEquals(65, msg.getInt("type"));
        assertEquals("有人关注了你", msg.getString("message"));
    }
}
