package com.ralnonia.home.page.main;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home feeds: discover and follow, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    private LoginBean other;

    @Before
    public void setUp() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        TestApp.startBackend();
        other = TestApp.signUp("13800000002", "Other", 0);
        TestApp.signIn("13800000001", "Me", 0);
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    /** Lets the backend answer and the main looper's clock move on, so the screens' delayed steps run. */
    static void settle() {
        for (int i = 0; i < 10; i++) {
            TestApp.idle();
            org.robolectric.shadows.ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c)) return type.cast(c);
        }
        return null;
    }

    @Test
    public void discoverFeedShowsOthersPosts() throws Exception {
        TestApp.call("api/app/trends/addTrends", other.getToken(), "content", "hello world");
        FragmentActivity main = (FragmentActivity) TestApp.openMain();
        settle();
        DynamicDiscoverFragment discover = find(main, DynamicDiscoverFragment.class);
        assertEquals(1, discover.getDynamicAdapter().getData().size());
        assertEquals("hello world", discover.getDynamicAdapter().getData().get(0).getContent());
    }
}
