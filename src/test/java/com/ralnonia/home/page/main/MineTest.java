/*
 * Checks the Mine tab of the main screen against the stub backend. setUp signs in a user and opens
 * the main activity, and mine() switches to the tab and returns its fragment. open() clicks an
 * entry and returns the class name of the activity that click started. One test compares the
 * card's texts and each entry's target screen; the other lays out the function grid by hand, signs
 * in through the dialog it opens, reads the points the backend credited and follows the second
 * grid item.
 */
package com.ralnonia.home.page.main;

import static org.junit.Assert.*;
import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import stub.backend.Backend;
import stub.backend.User;

/** The Mine tab: the own profile card and the screens its entries open. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private LoginBean me;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        me = TestApp.signIn("13800000021", "Mina", 1);
        main = TestApp.openMain();
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    private MineFragmentV3 mine() {
        ((android.widget.LinearLayout) main.findViewById(R.id.ll_tabs)).getChildAt(3).performClick();
        TestApp.idle();
        // Looked up after the click and idle, so the tab switch has attached the fragment.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments())
            if (f instanceof MineFragmentV3) return (MineFragmentV3) f;
        throw new AssertionError("no Mine tab");
    }

    private String open(View root, int id) {
        root.findViewById(id).performClick();
        TestApp.idle();
        // Taking the started intent off the queue means each open() call sees only what its own
        // click started.
        return TestApp.nextStarted(main);
    }

    @Test
    public void cardShowsMyProfileAndEntriesOpenTheirScreens() {
        View v = mine().requireView();
        // The card shows the backend user id after an "ID " prefix, e.g. "ID 5" for user 5.
        assertEquals("ID " + me.getUser().getUserId(), ((TextView) v.findViewById(R.id.tv_user_id)).getText().toString());
        assertEquals("Mina", ((TextView) v.findViewById(R.id.ll_mine1).findViewById(R.id.tv_userName)).getText().toString());
        String p = "com.ralnonia.home.page.";
        assertEquals(p + "setting.SettingActivity", open(v, R.id.ll_setting));
        assertEquals(p + "wallet.WalletActivity", open(v, R.id.ll_wallet));
        assertEquals(p + "mine.VipActivity", open(v, R.id.cl_vip));
        assertEquals(p + "mine.VisitorActivity", open(v, R.id.ll_visitor));
        assertEquals(p + "account.InfoEditActivity", open(v, R.id.img_edit));
        assertEquals(p + "mine.MyAlbumActivity", open(v, R.id.ll_albumTitle));
        assertEquals(p + "auth.NewAuthCenterActivity", open(v, R.id.ll_realPerson));
        assertEquals(p + "mine.relation.FollowAndFansActivity", open(v, R.id.ll_fans));
        assertEquals(p + "mine.noble.MyNobleActivity", open(v, R.id.ll_noble));
        assertEquals("com.ralnonia.module_personal.ui.dress_center.DressCenterActivity", open(v, R.id.ll_dress_up));
        assertEquals(p + "account.UserBackgroundSetActivity", open(v, R.id.img_bg));
    }

    @Test
    public void theGridSignsInAndOpensTheTaskCentre() {
        MineFragmentV3 mine = mine();
        RecyclerView grid = mine.requireView().findViewById(R.id.func_recycler_view);
        // The grid gets no layout pass in the test; measuring and laying it out at 1080 by 300
        // creates the view holders looked up next.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 300);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestApp.idle();
        // The sign-in dialog sits in the tab fragment's child manager under the tag "sign".
        DialogFragment sign = (DialogFragment) mine.getChildFragmentManager().findFragmentByTag("sign");
        sign.requireView().findViewById(R.id.receiveBtn).performClick();
        TestApp.idle();
        User u = Backend.INSTANCE.getState().getUsers().get(me.getUser().getUserId());
        // One sign-in records one sign day and, from this account's start, 5 points.
        assertEquals(1, u.getSignDays().size());
        assertEquals(5.0, u.getIntegral(), 0.001);

        // Position 1 of the same grid leads to the app centre activity.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick(); // the task centre module
        TestApp.idle();
        assertEquals("com.ralnonia.home.page.setting.AppCenterActivity", TestApp.nextStarted(main));
    }
}
