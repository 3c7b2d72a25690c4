package com.ralnonia.home.page.mine;

import static org.junit.Assert.*;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.home.page.main.MineFragmentV3;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import java.util.stream.Collectors;
import stub.backend.Album;
import stub.backend.Backend;
import stub.backend.User;

/** My album's photos: previewed from the Mine tab's strip (type toggled, one deleted), and reordered by dragging. */
@RunWith(RobolectricTestRunner.class)
public class MyAlbumPreviewTest {
    private User me;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        me = Backend.INSTANCE.getState().getUsers().get(TestApp.signIn("13800000141", "Prue", 1).getUser().getUserId());
        for (int i = 1; i <= 3; i++) me.getAlbums().add(new Album(Backend.INSTANCE.getState().nextId(), me.getId(), Backend.INSTANCE.getBaseUrl() + "files/a" + i + ".png", i));
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    private String order() {
        return me.getAlbums().stream().sorted((a, b) -> a.getOrder() - b.getOrder()).map(Album::getPath).map(p -> p.substring(p.length() - 6, p.length() - 4)).collect(Collectors.joining());
    }

    @Test
    public void aPhotoOfTheStripIsPreviewedMarkedAndDeleted() throws Exception {
        Activity main = TestApp.openMain();
        ((ViewGroup) main.findViewById(R.id.ll_tabs)).getChildAt(3).performClick();
        TestApp.idle();
        Fragment mine = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) if (f instanceof MineFragmentV3) mine = f;
        RecyclerView strip = mine.requireView().findViewById(R.id.rv_photo);
        BaseQuickAdapter<?, ?> photos = (BaseQuickAdapter<?, ?>) strip.getAdapter();
        assertEquals(3, photos.getData().size());
        photos.getOnItemClickListener().onItemClick(photos, strip, 0);
        TestApp.idle();
        MyAlbumPreviewActivity preview = Robolectric.buildActivity(MyAlbumPreviewActivity.class, TestApp.nextStartedIntent(main)).setup().get();
        TestApp.idle();
        assertEquals("设置阅后即焚", ((TextView) preview.findViewById(R.id.tv_setBurnedAfterRead)).getText().toString());
        preview.findViewById(R.id.ll_burnedAfterRead).performClick();
        TestApp.idle();
        assertEquals(1, me.getAlbums().get(0).getType());
        assertEquals("取消阅后即焚", ((TextView) preview.findViewById(R.id.tv_setBurnedAfterRead)).getText().toString());

        preview.findViewById(R.id.ll_delete).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_btnContainer)).getChildAt(0).performClick();
        TestApp.idle();
        assertEquals("a2a3", order());
        preview.onBackPressed();
        Shadows.shadowOf(main).receiveResult(new Intent(main, MyAlbumPreviewActivity.class), Activity.RESULT_OK, Shadows.shadowOf(preview).getResultIntent());
        TestApp.idle();
        assertEquals(2, photos.getData().size());
    }

    @Test
    public void aPhotoDraggedOnInTheAlbumKeepsItsNewPlace() {
        MyAlbumActivity a = Robolectric.buildActivity(MyAlbumActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MyAlbumActivity.class)).setup().visible().get();
        TestApp.idle();
        RecyclerView grid = a.findViewById(R.id.rcv_album);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 1920);
        BaseQuickAdapter<?, ?> photos = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        photos.getDraggableModule().onItemDragStart(first);
        photos.getDraggableModule().onItemDragMoving(first, grid.findViewHolderForAdapterPosition(1));
        photos.getDraggableModule().onItemDragEnd(first);
        TestApp.idle();
        assertEquals("a2a1a3", order());
    }
}
