/*
 * Exercises the nearby tab with four accounts placed on a map by the stub backend. setUp stores
 * positions through the position API, signs in Tom, grants location permissions, simulates a GPS
 * fix in Shenzhen and opens the main screen's second tab. Helpers find resumed fragments by type
 * through nested managers, read names and distance labels off the grid, confirm the filter dialog
 * with the wait the grid needs and click picker rows by their text. The tests check the default
 * grid, the location button, the filter with a picked city and the city tab's posts.
 */
package com.ralnonia.home.page.main.nearby;

import static org.junit.Assert.*;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;
import com.ralnonia.core.bean.RecommendNearbyBean;
import com.ralnonia.home.page.main.dialog.CityPickDialog;
import com.ralnonia.home.page.main.dialog.FilterDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stub.backend.Backend;
import stub.backend.User;

/** The nearby tab: the user grid, its filter and city picker, and posts of my city. */
@RunWith(RobolectricTestRunner.class)
public class NearbyTest {
    public FragmentActivity main;
    private LoginBean bob;
    private LoginBean tom;
    private int lily;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        // Lily's id is kept to compare with the profile intent's extra later.
        lily = place(TestApp.signUp("13900000002", "Lily", 1), 22.54, 114.06, "深圳市");
        place(TestApp.signUp("13900000003", "Anna", 1), 39.90, 116.40, "北京市");
        bob = TestApp.signUp("13900000004", "Bob", 0);
        // The figures follow from the fix below: Bob is 0.0225 degrees north, about 2.5 km; Lily
        // is 0.004 degrees north and 0.004 east, about 440 m and 410 m, which give roughly 600 m.
        place(bob, 22.5585, 114.056, "深圳市"); // 2.5 km from the device, Lily about 600 m
        tom = TestApp.signIn("13900000001", "Tom", 0);
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        device(22.536, 114.056); // the device's fix, which the app asks for when it starts
        main = (FragmentActivity) TestApp.openMain();
        ((ViewGroup) main.findViewById(R.id.ll_tabs)).getChildAt(1).performClick();
        TestApp.idle();
    }

    /** Puts the device at a place, as its GPS would. */
    public static void device(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        // Robolectric's location shadow delivers the fix to registered listeners and keeps it as
        // the provider's last known location.
        Shadows.shadowOf((LocationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    private static int place(LoginBean who, double lat, double lng, String city) throws Exception {
        // Sends latitude, longitude and city as string form fields with the user's token, storing
        // that user's position on the backend.
        TestApp.call("api/app/user/getUserPosition", who.getToken(), "latitude", String.valueOf(lat), "longitude", String.valueOf(lng), "city", city);
        return who.getUser().getUserId();
    }

    /**
     * Depth first: a fragment is checked before its children, only resumed matches count, and null
     * means none anywhere.
     */
    public static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private BaseQuickAdapter<?, ?> grid() {
        return (BaseQuickAdapter<?, ?>) find(main.getSupportFragmentManager(), RecommendFragmentTabPage.class).getBinding().rvList.getAdapter();
    }

    private List<String> gridNames() {
        List<String> names = new ArrayList<>();
        // Each grid item is a RecommendNearbyBean whose user name comes from its YzResult.
        for (Object item : grid().getData()) names.add(((RecommendNearbyBean) item).getYzResult().getUserName());
        return names;
    }

    @Test
    public void gridShowsNearbyWomenAndOpensAProfile() {
        assertEquals(List.of("Lily"), gridNames()); // not Bob (a man), not Anna (far away)
        BaseQuickAdapter<?, ?> grid = grid();
        // Calling the adapter's item listener directly for position 0, Lily, needs no laid-out
        // view holder.
        grid.getOnItemClickListener().onItemClick(grid, find(main.getSupportFragmentManager(), RecommendFragmentTabPage.class).getBinding().rvList, 0);
        TestApp.idle();
        Intent profile = TestApp.nextStartedIntent(main);
        assertEquals("com.ralnonia.home.page.person_v2.UserDetailActivity", profile.getComponent().getClassName());
        // The profile intent carries the tapped user's id; 0 would mean the extra is missing.
        assertEquals(lily, profile.getIntExtra("userId", 0));
    }

    @Test
    public void locationButtonSendsTheNewFix() {
        // The city stored at start comes from the Shenzhen fix sent when the app opened.
        assertEquals("深圳市", Backend.INSTANCE.getState().getUsers().get(tom.getUser().getUserId()).getCityName());
        // Moves the fix to Beijing; only the button press must send it to the backend.
        device(39.91, 116.40);
        find(main.getSupportFragmentManager(), NearbyNewFragment.class).getBinding().btnLocationView.performClick();
        TestApp.idle();
        User me = Backend.INSTANCE.getState().getUsers().get(tom.getUser().getUserId());
        assertEquals("北京市", me.getCityName());
        assertEquals(39.91, me.getLat(), 1e-6);
    }

    @Test
    public void filterByAllGendersAndAPickedCity() {
        NearbyNewFragment nearby = find(main.getSupportFragmentManager(), NearbyNewFragment.class);
        nearby.getBinding().ivFilter.performClick();
        TestApp.idle();
        FilterDialog filter = find(nearby.getChildFragmentManager(), FilterDialog.class);
        ((android.widget.RadioButton) filter.requireView().findViewById(R.id.rb_whole)).setChecked(true);
        confirm(filter);
        assertEquals(List.of("Lily", "Bob"), gridNames());
        // Lily's label must be three digits ending in m, such as "600m"; Bob's 2.5 km shows with
        // one decimal.
        assertTrue(distanceOnCard(0), distanceOnCard(0).matches("6\\d\\dm"));
        assertEquals("2.5km", distanceOnCard(1));

        nearby.getBinding().ivFilter.performClick();
        TestApp.idle();
        filter.requireView().findViewById(R.id.tv_location).performClick();
        TestApp.idle();
        CityPickDialog cities = find(filter.getChildFragmentManager(), CityPickDialog.class);
        // Province and city are both picked by the same name, which the province list and the city
        // list each show.
        pick(cities.requireView().findViewById(R.id.rcv_province), "北京市");
        pick(cities.requireView().findViewById(R.id.rcv_city), "北京市");
        confirm(filter);
        // With Beijing picked only Anna remains, whatever the device's own fix.
        assertEquals(List.of("Anna"), gridNames());
    }

    private String distanceOnCard(int position) {
        RecyclerView list = find(main.getSupportFragmentManager(), RecommendFragmentTabPage.class).getBinding().rvList;
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        // Gives the list a real size so rows get view holders before one is read.
        list.layout(0, 0, 1080, 2000);
        return ((android.widget.TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_distance)).getText().toString();
    }

    /** Confirms the filter; the grid applies it after a short wait. */
    private static void confirm(FilterDialog filter) {
        filter.requireView().findViewById(R.id.tv_complete).performClick();
        // The grid applies the filter after a delay; advancing the main looper 300 ms runs it,
        // then idle lets the reload finish.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        TestApp.idle();
    }

    /** Clicks the row of a picker list that shows [text]. */
    public static void pick(RecyclerView list, String text) {
        int w = android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY);
        int h = android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to and laid out again because only rows inside the
            // 2000-pixel window get holders; a row can still be null and is skipped.
            list.scrollToPosition(i);
            list.measure(w, h);
            list.layout(0, 0, 1080, 2000);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // Matching by containment, so any row whose texts include the given text is taken.
            if (row != null && UserDetailTexts.of(row.itemView).contains(text)) {
                row.itemView.performClick();
                TestApp.idle();
                return;
            }
        }
        // The failure names the text and the number of rows searched.
        fail("no " + text + " among " + list.getAdapter().getItemCount() + " rows");
    }

    @Test
    public void cityTabShowsPostsOfMyCity() throws Exception {
        // Bob posts from Shenzhen coordinates with the Shenzhen city name, the city Tom's fix puts
        // him in.
        TestApp.call("api/app/trends/addTrends", bob.getToken(), "content", "hello from shenzhen", "latitude", "22.55", "longitude", "114.05", "cityName", "深圳市");
        NearbyParentFragment parent = find(main.getSupportFragmentManager(), NearbyParentFragment.class);
        // Tab 1 of the nearby parent is the city tab.
        parent.getBinding().tabLayout.getTabAt(1).select();
        TestApp.idle();
        SameCityFragment city = find(main.getSupportFragmentManager(), SameCityFragment.class);
        BaseQuickAdapter<?, ?> posts = (BaseQuickAdapter<?, ?>) ((RecyclerView) city.requireView().findViewById(R.id.rcv_dynamic)).getAdapter();
        // Exactly one post, Bob's, must be listed.
        assertEquals(1, posts.getData().size());
        assertEquals("hello from shenzhen", ((com.ralnonia.core.bean.DynamicBean) posts.getData().get(0)).getContent());
    }
}
