/*
 * Exercises the face-score flow end to end in Robolectric. setUp starts the Backend, signs up a
 * verified user, launches the app and grants storage and camera permissions. open reaches the
 * check screen through its ARouter route and builds the started activity. pick feeds a photo to
 * the picture selector's static result listener as if it came from the album. The tests then press
 * check, share, pay or vote and compare the screen with the Backend's user, post and balance
 * state. verified, photo and text are public static so other tests can reuse them.
 */
package com.ralnonia.home.page.ralnonia.check;

import static com.ralnonia.home.page.main.FeedTest.settle;
import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import app.user.UserSession;
import stub.backend.Backend;
import stub.backend.User;

/** The face-score check: a picked photo is uploaded and scored, the result shown and posted as a moment. */
@RunWith(RobolectricTestRunner.class)
public class CheckTest {
    /**
     * The verified user from setUp; its id is the key into the Backend's user map.
     */
    private LoginBean me;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        me = verified("13800000201", "Fay");
        TestApp.agreePrivacy();
        TestApp.nextStartedIntent(TestApp.launch());
        // The photo picker and the gallery save depend on these permissions, so they are granted
        // before any test touches the check screen.
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    /** A signed-in woman whose real-person check an operator passed on manual review (the live check needs the face SDK's licence). */
    public static LoginBean verified(String phone, String name) throws Exception {
        LoginBean login = TestApp.signUp(phone, name, 1);
        // The real-person status is set both in Backend state and on the local LoginBean, because
        // the session saved below is built from the local copy while the server reads its own.
        Backend.INSTANCE.getState().getUsers().get(login.getUser().getUserId()).setRealStatus(1);
        login.getUser().setRealStatus(1);
        UserSession.INSTANCE.setToken(login.getToken());
        UserSession.INSTANCE.saveUser(login.getUser());
        return login;
    }

    /** What the gallery hands back: one photo file. */
    public static LocalMedia photo(int color) throws Exception {
        // The colour is part of the file name, so photos of different colours go to different
        // files in the cache dir; each is a 60 by 80 bitmap filled with that colour and saved as
        // PNG.
        File f = new File(((Application) ApplicationProvider.getApplicationContext()).getCacheDir(), "face" + color + ".png");
        Bitmap b = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia m = new LocalMedia();
        // Path and real path both hold the same absolute file path, so the file is found whichever
        // one the screen reads.
        m.setPath(f.getAbsolutePath());
        m.setRealPath(f.getAbsolutePath());
        return m;
    }

    static RalnoniaCheckHomeActivity open() throws Exception {
        // Navigation goes through the ARouter route, so the route itself is exercised; Robolectric
        // only records the started intent, which is then built into an activity, made visible and
        // settled.
        ARouter.getInstance().build("/main/ralnoniaCheckHomeActivity").navigation();
        Intent intent = Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        RalnoniaCheckHomeActivity a = Robolectric.buildActivity(RalnoniaCheckHomeActivity.class, intent).setup().visible().get();
        settle();
        return a;
    }

