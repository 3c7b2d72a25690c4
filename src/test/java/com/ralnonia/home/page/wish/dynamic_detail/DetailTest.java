/*
 * Tests what a user can do with a post from the discover feed against the stub backend. Covered
 * flows: opening a text post or a photo post, commenting and replying as a member, the VIP gate
 * for a non-member, making an own post private, deleting an own post, reporting someone else's,
 * and following a topic link. Four helpers carry the flows. clickText walks a view tree depth
 * first to tap a labelled item, and dialog returns the latest dialog's decor view. openFirst taps
 * feed row 0 and builds the screen it started, and send types into the comment dialog and taps
 * send. Assertions read the backend's Post objects, which the tests rely on reflecting the app's
 * actions.
 */
package com.ralnonia.home.page.wish.dynamic_detail;

import static com.ralnonia.home.page.main.FeedTest.me;
import static com.ralnonia.home.page.main.FeedTest.other;
import static com.ralnonia.home.page.main.FeedTest.post;
import static com.ralnonia.home.page.main.FeedTest.row;
import static com.ralnonia.home.page.main.FeedTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.home.page.main.DynamicDiscoverFragment;
import com.ralnonia.home.page.main.FeedTest;
import com.ralnonia.home.page.wish.dynamic_detail_v2.PostDetailGalleryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Post;

