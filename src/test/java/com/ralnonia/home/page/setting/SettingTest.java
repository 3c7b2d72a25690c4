/*
 * Drives the settings screens in Robolectric against the Backend with a signed-in user. It checks
 * which screen each entry starts and what the session and Backend state hold after log out, cache
 * clearing and switch changes. It also checks how the about screen reacts to a newer release. open
 * builds any activity from a given or default intent and idles, and click and clickFor tap a view
 * and return the started activity's class name or intent. Contacts is a content provider
 * registered under the contacts authority, so the contact shield has one contact to read.
 */
package com.ralnonia.home.page.setting;

import static org.junit.Assert.*;
import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import app.user.UserSession;
import stub.backend.Backend;

/** Settings: its entries, cache, log out, and the notification switches kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private LoginBean me;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        me = TestApp.signIn("13800000031", "Sett", 0);
        TestApp.agreePrivacy();
        TestApp.nextStartedIntent(TestApp.launch()); // the app starts with the session, as after a restart
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    /**
     * A null intent becomes a plain intent for the class. The looper is idled so the screen's
     * first requests finish before it is used.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent != null ? intent : new Intent(ApplicationProvider.getApplicationContext(), cls)).setup().get();
        TestApp.idle();
        return a;
    }

    /**
     * Returns the class name of the activity the tap started, as read through TestApp.nextStarted.
     */
    private static String click(Activity a, int id) {
        a.findViewById(id).performClick();
        TestApp.idle();
        return TestApp.nextStarted(a);
    }

    @Test
    public void entriesOpenTheirScreensAndLogOutEndsTheSession() {
        SettingActivity s = open(SettingActivity.class, null);
        // The entries are tapped one at a time, so each started screen is read before the next
        // tap.
        assertEquals(AboutUsActivity.class.getName(), click(s, R.id.tv_about_title));
        assertEquals(BlacklistActivity.class.getName(), click(s, R.id.tv_blacklist_title));
        assertEquals(PrivacySettingActivity.class.getName(), click(s, R.id.tv_privacy_title));
        assertEquals(NewsSettingActivity.class.getName(), click(s, R.id.tv_news_title));
        assertEquals(AccountSecurityActivity.class.getName(), click(s, R.id.tv_account_title));

        AccountSecurityActivity sec = open(AccountSecurityActivity.class, null);
        // The number signed in with is shown with its middle four digits masked.
        assertEquals("138****0031(仅自己可见)", ((TextView) sec.findViewById(R.id.tv_phone_number)).getText().toString());
        sec.findViewById(R.id.tv_change_password_title).performClick();
        TestApp.idle();
        Intent op = TestApp.nextStartedIntent(sec);
        assertEquals("com.ralnonia.chat.login.activity.AccountOperationActivity", op.getComponent().getClassName());
        // The change-password entry passes type 1 to the account operation screen.
        assertEquals(1, op.getIntExtra("type", -1));
        assertEquals("com.ralnonia.chat.login.activity.GestureLockActivity", click(sec, R.id.tv_unlock_title));
        assertEquals(AccountLogoutActivity.class.getName(), click(sec, R.id.tv_cancellation));

        s.findViewById(R.id.tv_exit).performClick();
        // tv_right confirms the log-out dialog; afterwards the app goes to the splash screen and
        // the session token is null or empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        TestApp.idle();
        assertEquals("com.ralnonia.chat.login.activity.SplashActivity", TestApp.nextStarted(s));
        assertTrue(UserSession.INSTANCE.getToken() == null || UserSession.INSTANCE.getToken().isEmpty());
    }

    @Test
    public void clearingTheCacheShowsItEmpty() {
        SettingActivity s = open(SettingActivity.class, null);
        s.findViewById(R.id.tv_cache_title).performClick();
        // In the cache dialog the left button is the one that clears, after which the size reads
        // as empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        TestApp.idle();
        assertEquals("0kb", ((TextView) s.findViewById(R.id.tv_cache_size)).getText().toString());
    }

    @Test
    public void aNotificationSwitchIsKeptByTheServer() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NewsSettingActivity.class).putExtra("type", 1);
        NewsSettingActivity n = open(NewsSettingActivity.class, intent);
        CompoundButton voice = n.findViewById(R.id.switch_voice);
        // The voice switch starts on for this user.
        assertTrue(voice.isChecked());
        // The switch is marked pressed before the click, as under a finger.
        voice.setPressed(true);
        voice.performClick();
        TestApp.idle();
        // The Backend stores the off state as 0 under isVoice, and reopening the screen with the
        // same intent shows the switch off, so its state comes from the server.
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
        // The upsell is detected as a VipDialog among the screen's fragments.
        for (androidx.fragment.app.Fragment f : p.getSupportFragmentManager().getFragments())
            upsell |= f instanceof com.ralnonia.core.function.vip.VipDialog;
        assertTrue(upsell);

        UserSession.INSTANCE.setVipStatus(1); // a VIP flag the server does not confirm
        distance.setPressed(true);
        distance.performClick();
        distance.setPressed(false);
        TestApp.idle();
        assertFalse(distance.isChecked());
        // With only the local VIP flag set, the switch stays off and the Backend records nothing
        // under isHideDistance.
        assertNull(Backend.INSTANCE.getState().getUsers().get(me.getUser().getUserId()).getSettings().get("isHideDistance"));
    }

    @Test
    public void aboutOpensTheAgreementsAndOffersANewerRelease() {
        AboutUsActivity about = open(AboutUsActivity.class, null);
        assertNull(ShadowDialog.getLatestDialog()); // the server's release is this one
        Intent web = clickFor(about, R.id.tv_user_agreement);
        assertEquals("com.ralnonia.home.page.common.WebViewActivity", web.getComponent().getClassName());
        assertEquals("用户使用协议", web.getStringExtra("title"));

        // Raising the release version and download address in the Backend config makes the update
        // check offer the newer version, which the dialog names in its title.
        stub.backend.Config.latestVersion = "1.5.0";
        stub.backend.Config.apkUrl = "https://downloads.example/app.apk";
        about.findViewById(R.id.ll_version_update).performClick();
        TestApp.idle();
        assertEquals("新版本【1.5.0】升级", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * Works like click but returns the whole intent, so its extras can be checked.
     */
    private static Intent clickFor(Activity a, int id) {
        a.findViewById(id).performClick();
        TestApp.idle();
        return TestApp.nextStartedIntent(a);
    }

    /** The phone's address book: one contact with one number. */
    public static class Contacts extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] a, String o) {
            // Paths under /contacts return one contact row with id 1. Any other path returns an id
            // and data1 cursor, which holds one number row only for /data/phones and is empty
            // otherwise.
            String path = uri.getPath();
            if (path.startsWith("/contacts")) {
                android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{"_id", "display_name"});
                c.addRow(new Object[]{"1", "Amy"});
                return c;
            }
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{"_id", "data1"});
            if (path.startsWith("/data/phones")) c.addRow(new Object[]{"1", "139 0000-0141"});
            return c;
        }
        /**
         * Nothing is written through this provider: the remaining operations return null or 0.
         */
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void aVipShieldsThePhonesContacts() throws Exception {
        // A VIP purchase is ordered, then every order in Backend state is marked paid.
        TestApp.call("api/app/vip/rechargeVip", me.getToken(), "vipPriceId", "1", "openType", "1");
        for (String order : Backend.INSTANCE.getState().getOrders().keySet()) Backend.markPaid(order);
        TestApp.openMain(); // the app refreshes the session with the VIP state
        // The provider is registered under the contacts authority, and the read permission
        // granted, before the privacy screen opens and reads contacts.
        org.robolectric.Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        org.robolectric.Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        PrivacySettingActivity p = open(PrivacySettingActivity.class, null);
        CompoundButton contacts = p.findViewById(R.id.switch_phone_contact);
        contacts.setPressed(true);
        contacts.performClick();
        contacts.setPressed(false);
        TestApp.idle();
        assertTrue(contacts.isChecked());
        // For a VIP with contact access, the switch turns on and the Backend stores 1 under
        // isShieldConcats.
        assertEquals(Integer.valueOf(1), Backend.INSTANCE.getState().getUsers().get(me.getUser().getUserId()).getSettings().get("isShieldConcats"));
    }
}
