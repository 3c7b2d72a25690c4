package com.ralnonia.home.page.mine.relation;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;
import com.ralnonia.home.page.mine.VisitorActivity;
import com.ralnonia.home.page.setting.BlacklistActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.user.UserSession;
import kotlin.Pair;
import stub.backend.Backend;

/** Follows and fans, visitors, the blacklist and the invisible list. */
@RunWith(RobolectricTestRunner.class)
public class RelationsTest {
    private LoginBean lily;
    private LoginBean tom;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        TestApp.agreePrivacy();
        lily = TestApp.signUp("13900000002", "Lily", 1);
        tom = TestApp.signIn("13900000001", "Tom", 0);
        TestApp.nextStartedIntent(TestApp.launch());
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    private int lilyId() {
        return lily.getUser().getUserId();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent.setClass(ApplicationProvider.getApplicationContext(), type)).setup().get();
        TestApp.idle();
        return activity;
    }

    /** The names in the lists of the screen's fragments (or its own list), in order. */
    static List<String> names(View root) {
        List<String> names = new ArrayList<>();
        collect(root, names);
        return names;
    }

    private static void collect(View v, List<String> names) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter) {
            for (Object item : ((BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getData()) {
                try {
                    names.add((String) item.getClass().getMethod("getUserName").invoke(item));
                } catch (ReflectiveOperationException e) {
                    names.add(item.toString());
                }
            }
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), names);
        }
    }

    /** The view of the screen's page whose argument [key] is [value]. */
    static View page(FragmentActivity activity, String key, int value) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f.getArguments() != null && f.getArguments().getInt(key) == value) return f.requireView();
        throw new AssertionError("no page " + key + "=" + value);
    }

    @Test
    public void followsAndFansShowBothSides() throws Exception {
        TestApp.call("api/app/trends/addUserFollow", tom.getToken(), "noticedUserId", String.valueOf(lilyId()));
        TestApp.call("api/app/trends/addUserFollow", lily.getToken(), "noticedUserId", String.valueOf(tom.getUser().getUserId()));
        FollowAndFansActivity screen = open(FollowAndFansActivity.class, new Intent().putExtra("position", 0).putExtra("followNum", 1).putExtra("fansNum", 1));
        assertEquals(List.of("Lily"), names(page(screen, "followType", 1)));
        screen.getBinding().viewPager2.setCurrentItem(1, false);
        TestApp.idle();
        assertEquals(List.of("Lily"), names(page(screen, "followType", 2)));
    }

    @Test
    public void theFollowTabCountsAFollowBackAndAnUnfollow() throws Exception {
        TestApp.call("api/app/trends/addUserFollow", lily.getToken(), "noticedUserId", String.valueOf(tom.getUser().getUserId()));
        FollowAndFansActivity screen = open(FollowAndFansActivity.class, new Intent().putExtra("position", 1).putExtra("followNum", 0).putExtra("fansNum", 1));
        screen.getBinding().viewPager2.setCurrentItem(1, false);
        TestApp.idle();
        RecyclerView fans = page(screen, "followType", 2).findViewById(R.id.rv_list);
        fans.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_follow).performClick(); // follow back
        TestApp.idle();
        assertEquals("我喜欢的1", screen.getBinding().tab.getTabAt(0).getText().toString());
        fans.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_follow).performClick(); // and unfollow
        TestApp.idle();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_btnContainer)).getChildAt(0).performClick();
        TestApp.idle();
        assertEquals("我喜欢的0", screen.getBinding().tab.getTabAt(0).getText().toString());
    }

    @Test
    public void visitorsShowWhoSawMeAndWhomISaw() throws Exception {
        TestApp.call("api/app/user/getUserDetail", lily.getToken(), "userId", String.valueOf(tom.getUser().getUserId()));
        VisitorActivity screen = open(VisitorActivity.class, new Intent());
        assertEquals(List.of("Lily"), names(page(screen, "type", 2)));
        screen.getBinding().viewPager.setCurrentItem(1, false);
        TestApp.idle();
        assertEquals(List.of(), names(page(screen, "type", 1)));
    }

    @Test
    public void blacklistListsTheBlockedAndUnblocks() throws Exception {
        TestApp.call("api/app/user/addUserBlock", tom.getToken(), "blockUserId", String.valueOf(lilyId()));
        BlacklistActivity screen = open(BlacklistActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.rv_list);
        assertEquals(List.of("Lily"), names(list));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_option).performClick();
        TestApp.idle();
        assertFalse(Backend.INSTANCE.getState().getBlocks().contains(new Pair<>(tom.getUser().getUserId(), lilyId())));
        assertEquals(List.of(), names(list));
    }

    @Test
    public void invisibleListFindsAUserByIdAndHidesFromThem() throws Exception {
        Backend.INSTANCE.getState().getUsers().get(tom.getUser().getUserId()).setVipUntil(System.currentTimeMillis() + 86_400_000L);
        UserSession.INSTANCE.setVipStatus(1);
        InvisibleListActivity screen = open(InvisibleListActivity.class, new Intent());
        screen.getBinding().etInvisibleSearch.setText(String.valueOf(lilyId()));
        screen.getBinding().tvConfirm.performClick();
        TestApp.idle();
        assertEquals(List.of("Lily"), names(screen.getBinding().rcvInvisibleList));
        screen.getBinding().rcvInvisibleList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_option).performClick();
        TestApp.idle();
        assertTrue(Backend.INSTANCE.getState().getHides().contains(new Pair<>(tom.getUser().getUserId(), lilyId())));
    }
}
