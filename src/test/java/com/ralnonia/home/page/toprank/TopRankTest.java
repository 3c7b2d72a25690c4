/*
 * Robolectric tests of the ranking screen, run against the test backend that setUp starts and
 * tearDown stops. setUp signs up Lily and Anna and gives them positions in 深圳市 and 北京市. It then
 * signs in Tom, who praises both, and launches the app. Each test builds TopRankNewListActivity
 * and waits for idle. It then counts the rows of one ranking page through ranked(), switching the
 * pager page or the city filter in between.
 */
package com.ralnonia.home.page.toprank;

import static org.junit.Assert.*;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;
import com.ralnonia.home.page.main.dialog.CityPickDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rankings: charm and popularity lists, filtered by city. */
@RunWith(RobolectricTestRunner.class)
public class TopRankTest {
    @Before
    public void setUp() throws Exception {
        // The backend must be running and privacy agreed before any sign-up or call below can
        // succeed.
        TestApp.startBackend();
        TestApp.agreePrivacy();
        LoginBean lily = TestApp.signUp("13900000002", "Lily", 1);
        LoginBean anna = TestApp.signUp("13900000003", "Anna", 1);
        // Each user reports a position together with a city name, which is what the city filter
        // tests later pick between.
        TestApp.call("api/app/user/getUserPosition", lily.getToken(), "latitude", "22.54", "longitude", "114.06", "city", "深圳市");
        TestApp.call("api/app/user/getUserPosition", anna.getToken(), "latitude", "39.9", "longitude", "116.4", "city", "北京市");
        LoginBean tom = TestApp.signIn("13900000001", "Tom", 0);
        // Tom praises both users so that both of them appear in the ranking lists the tests count.
        TestApp.call("api/app/user/addUserPraise", tom.getToken(), "praiseUserId", String.valueOf(lily.getUser().getUserId()));
        TestApp.call("api/app/user/addUserPraise", tom.getToken(), "praiseUserId", String.valueOf(anna.getUser().getUserId()));
        TestApp.nextStartedIntent(TestApp.launch());
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    /**
     * Finds the attached TopRankNewFragment whose "type" argument matches and returns the item
     * count of its rv_list adapter. A page that has not been created yet fails with AssertionError
     * rather than counting as 0.
     */
    private static int ranked(TopRankNewListActivity screen, int type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f instanceof TopRankNewFragment && f.requireArguments().getInt("type") == type)
                return ((RecyclerView) f.requireView().findViewById(R.id.rv_list)).getAdapter().getItemCount();
        throw new AssertionError("no ranking " + type);
    }

    @Test
    public void rankingsSwitchType() {
        TopRankNewListActivity screen = Robolectric.buildActivity(TopRankNewListActivity.class).setup().get();
        TestApp.idle();
        assertEquals(3, ranked(screen, 1)); // the first, its crown row, the second
        // Moving the pager to page 1 without animation creates the type-2 page. ranked() on the
        // next lines then only checks that this page exists, since it throws otherwise.
        screen.getBinding().viewPager.setCurrentItem(1, false);
        TestApp.idle();
        ranked(screen, 2);
    }

    /** Picks a city of 广东省 in the screen's city filter. */
    private static void pickCity(TopRankNewListActivity screen, String city) {
        screen.getBinding().btnFilter.performClick();
        TestApp.idle();
        CityPickDialog cities = null;
        // If several dialogs are attached, the last one found is used. With none, cities stays
        // null and the next line throws.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof CityPickDialog) cities = (CityPickDialog) f;
        // The province is picked first, then the city under it.
        com.ralnonia.home.page.main.nearby.NearbyTest.pick(cities.requireView().findViewById(R.id.rcv_province), "广东省");
        com.ralnonia.home.page.main.nearby.NearbyTest.pick(cities.requireView().findViewById(R.id.rcv_city), city);
        assertEquals(city, screen.getBinding().btnFilter.getText().toString());
    }

    @Test
    public void rankingsByCity() {
        TopRankNewListActivity screen = Robolectric.buildActivity(TopRankNewListActivity.class).setup().get();
        TestApp.idle();
        pickCity(screen, "深圳市");
        // Only Lily is in 深圳市. Two ranked users gave 3 rows (first, crown row, second), so one
        // ranked user gives 2.
        assertEquals(2, ranked(screen, 1));
    }

    @Test
    public void aCityWithNobodyRankedLeavesTheListEmpty() {
        TopRankNewListActivity screen = Robolectric.buildActivity(TopRankNewListActivity.class).setup().get();
        TestApp.idle();
        assertEquals(3, ranked(screen, 1));
        pickCity(screen, "广州市");
        assertEquals(0, ranked(screen, 1)); // nobody there: the earlier users are gone
    }

}
