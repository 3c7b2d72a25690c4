/*
 * Signs in, relaunches with the session, and drives the password reset screen. It requests a code,
 * checks that a too-short password keeps the button disabled, and tries a wrong code. It then
 * tries the sent code, and the backend's stored password and the next started activity are checked
 * after each attempt.
 */
package com.ralnonia.chat.login.activity.v2;

import static org.junit.Assert.*;
import android.content.Intent;
import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import stub.backend.Backend;

/** Resetting the password while signed in (from change password's "forgot"), then signing in again. */
@RunWith(RobolectricTestRunner.class)
public class ResetPwdTest {
    private static final String PHONE = "13800000061";
    private LoginBean me;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        me = TestApp.signIn(PHONE, "Reset", 1);
        TestApp.agreePrivacy();
        TestApp.nextStartedIntent(TestApp.launch()); // the app starts with the session, as after a restart
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    /**
     * Idles after typing, so the listeners that enable or disable the login button have run before
     * the next check.
     */
    private static void type(ResetPwdActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        TestApp.idle();
    }

    @Test
    public void aCodeAndANewPasswordResetItAndOpenTheMainScreen() {
        ResetPwdActivity a = Robolectric.buildActivity(ResetPwdActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ResetPwdActivity.class)).setup().get();
        TestApp.idle();
        type(a, R.id.et_phone, PHONE);
        a.findViewById(R.id.btn_send_code).performClick();
        TestApp.idle();
        // The backend records the code it sent, so the test can type it back.
        String code = Backend.lastSmsCode(PHONE);
        type(a, R.id.et_pwd, "short");
        assertFalse(a.findViewById(R.id.btn_login).isEnabled()); // the password rule is checked before sending
        type(a, R.id.et_pwd, "abc12345");
        // Picks a code sure to differ from the sent one: 111111 if the sent code happens to be
        // 000000, otherwise 000000.
        type(a, R.id.et_verify_code, "000000".equals(code) ? "111111" : "000000");
        a.findViewById(R.id.btn_login).performClick();
        TestApp.idle();
        // The wrong code leaves the password unset in the backend and starts nothing.
        assertNull(Backend.INSTANCE.getState().getUsers().get(me.getUser().getUserId()).getPassword());
        assertNull(TestApp.nextStarted(a));

        TestApp.idle();
        // The right code on the same screen then stores abc12345 and opens the main screen.
        type(a, R.id.et_verify_code, code);
        a.findViewById(R.id.btn_login).performClick();
        TestApp.idle();
        assertEquals("abc12345", Backend.INSTANCE.getState().getUsers().get(me.getUser().getUserId()).getPassword());
        assertEquals("com.ralnonia.home.page.main2.MainActivity", TestApp.nextStarted(a));
    }
}
