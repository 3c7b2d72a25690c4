/*
 * Runs goddess verification for a user already verified through CheckTest.verified, and uses
 * FeedTest.settle to let screens finish their work. Two package-visible helpers serve the tests.
 * goddessTab opens the auth centre on tab index 1. next checks which activity a screen started,
 * then builds it. One test applies through the form with a picked photo, and the operator passes
 * the review. The other applies straight through the API, follows the in-review result, passes the
 * review, and posts the certificate.
 */
package com.ralnonia.home.page.auth;

import static com.ralnonia.home.page.main.FeedTest.settle;
import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;
import com.ralnonia.home.page.ralnonia.check.CheckTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Collections;

import stub.backend.Backend;
import stub.backend.User;

/** Goddess verification from the auth centre: apply with a photo, the operator's review, the certificate. */
@RunWith(RobolectricTestRunner.class)
public class GoddessTest {
    private LoginBean me;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        me = CheckTest.verified("13800000301", "Gia");
        TestApp.agreePrivacy();
        TestApp.nextStartedIntent(TestApp.launch());
        // Permissions are granted up front so the photo slot reaches the picker instead of a
        // permission request.
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    /** The auth centre on its goddess tab. */
    static NewAuthCenterActivity goddessTab() {
        // Index 1 selects the goddess tab.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NewAuthCenterActivity.class).putExtra("index", 1);
        NewAuthCenterActivity c = Robolectric.buildActivity(NewAuthCenterActivity.class, intent).setup().visible().get();
        settle();
        return c;
    }

    /**
     * Fails the test unless from started an activity of the given class; otherwise it builds,
     * shows and settles that activity, so its views are ready for use.
     */
    static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        Intent intent = TestApp.nextStartedIntent(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, intent).setup().visible().get();
        settle();
        return a;
    }

    @Test
    public void anApplicationWaitsForTheReview() throws Exception {
        NewAuthCenterActivity c = goddessTab();
        c.getGoddessFragment().requireView().findViewById(R.id.btn_auth).performClick();
        settle();
        AuthenticationGoddessActivity form = next(c, AuthenticationGoddessActivity.class);
        RecyclerView photos = form.findViewById(R.id.rv_photo);
        // The slot click comes first so that the picker's static listener, called below, belongs
        // to this form.
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_photo).performClick(); // the add slot
        LocalMedia face = CheckTest.photo(Color.GREEN);
        // The cut path is set to the photo's own path, as a crop would set it.
        face.setCutPath(face.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(face));
        settle();
        form.findViewById(R.id.tv_next).performClick();
        settle();
        AuthenticationGoodessResultActivity result = next(form, AuthenticationGoodessResultActivity.class);
        // The result screen shows the success tip after submission.
        assertEquals(form.getString(R.string.auth_success_tip), ((TextView) result.findViewById(R.id.tv_resultMsg)).getText().toString());
        User u = Backend.INSTANCE.getState().getUsers().get(me.getUser().getUserId());
        // Submission leaves audit at 0; reviewGoddess returns true and sets the status to 1 when
        // passed.
        assertEquals(Integer.valueOf(0), u.getGoddessAudit());
        assertTrue(Backend.reviewGoddess(u.getId(), true));
        assertEquals(1, u.getGoddessStatus());
    }

    @Test
    public void afterThePassTheCentreShowsTheCertificateWhichIsPosted() throws Exception {
        // Applies through the API with an art path, skipping the form, so the centre starts in
        // review.
        TestApp.call("api/app/person/authGoddessStatus", me.getToken(), "authPath", Backend.INSTANCE.getBaseUrl() + "art/5");
        NewAuthCenterActivity c = goddessTab();
        View auth = c.getGoddessFragment().requireView().findViewById(R.id.btn_auth);
        // While in review the button only opens the result screen.
        auth.performClick(); // in review: the result screen
        settle();
        Intent inReview = TestApp.nextStartedIntent(c);
        assertEquals(AuthenticationGoodessResultActivity.class.getName(), inReview.getComponent().getClassName());

        assertTrue(Backend.reviewGoddess(me.getUser().getUserId(), true));
        c = goddessTab(); // the centre reads the new status
        auth = c.getGoddessFragment().requireView().findViewById(R.id.btn_auth);
        auth.performClick();
        settle();
        // After the pass the button shows the certificate as a dialog; its decor view holds the
        // nickname and the post button.
        View cert = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Gia", ((TextView) cert.findViewById(R.id.tv_nickname)).getText().toString());
        cert.findViewById(R.id.iv_dynamic_btn).performClick();
        settle();
        // The test expects the first post in the backend to be the certificate posted by the
        // signed-in user.
        stub.backend.Post moment = Backend.INSTANCE.getState().getPosts().values().iterator().next();
        assertEquals(me.getUser().getUserId(), moment.getUserId());
        // Posting also opens the user's dynamics page.
        assertEquals("com.ralnonia.home.page.person.PersonDynamicActivity", TestApp.nextStarted(c));
    }
}
