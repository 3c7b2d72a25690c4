package com.ralnonia.home.page.mine;

import static org.junit.Assert.*;
import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import stub.backend.Backend;

/** My album: photos picked in the gallery are uploaded into it, and selected ones deleted. */
@RunWith(RobolectricTestRunner.class)
public class MyAlbumTest {
    private LoginBean me;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        me = TestApp.signIn("13800000111", "Alba", 1);
        TestApp.agreePrivacy();
        TestApp.nextStartedIntent(TestApp.launch());
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    /** What the gallery hands back: photos as compressed files. */
    private static List<LocalMedia> photos(int n) throws Exception {
        List<LocalMedia> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File f = new File(((Application) ApplicationProvider.getApplicationContext()).getCacheDir(), "pick" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia m = new LocalMedia();
            m.setPath(f.getAbsolutePath());
            m.setCompressPath(f.getAbsolutePath());
            list.add(m);
        }
        return list;
    }

    @Test
    public void pickedPhotosAreUploadedAndSelectedOnesDeleted() throws Exception {
        MyAlbumActivity a = Robolectric.buildActivity(MyAlbumActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MyAlbumActivity.class)).setup().visible().get();
        TestApp.idle();
        a.findViewById(R.id.ll_upload).performClick();
        TestApp.idle();
        PictureSelectionConfig.listener.onResult(photos(2));
        TestApp.idle();
        assertEquals(2, Backend.INSTANCE.getState().getUsers().get(me.getUser().getUserId()).getAlbums().size());
        RecyclerView grid = a.findViewById(R.id.rcv_album);
        assertEquals(2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size());

        a.findViewById(R.id.ll_delete).performClick();
        TestApp.idle();
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> photos = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter();
        photos.getOnItemClickListener().onItemClick(photos, grid, 0); // a tap on the first photo
        a.findViewById(R.id.tv_confirm).performClick();
        TestApp.idle();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_btnContainer)).getChildAt(0).performClick();
        TestApp.idle();
        assertEquals(1, Backend.INSTANCE.getState().getUsers().get(me.getUser().getUserId()).getAlbums().size());
    }
}
