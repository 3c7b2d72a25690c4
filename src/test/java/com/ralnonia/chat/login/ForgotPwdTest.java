/*
 * Exercises password recovery across three screens against the backend replacement, after setUp
 * has run the launcher with consent and registered an account for PHONE. The helpers build each
 * screen the way the app reaches it. passwordScreen opens the login screen with type 2 and the
 * number typed, forgotScreen follows its forgot link, and setPwdScreen types two passwords and
 * presses the button. Each action is followed by TestApp.idle so backend answers land before the
 * assertions.
 */
package com.ralnonia.chat.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.chat.login.activity.v2.NewForgotPwdActivity;
import com.ralnonia.chat.login.activity.v2.NewLoginCheckActivity;
import com.ralnonia.chat.login.activity.v2.SetPwdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;

/** Forgot password: a code to the account's number, a new password, then a login with it. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPwdTest {
    private static final String PHONE = "13800000021";

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        TestApp.startWithConsent();
        // signUp stores no session, so each login in these tests goes through the screens.
        TestApp.signUp(PHONE, "Cleo", 1);
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown.
        return toast == null ? null : ((android.widget.TextView) toast.getView().findViewById(R.id.lib_toast_text)).getText().toString();
    }

    private NewLoginCheckActivity passwordScreen() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NewLoginCheckActivity.class).putExtra("type", 2);
        NewLoginCheckActivity screen = Robolectric.buildActivity(NewLoginCheckActivity.class, intent).setup().get();
        TestApp.idle();
        screen.binding.etPhone.setText(PHONE);
        return screen;
    }

    /** The forgot-password screen as the login screen's "forgot" link opens it. */
    private NewForgotPwdActivity forgotScreen() {
        NewLoginCheckActivity login = passwordScreen();
        login.binding.tvForgetPwd.performClick();
        // Built from the intent the link started, so the typed number carries over.
        return Robolectric.buildActivity(NewForgotPwdActivity.class, TestApp.nextStartedIntent(login)).setup().get();
    }

    private SetPwdActivity setPwdScreen(Intent intent, String pwd, String again) {
        SetPwdActivity screen = Robolectric.buildActivity(SetPwdActivity.class, intent).setup().get();
        screen.binding.etPwd.setText(pwd);
        screen.binding.etPwd2.setText(again);
        screen.binding.btnLogin.performClick();
        TestApp.idle();
        return screen;
    }

    @Test
    public void aForgottenPasswordIsReplacedAndThenLogsIn() {
        NewForgotPwdActivity forgot = forgotScreen();
        assertEquals(PHONE, forgot.binding.etPhone.getText().toString());
        // The button sends a code to the number, and the test reads that code from the backend's
        // last SMS for the number.
        forgot.binding.btnLogin.performClick();
        TestApp.idle();
        // Typing the code is enough: with no further click, the screen checks it and opens the
        // set-password screen.
        forgot.binding.etCode.setText(Backend.INSTANCE.lastSmsCode(PHONE));
        TestApp.idle();
        Intent setPwd = TestApp.nextStartedIntent(forgot);
        assertEquals(SetPwdActivity.class.getName(), setPwd.getComponent().getClassName());

        assertEquals("com.ralnonia.home.page.main2.MainActivity", TestApp.nextStarted(setPwdScreen(setPwd, "newPass88", "newPass88")));

        // A fresh login screen with the new password must reach the main screen too.
        NewLoginCheckActivity login = passwordScreen();
        login.binding.etPwd.setText("newPass88");
        login.binding.imgCheck.performClick();
        login.binding.btnLogin.performClick();
        TestApp.idle();
        assertEquals("com.ralnonia.home.page.main2.MainActivity", TestApp.nextStarted(login));
    }

    @Test
    public void theForgotScreenChecksTheNumberAndTheCode() {
        NewForgotPwdActivity forgot = forgotScreen();
        forgot.binding.etPhone.setText("");
        forgot.binding.btnLogin.performClick();
        TestApp.idle();
        assertEquals("请输入手机号码", toast());

        // An invalid number such as this one is cleared from the field.
        forgot.binding.etPhone.setText("12345");
        forgot.binding.btnLogin.performClick();
        TestApp.idle();
        assertEquals("", forgot.binding.etPhone.getText().toString());

        forgot.binding.etPhone.setText("13800000099"); // no account has it
        forgot.binding.btnLogin.performClick();
        TestApp.idle();
        assertEquals("该手机号未注册", toast());
        // The number panel stays in view while the number is refused. It hides once a registered
        // number gets its code.
        assertEquals(View.VISIBLE, forgot.binding.panelNumber.getVisibility());

        forgot.binding.etPhone.setText(PHONE);
        forgot.binding.btnLogin.performClick();
        TestApp.idle();
        assertEquals(View.GONE, forgot.binding.panelNumber.getVisibility());
        // A wrong code shows its toast and opens no next screen.
        forgot.binding.etCode.setText("000000");
        TestApp.idle();
        assertEquals("验证码错误", toast());
        assertNull(TestApp.nextStartedIntent(forgot));
    }

    @Test
    public void theNewPasswordMustBeValidTypedTwiceAndTheCheckFresh() {
        // randomStr is not one the backend issued, so even a valid matching pair is refused at the
        // last check. The same intent builds three fresh screens.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SetPwdActivity.class).putExtra("randomStr", "not-a-ticket");
        // Matching entries in a bad format are refused for the format.
        assertNull(TestApp.nextStartedIntent(setPwdScreen(intent, "short", "short")));
        assertEquals("密码格式不正确", toast());
        // A valid password typed two different ways is refused for the mismatch.
        assertNull(TestApp.nextStartedIntent(setPwdScreen(intent, "newPass88", "newPass89")));
        assertEquals("两次输入的密码不一致", toast());
        assertNull(TestApp.nextStartedIntent(setPwdScreen(intent, "newPass88", "newPass88")));
        assertEquals("验证已过期，请重新获取验证码", toast());
    }
}