    static void pick(RalnoniaCheckHomeActivity a, LocalMedia m) {
        a.findViewById(R.id.img_selectPhoto).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album_selection).performClick();
        TestApp.idle();
        // Robolectric never shows the picker, so the selector's static listener is called with the
        // single photo to deliver the result the picker would; the idle before it lets the album
        // click do its work first.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(m));
        settle();
    }

    /**
     * Searches depth-first for text: a TextView gives its own text, and a ViewGroup gives the
     * first non-empty text found among its children in order. It returns null when nothing has
     * text, so a result view yields the first text line it contains.
     */
    public static String text(android.view.View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            String t = text(((android.view.ViewGroup) v).getChildAt(i));
            if (t != null && !t.isEmpty()) return t;
        }
        return null;
    }

    /** Opens the share sheet and taps one of its options. */
    static void share(RalnoniaCheckHomeActivity a, int option) {
        a.findViewById(R.id.btn_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        settle();
    }

    @Test
    public void aPickedPhotoIsScoredShownSavedAndPostedAsAMoment() throws Exception {
        RalnoniaCheckHomeActivity a = open();
        pick(a, photo(Color.RED));
        a.findViewById(R.id.btn_ralnoniaCheck).performClick();
        androidx.viewpager2.widget.ViewPager2 pages = a.findViewById(R.id.view_pager2);
        // Settles up to eight times and stops as soon as the pager reaches page 1, the result
        // page.
        for (int i = 0; i < 8 && pages.getCurrentItem() != 1; i++) settle(); // compressing and scoring run off the main thread
        User u = Backend.INSTANCE.getState().getUsers().get(me.getUser().getUserId());
        // This first check uses up the free check, so the Backend's free count drops to zero.
        assertEquals(0, u.getFreeScores());
        assertEquals(1, pages.getCurrentItem());
        RalnoniaCheckFinishFragment result = com.ralnonia.home.page.main.FeedTest.find(a, RalnoniaCheckFinishFragment.class);
        // The shown line must carry the score the Backend stored, formatted with one decimal.
        assertEquals(String.format("颜值 %.1f 分", u.getAppearance().getScore()), text(result.requireView()).trim());

        share(a, R.id.linear_save_photo); // the gallery write needs java.io opened to Robolectric: only that it ran is checked
        assertNotNull(ShadowToast.getLatestToast());
        share(a, R.id.linear_copy_link);
        assertEquals("复制成功", text(ShadowToast.getLatestToast().getView()));

        a.findViewById(R.id.btn_backHome).performClick(); // "share to moments" is ticked by default
        settle();
        // The moment is the only post in Backend state, so the first value is it; its type and
        // owner tie it to this check.
        stub.backend.Post moment = Backend.INSTANCE.getState().getPosts().values().iterator().next();
        assertEquals(2, moment.getTrendsType());
        assertEquals(u.getId(), moment.getUserId());
        // Going back home also finishes the check screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void withTheFreeCheckUsedAPaidCheckNeedsEnoughCoins() throws Exception {
        User u = Backend.INSTANCE.getState().getUsers().get(me.getUser().getUserId());
        u.setFreeScores(0); // this month's free check is used
        RalnoniaCheckHomeActivity a = open();
        pick(a, photo(Color.BLUE));
        a.findViewById(R.id.btn_ralnoniaCheck).performClick();
        settle();
        // With no free check left, pressing check opens a dialog whose other button offers a paid
        // check; without coins, paying opens a balance dialog and no score is stored.
        android.view.View pay = ShadowDialog.getLatestDialog().findViewById(R.id.btn_other);
        assertEquals("消耗20检测", ((TextView) pay).getText().toString());
        pay.performClick();
        settle();
        assertEquals("余额不足", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString());
        assertNull(u.getAppearance());

        // A coin purchase is made by API. Its order number is read from the JSON string returned
        // as data and marked paid in the Backend, which must report success.
        String wx = TestApp.call("api/app/vip/buyWeiXinPayIntegral", me.getToken(), "integralPriceId", "1").get("data").getAsString();
        assertTrue(Backend.markPaid(com.google.gson.JsonParser.parseString(wx).getAsJsonObject().get("orderNo").getAsString()));
        // The balance dialog is dismissed first, so the next latest dialog is the fresh pay
        // dialog.
        ShadowDialog.getLatestDialog().dismiss();
        a.findViewById(R.id.btn_ralnoniaCheck).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_other).performClick();
        settle();
        settle();
        assertNotNull(u.getAppearance());
        // The balance left after buying coins and paying for one check.
        assertEquals(40.0, u.getIntegral(), 0.001);
    }

    @Test
    public void theResultScreenShowsMyScoreAndTakesMyVote() throws Exception {
        User u = Backend.INSTANCE.getState().getUsers().get(me.getUser().getUserId());
        // A stored earlier score lets the result page open without running a check.
        u.setAppearance(new stub.backend.Score(900, Backend.INSTANCE.getBaseUrl() + "art/3", 88.5)); // an earlier check
        // openResultPage only starts the activity, so the intent it started is built here to carry
        // its extras into the result screen.
        com.ralnonia.home.page.ralnonia.RalnoniaCheckUtil.INSTANCE.openResultPage(2, u.getId());
        Intent intent = Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        RalnoniaCheckResultActivity r = Robolectric.buildActivity(RalnoniaCheckResultActivity.class, intent).setup().get();
        settle();
        assertEquals("88.5", ((TextView) r.findViewById(R.id.tv_checked_score)).getText().toString());
        assertEquals(android.view.View.VISIBLE, r.findViewById(R.id.cl_myBtn).getVisibility());
        r.findViewById(R.id.iv_thumpUp).performClick();
        settle();
        // The thumbs-up reaches the Backend, raising the stored score's satisfied count to 1, and
        // the button stays selected.
        assertEquals(1, u.getAppearance().getSatisfied());
        assertTrue(r.findViewById(R.id.iv_thumpUp).isSelected());
    }
}
