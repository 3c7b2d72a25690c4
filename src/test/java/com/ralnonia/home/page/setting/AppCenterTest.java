/*
 * Opens the task centre in Robolectric for a signed-in user, drives its sign-in dialog and reads
 * the earned balance from Backend state. signDialog returns whichever DialogFragment is currently
 * added, or null, so the test can tell when the dialog is showing and when it has closed.
 */
package com.ralnonia.home.page.setting;

import static org.junit.Assert.*;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import stub.backend.Backend;

/** The task centre: it offers the day's sign-in, and a second sign-in on the same day earns nothing. */
@RunWith(RobolectricTestRunner.class)
public class AppCenterTest {
    private LoginBean me;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        me = TestApp.signIn("13800000091", "Tess", 1);
        TestApp.agreePrivacy();
        TestApp.nextStartedIntent(TestApp.launch());
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    private static DialogFragment signDialog(AppCenterActivity a) {
        // Returns the first DialogFragment that is still added; once dismissed, it no longer
        // counts.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment && f.isAdded()) return (DialogFragment) f;
        return null;
    }

    @Test
    public void theDaysSignInIsOfferedAndTakenOnce() throws Exception {
        AppCenterActivity a = Robolectric.buildActivity(AppCenterActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), AppCenterActivity.class)).setup().get();
        TestApp.idle();
        // The sign-in dialog shows by itself when the centre opens; claiming it leaves the balance
        // at 5 and closes the dialog.
        signDialog(a).requireView().findViewById(R.id.receiveBtn).performClick();
        TestApp.idle();
        assertEquals(5.0, Backend.INSTANCE.getState().getUsers().get(me.getUser().getUserId()).getIntegral(), 0.001);
        assertNull(signDialog(a));

        a.findViewById(R.id.btn_checkDays).performClick();
        TestApp.idle();
        // The day count reads one day after the single sign-in.
        assertEquals("1天", ((TextView) a.findViewById(R.id.tv_checkDays)).getText().toString());
        signDialog(a).requireView().findViewById(R.id.receiveBtn).performClick();
        TestApp.idle();
        // A second claim on the same day leaves the balance at 5.
        assertEquals(5.0, Backend.INSTANCE.getState().getUsers().get(me.getUser().getUserId()).getIntegral(), 0.001);
    }
}
