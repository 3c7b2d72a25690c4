package com.ralnonia.home.page.mine;

import static org.junit.Assert.*;
import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.TextView;
import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import stub.backend.*;

/** My album's photos: previewed from the Mine tab's strip (marked, one deleted), and reordered by dragging. */
@RunWith(RobolectricTestRunner.class)
public class MyAlbumPreviewTest {
    private User me;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        me = Backend.INSTANCE.getState().getUsers().get(TestApp.signIn("13800000141", "Prue", 1).getUser().getUserId());
        for (int i = 1; i <= 3; i++) me.getAlbums().add(new Album(Backend.INSTANCE.getState().nextId(), me.getId(), "a" + i, i));
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    private String order() {
        StringBuilder s = new StringBuilder();
        me.getAlbums().stream().sorted((a, b) -> a.getOrder() - b.getOrder()).forEach(a -> s.append(a.getPath()));
        return s.toString();
    }

    /** Mine's photo strip, after the main screen's Mine tab is tapped. */
    private static RecyclerView mineStrip(Activity main) {
        ((ViewGroup) main.findViewById(R.id.ll_tabs)).getChildAt(3).performClick();
        TestApp.idle();
        Fragment mine = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.ralnonia.home.page.main.MineFragmentV3).findFirst().get();
        return mine.requireView().findViewById(R.id.rv_photo);
    }

    @Test
    public void aPhotoOfTheStripIsPreviewedMarkedAndDeleted() throws Exception {
        Activity main = TestApp.openMain();
        RecyclerView strip = mineStrip(main);
        BaseQuickAdapter<?, ?> photos = (BaseQuickAdapter<?, ?>) strip.getAdapter();
        photos.getOnItemClickListener().onItemClick(photos, strip, 0);
        MyAlbumPreviewActivity preview = Robolectric.buildActivity(MyAlbumPreviewActivity.class, TestApp.nextStartedIntent(main)).setup().get();
        TestApp.idle();
        preview.findViewById(R.id.ll_burnedAfterRead).performClick();
        TestApp.idle();
        assertEquals(1, me.getAlbums().get(0).getType());
        assertEquals("取消阅后即焚", ((TextView) preview.findViewById(R.id.tv_setBurnedAfterRead)).getText().toString());

        preview.findViewById(R.id.ll_delete).performClick();
        ((ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ll_btnContainer)).getChildAt(0).performClick();
        TestApp.idle();
        assertEquals("a2a3", order());
        preview.onBackPressed();
        Shadows.shadowOf(main).receiveResult(new Intent(main, MyAlbumPreviewActivity.class), Activity.RESULT_OK, Shadows.shadowOf(preview).getResultIntent());
        assertEquals(2, photos.getData().size());
    }

    @Test
    public void deletingTheOnlyPhotoInThePreviewLeavesNothingSelected() throws Exception {
        me.getAlbums().removeIf(a -> !a.getPath().equals("a1"));
        Activity main = TestApp.openMain();
        RecyclerView strip = mineStrip(main);
        BaseQuickAdapter<?, ?> photos = (BaseQuickAdapter<?, ?>) strip.getAdapter();
        photos.getOnItemClickListener().onItemClick(photos, strip, 0); // the strip's last slot opens My Album
        MyAlbumActivity album = Robolectric.buildActivity(MyAlbumActivity.class, TestApp.nextStartedIntent(main)).setup().get();
        TestApp.idle();
        RecyclerView grid = album.findViewById(R.id.rcv_album);
        BaseQuickAdapter<?, ?> albums = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        // delete mode, the photo selected, then previewed
        album.findViewById(R.id.ll_delete).performClick();
        albums.getOnItemClickListener().onItemClick(albums, grid, 0);
        assertTrue(album.findViewById(R.id.tv_confirm).isEnabled());
        albums.getOnItemChildClickListener().onItemChildClick(albums, grid, 0);
        MyAlbumPreviewActivity preview = Robolectric.buildActivity(MyAlbumPreviewActivity.class, TestApp.nextStartedIntent(album)).setup().get();
        TestApp.idle();

        preview.findViewById(R.id.ll_delete).performClick();
        ((ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ll_btnContainer)).getChildAt(0).performClick();
        TestApp.idle();
        assertTrue(me.getAlbums().isEmpty());
        assertTrue(preview.isFinishing());
        Shadows.shadowOf(album).receiveResult(new Intent(album, MyAlbumPreviewActivity.class), Activity.RESULT_OK, Shadows.shadowOf(preview).getResultIntent());
        assertEquals(0, albums.getData().size());
        assertFalse(album.findViewById(R.id.tv_confirm).isEnabled()); // nothing left selected
    }

    @Test
    public void aPhotoDraggedOnInTheAlbumKeepsItsNewPlace() {
        MyAlbumActivity a = Robolectric.buildActivity(MyAlbumActivity.class, new Intent(
                androidx.test.core.app.ApplicationProvider.getApplicationContext(), MyAlbumActivity.class)).setup().visible().get();
        TestApp.idle();
        RecyclerView grid = a.findViewById(R.id.rcv_album);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 1920);
        com.chad.library.adapter.base.module.BaseDraggableModule drag = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getDraggableModule();
        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        drag.onItemDragStart(first);
        drag.onItemDragMoving(first, grid.findViewHolderForAdapterPosition(1));
        drag.onItemDragEnd(first);
        TestApp.idle();
        assertEquals("a2a1a3", order());
    }
}
