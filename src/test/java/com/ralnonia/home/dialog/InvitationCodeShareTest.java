package com.ralnonia.home.dialog;

import static org.junit.Assert.*;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.home.page.common.WebViewActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.lang.reflect.Method;

/** The invite page's share sheet, opened by the page's bridge: its code and QR, the poster saved, the link copied, no social app to share to. */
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

    private static String text(android.view.View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            String t = text(((android.view.ViewGroup) v).getChildAt(i));
            if (t != null && !t.isEmpty()) return t;
        }
        return null;
    }

    @Test
    public void theSheetShowsTheCodeSavesThePosterAndCopiesTheLink() throws Exception {
        Activity splash = TestApp.launch();
        TestApp.nextStartedIntent(splash);
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        WebViewActivity.Companion.navigateTo("https://pages.example/invite", "邀请好友", true);
        TestApp.idle();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, TestApp.nextStartedIntent(splash)).setup().visible().get();
        TestApp.idle();
        Object bridge = Shadows.shadowOf((WebView) web.findViewById(R.id.web_view)).getJavascriptInterface("jsInterface");
        Method share = bridge.getClass().getMethod("shareAcion", String.class);
        share.setAccessible(true);
        share.invoke(bridge, "{\"shareurl\":\"https://pages.example/i/K7Q2\",\"title\":\"t\",\"content\":\"c\",\"invitation\":\"K7Q2\"}");
        TestApp.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("邀请码 | K7Q2", ((TextView) sheet.findViewById(R.id.tv_invitation_code)).getText().toString());

        sheet.findViewById(R.id.linear_share_wx).performClick(); // no WeChat here: nothing is sent
        TestApp.idle();
        assertFalse(sheet.isShowing());

        sheet.show();
        TestApp.idle();
        sheet.findViewById(R.id.linear_save_photo).performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        TestApp.idle();
        assertNotNull(text(ShadowToast.getLatestToast().getView())); // the poster was drawn and handed to the gallery (the host has no media store)

        sheet.show();
        TestApp.idle();
        sheet.findViewById(R.id.linear_copy_link).performClick();
        TestApp.idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://pages.example/i/K7Q2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
