/*
 * Drives the post screen that the main screen's post button opens, then checks what lands in the
 * stub backend's state. Each test reuses the setup and teardown of a FeedTest instance. openPost
 * is the shared entry: it clicks the button, asserts that the started intent names PostActivityV2,
 * and builds that activity from the same intent. The tests cover a plain text post, a post with
 * two generated PNG files and a topic chosen on the topic screen, and a post by "me" after one
 * already exists, which ends on a VIP offer instead of publishing.
 */
package com.ralnonia.home.page.wish;

import static com.ralnonia.home.page.main.FeedTest.me;
import static com.ralnonia.home.page.main.FeedTest.other;
import static com.ralnonia.home.page.main.FeedTest.post;
import static com.ralnonia.home.page.main.FeedTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralnonia.home.page.provider.TopicSelectActivity;

import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.home.page.main.FeedTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stub.backend.Backend;
import stub.backend.Post;

/** Posting from the home screen's post button. */
@RunWith(RobolectricTestRunner.class)
public class PostTest {
    /**
     * Delegating to a FeedTest instance makes these tests start from the same backend and sign-in
     * state as the feed tests; me, other, post and settle are imported statically from that class.
     */
    private final FeedTest feed = new FeedTest();

    @Before
    public void setUp() throws Exception {
        feed.setUp();
    }

    @After
    public void tearDown() {
        feed.tearDown();
    }

    /** The post screen as the home screen's post button opens it. */
    public static PostActivityV2 openPost() throws Exception {
        FragmentActivity main = (FragmentActivity) TestApp.openMain();
        settle();
        main.findViewById(R.id.btn_push).performClick();
        // The activity is built from the exact intent the click started, so its extras reach
        // onCreate as they would in the app. The assertEquals fails early if the button opens any
        // other screen.
        Intent intent = TestApp.nextStartedIntent(main);
        assertEquals(PostActivityV2.class.getName(), intent.getComponent().getClassName());
        PostActivityV2 post = Robolectric.buildActivity(PostActivityV2.class, intent).setup().get();
        settle();
        return post;
    }

    @Test
    public void textPostIsPublished() throws Exception {
        PostActivityV2 post = openPost();
        ((EditText) post.findViewById(R.id.et_dynamic_content)).setText("my first post");
        post.findViewById(R.id.btn_post).performClick();
        settle();
        // Takes the first value of the posts map, which only identifies this post if the click
        // produced the only post in the state.
        assertEquals("my first post", Backend.INSTANCE.getState().getPosts().values().iterator().next().getContent());
        assertEquals(me.getUser().getUserId(), Backend.INSTANCE.getState().getPosts().values().iterator().next().getUserId());
    }

