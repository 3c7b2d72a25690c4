/*
 * Signs a user in through the backend replacement and opens the main screen. It then has the IM
 * SDK fire a kick-offline event followed by an expired-signature event, checking after each that
 * the main screen shows the matching dialog fragment.
 */
package com.ralnonia.chat.initializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ralnonia.beautypark.TestApp;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.user.UserSession;

/** The IM's account events reach the screen on top: signed in elsewhere, or an expired signature. */
@RunWith(RobolectricTestRunner.class)
public class TUIStartupTest {
    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        TestApp.signIn("13900000021", "Tom", 0);
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    @Test
    public void kickedOfflineOrExpiredSignatureEndsTheSessionWithItsDialog() throws Exception {
        FragmentActivity main = (FragmentActivity) TestApp.openMain();
        // Opening the main screen has logged the IM in under the session's user id, in string
        // form.
        assertEquals(String.valueOf(UserSession.INSTANCE.getUserId()), V2TIMManager.getInstance().getLoginUser());

        V2TIMManager.getInstance().kickOffline();
        TestApp.idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("kickOffLineDialog"));
        // The kick ends both the IM login and the app session, token included.
        assertNull(V2TIMManager.getInstance().getLoginUser());
        assertTrue(UserSession.INSTANCE.isLogout());
        assertTrue(TextUtils.isEmpty(UserSession.INSTANCE.getToken()));

        // The expiry arrives after the kick has already ended the session, and it must still show
        // its own dialog.
        V2TIMManager.getInstance().expireUserSig();
        TestApp.idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("logoutDialog"));
    }
}
