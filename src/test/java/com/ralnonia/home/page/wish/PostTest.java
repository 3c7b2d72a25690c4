package com.ralnonia.home.page.wish;

import static com.ralnonia.home.page.main.FeedTest.me;
import static com.ralnonia.home.page.main.FeedTest.settle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.home.page.main.FeedTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;

/** Posting from the home screen's post button. */
@RunWith(RobolectricTestRunner.class)
public class PostTest {
    private final FeedTest feed = new FeedTest();

    @Before
    public void setUp() throws Exception {
        feed.setUp();
    }

    @After
    public void tearDown() {
        feed.tearDown();
    }

    @Test
    public void textPostIsPublished() throws Exception {
        FragmentActivity main = (FragmentActivity) TestApp.openMain();
        settle();
        main.findViewById(R.id.btn_push).performClick();
        Intent intent = TestApp.nextStartedIntent(main);
        assertEquals(PostActivityV2.class.getName(), intent.getComponent().getClassName());
        PostActivityV2 post = Robolectric.buildActivity(PostActivityV2.class, intent).setup().get();
        settle();
        ((EditText) post.findViewById(R.id.et_dynamic_content)).setText("my first post");
        post.findViewById(R.id.btn_post).performClick();
        settle();
        assertEquals("my first post", Backend.INSTANCE.getState().getPosts().values().iterator().next().getContent());
        assertEquals(me.getUser().getUserId(), Backend.INSTANCE.getState().getPosts().values().iterator().next().getUserId());
    }
}
