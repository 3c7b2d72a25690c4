/*
 * Tests world search against a Backend seeded in setUp with another user's post about hiking,
 * while Tom signs in as the searching user. The search screen starts a results screen whose intent
 * carries the typed word. The test rebuilds that intent for SearhResultActivity, switches to the
 * third of its three pages and counts that page's rows, then checks the Backend's per-user search
 * record. History comes from a search made by API before the screen opens and is cleared through a
 * confirm dialog.
 */
package com.ralnonia.home.page.search;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Backend;

/** World search: a word's results in three tabs, and the history it leaves. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private LoginBean tom;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        TestApp.agreePrivacy();
        LoginBean bob = TestApp.signUp("13900000004", "Bobby", 0);
        // This post gives both the typed word and the history search something to match.
        TestApp.call("api/app/trends/addTrends", bob.getToken(), "content", "Bobby goes hiking", "topicContent", "hiking");
        // Tom is the searching user; his id is the key into the Backend's search record.
        tom = TestApp.signIn("13900000001", "Tom", 0);
        TestApp.nextStartedIntent(TestApp.launch());
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    /**
     * Returns the first fragment of the type and throws an AssertionError instead of returning
     * null, so a missing page fails with its name.
     */
    private static <T extends Fragment> T find(androidx.fragment.app.FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Counts the rows in the adapter of the given list inside a page's view.
     */
    private static int rows(View page, int listId) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(listId)).getAdapter()).getData().size();
    }

    @Test
    public void searchAWordAndSwitchResultTabs() {
        WorldSearchActivity search = Robolectric.buildActivity(WorldSearchActivity.class).setup().get();
        TestApp.idle();
        search.getBinding().etSearch.setContent("Bobby");
        search.getBinding().tvSearch.performClick();
        TestApp.idle();
        Intent results = TestApp.nextStartedIntent(search);
        assertEquals("Bobby", results.getStringExtra("content"));

        // setClass points the received intent at SearhResultActivity and keeps its content extra,
        // so the results screen can be built directly.
        SearhResultActivity screen = Robolectric.buildActivity(SearhResultActivity.class, results.setClass(ApplicationProvider.getApplicationContext(), SearhResultActivity.class)).setup().get();
        TestApp.idle();
        assertEquals(3, screen.getBinding().tab.getTabCount());
        // Item 2 is the third page, the user page; smooth scrolling is off so that page becomes
        // current at once.
        screen.getBinding().vpFragment.setCurrentItem(2, false);
        TestApp.idle();
        DynamicUserSearhFragment users = find(screen, DynamicUserSearhFragment.class);
        assertEquals(1, rows(users.requireView(), R.id.rv_list));
        // The search record holds a list of pairs for each user; the searched word is the second
        // value of a pair.
        assertTrue(Backend.INSTANCE.getState().getSearches().get(tom.getUser().getUserId()).stream().anyMatch(p -> p.getSecond().equals("Bobby")));
    }

    @Test
    public void historyIsListedAndCleared() throws Exception {
        // A search made by API before the screen opens leaves one history entry to show.
        TestApp.call("api/app/search/queryInfoByType", tom.getToken(), "content", "hiking", "searchType", "1");
        WorldSearchActivity search = Robolectric.buildActivity(WorldSearchActivity.class).setup().get();
        TestApp.idle();
        assertEquals(View.VISIBLE, search.getBinding().llHistory.getVisibility());
        assertEquals(1, ((BaseQuickAdapter<?, ?>) search.getBinding().rcvSearchHistory.getAdapter()).getData().size());
        search.getBinding().imgDeleteHistory.performClick();
        TestApp.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        TestApp.idle();
        assertEquals(View.GONE, search.getBinding().llHistory.getVisibility());
        // After the clear is confirmed, the Backend holds no record for Tom at all, not an empty
        // list.
        assertNull(Backend.INSTANCE.getState().getSearches().get(tom.getUser().getUserId()));
    }

    @Test
    public void anEmptyWordIsNotSearched() {
        WorldSearchActivity search = Robolectric.buildActivity(WorldSearchActivity.class).setup().get();
        TestApp.idle();
        search.getBinding().tvSearch.performClick();
        TestApp.idle();
        // With nothing typed, tapping search starts no screen.
        assertNull(TestApp.nextStartedIntent(search));
    }
}
