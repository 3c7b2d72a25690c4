package com.ralnonia.home.page.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;
import com.ralnonia.home.page.auth.real_person.RealPersonResultFragment;
import com.ralnonia.home.page.auth.real_person.RealPersonUploadPhotoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import javax.imageio.ImageIO;

import stub.backend.Backend;

/** Real-person verification: a frontal photo, a liveness capture from the face stand-in, the replacement's decision, manual review. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RealPersonTest {
    private LoginBean me;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        me = TestApp.signIn("13800000301", "Real", 1);
        TestApp.agreePrivacy();
        TestApp.launch();
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        FaceLivenessActivity.capture = null;
        TestApp.stopBackend();
    }

    /** A picture split in a light and a dark half, across or down. */
    static byte[] picture(boolean across) throws Exception {
        BufferedImage img = new BufferedImage(320, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 320, 400);
        g.setColor(Color.DARK_GRAY);
        if (across) g.fillRect(0, 200, 320, 200); else g.fillRect(160, 0, 160, 400);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static <T extends Fragment> T find(AuthRealPersonActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** Picks the photo from the album, runs the liveness check with the capture, and returns the screen on its result step. */
    private AuthRealPersonActivity verify(byte[] photo, byte[] capture) throws Exception {
        AuthRealPersonActivity screen = Robolectric.buildActivity(AuthRealPersonActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), AuthRealPersonActivity.class)).setup().get();
        TestApp.idle();
        View step1 = find(screen, RealPersonUploadPhotoFragment.class).requireView();
        step1.findViewById(R.id.img_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album_selection).performClick();
        TestApp.idle();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", TestApp.nextStarted(screen));
        File file = File.createTempFile("face", ".png");
        Files.write(file.toPath(), photo);
        LocalMedia media = new LocalMedia();
        media.setCompressPath(file.getPath());
        media.setPath(file.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        TestApp.idle();

        System.out.println("DBG toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " enabled=" + step1.findViewById(R.id.btn_nextStep).isEnabled());
        step1.findViewById(R.id.btn_nextStep).performClick();
        TestApp.idle();
        Intent liveness = TestApp.nextStartedIntent(screen);
        assertEquals(FaceLivenessExpActivity.class.getName(), liveness.getComponent().getClassName());
        FaceLivenessActivity.capture = capture;
        Activity camera = Robolectric.buildActivity(FaceLivenessExpActivity.class, liveness).setup().get();
        TestApp.idle();
        assertTrue(camera.isFinishing());
        Shadows.shadowOf(screen).receiveResult(liveness, Activity.RESULT_OK, Shadows.shadowOf(camera).getResultIntent());
        TestApp.idle();
        return screen;
    }

    @Test
    public void theSamePictureLiveMakesTheUserARealPerson() throws Exception {
        AuthRealPersonActivity screen = verify(picture(true), picture(true));
        View result = find(screen, RealPersonResultFragment.class).requireView();
        assertEquals(screen.getString(R.string.auth_face_check_success), ((TextView) result.findViewById(R.id.tv_resultMsg)).getText().toString());
        assertEquals(1, TestApp.call("api/app/user/checkUserVipStatus", me.getToken()).getAsJsonObject("data").get("realStatus").getAsInt());
    }

    @Test
    public void anotherFaceLiveFailsAndOffersManualReview() throws Exception {
        AuthRealPersonActivity screen = verify(picture(true), picture(false));
        View result = find(screen, RealPersonResultFragment.class).requireView();
        View manual = result.findViewById(R.id.btn_manualAudit);
        assertEquals(View.VISIBLE, manual.getVisibility());
        assertEquals(0, TestApp.call("api/app/user/checkUserVipStatus", me.getToken()).getAsJsonObject("data").get("realStatus").getAsInt());
        manual.performClick();
        TestApp.idle();
        assertTrue(screen.isFinishing());
    }
}