    @Test
    public void postWithPhotosAndATopicIsPublished() throws Exception {
        // Publishes a post by other tagged with the sunset topic before the screen opens. The
        // later check that the topics list is exactly "sunset" relies on that topic being the
        // first row in the hot list.
        post(other, "content", "#sunset# red", "topicContent", "sunset");
        android.app.Application app = ApplicationProvider.getApplicationContext();
        // Grants both storage permissions on the application's shadow before the screen opens, so
        // any permission check the picker makes passes.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PostActivityV2 screen = openPost();
        List<LocalMedia> picked = new ArrayList<>();
        // Writes two real 60x80 PNG files into the cache directory, so each picked item points at
        // a file that exists. Path and real path are set to the same absolute path.
        for (int i = 0; i < 2; i++) {
            File f = new File(app.getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia m = new LocalMedia();
            m.setPath(f.getAbsolutePath());
            m.setRealPath(f.getAbsolutePath());
            m.setMimeType(PictureMimeType.ofPNG());
            picked.add(m);
        }
        // Feeds the picked list straight to the picker fragment's onChange in place of tapping
        // cells in the grid.
        FeedTest.find(screen, PictureSelectorFragment.class).onChange(picked); // ticked in the picker's grid
        settle();
        screen.findViewById(R.id.btn_addTopic).performClick();
        // The intent the topic button starts is kept as pick, because receiveResult below delivers
        // the topic screen's result against it.
        Intent pick = TestApp.nextStartedIntent(screen);
        TopicSelectActivity topics = Robolectric.buildActivity(TopicSelectActivity.class, pick).setup().get();
        settle();
        BaseQuickAdapter<?, ?> hot = (BaseQuickAdapter<?, ?>) ((RecyclerView) topics.findViewById(R.id.rv_hot_dynamic)).getAdapter();
        // Fires the hot-topic adapter's click listener for position 0 directly, passing the decor
        // view as the clicked view, so the rows never need to be laid out.
        hot.getOnItemClickListener().onItemClick(hot, topics.getWindow().getDecorView(), 0);
        settle();
        // The two activities are built separately, so nothing links them. This hands the topic
        // screen's result code and intent back to the post screen as if the topic screen had
        // finished.
        Shadows.shadowOf(screen).receiveResult(pick, Shadows.shadowOf(topics).getResultCode(), Shadows.shadowOf(topics).getResultIntent());
        ((EditText) screen.findViewById(R.id.et_dynamic_content)).append(" evening");
        screen.findViewById(R.id.btn_post).performClick();
        settle();
        // Filters by me's user id because the seeded post by other is also in the state.
        Post p = Backend.INSTANCE.getState().getPosts().values().stream().filter(q -> q.getUserId() == me.getUser().getUserId()).findFirst().get();
        assertEquals("#sunset# evening", p.getContent());
        assertEquals(Collections.singletonList("sunset"), p.getTopics());
        assertEquals(2, p.getFiles().size());
        // Checks the second file's path was rewritten to the backend's base URL plus "files/",
        // which shows the file went through the backend instead of keeping its local cache path.
        assertTrue(p.getFiles().get(1).get("path").toString().startsWith(Backend.INSTANCE.getBaseUrl() + "files/"));
        // A finishing screen shows that publishing closed the post screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pastTheFreeDailyPostAManWithoutMembershipMeetsTheVipOffer() throws Exception {
        // One post by me already exists, so the post typed below is the one past the free daily
        // allowance.
        post(me, "content", "today's free post");
        PostActivityV2 screen = openPost();
        ((EditText) screen.findViewById(R.id.et_dynamic_content)).setText("one more");
        screen.findViewById(R.id.btn_post).performClick();
        settle();
        com.ralnonia.core.function.vip.VipDialog offer = FeedTest.find(screen, com.ralnonia.core.function.vip.VipDialog.class);
        assertTrue(offer.isAdded());
        RecyclerView prices = offer.requireView().findViewById(R.id.rv_vipPrice);
        // Measuring and laying out the list at 480x400 makes the RecyclerView bind its rows.
        // Without that, findViewHolderForAdapterPosition(0) has no holder to return.
        prices.measure(0, 0);
        prices.layout(0, 0, 480, 400);
        android.view.ViewGroup cell = (android.view.ViewGroup) prices.findViewHolderForAdapterPosition(0).itemView;
        // The first price row starts out selected. Children 1 and 2 of its cell are the text views
        // for the package length and the price.
        assertTrue(cell.isSelected());
        assertEquals("1个月", ((android.widget.TextView) cell.getChildAt(1)).getText().toString());
        assertEquals("¥30", ((android.widget.TextView) cell.getChildAt(2)).getText().toString());
        offer.requireView().findViewById(R.id.tv_vip).performClick(); // pays for the package shown as chosen
        settle();
        // Paying opens a NewPayDialog among the offer dialog's child fragments.
        assertTrue(offer.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.ralnonia.core.function.vip.NewPayDialog));
        // The post count stays at the one seeded post and the screen stays open, so the blocked
        // post was neither published nor dropped.
        assertEquals(1, Backend.INSTANCE.getState().getPosts().size());
        assertTrue(!screen.isFinishing());
    }
}
