package com.ralnonia.home.page.account;

import static org.junit.Assert.*;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import androidx.test.core.app.ApplicationProvider;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import stub.backend.Backend;
import stub.backend.User;

/** The avatar set on the edit-profile screen from a photo picked in the gallery and cropped. */
@RunWith(RobolectricTestRunner.class)
public class InfoEditAvatarTest {
    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    @Test
    public void aPickedAndCroppedPhotoIsUploadedAndSavedAsTheAvatar() throws Exception {
        User me = Backend.INSTANCE.getState().getUsers().get(TestApp.signIn("13800000151", "Ava", 1).getUser().getUserId());
        TestApp.agreePrivacy();
        TestApp.nextStartedIntent(TestApp.launch());
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        InfoEditActivity a = Robolectric.buildActivity(InfoEditActivity.class, new Intent(app, InfoEditActivity.class)).setup().get();
        TestApp.idle();
        a.findViewById(R.id.iv_avatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album_selection).performClick();
        TestApp.idle();
        File crop = new File(app.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(crop)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setPath(crop.getAbsolutePath());
        picked.setCutPath(crop.getAbsolutePath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        TestApp.idle();
        a.findViewById(R.id.tv_save).performClick();
        TestApp.idle();
        assertTrue(me.getAvatar(), me.getAvatar().startsWith(Backend.INSTANCE.getBaseUrl() + "files/"));
    }
}
