/*
 * Signs in as Edda and relaunches with the session before each test. The first test renames the
 * user through the edit sheet of the profile editor, saving each time. It then reads the name back
 * from the backend. The second test opens the background screen, hands a cropped PNG to the
 * picker's listener, and checks that the backend stored an uploaded address.
 */
package com.ralnonia.home.page.account;

import static org.junit.Assert.*;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import stub.backend.Backend;

/** Editing one's profile from Mine: a field edited in its sheet, and the background from a picked photo, saved to the server. */
@RunWith(RobolectricTestRunner.class)
public class InfoEditTest {
    private LoginBean me;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        me = TestApp.signIn("13800000081", "Edda", 1);
        TestApp.agreePrivacy();
        TestApp.nextStartedIntent(TestApp.launch());
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    /**
     * Each rename opens the name sheet, types, confirms with its next-step button, then saves the
     * whole profile; idle after each click lets its dialog or request finish.
     */
    private void rename(InfoEditActivity a, String name) {
        a.findViewById(R.id.btn_editUserName).performClick();
        TestApp.idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_text)).setText(name);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_nextStep).performClick();
        TestApp.idle();
        a.findViewById(R.id.tv_save).performClick();
        TestApp.idle();
    }

    @Test
    public void aNewNicknameIsSavedButNotAPhoneNumber() {
        InfoEditActivity a = Robolectric.buildActivity(InfoEditActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), InfoEditActivity.class)).setup().get();
        TestApp.idle();
        // The editor first shows the name the account signed in with.
        assertEquals("Edda", ((TextView) a.findViewById(R.id.tv_userName)).getText().toString());
        // A name that looks like a phone number is not saved: the backend still holds Edda.
        rename(a, "13912345678");
        assertEquals("Edda", Backend.INSTANCE.getState().getUsers().get(me.getUser().getUserId()).getUserName());
        // An ordinary name passes and replaces it.
        rename(a, "Edwina");
        assertEquals("Edwina", Backend.INSTANCE.getState().getUsers().get(me.getUser().getUserId()).getUserName());
    }

    @Test
    public void aPickedAndCroppedPhotoBecomesTheBackground() throws Exception {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        UserBackgroundSetActivity a = Robolectric.buildActivity(UserBackgroundSetActivity.class,
                new Intent(app, UserBackgroundSetActivity.class)).setup().get();
        // The change button opens the picker; it must come before the listener call below.
        a.findViewById(R.id.btn_change).performClick();
        TestApp.idle();
        java.io.File crop = new java.io.File(app.getCacheDir(), "crop.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(crop)) {
            // A 414x168 bitmap written as a real PNG, so the upload has a file to send.
            android.graphics.Bitmap.createBitmap(414, 168, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia();
        picked.setPath(crop.getAbsolutePath());
        picked.setCutPath(crop.getAbsolutePath());
        // No save button is involved: the picker result alone uploads the background and finishes
        // the screen.
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(java.util.Collections.singletonList(picked));
        TestApp.idle();
        String background = Backend.INSTANCE.getState().getUsers().get(me.getUser().getUserId()).getBackground();
        org.junit.Assert.assertTrue(background, background.startsWith(Backend.INSTANCE.getBaseUrl() + "files/"));
        org.junit.Assert.assertTrue(a.isFinishing());
    }
}
