/*
 * Drives the real-person verification screen under Robolectric against the stub backend. setUp
 * starts the backend, records privacy consent and grants storage and camera permissions before any
 * activity exists, and tearDown stops the backend. The one test signs in, routes through ARouter
 * to the screen and hands a picked photo straight to the picture selector's static result
 * listener. It then presses next and checks three things: the photo was accepted, no further
 * screen starts, and the user's real status on the backend stays 0.
 */
package com.ralnonia.home.page.auth;

import static com.ralnonia.home.page.main.FeedTest.settle;
import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stub.backend.Backend;

/** Real-person verification: the photo is taken, the liveness capture stops at the face SDK's licence (this app has none). */
@RunWith(RobolectricTestRunner.class)
public class RealPersonTest {
    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        TestApp.agreePrivacy();
        // Granted before the activity is built, so the album choice below can open the picker
        // without a runtime permission request.
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    @Test
    public void thePhotoIsTakenAndTheLivenessCheckStopsAtTheLicence() throws Exception {
        LoginBean me = TestApp.signIn("13800000401", "Rhea", 1);
        // Launching the app and taking the intent it starts removes that intent from the
        // started-activity queue, so the read after the router call returns the router's own
        // intent.
        TestApp.nextStartedIntent(TestApp.launch());
        ARouter.getInstance().build("/setting/authRealPersonActivity").navigation();
        // ARouter only records the start against the application; the test pulls that intent and
        // builds the activity from it so the route's extras reach the screen.
        Intent intent = Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        AuthRealPersonActivity a = Robolectric.buildActivity(AuthRealPersonActivity.class, intent).setup().visible().get();
        settle();
        a.findViewById(R.id.img_photo).performClick();
        // The photo click shows a source dialog; picking the album option opens the gallery and
        // registers the selector listener used below.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album_selection).performClick();
        settle();
        LocalMedia face = CheckTest.photo(Color.YELLOW);
        face.setCompressPath(face.getPath());
        // Plays the gallery's return by calling the listener directly with one yellow test photo;
        // this only works after the album click, which set the listener.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(face));
        settle();
        // The next button becomes enabled only once a photo is held.
        assertTrue(a.findViewById(R.id.btn_nextStep).isEnabled());
        // Takes the gallery intent off the queue so the later null check sees only what the next
        // press starts.
        TestApp.nextStartedIntent(a); // the gallery
        a.findViewById(R.id.btn_nextStep).performClick();
        settle();
        // The latest toast must differ from the hint asking for a clear front-face photo of
        // oneself, which would mean the photo was refused.
        assertNotEquals("请上传一张本人五官清晰的正脸照片", CheckTest.text(ShadowToast.getLatestToast().getView()));
        assertNull(TestApp.nextStarted(a)); // no liveness page without the licence
        // A real status of 0 on the backend shows the verification was never recorded.
        assertEquals(0, Backend.INSTANCE.getState().getUsers().get(me.getUser().getUserId()).getRealStatus());
    }
}
