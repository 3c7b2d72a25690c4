/*
 * Freezes a new account in the backend and opens the appeal screen with that user id. The test
 * then feeds a real PNG into the picture picker's result listener as if the user had chosen it. It
 * submits the appeal and checks that the backend stored an uploaded file address with it.
 */
package com.ralnonia.chat.login.activity.frozen;

import static org.junit.Assert.*;
import android.app.Application;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import stub.backend.Backend;

/** An appeal of a frozen account with a photo picked through its add cell. */
@RunWith(RobolectricTestRunner.class)
public class FrozenAppealPhotoTest {
    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    @Test
    public void aPickedPhotoGoesUpWithTheAppeal() throws Exception {
        // The backend starts inside the test rather than in a setup method, yet tearDown still
        // stops it.
        TestApp.startBackend();
        int me = TestApp.signUp("13800000181", "Fria", 1).getUser().getUserId();
        TestApp.agreePrivacy();
        Backend.freeze(me, "发布违规内容");
        Application app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        // Permissions are granted before the add cell is clicked, so the click reaches the picker
        // instead of a permission request.
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        FrozenAppealActivity a = Robolectric.buildActivity(FrozenAppealActivity.class,
                new Intent(app, FrozenAppealActivity.class).putExtra("userId", String.valueOf(me))).setup().visible().get();
        RecyclerView photos = a.findViewById(R.id.rv_photo);
        // Position 0 is the add cell while no photo has been picked.
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_photo).performClick(); // the add cell
        TestApp.idle();
        // A real 40x40 PNG in the cache directory gives the upload an existing file to send.
        java.io.File png = new java.io.File(app.getCacheDir(), "proof.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        media.setCompressPath(png.getPath());
        // The picker's static listener is called directly; the add-cell click must come first so
        // that the listener belongs to this screen.
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(new java.util.ArrayList<>(java.util.List.of(media)));
        assertEquals(2, photos.getAdapter().getItemCount()); // the photo and the add cell
        ((android.widget.EditText) a.findViewById(R.id.tv_appeal_content)).setText("误封，请核实");
        a.findViewById(R.id.btn_commit).performClick();
        TestApp.idle();
        // The second part of the stored appeal pair holds the file addresses. It must start with
        // the backend's files/ path, which shows the photo was uploaded rather than sent as a
        // local path.
        String files = Backend.INSTANCE.getState().getUsers().get(me).getAppeal().getSecond();
        assertTrue(files, files.startsWith(Backend.INSTANCE.getBaseUrl() + "files/"));
    }
}
