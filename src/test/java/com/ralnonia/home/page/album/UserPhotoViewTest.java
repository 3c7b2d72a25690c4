/*
 * Signs Rosa up and gives her two album photos, then signs in as Tom and relaunches with that
 * session. Each test opens Rosa's profile, finds the album fragment nested in the profile's
 * fragments, and clicks a grid item through its adapter listener. It then builds the photo viewer
 * from the intent the profile started. Pages of the viewer are laid out by hand, so their views
 * can be inspected. One test reveals a burn-after-reading photo, lets its timer run out and
 * reopens it. The other pays for a red-packet photo after a first attempt with too few points.
 */
package com.ralnonia.home.page.album;

import static org.junit.Assert.*;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.home.page.person_v2.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import stub.backend.*;

/** Another user's photos opened from their profile's album tab: a burn-after-reading photo, a red-packet photo. */
@RunWith(RobolectricTestRunner.class)
public class UserPhotoViewTest {
    private User me, rosa;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        TestApp.agreePrivacy();
        rosa = Backend.INSTANCE.getState().getUsers().get(TestApp.signUp("13900000012", "Rosa", 1).getUser().getUserId());
        // Two photos with types 1 and 2, at album indexes 0 and 1; the tests treat index 0 as
        // burn-after-reading and index 1 as the red-packet photo.
        for (int type = 1; type <= 2; type++) {
            Album a = new Album(Backend.INSTANCE.getState().nextId(), rosa.getId(), Backend.INSTANCE.getBaseUrl() + "files/p.png", type);
            a.setType(type);
            rosa.getAlbums().add(a);
        }
        // Tom is signed in last, and the launch that follows starts the app with his session.
        me = Backend.INSTANCE.getState().getUsers().get(TestApp.signIn("13900000011", "Tom", 0).getUser().getUserId());
        TestApp.nextStartedIntent(TestApp.launch());
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    private UserPhotoViewActivity open(int index) {
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class, new Intent(
                androidx.test.core.app.ApplicationProvider.getApplicationContext(), UserDetailActivity.class).putExtra("userId", rosa.getId())).setup().visible().get();
        TestApp.idle();
        // The album fragment sits in a host fragment's child manager, so both levels are searched;
        // the last match found is kept.
        Fragment album = null;
        for (Fragment host : detail.getSupportFragmentManager().getFragments())
            for (Fragment f : host.getChildFragmentManager().getFragments()) if (f instanceof UserAlbumFragment) album = f;
        RecyclerView grid = album.requireView().findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        // The adapter's click listener is called directly with the grid position instead of
        // tapping a cell view.
        adapter.getOnItemClickListener().onItemClick(adapter, grid, index);
        // The viewer is built from the intent the profile started, so it gets the same extras the
        // app passes.
        UserPhotoViewActivity viewer = Robolectric.buildActivity(UserPhotoViewActivity.class, TestApp.nextStartedIntent(detail)).setup().visible().get();
        TestApp.idle();
        return viewer;
    }

    private static View page(UserPhotoViewActivity a, int position, int id) {
        // The gallery's first child is its internal RecyclerView; measuring and laying it out at
        // 1080x1920 makes the page view holders exist before they are looked up.
        RecyclerView pages = (RecyclerView) ((android.view.ViewGroup) a.findViewById(R.id.vp_gallery)).getChildAt(0);
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 1920);
        return pages.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void aBurnAfterReadingPhotoShowsForItsSecondsOnceAndStaysBurnt() {
        UserPhotoViewActivity a = open(0);
        assertEquals(View.VISIBLE, page(a, 0, R.id.img_blurImg).getVisibility());
        // A long press on the blurred mask reveals the photo and records Tom as a reader in the
        // backend.
        page(a, 0, R.id.ll_mask).performLongClick();
        TestApp.idle();
        assertTrue(rosa.getAlbums().get(0).getReadBy().contains(me.getId()));
        // The countdown starts at two seconds.
        assertEquals("2秒", ((TextView) a.findViewById(R.id.tv_burnedTime)).getText().toString());
        assertEquals(View.VISIBLE, page(a, 0, R.id.preview_image).getVisibility());
        // Three seconds passes the two-second countdown, so the timer hides and the burnt flag
        // shows.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.GONE, a.findViewById(R.id.tv_burnedTime).getVisibility());
        assertEquals(View.VISIBLE, page(a, 0, R.id.tv_burnedFlag).getVisibility());
        // A freshly opened viewer shows the flag at once, since the backend kept the read.
        assertEquals(View.VISIBLE, page(open(0), 0, R.id.tv_burnedFlag).getVisibility()); // opened again: still burnt
    }

    @Test
    public void aRedPacketPhotoAsksForARechargeWhenShortAndOpensWhenPaid() {
        UserPhotoViewActivity a = open(1);
        // With too few points the first click opens the recharge sheet instead of unlocking.
        page(a, 1, R.id.btn_op1).performClick();
        TestApp.idle();
        assertTrue(a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.ralnonia.core.function.pay.RechargeBottomSheet));
        // 30 points are set next; the paid unlock leaves 20, so the photo costs 10 and the mask
        // hides.
        me.setIntegral(30);
        page(a, 1, R.id.btn_op1).performClick();
        TestApp.idle();
        assertEquals(20.0, me.getIntegral(), 0.001);
        assertEquals(View.GONE, page(a, 1, R.id.ll_mask).getVisibility());
    }
}
