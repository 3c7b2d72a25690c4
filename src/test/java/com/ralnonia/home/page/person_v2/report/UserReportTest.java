/*
 * Walks the user-report flow inside UserReportActivity against the stub backend. setUp registers
 * Lily, signs in Tom and runs the launcher once. The test finds the submit fragment and picks the
 * first reason on step one, so its inner pager moves to step two. It then enters a remark,
 * supplies a photo through the picture selector's result listener and submits. Last, it reads the
 * first stored report from the backend and the activity's outer pager position. find() returns the
 * first fragment of a type in a manager, in any state, and fails the test when none exists.
 */
package com.ralnonia.home.page.person_v2.report;

import static org.junit.Assert.*;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import stub.backend.Backend;

/** Reporting a user: reason, then text and photos, then the result page. */
@RunWith(RobolectricTestRunner.class)
public class UserReportTest {
    private int lily;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        TestApp.agreePrivacy();
        lily = TestApp.signUp("13900000002", "Lily", 1).getUser().getUserId();
        TestApp.signIn("13900000001", "Tom", 0);
        // Takes the launcher's started intent off the queue, leaving the session set up as the
        // launch left it.
        TestApp.nextStartedIntent(TestApp.launch());
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    static androidx.fragment.app.Fragment find(androidx.fragment.app.FragmentManager fm, Class<?> type) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) if (type.isInstance(f)) return f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void reportThroughTheFourSteps() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UserReportActivity.class).putExtra("userId", lily);
        UserReportActivity screen = Robolectric.buildActivity(UserReportActivity.class, intent).setup().get();
        TestApp.idle();
        androidx.fragment.app.Fragment submit = find(screen.getSupportFragmentManager(), UserReportSubmitFragment.class);
        ViewPager2 steps = submit.requireView().findViewById(R.id.view_pager2);
        RecyclerView reasons = find(submit.getChildFragmentManager(), UserReportStep1Fragment.class).requireView().findViewById(R.id.rv_list);
        // Reasons must have loaded before the first row can be clicked.
        assertTrue(reasons.getAdapter().getItemCount() > 0);
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestApp.idle();
        // One reason click moves the inner pager to the second step.
        assertEquals(1, steps.getCurrentItem());

        // step 2: a remark and a photo picked in the gallery; submit waits for the photo
        View step2 = find(submit.getChildFragmentManager(), UserReportStep2Fragment.class).requireView();
        ((android.widget.EditText) step2.findViewById(R.id.et_extraDesc)).setText("spam");
        // A remark alone leaves submit disabled; it waits for a photo.
        assertFalse(step2.findViewById(R.id.btn_submit).isEnabled());
        // Granted only now, right before the photo cell is tapped, so the picker opens.
        Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RecyclerView photos = step2.findViewById(R.id.rv_list);
        // Tapping the first cell's photo opens the picker, which sets the static listener called
        // below.
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_photo).performClick();
        TestApp.idle();
        // A small temp file gives the media item a real path on disk.
        File png = File.createTempFile("proof", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        media.setRealPath(png.getPath());
        media.setMimeType("image/png");
        // Wrapped in an ArrayList, a list that can be changed, unlike what List.of returns.
        PictureSelectionConfig.listener.onResult(new java.util.ArrayList<>(List.of(media)));
        TestApp.idle();
        step2.findViewById(R.id.btn_submit).performClick();
        TestApp.idle();

        // Each stored report is a map of the submitted form fields; the first is this one.
        Map<String, String> report = Backend.INSTANCE.getState().getReports().get(0);
        assertEquals(String.valueOf(lily), report.get("reportedUserId"));
        assertEquals("spam", report.get("remark"));
        // The activity's outer pager at index 1 is the result page.
        assertEquals(1, screen.getBinding().viewPager2.getCurrentItem());
    }
}
