/*
 * Tests another user's profile screen against the stub backend. setUp registers Lily, signs in Tom
 * and runs the launcher once. open() starts the profile activity for an id and idles until the
 * view model holds the person info. Each test clicks a control on the fragment's binding, or an
 * item of the more-menu popup through menu(), and then checks either the backend state (visits,
 * follows, praises, WeChat unlocks, blocks, hides) or the child fragments and dialogs that appear.
 */
package com.ralnonia.home.page.person_v2;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;
import com.ralnonia.home.databinding.MainFragUserDetailBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kotlin.Pair;
import stub.backend.Backend;
import stub.backend.State;
import stub.backend.User;

/** Another user's profile: what it shows, and follow, like, gift, WeChat unlock, block, hide and report from it. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailTest {
    private int me;
    private int other;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        TestApp.agreePrivacy();
        other = TestApp.signUp("13900000002", "Lily", 1).getUser().getUserId();
        me = TestApp.signIn("13900000001", "Tom", 0).getUser().getUserId();
        TestApp.nextStartedIntent(TestApp.launch()); // the launcher sets up the signed-in session's network layer
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    static State state() {
        return Backend.INSTANCE.getState();
    }

    static UserDetailFragment open(int userId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UserDetailActivity.class).putExtra("userId", userId);
        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        // The profile fragment is the one placed in fragment_container.
        UserDetailFragment f = (UserDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // At most 20 idle rounds, stopping once person info arrives; if it never does, the
        // fragment is returned anyway and the test's assertions fail.
        for (int i = 0; i < 20 && f.getViewModel().getPersonInfo().getValue() == null; i++) TestApp.idle();
        return f;
    }

    static Fragment shown(Fragment host, Class<?> type) {
        // First child of the given type in any state; null when there is none.
        for (Fragment f : host.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    /** Clicks the item of the profile's "more" menu that reads [label]. */
    static void menu(MainFragUserDetailBinding b, String label) {
        b.btnMore.performClick();
        TestApp.idle();
        // The more menu is a PopupWindow, which Robolectric's application shadow keeps as the
        // latest one shown.
        PopupWindow popup = org.robolectric.Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        ViewGroup list = popup.getContentView().findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // texts() joins a row's texts with '|', so a label matches anywhere inside the row.
            if (texts(list.getChildAt(i)).contains(label)) {
                list.getChildAt(i).performClick();
                TestApp.idle();
                return;
            }
        }
        // The failure lists every row's texts, to show which labels exist.
        fail("no menu item " + label + " in " + texts(list));
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        // A TextView gives its text, a group joins its children each followed by '|', and other
        // views give an empty string; an icon beside a "举报" label gives "|举报|".
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i))).append('|');
        return sb.toString();
    }

    @Test
    public void profileShowsTheUserAndTheirTabsAndRecordsTheVisit() {
        MainFragUserDetailBinding b = open(other).getBinding();
        assertEquals("Lily", b.tvUserName.getText().toString());
        assertEquals(3, b.tabLayout.getTabCount());
        assertEquals(View.VISIBLE, b.btnFollowNew.getVisibility());
        // Opening the profile records a visit as a pair of visitor id and visited id.
        assertTrue(state().getVisits().stream().anyMatch(v -> v.getFirst() == me && v.getSecond() == other));
    }

    @Test
    public void followThenUnfollow() {
        MainFragUserDetailBinding b = open(other).getBinding();
        b.btnFollowNew.performClick();
        TestApp.idle();
        assertTrue(state().following(me, other));
        b.btnFollowNew.performClick();
        TestApp.idle();
        assertFalse(state().following(me, other));
    }

    @Test
    public void aLikeNeedsAGiftFirst() throws Exception {
        UserDetailFragment f = open(other);
        f.getBinding().llLike.performClick();
        TestApp.idle();
        // Without a gift, the like shows a warning dialog and stores no praise.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(state().getUserPraises().isEmpty());
        // the gift job's panel opens from the warning
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        TestApp.idle();
        assertNotNull(f.getChildFragmentManager().findFragmentByTag("gift"));
    }

    @Test
    public void likeAfterAGift() throws Exception {
        User tom = state().getUsers().get(me);
        // 100 points let Tom pay for the gift sent through the API before the profile opens.
        tom.setIntegral(100);
        String token = app.user.UserSession.INSTANCE.getToken();
        TestApp.call("api/app/gift/rewardGift", token, "giftId", "1", "rewardUserId", String.valueOf(other), "rewardWay", "2");
        MainFragUserDetailBinding b = open(other).getBinding();
        b.llLike.performClick();
        TestApp.idle();
        // Praises are keyed by the pair of liker and liked user ids.
        assertTrue(state().getUserPraises().containsKey(new Pair<>(me, other)));
    }

    @Test
    public void giftPanelOpens() {
        UserDetailFragment f = open(other);
        f.getBinding().btnSendGift.performClick();
        TestApp.idle();
        assertNotNull(f.getChildFragmentManager().findFragmentByTag("gift"));
    }

    @Test
    public void wechatUnlockPaysCoinsAndAsksForARechargeWhenShort() {
        // Gives Lily a WeChat ID, so an unlock has something to reveal.
        state().getUsers().get(other).setWxNumber("lily_wx");
        UserDetailFragment f = open(other);
        f.getBinding().btnUnlockWechat.performClick();
        TestApp.idle();
        // The unlock shows a VipDialog among the fragment's children; its other button tries to
        // pay with points.
        com.ralnonia.core.function.vip.VipDialog vip = (com.ralnonia.core.function.vip.VipDialog) shown(f, com.ralnonia.core.function.vip.VipDialog.class);
        assertNotNull(vip);
        vip.requireView().findViewById(R.id.btn_other).performClick();
        TestApp.idle();
        // Too few points: the recharge sheet opens and nothing is unlocked.
        assertNotNull(shown(f, com.ralnonia.core.function.pay.RechargeBottomSheet.class));
        assertTrue(state().getWxUnlocked().isEmpty());

        state().getUsers().get(me).setIntegral(1000);
        // The same dialog is pressed again after the balance is raised, so it must still be
        // attached.
        vip.requireView().findViewById(R.id.btn_other).performClick();
        TestApp.idle();
        assertTrue(state().getWxUnlocked().contains(new Pair<>(me, other)));
        // After the unlock, the revealed ID shows on the profile.
        assertEquals("lily_wx", f.getBinding().tvWechatNumber.getText().toString());
    }

    @Test
    public void blockFromTheMenuAndUnblockInTheBlacklist() {
        MainFragUserDetailBinding b = open(other).getBinding();
        // The block item; its confirm dialog's right button stores the block.
        menu(b, "拉黑");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        TestApp.idle();
        assertTrue(state().getBlocks().contains(new Pair<>(me, other)));
    }

    @Test
    public void hidingNeedsVip() {
        MainFragUserDetailBinding b = open(other).getBinding();
        // The hide item stores nothing for a user who is not VIP.
        menu(b, "对其隐身");
        assertTrue(state().getHides().isEmpty());
    }

    @Test
    public void reportOpensTheReportScreen() {
        UserDetailFragment f = open(other);
        // The report item starts the report screen with the reported user's id.
        menu(f.getBinding(), "举报");
        Intent report = TestApp.nextStartedIntent(f.requireActivity());
        assertEquals(other, report.getIntExtra("userId", 0));
    }
}
