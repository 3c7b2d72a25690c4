package com.ralnonia.home.page.main2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.dialog.LogoutDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.user.UserSession;

/** An expired IM signature (the same broadcast as a token the server refuses): a dialog, the session cleared, back to the launcher. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiredTest {
    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        TestApp.signIn("13800000041", "Fay", 1);
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    @Test
    public void anExpiredSessionEndsInTheLauncherWithTheSessionCleared() throws Exception {
        Activity main = TestApp.openMain();
        // What the app's IM listener (TUIStartup) broadcasts when the SDK reports the signature expired.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("com.ralnonia.chat.action.logout"));
        TestApp.idle();
        DialogFragment dialog = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof LogoutDialog) dialog = (DialogFragment) f;
        }
        assertTrue(dialog.getDialog().isShowing());
        assertTrue(UserSession.INSTANCE.getToken() == null || UserSession.INSTANCE.getToken().isEmpty());
        dialog.getView().findViewById(R.id.tv_right).performClick();
        TestApp.idle();
        Intent next = TestApp.nextStartedIntent(main);
        assertEquals("com.ralnonia.chat.login.activity.SplashActivity", next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
