/*
 * Exercises the discover and follow feeds of the main screen under Robolectric against the stub
 * backend. Posts, follows and likes are made through backend API calls or taps. Checks read both
 * the feed adapters and the backend's state. The helpers settle the app, find a feed fragment, lay
 * out one row and create a post; they are public and static, as are me and other, which setUp
 * assigns afresh for each test.
 */
package com.ralnonia.home.page.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stub.backend.Backend;
import stub.backend.Post;

/** The home feeds: discover and follow, their paging and likes, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    public static LoginBean other;
    public static LoginBean me;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        // other signs up and me signs in, giving an author and a viewer with separate tokens.
        other = TestApp.signUp("13800000002", "Other", 0);
        me = TestApp.signIn("13800000001", "Me", 0);
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    /** Lets the backend answer and the main looper's clock move on, so the screens' delayed steps run. */
    public static void settle() {
        // Ten rounds of idling, each advancing the main looper by 200 ms, move the clock on by 2 s
        // in all. Steps posted with delays up to that total can therefore run.
        for (int i = 0; i < 10; i++) {
            TestApp.idle();
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
    }

    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // Searches the top-level fragments and one level of their children, returning the first
        // instance of the type. Deeper fragments are not found, and a miss returns null.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c)) return type.cast(c);
        }
        return null;
    }

    /** The view of a feed row, laid out by its list. */
    public static View row(Fragment feed, int position) {
        RecyclerView list = feed.requireView().findViewById(R.id.rcv_dynamic);
        // The list is measured and laid out at a fixed 480 × 800 px, so the row at the scrolled-to
        // position gets a view holder. findViewHolderForAdapterPosition returns null for a row
        // that isn't laid out, and reading itemView would then throw.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static Post post(LoginBean by, String... form) throws Exception {
        // form is passed as alternating name and value strings. The new post's id comes back in
        // the answer's data field and is the key into the backend's post map.
        int id = TestApp.call("api/app/trends/addTrends", by.getToken(), form).get("data").getAsInt();
        return Backend.INSTANCE.getState().getPosts().get(id);
    }

    public static DynamicDiscoverFragment openDiscover() throws Exception {
        FragmentActivity main = (FragmentActivity) TestApp.openMain();
        settle();
        return find(main, DynamicDiscoverFragment.class);
    }

    @Test
    public void discoverFeedShowsOthersPostsAndPages() throws Exception {
        stub.backend.Config.dailyPostsFree = 20; // an operator's setting
        // Thirteen posts, all by other, with the newest posted last.
        for (int i = 1; i <= 13; i++) post(other, "content", "post " + i);
        DynamicDiscoverFragment discover = openDiscover();
        // The first page holds twelve posts, newest first.
        assertEquals(12, discover.getDynamicAdapter().getData().size());
        assertEquals("post 13", discover.getDynamicAdapter().getData().get(0).getContent());
        String time = ((android.widget.TextView) row(discover, 0).findViewById(R.id.tv_postTime)).getText().toString();
        assertEquals("1分钟前", time); // no distance: the author has no location
        // Laying out row 11, the last loaded row, is expected to fetch the next page, which adds
        // the thirteenth and oldest post at the end.
        row(discover, 11);
        settle();
        assertEquals(13, discover.getDynamicAdapter().getData().size());
        assertEquals("post 1", discover.getDynamicAdapter().getData().get(12).getContent());
    }

    @Test
    public void followFeedShowsOnlyFollowedAuthors() throws Exception {
        LoginBean third = TestApp.signUp("13800000003", "Third", 0);
        post(other, "content", "from other");
        post(third, "content", "from third");
        // Only other is followed, so third's post must not appear.
        TestApp.call("api/app/trends/addUserFollow", me.getToken(), "noticedUserId", String.valueOf(other.getUser().getUserId()));
        FragmentActivity main = (FragmentActivity) TestApp.openMain();
        settle();
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(0).select();
        settle();
        DynamicFragment follow = find(main, DynamicFragment.class);
        RecyclerView list = follow.requireView().findViewById(R.id.rcv_dynamic);
        java.util.List<?> data = ((com.ralnonia.home.adapter.HomeDynamicAdapter) list.getAdapter()).getData();
        assertEquals(1, data.size());
        assertEquals("from other", ((com.ralnonia.core.bean.DynamicBean) data.get(0)).getContent());
    }

    @Test
    public void likeAndUnlikeFromTheFeed() throws Exception {
        Post p = post(other, "content", "like me");
        DynamicDiscoverFragment discover = openDiscover();
        row(discover, 0).findViewById(R.id.ll_like).performClick();
        settle();
        // The like is checked both in the backend's praise map and in the adapter's item.
        assertTrue(p.getPraises().containsKey(me.getUser().getUserId()));
        assertTrue(discover.getDynamicAdapter().getData().get(0).getTrendsPraiseVo().getPraise());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // past the click debounce
        row(discover, 0).findViewById(R.id.ll_like).performClick();
        settle();
        assertFalse(p.getPraises().containsKey(me.getUser().getUserId()));
    }

    @Test
    public void aVideoPostPlaysInTheFeedWhenItsStartIsTapped() throws Exception {
        String clip = Backend.INSTANCE.getBaseUrl() + "art/1";
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(5000, 0)); // the host plays 5 s of any source
        // fileType 2 with one file entry makes the video post; its clip and its cover both point
        // at the backend's art path.
        post(other, "content", "a clip", "fileType", "2", "file", "[{\"path\":\"" + clip + "\",\"coverPath\":\"" + clip + "\",\"width\":320,\"height\":240,\"playTime\":5}]");
        DynamicDiscoverFragment discover = openDiscover();
        row(discover, 0).findViewById(R.id.start_play).performClick();
        settle();
        xyz.doikki.videoplayer.player.VideoView player = (xyz.doikki.videoplayer.player.VideoView) ((android.view.ViewGroup) row(discover, 0).findViewById(R.id.fl_video)).getChildAt(0);
        // Any state other than idle shows that the tap placed a player in the row's video frame
        // and started using it.
        assertTrue(player.getCurrentPlayState() != xyz.doikki.videoplayer.player.VideoView.STATE_IDLE);
    }

    @Test
    public void aTimeFromTheDayBeforeYesterdayIsNotLabelledYesterday() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        // Going back one day from the start of today gives the start of yesterday.
        c.setTime(app.util.DateUtils.INSTANCE.startOfDay());
        c.add(java.util.Calendar.DATE, -1);
        long t = c.getTimeInMillis() / 1000 - 60; // a minute before yesterday began, less than 48 h ago
        // formatSmart takes seconds, hence the division by 1000. At 10:00 today, t is 23:59 on the
        // day before yesterday, 34 h 1 min earlier, and must not be labelled as yesterday.
        assertFalse(app.util.DateUtils.INSTANCE.formatSmart(t).startsWith("昨天"));
    }
}
