/*
 * Drives the login screen through its view binding against a backend replacement that is started
 * before each test and stopped after it. Each test opens the screen with a type extra: 1 for the
 * SMS-code flow and 2 for the password flow, as the tests use them. It then fills the phone field
 * and reads the outcome from one of four places: the code the backend recorded for the number, the
 * next started activity, the latest toast, or the session token.
 */
package com.ralnonia.chat.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ralnonia.beautypark.TestApp;
import com.ralnonia.chat.login.activity.v2.NewLoginCheckActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.user.UserSession;
import com.ralnonia.core.bean.LoginBean;
import stub.backend.Backend;

/** SMS-code login against the backend replacement, and what the screen does with its answers. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * One number for every test; the backend's sent-code lookup and the sign-up in the password
     * test are keyed by it.
     */
    private static final String PHONE = "13800000001";

    @Before
    public void setUp() throws Exception {
        // The backend is started before the app, and the screen is opened only after both, so its
        // requests reach the replacement.
        TestApp.startBackend();
        TestApp.startWithConsent();
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    private NewLoginCheckActivity open(int type) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NewLoginCheckActivity.class).putExtra("type", type);
        // setup() runs create, start and resume, so the binding exists before a test touches it;
        // idle lets start-up work finish.
        NewLoginCheckActivity activity = Robolectric.buildActivity(NewLoginCheckActivity.class, intent).setup().get();
        TestApp.idle();
        return activity;
    }

    /**
     * Returns the code the backend last sent to PHONE, or null when none was sent; that null is
     * how a refused request is detected. The agreement box is clicked only when agree is true, and
     * always before the send button.
     */
    private String requestCode(NewLoginCheckActivity screen, boolean agree) {
        screen.binding.etPhone.setText(PHONE);
        if (agree) screen.binding.imgCheck.performClick();
        screen.binding.btnRegLogin.performClick();
        TestApp.idle();
        return Backend.INSTANCE.lastSmsCode(PHONE);
    }

    @Test
    public void smsLoginOfANewNumberOpensOnboarding() {
        NewLoginCheckActivity screen = open(1);
        String code = requestCode(screen, true);
        assertNotNull(code);
        // Setting the code text alone starts the login, with no button click; idle lets the
        // request finish before the next screen is read.
        screen.binding.etCode.setText(code);
        TestApp.idle();
        Intent next = TestApp.nextStartedIntent(screen);
        assertEquals("com.ralnonia.home.page.basic_info2.ImproveInfoActivity", next.getComponent().getClassName());
        // A new number leads to profile completion, and the user object travels as a serializable
        // extra.
        assertNotNull(next.getSerializableExtra("user"));
    }

    /**
     * Opens a fresh screen on each call, so each attempt starts from empty fields. Returns the
     * class name of the started activity, or null when the login failed.
     */
    private String passwordLogin(String password) {
        NewLoginCheckActivity screen = open(2);
        screen.binding.etPhone.setText(PHONE);
        screen.binding.etPwd.setText(password);
        screen.binding.imgCheck.performClick();
        screen.binding.btnLogin.performClick();
        TestApp.idle();
        return TestApp.nextStarted(screen);
    }

    @Test
    public void passwordLoginOpensTheMainScreenAndAFrozenAccountItsPage() throws Exception {
        LoginBean account = TestApp.signUp(PHONE, "Bob", 0);
        TestApp.call("api/appIndex/setterPassword", account.getToken(), "password", "secret123");
        // A wrong password starts nothing.
        assertNull(passwordLogin("wrong-password"));
        assertEquals("com.ralnonia.home.page.main2.MainActivity", passwordLogin("secret123"));
        assertNotNull(UserSession.INSTANCE.getToken());

        // The account is frozen after a successful login, so the same credentials now lead to the
        // frozen page instead of the main screen.
        Backend.freeze(account.getUser().getUserId(), "spam");
        assertEquals("com.ralnonia.chat.login.activity.frozen.BeFrozenActivity", passwordLogin("secret123"));
    }

    @Test
    public void noCodeIsSentBeforeTheAgreementIsTicked() {
        NewLoginCheckActivity screen = open(1);
        assertNull(requestCode(screen, false));
    }

    @Test
    public void aWrongCodeKeepsTheUserOnTheScreen() {
        NewLoginCheckActivity screen = open(1);
        requestCode(screen, true);
        // The typed code is not the one sent, so the screen stays and reports the failure in a
        // toast.
        screen.binding.etCode.setText("000000");
        TestApp.idle();
        assertNull(TestApp.nextStartedIntent(screen));
        assertNotNull(ShadowToast.getLatestToast());
    }
}
