package com.ralnonia.home.page.wish;

import static com.ralnonia.home.page.main.FeedTest.me;
import static com.ralnonia.home.page.main.FeedTest.other;
import static com.ralnonia.home.page.main.FeedTest.post;
import static com.ralnonia.home.page.main.FeedTest.settle;
import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.Intent;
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

import stub.backend.Backend;
import stub.backend.Post;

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

    /** The post screen as the home screen's post button opens it. */
    static PostActivityV2 openPost() throws Exception {
        FragmentActivity main = (FragmentActivity) TestApp.openMain();
        settle();
        main.findViewById(R.id.btn_push).performClick();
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
        assertEquals("my first post", Backend.INSTANCE.getState().getPosts().values().iterator().next().getContent());
        assertEquals(me.getUser().getUserId(), Backend.INSTANCE.getState().getPosts().values().iterator().next().getUserId());
    }

    @Test
    public void postWithPhotosAndATopicIsPublished() throws Exception {
        post(other, "content", "#sunset# red", "topicContent", "sunset");
        org.robolectric.shadows.ShadowLog.stream = System.out;
        android.app.Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PostActivityV2 screen = openPost();
        java.util.List<LocalMedia> picked = new java.util.ArrayList<>();
        for (int i = 0; i < 2; i++) {
            java.io.File f = new java.io.File(app.getCacheDir(), "photo" + i + ".png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
                android.graphics.Bitmap.createBitmap(60, 80, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia m = new LocalMedia();
            m.setPath(f.getAbsolutePath());
            m.setMimeType(PictureMimeType.ofPNG());
            m.setRealPath(f.getAbsolutePath());
            m.setWidth(60);
            m.setHeight(80);
            picked.add(m);
        }
        FeedTest.find(screen, PictureSelectorFragment.class).onChange(picked); // ticked in the picker's grid
        settle();
        screen.findViewById(R.id.btn_addTopic).performClick();
        Intent pick = TestApp.nextStartedIntent(screen);
        TopicSelectActivity topics = Robolectric.buildActivity(TopicSelectActivity.class, pick).setup().get();
        settle();
        BaseQuickAdapter<?, ?> hot = (BaseQuickAdapter<?, ?>) ((RecyclerView) topics.findViewById(R.id.rv_hot_dynamic)).getAdapter();
        System.out.println("DBG rec=" + ((RecyclerView) screen.findViewById(R.id.rcv_hot_topic)).getAdapter().getItemCount() + " hot=" + hot.getData() + " api=" + TestApp.call("api/app/trends/querySuperTopicLately", me.getToken(), "content", "", "pageNum", "1", "pageSize", "50"));
        hot.getOnItemClickListener().onItemClick(hot, topics.getWindow().getDecorView(), 0);
        settle();
        Shadows.shadowOf(screen).receiveResult(pick, Shadows.shadowOf(topics).getResultCode(), Shadows.shadowOf(topics).getResultIntent());
        ((EditText) screen.findViewById(R.id.et_dynamic_content)).append(" evening");
        screen.findViewById(R.id.btn_post).performClick();
        settle();
        Post p = Backend.INSTANCE.getState().getPosts().get(Backend.INSTANCE.getState().getPosts().size() + 0);
        System.out.println("DBG posts=" + Backend.INSTANCE.getState().getPosts().keySet() + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        for (Post q : Backend.INSTANCE.getState().getPosts().values()) System.out.println("DBG " + q.getContent() + " " + q.getFiles() + " " + q.getTopics());
    }
}
