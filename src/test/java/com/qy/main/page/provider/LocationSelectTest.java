/*
 * Runs the post screen's place picker against the backend replacement with a signed-in user,
 * granted location permissions and a fixed device position. The test opens the picker from the
 * post screen, checks the nearby list, searches by a word and taps the first hit. It then carries
 * the picker's result back to the post screen and checks the place shown there.
 */
package com.qy.main.page.provider;

import static org.junit.Assert.*;

import android.Manifest;
import android.app.Application;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.home.page.main.nearby.NearbyTest;
import com.ralnonia.home.page.wish.PostActivityV2;
import com.ralnonia.home.page.wish.PostTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Picking the place of a post: places near the device, or found by a word, handed back to the post screen. */
@RunWith(RobolectricTestRunner.class)
public class LocationSelectTest {
    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        TestApp.agreePrivacy();
        TestApp.signIn("13900000001", "Tom", 0);
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        NearbyTest.device(22.536, 114.056);
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    private static List<String> titles(BaseQuickAdapter<PoiItem, ?> places) {
        List<String> titles = new ArrayList<>();
        // Titles keep the adapter's order, so the assertions check order as well as content.
        for (PoiItem item : places.getData()) titles.add(item.getTitle());
        return titles;
    }

    @Test
    public void pickedPlaceComesBackToThePost() throws Exception {
        PostActivityV2 post = PostTest.openPost();
        post.findViewById(R.id.ll_dynamic_location).performClick();
        TestApp.idle();
        ShadowActivity.IntentForResult request = Shadows.shadowOf(post).getNextStartedActivityForResult();
        assertEquals(LocationSelectActivity.class.getName(), request.intent.getComponent().getClassName());

        // The picker is built from the same intent the post screen requested, so it gets the same
        // extras.
        LocationSelectActivity select = Robolectric.buildActivity(LocationSelectActivity.class, request.intent).setup().get();
        TestApp.idle();
        // One adapter holds the nearby list and later the search results, so this reference stays
        // valid after the search.
        BaseQuickAdapter<PoiItem, ?> places = select.getViewModel().getSearchAdapter();
        assertEquals(List.of("福田站", "深圳会展中心", "深圳市民中心"), titles(places)); // within 1 km, nearest first

        select.getBinding().llSearch.setContent("莲花");
        // Advancing the looper clock by 600 ms lets work the search box posts with a delay run.
        // The idle that follows lets the search call settle.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        TestApp.idle();
        assertEquals(List.of("莲花山公园"), titles(places));

        // Taps position 0, the only search hit, passing the list view as the clicked view.
        places.getOnItemClickListener().onItemClick(places, select.findViewById(R.id.rv_list), 0);
        TestApp.idle();
        assertTrue(select.isFinishing());
        ShadowActivity result = Shadows.shadowOf(select);
        // Robolectric does not pass the result between these separately built activities, so the
        // picker's code and intent are handed to the post screen here.
        Shadows.shadowOf(post).receiveResult(request.intent, result.getResultCode(), result.getResultIntent());
        TestApp.idle();
        // The picked title appears after a space-separated prefix.
        assertEquals("深圳市 莲花山公园", ((TextView) post.findViewById(R.id.tv_dynamic_location)).getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // lets the loading dialog's delayed close run
    }
}
