/*
 * Drives the home screen's third tab through Robolectric and checks what the wall lists and where
 * a tap on it leads. Setup and teardown are delegated to a FeedTest instance, and its static users
 * me and other and its settle helper are used directly. Each test first seeds posts and users, by
 * API calls or by editing Backend state. It then opens the wall with openWall and reads the
 * RalnoniaAdapter's data or taps into it. Seeding has to come before openWall, because the wall
 * loads its data when it is first shown.
 */
package com.ralnonia.home.page.ralnonia;

import static com.ralnonia.home.page.main.FeedTest.other;
import static com.ralnonia.home.page.main.FeedTest.settle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.home.page.main.FeedTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;

/** The photo wall (third home tab): scored posts of users who show their score, and opening a user from it. */
@RunWith(RobolectricTestRunner.class)
public class WallTest {
    /**
     * Kept only to run FeedTest's setUp and tearDown around each test here.
     */
    private final FeedTest feed = new FeedTest();

    @Before
    public void setUp() throws Exception {
        feed.setUp();
    }

    @After
    public void tearDown() {
        feed.tearDown();
    }

    @Test
    public void wallShowsPublicScoresAndOpensTheirAuthor() throws Exception {
        // A one-photo JSON array in the shape the share endpoint takes; the path points at the
        // Backend's own base URL so the image resolves inside the test.
        String photo = "[{\"path\":\"" + Backend.INSTANCE.getBaseUrl() + "art/1\",\"width\":100,\"height\":100}]";
        TestApp.call("api/app/trends/shareToTrend", other.getToken(), "file", photo);
        FeedTest.post(FeedTest.me, "content", "a plain post");
        // Only other's share should reach the wall: my post is a plain post, and other's score is
        // made public here, so the adapter ends up with exactly one item.
        TestApp.call("api/app/appearance/setUserAppearancePublic", other.getToken(), "hasPublic", "1");
        RalnoNiaFragment wall = openWall();
        FragmentActivity main = wall.requireActivity();
        RecyclerView list = wall.requireView().findViewById(R.id.rv_list);
        assertEquals(1, ((RalnoniaAdapter) list.getAdapter()).getData().size());
        // Robolectric does not lay out a RecyclerView on its own, so the list is measured and laid
        // out at a fixed 480 by 800; without this, findViewHolderForAdapterPosition would find no
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name).performClick();
        settle();
        Intent profile = TestApp.nextStartedIntent(main);
        assertEquals("com.ralnonia.home.page.person_v2.UserDetailActivity", profile.getComponent().getClassName());
        assertEquals(other.getUser().getUserId(), profile.getIntExtra("userId", 0));
    }

    /**
     * Opens main and selects tab index 2. It settles after each step, so the fragment is attached
     * and its first load is done before it is looked up.
     */
    static RalnoNiaFragment openWall() throws Exception {
        FragmentActivity main = (FragmentActivity) TestApp.openMain();
        settle();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        settle();
        return FeedTest.find(main, RalnoNiaFragment.class);
    }

    @Test
    public void theFilterKeepsTheChosenSex() throws Exception {
        String photo = "[{\"path\":\"" + Backend.INSTANCE.getBaseUrl() + "art/1\",\"width\":100,\"height\":100}]";
        com.ralnonia.core.bean.LoginBean woman = TestApp.signUp("13800000005", "Wen", 1);
        for (com.ralnonia.core.bean.LoginBean by : new com.ralnonia.core.bean.LoginBean[]{other, woman}) {
            int id = by.getUser().getUserId();
            // Both users get a score of 80 directly in Backend state, so both shared posts qualify
            // for the wall; the score id 900 plus the user id keeps the two ids distinct.
            Backend.INSTANCE.getState().getUsers().get(id).setAppearance(new stub.backend.Score(900 + id, Backend.INSTANCE.getBaseUrl() + "art/2", 80.0));
            TestApp.call("api/app/trends/shareToTrend", by.getToken(), "file", photo);
        }
        RalnoNiaFragment wall = openWall();
        RalnoniaAdapter adapter = (RalnoniaAdapter) ((RecyclerView) wall.requireView().findViewById(R.id.rv_list)).getAdapter();
        assertEquals(2, adapter.getData().size());
        wall.requireView().findViewById(R.id.btn_filter).performClick();
        settle();
        // The filter opens as a dialog; choosing the lady option and completing it reloads the
        // same adapter, which is why the reference taken earlier sees the narrowed data.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rb_lady).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_complete).performClick();
        settle();
        assertEquals(1, adapter.getData().size());
        assertEquals(woman.getUser().getUserId(), adapter.getData().get(0).getUserId());
    }
}
