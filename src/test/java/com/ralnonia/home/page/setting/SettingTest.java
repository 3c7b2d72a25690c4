package com.ralnonia.home.page.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.RouterContext;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.user.UserSession;
import stub.backend.Backend;

/** Settings: its entries, cache, log out, and the notification switches kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private LoginBean me;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        RouterContext.rebind();
        me = TestApp.signIn("13800000031", "Sett", 0);
        TestApp.agreePrivacy();
        TestApp.nextStartedIntent(TestApp.launch()); // the app starts with the session, as after a restart
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent != null ? intent : new Intent(ApplicationProvider.getApplicationContext(), cls)).setup().get();
        TestApp.idle();
        return a;
    }

    private static String click(Activity a, int id) {
        a.findViewById(id).performClick();
        TestApp.idle();
        return TestApp.nextStarted(a);
    }

    @Test
    public void entriesOpenTheirScreensAndLogOutEndsTheSession() {
        SettingActivity s = open(SettingActivity.class, null);
        assertEquals(AboutUsActivity.class.getName(), click(s, R.id.tv_about_title));
        assertEquals(BlacklistActivity.class.getName(), click(s, R.id.tv_blacklist_title));
        assertEquals(PrivacySettingActivity.class.getName(), click(s, R.id.tv_privacy_title));
        assertEquals(NewsSettingActivity.class.getName(), click(s, R.id.tv_news_title));
        assertEquals(AccountSecurityActivity.class.getName(), click(s, R.id.tv_account_title));

        AccountSecurityActivity sec = open(AccountSecurityActivity.class, null);
        assertEquals("138****0031(仅自己可见)", ((TextView) sec.findViewById(R.id.tv_phone_number)).getText().toString());
        sec.findViewById(R.id.tv_change_password_title).performClick();
        TestApp.idle();
        Intent op = TestApp.nextStartedIntent(sec);
        assertEquals("com.ralnonia.chat.login.activity.AccountOperationActivity", op.getComponent().getClassName());
        assertEquals(1, op.getIntExtra("type", -1));
        assertEquals("com.ralnonia.chat.login.activity.GestureLockActivity", click(sec, R.id.tv_unlock_title));
        assertEquals(AccountLogoutActivity.class.getName(), click(sec, R.id.tv_cancellation));

        s.findViewById(R.id.tv_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        TestApp.idle();
        assertEquals("com.ralnonia.chat.login.activity.SplashActivity", TestApp.nextStarted(s));
        assertTrue(UserSession.INSTANCE.getToken() == null || UserSession.INSTANCE.getToken().isEmpty());
    }

    @Test
    public void clearingTheCacheShowsItEmpty() {
        SettingActivity s = open(SettingActivity.class, null);
        s.findViewById(R.id.tv_cache_title).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        TestApp.idle();
        assertEquals("0kb", ((TextView) s.findViewById(R.id.tv_cache_size)).getText().toString());
    }

    @Test
    public void aNotificationSwitchIsKeptByTheServer() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NewsSettingActivity.class).putExtra("type", 1);
        NewsSettingActivity n = open(NewsSettingActivity.class, intent);
        CompoundButton voice = n.findViewById(R.id.switch_voice);
        assertTrue(voice.isChecked());
        voice.setPressed(true);
        voice.performClick();
        TestApp.idle();
        assertEquals(Integer.valueOf(0), Backend.INSTANCE.getState().getUsers().get(me.getUser().getUserId()).getSettings().get("isVoice"));
        assertFalse(((CompoundButton) open(NewsSettingActivity.class, intent).findViewById(R.id.switch_voice)).isChecked());
    }

    @Test
    public void hidingMyDistanceIsForVipsOnly() {
        PrivacySettingActivity p = open(PrivacySettingActivity.class, null);
        CompoundButton distance = p.findViewById(R.id.switch_invisible_distance);
        distance.setPressed(true);
        distance.performClick();
        distance.setPressed(false); // the finger is lifted before the server answers
        TestApp.idle();
        assertFalse(distance.isChecked()); // not a VIP: the upsell opens instead
        boolean upsell = false;
        for (androidx.fragment.app.Fragment f : p.getSupportFragmentManager().getFragments())
            upsell |= f instanceof com.ralnonia.core.function.vip.VipDialog;
        assertTrue(upsell);

        UserSession.INSTANCE.setVipStatus(1); // a VIP flag the server does not confirm
        distance.setPressed(true);
        distance.performClick();
        distance.setPressed(false);
        TestApp.idle();
        assertFalse(distance.isChecked());
        assertNull(Backend.INSTANCE.getState().getUsers().get(me.getUser().getUserId()).getSettings().get("isHideDistance"));
    }

    @Test
    public void aboutOpensTheAgreementsAndOffersANewerRelease() {
        AboutUsActivity about = open(AboutUsActivity.class, null);
        assertNull(ShadowDialog.getLatestDialog()); // the server's release is this one
        Intent web = clickFor(about, R.id.tv_user_agreement);
        assertEquals("com.ralnonia.home.page.common.WebViewActivity", web.getComponent().getClassName());
        assertEquals("用户使用协议", web.getStringExtra("title"));

        stub.backend.Config.latestVersion = "1.5.0";
        stub.backend.Config.apkUrl = "https://downloads.example/app.apk";
        about.findViewById(R.id.ll_version_update).performClick();
        TestApp.idle();
        assertEquals("新版本【1.5.0】升级", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
    }

    private static Intent clickFor(Activity a, int id) {
        a.findViewById(id).performClick();
        TestApp.idle();
        return TestApp.nextStartedIntent(a);
    }
}
