/*
 * Checks user search reached from the nearby tab, reusing NearbyTest's setUp, tearDown and main
 * activity so its seeded users and city apply. openSearch taps the search icon, checks that the
 * started intent targets SearhUserResultActivity and builds that screen. names reads a screen's
 * list adapter as user names, so results compare as ordered lists.
 */
package com.ralnonia.home.page.search;

import static org.junit.Assert.*;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.home.page.main.nearby.NearbyParentFragment;
import com.ralnonia.home.page.main.nearby.NearbyTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Finding people from the nearby tab's search: people of my city, then narrowed by the filter panel. */
@RunWith(RobolectricTestRunner.class)
public class FindPeopleTest {
    private final NearbyTest nearby = new NearbyTest();

    @Before
    public void setUp() throws Exception {
        nearby.setUp();
    }

    @After
    public void tearDown() {
        nearby.tearDown();
    }

    /**
     * Casts each adapter item to DynamicUserSearchBean, so the list must hold only such items.
     */
    private static List<String> names(android.app.Activity screen) {
        List<String> names = new ArrayList<>();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData())
            names.add(((com.ralnonia.core.bean.DynamicUserSearchBean) item).getUserName());
        return names;
    }

    private SearhUserResultActivity openSearch() {
        // The search icon sits on the nearby parent fragment's binding, found through main's
        // fragment manager.
        NearbyTest.find(nearby.main.getSupportFragmentManager(), NearbyParentFragment.class).getBinding().ivSearch.performClick();
        TestApp.idle();
        Intent intent = TestApp.nextStartedIntent(nearby.main);
        assertEquals(SearhUserResultActivity.class.getName(), intent.getComponent().getClassName());
        SearhUserResultActivity screen = Robolectric.buildActivity(SearhUserResultActivity.class, intent).setup().get();
        TestApp.idle();
        return screen;
    }

    @Test
    public void searchANicknameListsThatUser() {
        SearhUserResultActivity search = openSearch();
        // Typing a name and tapping search starts a separate result list screen instead of filling
        // this one.
        search.getBinding().etSearch.setContent("Bob");
        search.getBinding().tvSearch.performClick();
        TestApp.idle();
        Intent intent = TestApp.nextStartedIntent(search);
        assertEquals(SearhUserResultListActivity.class.getName(), intent.getComponent().getClassName());
        SearhUserResultListActivity results = Robolectric.buildActivity(SearhUserResultListActivity.class, intent).setup().get();
        // Advancing the main looper by 600 ms lets work posted with a delay of up to that long run
        // before the idle drains the rest.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        TestApp.idle();
        assertEquals(List.of("Bob"), names(results));
    }

    @Test
    public void findPeopleWithFilters() {
        SearhUserResultActivity screen = openSearch();
        // Before any filter is applied, the screen lists the city's users in the order the Backend
        // returns them.
        assertEquals(List.of("Lily", "Bob"), names(screen)); // people of my city

        screen.findViewById(R.id.ll_sexs).findViewById(R.id.ll_lady).performClick(); // the third option: men
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        TestApp.idle();
        assertEquals(List.of("Bob"), names(screen));
    }
}
