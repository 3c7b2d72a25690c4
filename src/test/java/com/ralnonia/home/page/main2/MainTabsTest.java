package com.ralnonia.home.page.main2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.home.page.im.RecentContactsFragment;
import com.ralnonia.home.page.main.MineFragmentV3;
import com.ralnonia.home.page.main.nearby.NearbyParentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's four tabs: each tab bar button shows its page. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private static final Class<?>[] PAGES = {HomePageFragment.class, NearbyParentFragment.class, RecentContactsFragment.class, MineFragmentV3.class};

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        TestApp.signIn("13800000011", "Amy", 1);
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    /** The tab page on screen: the pager's current item, resumed (the pager resumes only that one), with its view shown. */
    private static Class<?> shownPage(Activity main) {
        int current = ((ViewPager2) main.findViewById(R.id.vp_main)).getCurrentItem();
        for (Fragment page : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (page.getClass() == PAGES[current] && page.isResumed() && page.getView().isShown()) return page.getClass();
        }
        return null;
    }

    @Test
    public void eachTabShowsItsPage() throws Exception {
        Activity main = TestApp.openMain();
        ViewGroup tabBar = main.findViewById(R.id.ll_tabs);
        assertEquals(4, tabBar.getChildCount());
        for (int i : new int[]{1, 2, 3, 0}) {
            tabBar.getChildAt(i).performClick();
            TestApp.idle();
            assertEquals(PAGES[i], shownPage(main));
            assertTrue(tabBar.getChildAt(i).findViewById(R.id.tv_tab).isSelected());
        }
    }

    @Test
    public void jumpIndexOpensThatTab() throws Exception {
        Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("jumpIndex", 2);
        Activity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TestApp.idle();
        assertEquals(RecentContactsFragment.class, shownPage(main));
    }
}