/** Opening a post from the feed, commenting, deleting and reporting, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    private final FeedTest feed = new FeedTest();

    @Before
    public void setUp() throws Exception {
        feed.setUp();
    }

    @After
    public void tearDown() {
        feed.tearDown();
    }

    /** Clicks the first view showing this text, or its nearest clickable parent, as a tap on it would. */
    public static boolean clickText(View root, String text) {
        // contentEquals compares by characters, so a spanned or other non-String text still
        // matches. From the matching view, the loop climbs parents and clicks the first one,
        // itself included, that has a click listener. It stops when a parent is not a View. If no
        // ancestor has a listener, the search goes on elsewhere in the tree.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            for (View v = root; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
                if (v.hasOnClickListeners()) return v.performClick();
        }
        // Children are searched in order and the first successful click ends the search, so when a
        // label appears twice the earliest one in tree order wins.
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (clickText(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    public static View dialog() {
        // Returns the decor view of the dialog Robolectric recorded last, so callers can search
        // that dialog's whole window. Each call reads it afresh.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps the first row of the discover feed and opens the screen it starts. */
    private static <T extends Activity> T openFirst(Class<T> expected) throws Exception {
        DynamicDiscoverFragment discover = FeedTest.openDiscover();
        // Only row 0 is tapped. The assertEquals on the started class is how the gallery test
        // checks that a photo post leads to PostDetailGalleryActivity.
        row(discover, 0).findViewById(R.id.ll_itemView).performClick();
        settle();
        Intent intent = TestApp.nextStartedIntent(discover.requireActivity());
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T detail = Robolectric.buildActivity(expected, intent).setup().get();
        settle();
        return detail;
    }

    private static void send(String text) {
        // The latest dialog must be the comment input holding et_text and img_send. If another
        // dialog is on top, the lookup yields null and the cast call throws.
        View dialog = dialog();
        ((EditText) dialog.findViewById(R.id.et_text)).setText(text);
        dialog.findViewById(R.id.img_send).performClick();
        settle();
    }

    @Test
    public void textPostTakesACommentFromAMember() throws Exception {
        Post p = post(other, "content", "a text post");
        // Sets vipUntil one day ahead (86,400,000 ms), so me counts as a member. The next test
        // leaves this out and gets the offer instead.
        stub.backend.Backend.INSTANCE.getState().getUsers().get(me.getUser().getUserId()).setVipUntil(System.currentTimeMillis() + 86_400_000L);
        TraditionDynamicDetailActivity detail = openFirst(TraditionDynamicDetailActivity.class);
        detail.findViewById(R.id.ll_bot_comment).performClick();
        send("nice");
        assertEquals("nice", p.getComments().get(0).getContent());
    }

    @Test
    public void aManWithoutMembershipMeetsTheVipOfferInsteadOfTheCommentBox() throws Exception {
        Post p = post(other, "content", "a text post");
        TraditionDynamicDetailActivity detail = openFirst(TraditionDynamicDetailActivity.class);
        detail.findViewById(R.id.ll_bot_comment).performClick();
        settle();
        // No et_text in the latest dialog means the comment box never showed, and the zero comment
        // count confirms nothing was sent.
        assertEquals(null, dialog().findViewById(R.id.et_text));
        assertEquals(0, p.getComments().size());
    }

    @Test
    public void galleryPostOpensTheGallery() throws Exception {
        // The free allowance is raised to 2 before other publishes twice in this test.
        stub.backend.Config.dailyPostsFree = 2; // an operator's setting
        post(other, "content", "an older post");
        // Published last, this photo post is the one openFirst expects at row 0. It carries
        // fileType 1 and a file list with one entry giving a path, width and height.
        post(other, "content", "a photo post", "fileType", "1", "file", "[{\"path\":\"" + stub.backend.Backend.INSTANCE.getBaseUrl() + "art/1\",\"width\":100,\"height\":100}]");
        PostDetailGalleryActivity gallery = openFirst(PostDetailGalleryActivity.class);
        assertTrue(gallery.findViewById(android.R.id.content).isShown());
        // the post opened, then the older ones to slide to
        assertEquals(2, ((androidx.viewpager2.widget.ViewPager2) gallery.findViewById(R.id.view_pager2)).getAdapter().getItemCount());
    }

    @Test
    public void ownPostIsMadePrivateFromItsMenu() throws Exception {
        Post mine = post(me, "content", "mine");
        DynamicDiscoverFragment discover = FeedTest.openDiscover();
        // img_more opens the row's menu as a dialog, which clickText then searches for the entry.
        row(discover, 0).findViewById(R.id.img_more).performClick();
        assertTrue(clickText(dialog(), "仅自己可见"));
        settle();
        // An onlyOwn value of 1 is how the backend marks the post as visible to its owner only.
        assertEquals(1, mine.getOnlyOwn());
    }

    @Test
    public void ownPostIsDeletedAndOthersReported() throws Exception {
        Post mine = post(me, "content", "mine");
        Post theirs = post(other, "content", "theirs");
        DynamicDiscoverFragment discover = FeedTest.openDiscover();
        // Row 1 is mine, the older post. theirs was published later and sits at row 0, where the
        // report below is made.
        row(discover, 1).findViewById(R.id.img_more).performClick();
        assertTrue(clickText(dialog(), "删除"));
        // The same label is clicked twice. The first click hits the menu entry. The second finds
        // the same label in the confirmation dialog the first click opened, because dialog() reads
        // the latest dialog each time.
        assertTrue(clickText(dialog(), "删除"));
        settle();
        assertTrue(mine.getDeleted());
        // One row is left in the feed, so the deleted post was also dropped from the adapter's
        // data.
        assertEquals(1, discover.getDynamicAdapter().getData().size());
        row(discover, 0).findViewById(R.id.img_more).performClick();
        assertTrue(clickText(dialog(), "举报"));
        settle();
        assertTrue(clickText(dialog(), "色情低俗"));
        settle();
        // The report stores the post id as a string under trendsId, so the numeric id is converted
        // before comparing.
        assertEquals(String.valueOf(theirs.getId()), stub.backend.Backend.INSTANCE.getState().getReports().get(0).get("trendsId"));
    }

    @Test
    public void aTapOnACommentRepliesToIt() throws Exception {
        Post p = post(other, "content", "a text post");
        // Adds a comment by other through the API, so the comment list has one comment row to tap.
        TestApp.call("api/app/trends/addTrendsMessage", other.getToken(), "trendsId", String.valueOf(p.getId()), "content", "first");
        stub.backend.Backend.INSTANCE.getState().getUsers().get(me.getUser().getUserId()).setVipUntil(System.currentTimeMillis() + 86_400_000L);
        TraditionDynamicDetailActivity detail = openFirst(TraditionDynamicDetailActivity.class);
        androidx.recyclerview.widget.RecyclerView list = FeedTest.find(detail, CommentFragment.class).getMRv();
        // Exact 480x800 measure specs followed by a layout make the list bind its rows before a
        // holder is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Header rows come first in the adapter, so the header count is the position of the first
        // comment. With one header, for example, the comment is at position 1.
        int row = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        settle();
        // The hint names the comment's author, showing that the input now replies to that comment.
        assertEquals("回复 Other：", ((EditText) dialog().findViewById(R.id.et_text)).getHint().toString());
        // The reply is stored under the first comment's replies rather than as a new comment.
        send("thanks");
        assertEquals("thanks", p.getComments().get(0).getReplies().get(0).getContent());
        assertEquals("评论•2", ((TextView) detail.findViewById(R.id.btn_comment)).getText().toString()); // the comment and its reply
    }

    @Test
    public void aTopicInAFeedPostOpensThatTopicsFeed() throws Exception {
        post(other, "content", "#sunset# red", "topicContent", "sunset");
        post(me, "content", "plain");
        DynamicDiscoverFragment discover = FeedTest.openDiscover();
        // Row 1 is other's topic post, because me's plain post came later and sits at row 0.
        TextView text = row(discover, 1).findViewById(R.id.tv_dynamic_content);
        ((android.text.Spanned) text.getText()).getSpans(0, text.length(), app.share.content.TopicSpanHelper.TopicClickSpan.class)[0].onClick(text);
        Intent intent = TestApp.nextStartedIntent(discover.requireActivity());
        assertEquals(DynamicWithTopicActivity.class.getName(), intent.getComponent().getClassName());
        DynamicWithTopicActivity topic = Robolectric.buildActivity(DynamicWithTopicActivity.class, intent).setup().get();
        settle();
        java.util.List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView) topic.findViewById(R.id.rcv_dynamic)).getAdapter()).getData();
        // The topic feed holds only the sunset post and not me's plain one.
        assertEquals(1, data.size());
        assertEquals("#sunset# red", ((com.ralnonia.core.bean.DynamicBean) data.get(0)).getContent());
    }
}
