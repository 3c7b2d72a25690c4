/*
 * Checks the web screen opened by route. setUp signs in, launches the app and keeps the splash,
 * because navigateTo starts its intent from it. The tests build WebViewActivity from that intent
 * and reach the WebView's state through its Robolectric shadow. They either call methods on the
 * registered JavaScript interface by reflection or ask the installed WebViewClient whether it
 * takes over a URL.
 */
package com.ralnonia.home.page.common;

import static org.junit.Assert.*;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.lang.reflect.Method;

/** A web page opened by its route, and what its JS bridge does: route jumps, and sharing where no social app is installed; links to other sites leave for the browser. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    private Activity splash;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        TestApp.signIn("13800000121", "Webb", 0);
        TestApp.agreePrivacy();
        splash = TestApp.launch();
        TestApp.nextStartedIntent(splash);
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    /**
     * Depth-first: a TextView's text is returned even when empty, while inside a group empty or
     * null results are skipped so the next child is tried. A group holding an empty TextView and
     * then "ok" yields "ok"; no TextView at all yields null.
     */
    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            String t = text(((ViewGroup) v).getChildAt(i));
            if (t != null && !t.isEmpty()) return t;
        }
        return null;
    }

    @Test
    public void thePageOpensWithItsTitleAndItsBridgeJumpsAndShares() throws Exception {
        WebViewActivity.Companion.navigateTo("https://pages.example/rules", "平台规则", true);
        TestApp.idle();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, TestApp.nextStartedIntent(splash)).setup().get();
        TestApp.idle();
        assertEquals("平台规则", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        WebView page = web.findViewById(R.id.web_view);
        // The shadow records the URL passed to loadUrl, so this shows the route's URL reached the
        // WebView unchanged.
        assertEquals("https://pages.example/rules", Shadows.shadowOf(page).getLastLoadedUrl());

        Object bridge = Shadows.shadowOf(page).getJavascriptInterface("jsInterface");
        Method jump = bridge.getClass().getMethod("jumpAppPage", String.class);
        // Lets reflection call the method even when the bridge's class is not accessible from this
        // package.
        jump.setAccessible(true);
        jump.invoke(bridge, "/vip/vipActivity");
        TestApp.idle();
        // The route string maps to VipActivity, which must be the next activity started from the
        // web screen.
        assertEquals("com.ralnonia.home.page.mine.VipActivity", TestApp.nextStarted(web));

        Method share = bridge.getClass().getMethod("shareToWx", String.class);
        share.setAccessible(true);
        share.invoke(bridge, "{\"title\":\"t\",\"content\":\"c\",\"url\":\"https://pages.example/i\"}");
        TestApp.idle();
        // With no WeChat installed, sharing ends in a toast with the need_install_wechat text,
        // found by searching the toast's view.
        assertEquals(web.getString(R.string.need_install_wechat), text(ShadowToast.getLatestToast().getView()));
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowser() {
        WebViewActivity.Companion.navigateTo("https://pages.example/rules", "平台规则", true);
        TestApp.idle();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, TestApp.nextStartedIntent(splash)).setup().get();
        TestApp.idle();
        WebView page = web.findViewById(R.id.web_view);
        WebViewClient client = Shadows.shadowOf(page).getWebViewClient();
        // A page on the same site returns false, so the WebView loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(page, "https://pages.example/faq"));
        // Returning true means the client handled the URL; the intent checked next is how it did
        // so.
        assertTrue(client.shouldOverrideUrlLoading(page, "https://elsewhere.example/"));
        Intent browser = TestApp.nextStartedIntent(web);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/", browser.getDataString());
    }
}
