/*
 * Opens the dress-up centre by its ARouter path from a launched, signed-in app, then checks that
 * the save button's clickable state follows the chosen frame. setUp reads the first intent the
 * splash screen starts and discards it. The test then reads the next one, which it expects to be
 * the dress centre.
 */
package com.ralnonia.module_personal.ui.dress_center;

import static org.junit.Assert.*;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Dress-up centre: an unlocked frame can be saved, a locked one cannot. */
@RunWith(RobolectricTestRunner.class)
public class DressCenterTest {
    private android.app.Activity splash;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        TestApp.signIn("13800000101", "Dora", 1);
        TestApp.agreePrivacy();
        splash = TestApp.launch();
        TestApp.nextStartedIntent(splash);
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    @Test
    public void choosingAFrameDecidesWhetherItCanBeSaved() {
        // The route's resulting intent is read from splash's started intents, and the activity is
        // built from it.
        ARouter.getInstance().build("/dress/center/activity").navigation();
        TestApp.idle();
        // visible() attaches the window, so the fragments' lists lay out and holders exist at
        // their positions.
        DressCenterActivity a = Robolectric.buildActivity(DressCenterActivity.class, TestApp.nextStartedIntent(splash)).setup().visible().get();
        TestApp.idle();
        View save = a.findViewById(R.id.saveBtn);
        assertTrue(save.isClickable()); // the frame in use is unlocked
        RecyclerView frames = null;
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof DressUpItemFragment && frames == null) frames = f.requireView().findViewById(R.id.recyclerView);
        frames.findViewHolderForAdapterPosition(0).itemView.performClick(); // a locked frame
        TestApp.idle();
        assertFalse(save.isClickable());
        // Position 2 is an unlocked frame, so choosing it makes the save button clickable again.
        frames.findViewHolderForAdapterPosition(2).itemView.performClick();
        TestApp.idle();
        assertTrue(save.isClickable());
    }
}
