/*
 * Reaches the invite page's share dialog the way the page itself does. share() launches the app
 * and opens the web screen. It takes the WebView's registered JavaScript interface and calls its
 * share method by reflection with a JSON payload, then returns the latest dialog. The main test
 * clicks the dialog's entries one at a time and shows it again when a click has closed it.
 */
package com.ralnonia.home.dialog;

import static org.junit.Assert.*;
import android.app.*;
import android.content.*;
import android.widget.TextView;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.home.page.common.WebViewActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** The invite page's share sheet, opened by the page's bridge: code, poster saved, link copied; no social app to share to. */
@RunWith(RobolectricTestRunner.class)
public class InvitationCodeShareTest {
    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        TestApp.signIn("13800000161", "Ines", 0);
        TestApp.agreePrivacy();
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    @Test
    public void theSheetShowsTheCodeSavesThePosterAndCopiesTheLink() throws Exception {
        // K7Q2 comes from the payload's invitation field, not from the link, so the same text is
        // expected when the link is empty.
        Dialog sheet = share("https://pages.example/i/K7Q2");
        Application app = (Application) sheet.getContext().getApplicationContext();
        assertEquals("邀请码 | K7Q2", ((TextView) sheet.findViewById(R.id.tv_invitation_code)).getText().toString());
        sheet.findViewById(R.id.linear_share_wx).performClick(); // no WeChat here: nothing is sent
        TestApp.idle();
        assertFalse(sheet.isShowing());

        // The WeChat entry closed the sheet, so it is shown again before the next entry is tried.
        sheet.show();
        TestApp.idle();
        sheet.findViewById(R.id.linear_save_photo).performClick();
        // Runs main-looper work due within one second, so delayed work after the save click
        // finishes before the toast check.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        TestApp.idle();
        assertNotNull(ShadowToast.getLatestToast()); // the poster was drawn and handed to the gallery (the host has no media store)

        sheet.show();
        sheet.findViewById(R.id.linear_copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://pages.example/i/K7Q2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aShareWithoutALinkStillShowsTheSheet() throws Exception {
        // An empty shareurl still opens the sheet, and the code text still comes from the
        // invitation field.
        Dialog sheet = share("");
        assertTrue(sheet.isShowing());
        assertEquals("邀请码 | K7Q2", ((TextView) sheet.findViewById(R.id.tv_invitation_code)).getText().toString());
    }

    /** Opens the invite page and lets its bridge ask for the share sheet of [link]. */
    private static Dialog share(String link) throws Exception {
        Activity splash = TestApp.launch();
        // Takes the intent the splash started, so the next one read from it, after navigateTo,
        // belongs to the web screen.
        TestApp.nextStartedIntent(splash);
        Application app = (Application) splash.getApplicationContext();
        // Storage permissions are already held when the page opens, so the save entry runs with
        // them granted.
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        WebViewActivity.Companion.navigateTo("https://pages.example/invite", "邀请好友", true);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, TestApp.nextStartedIntent(splash)).setup().visible().get();
        Object bridge = Shadows.shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getJavascriptInterface("jsInterface");
        // getMethod finds public methods only, and the name must match the bridge's declared
        // method exactly as spelled. The payload is built by string concatenation, so a link
        // containing quotes would break the JSON.
        bridge.getClass().getMethod("shareAcion", String.class).invoke(bridge,
                "{\"shareurl\":\"" + link + "\",\"title\":\"t\",\"content\":\"c\",\"invitation\":\"K7Q2\"}");
        TestApp.idle();
        return ShadowDialog.getLatestDialog();
    }
}
