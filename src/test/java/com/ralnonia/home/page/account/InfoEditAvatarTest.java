/*
 * Signs in, relaunches with the session, and opens the profile editor. The test taps the avatar
 * and picks the album option in the dialog. It then hands a 200x200 PNG to the picker's listener
 * as the picked and cropped photo, and saves. The backend's own User record is then checked for an
 * uploaded avatar address.
 */
package com.ralnonia.home.page.account;

import static org.junit.Assert.*;
import android.app.Application;
import android.content.Intent;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import stub.backend.*;

/** The avatar set on the edit-profile screen from a photo picked in the gallery and cropped. */
@RunWith(RobolectricTestRunner.class)
public class InfoEditAvatarTest {
    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    @Test
    public void aPickedAndCroppedPhotoIsUploadedAndSavedAsTheAvatar() throws Exception {
        TestApp.startBackend();
        // Holds the backend's User record itself, so the avatar saved later can be read from it
        // directly.
        User me = Backend.INSTANCE.getState().getUsers().get(TestApp.signIn("13800000151", "Ava", 1).getUser().getUserId());
        TestApp.agreePrivacy();
        TestApp.nextStartedIntent(TestApp.launch());
        Application app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        InfoEditActivity a = Robolectric.buildActivity(InfoEditActivity.class, new Intent(app, InfoEditActivity.class)).setup().get();
        TestApp.idle();
        a.findViewById(R.id.iv_avatar).performClick();
        // The avatar click opens a dialog; its album option opens the picker whose listener is
        // called below.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_album_selection).performClick();
        TestApp.idle();
        java.io.File crop = new java.io.File(app.getCacheDir(), "avatar.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(crop)) {
            android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setPath(crop.getAbsolutePath());
        // Path and cut path name the same file, so whichever one the screen uploads exists.
        picked.setCutPath(crop.getAbsolutePath());
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(java.util.List.of(picked));
        TestApp.idle();
        // The avatar reaches the backend only on save, so the assertion follows the save click.
        a.findViewById(R.id.tv_save).performClick();
        TestApp.idle();
        assertTrue(me.getAvatar(), me.getAvatar().startsWith(Backend.INSTANCE.getBaseUrl() + "files/"));
    }
}
