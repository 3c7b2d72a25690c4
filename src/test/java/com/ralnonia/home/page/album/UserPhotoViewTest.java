package com.ralnonia.home.page.album;

import static org.junit.Assert.*;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.function.pay.RechargeBottomSheet;
import com.ralnonia.home.page.person_v2.UserAlbumFragment;
import com.ralnonia.home.page.person_v2.UserDetailActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;
import stub.backend.Album;
import stub.backend.Backend;
import stub.backend.User;

/** Another user's photos opened from the album tab of their profile: a burn-after-reading photo, and a red-packet photo. */
@RunWith(RobolectricTestRunner.class)
public class UserPhotoViewTest {
    private User me;
    private User rosa;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        TestApp.agreePrivacy();
        rosa = Backend.INSTANCE.getState().getUsers().get(TestApp.signUp("13900000012", "Rosa", 1).getUser().getUserId());
        int[] types = {1, 2};
        for (int i = 0; i < types.length; i++) {
            Album a = new Album(Backend.INSTANCE.getState().nextId(), rosa.getId(), Backend.INSTANCE.getBaseUrl() + "files/p" + i + ".png", i + 1);
            a.setType(types[i]);
            rosa.getAlbums().add(a);
        }
        me = Backend.INSTANCE.getState().getUsers().get(TestApp.signIn("13900000011", "Tom", 0).getUser().getUserId());
        TestApp.nextStartedIntent(TestApp.launch());
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    /** Opens Rosa's profile and taps photo [index] of its album tab; returns the viewer it starts. */
    private UserPhotoViewActivity open(int index) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UserDetailActivity.class).putExtra("userId", rosa.getId());
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().visible().get();
        TestApp.idle();
        Fragment album = null;
        for (Fragment host : detail.getSupportFragmentManager().getFragments())
            for (Fragment f : host.getChildFragmentManager().getFragments()) if (f instanceof UserAlbumFragment) album = f;
        RecyclerView grid = album.requireView().findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        assertEquals(2, adapter.getData().size());
        adapter.getOnItemClickListener().onItemClick(adapter, grid, index);
        TestApp.idle();
        UserPhotoViewActivity viewer = Robolectric.buildActivity(UserPhotoViewActivity.class, TestApp.nextStartedIntent(detail)).setup().visible().get();
        TestApp.idle();
        return viewer;
    }

    private static View page(UserPhotoViewActivity a, int position) {
        RecyclerView pages = (RecyclerView) ((androidx.viewpager2.widget.ViewPager2) a.findViewById(R.id.vp_gallery)).getChildAt(0);
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 1920);
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aBurnAfterReadingPhotoShowsForItsSecondsOnceAndStaysBurnt() {
        UserPhotoViewActivity a = open(0);
        View photo = page(a, 0);
        assertEquals(View.VISIBLE, photo.findViewById(R.id.img_blurImg).getVisibility());
        photo.findViewById(R.id.ll_mask).performLongClick();
        TestApp.idle();
        assertTrue(rosa.getAlbums().get(0).getReadBy().contains(me.getId()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_burnedTime).getVisibility());
        assertEquals("2秒", ((TextView) a.findViewById(R.id.tv_burnedTime)).getText().toString());
        assertEquals(View.VISIBLE, page(a, 0).findViewById(R.id.preview_image).getVisibility());
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.GONE, a.findViewById(R.id.tv_burnedTime).getVisibility());
        assertEquals(View.VISIBLE, page(a, 0).findViewById(R.id.tv_burnedFlag).getVisibility());

        // opened again later, the photo comes back burnt
        photo = page(open(0), 0);
        assertEquals(View.VISIBLE, photo.findViewById(R.id.tv_burnedFlag).getVisibility());
        assertEquals(View.VISIBLE, photo.findViewById(R.id.img_blurImg).getVisibility());
    }

    @Test
    public void aRedPacketPhotoAsksForARechargeWhenShortAndOpensWhenPaid() {
        UserPhotoViewActivity a = open(1);
        page(a, 1).findViewById(R.id.btn_op1).performClick();
        TestApp.idle();
        assertTrue(a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RechargeBottomSheet));
        assertTrue(rosa.getAlbums().get(1).getPaidBy().isEmpty());

        me.setIntegral(30);
        page(a, 1).findViewById(R.id.btn_op1).performClick();
        TestApp.idle();
        assertEquals(20.0, me.getIntegral(), 0.001);
        assertEquals(View.GONE, page(a, 1).findViewById(R.id.ll_mask).getVisibility());
        assertEquals(View.VISIBLE, page(a, 1).findViewById(R.id.preview_image).getVisibility());
    }
}
