package com.ralnonia.home.page.mine.noble;

import static org.junit.Assert.*;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

/** The noble page (its entry in Mine is hidden): levels, tasks, the upgrade strategy. */
@RunWith(RobolectricTestRunner.class)
public class MyNobleTest {
    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        TestApp.signIn("13800000191", "Nora", 1);
        TestApp.agreePrivacy();
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    @Test
    public void theNoblePageShowsItsTasksAndStrategy() throws Exception {
        android.app.Activity splash = TestApp.launch();
        TestApp.nextStartedIntent(splash);
        ARouter.getInstance().build("/user/myNobleActivity").navigation();
        MyNobleActivity a = Robolectric.buildActivity(MyNobleActivity.class, TestApp.nextStartedIntent(splash)).setup().visible().get();
        TestApp.idle();
        RecyclerView tasks = a.findViewById(R.id.rv_my_noble_new_task_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) tasks.getAdapter();
        assertEquals(3, adapter.getData().size());
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, a.findViewById(R.id.tv_new_task_go), 2);
        assertEquals(2, adapter.getData().size());
        a.findViewById(R.id.iv_noble_update_strategy).performClick();
        TestApp.idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
