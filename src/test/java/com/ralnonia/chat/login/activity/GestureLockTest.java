/*
 * Signs a user in and relaunches the app with that session, then drives the gesture-lock screen by
 * dispatching touch events over its pattern view. Type 0 sets, changes or removes a pattern, and
 * type 1 unlocks. The stored pattern is read back from UserSession as a string of cell indices,
 * for example "0125". A single test walks the whole sequence, because each step needs the key
 * stored by the step before it.
 */
package com.ralnonia.chat.login.activity;

import static org.junit.Assert.*;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.util.concurrent.TimeUnit;
import app.user.UserSession;

/** The gesture lock: set a pattern by drawing it twice, unlock with it at start, then remove it. */
@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {
    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        TestApp.signIn("13800000041", "Lock", 0);
        TestApp.agreePrivacy();
        TestApp.nextStartedIntent(TestApp.launch()); // the app starts with the session, as after a restart
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    private static GestureLockActivity open(int type) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GestureLockActivity.class).putExtra("type", type);
        // visible() attaches the window, so the pattern view is laid out and has the width and
        // height that draw measures.
        GestureLockActivity a = Robolectric.buildActivity(GestureLockActivity.class, intent).setup().visible().get();
        TestApp.idle();
        return a;
    }

    /** Draws through the given cells of the 3x3 grid, then lets the drawing clear. */
    private static void draw(GestureLockActivity a, int... cells) {
        View v = a.findViewById(R.id.pattern_lock_view);
        // Cells are squares one third of the shorter side, and the grid is centred so the spare
        // margin goes to left or top. For a 300x450 view: size 100, left 0, top 75.
        float size = Math.min(v.getWidth(), v.getHeight()) / 3f, left = (v.getWidth() - size * 3) / 2f, top = (v.getHeight() - size * 3) / 2f;
        long t = SystemClock.uptimeMillis();
        // The loop runs one step past the last cell. Step 0 is DOWN, the middle steps are MOVE,
        // and the extra step repeats the last cell as UP. Cell c is at column c%3 and row c/3, so
        // with size 100 cell 5 is touched at (left+250, top+150).
        for (int i = 0; i <= cells.length; i++) {
            int c = cells[Math.min(i, cells.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, left + size * (c % 3 + 0.5f), top + size * (c / 3 + 0.5f), 0));
        }
        // Advances the clock two seconds so the drawn path clears before the next drawing starts.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TestApp.idle();
    }

    @Test
    public void aPatternIsSetUnlocksTheAppAndIsRemoved() {
        GestureLockActivity set = open(0);
        draw(set, 0, 1, 2);
        // Three cells are too few, so nothing is stored.
        assertNull(UserSession.INSTANCE.getGesturePwdKey()); // fewer than four points
        draw(set, 0, 1, 2, 5);
        draw(set, 0, 1, 2, 5);
        assertEquals("0125", UserSession.INSTANCE.getGesturePwdKey());
        assertTrue(set.isFinishing());

        GestureLockActivity unlock = open(1);
        // A different pattern leaves the lock screen up.
        draw(unlock, 0, 3, 6, 7);
        assertNull(TestApp.nextStarted(unlock));
        draw(unlock, 0, 1, 2, 5);
        assertEquals("com.ralnonia.home.page.main2.MainActivity", TestApp.nextStarted(unlock));

        GestureLockActivity change = open(0); // from account security, with a pattern set
        draw(change, 0, 1, 2, 5);
        // On the type-0 screen with a pattern already set, redrawing it opens a dialog whose right
        // button removes the key.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick(); // remove it
        TestApp.idle();
        assertNull(UserSession.INSTANCE.getGesturePwdKey());
    }
}
