/*
 * Launches the splash screen against a fresh backend and checks where it leads. On a first run it
 * shows the consent dialog, whose accept and cancel buttons are tested. With consent stored, the
 * routing depends on the stored session token, with and without a gesture key. Consent is read
 * back through PrivacyUtil on the splash activity itself.
 */
package com.ralnonia.chat.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.function.privacy.PrivacyUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.user.UserSession;

/** The launcher: consent on first run, then the screen the stored session leads to. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        TestApp.startBackend();
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    @Test
    public void firstStartAsksConsentThenOpensLogin() throws Exception {
        Activity splash = TestApp.launch();
        // With no consent stored, the latest dialog is the consent prompt the splash shows.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.btn_ok).performClick();
        TestApp.idle();
        // Consent is stored before the login screen starts.
        assertTrue(PrivacyUtil.INSTANCE.isPrivacyAgreed(splash));
        assertEquals("com.ralnonia.chat.login.activity.v2.NewLoginActivity", TestApp.nextStarted(splash));
    }

    @Test
    public void refusedConsentIsNotStoredAndClosesTheApp() throws Exception {
        Activity splash = TestApp.launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        TestApp.idle();
        assertFalse(PrivacyUtil.INSTANCE.isPrivacyAgreed(splash));
        // Cancel finishes the splash without storing consent.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void storedSessionOpensTheMainScreenOrTheGestureLockFirst() throws Exception {
        // Consent and a token are set before launch, so the splash skips the dialog and routes on
        // the session.
        TestApp.agreePrivacy();
        UserSession.INSTANCE.setToken("token-of-a-session");
        assertEquals("com.ralnonia.home.page.main2.MainActivity", TestApp.nextStarted(TestApp.launch()));

        // With a gesture key stored, the same token first leads to the lock screen, opened with
        // type 1, the unlock mode the gesture test uses.
        UserSession.INSTANCE.setGesturePwdKey("0,1,2,5");
        Activity splash = TestApp.launch();
        Intent lock = TestApp.nextStartedIntent(splash);
        assertEquals("com.ralnonia.chat.login.activity.GestureLockActivity", lock.getComponent().getClassName());
        assertEquals(1, lock.getIntExtra("type", 0));
    }
}
