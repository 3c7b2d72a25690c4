package com.ralnonia.chat.login.activity.frozen;

import static org.junit.Assert.*;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import stub.backend.Backend;

/** An appeal of a frozen account with a photo picked from its add cell. */
@RunWith(RobolectricTestRunner.class)
public class FrozenAppealPhotoTest {
    @Before
    public void setUp() {
        TestApp.startBackend();
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    @Test
    public void aPickedPhotoGoesUpWithTheAppeal() throws Exception {
        int me = TestApp.signUp("13800000181", "Fria", 1).getUser().getUserId();
        TestApp.agreePrivacy();
        Backend.freeze(me, "发布违规内容");
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        FrozenAppealActivity a = Robolectric.buildActivity(FrozenAppealActivity.class,
                new Intent(app, FrozenAppealActivity.class).putExtra("userId", String.valueOf(me))).setup().visible().get();
        TestApp.idle();
        RecyclerView photos = a.findViewById(R.id.rv_photo);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_photo).performClick();
        TestApp.idle();
        File png = new File(app.getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        media.setCompressPath(png.getPath());
        PictureSelectionConfig.listener.onResult(new java.util.ArrayList<>(Collections.singletonList(media)));
        TestApp.idle();
        assertEquals(2, photos.getAdapter().getItemCount()); // the photo and the add cell
        ((EditText) a.findViewById(R.id.tv_appeal_content)).setText("误封，请核实");
        a.findViewById(R.id.btn_commit).performClick();
        TestApp.idle();
        String files = Backend.INSTANCE.getState().getUsers().get(me).getAppeal().getSecond();
        assertTrue(files, files.startsWith(Backend.INSTANCE.getBaseUrl() + "files/"));
    }
}
