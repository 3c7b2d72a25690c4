package com.ralnonia.home.page.person;

import static com.ralnonia.home.page.main.FeedTest.me;
import static com.ralnonia.home.page.main.FeedTest.other;
import static com.ralnonia.home.page.main.FeedTest.post;
import static com.ralnonia.home.page.main.FeedTest.settle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.DynamicBean;
import com.ralnonia.home.page.main.FeedTest;
import com.ralnonia.home.page.main.OpenPersonalDynamic;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My posts, on the screen the app's opener routes to. */
@RunWith(RobolectricTestRunner.class)
public class PersonDynamicTest {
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
    public void myPostsShowOnlyMine() throws Exception {
        post(me, "content", "mine");
        post(other, "content", "theirs");
        Activity main = TestApp.openMain();
        settle();
        OpenPersonalDynamic.INSTANCE.invoke(main.getWindow().getDecorView());
        Intent intent = TestApp.nextStartedIntent(main);
        PersonDynamicActivity mine = Robolectric.buildActivity(PersonDynamicActivity.class, intent).setup().get();
        settle();
        java.util.List<?> data = ((BaseQuickAdapter<?, ?>) ((RecyclerView) mine.findViewById(R.id.rcv_dynamic)).getAdapter()).getData();
        assertEquals(1, data.size());
        assertEquals("mine", ((DynamicBean) data.get(0)).getContent());
    }
}
