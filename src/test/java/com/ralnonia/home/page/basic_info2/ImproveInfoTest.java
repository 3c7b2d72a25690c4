/*
 * Runs the three-step onboarding of a new phone number end to end. open() performs an SMS login on
 * the login screen and builds the onboarding activity from the intent it starts. step() asserts
 * which step the view model reports and returns the visible step's view, and editor() digs through
 * nested fragment managers to the page shown in the item bottom sheet. fillSteps completes steps
 * one and two as a user would, and the tests then check step three, validation toasts, back
 * navigation and the hand-off to the main screen, idling the looper after each click so posted
 * work and backend replies land first.
 */
package com.ralnonia.home.page.basic_info2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.chat.login.activity.v2.NewLoginCheckActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import app.user.UserSession;
import stub.backend.Backend;

/** Onboarding of a new number: three steps with their item editors, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ImproveInfoTest {
    /**
     * The number open() logs in with; the code sent to it is read back from the backend by this
     * value.
     */
    private static final String PHONE = "13800000031";

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        TestApp.startWithConsent();
        // A Huawei device takes the server's default avatar for the chosen sex instead of a photo with a face check.
        ShadowBuild.setBrand("HUAWEI");
        ShadowBuild.setManufacturer("HUAWEI");
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    /** SMS login of a new number, and the onboarding screen with the "user" it hands on. */
    private ImproveInfoActivity open() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NewLoginCheckActivity.class).putExtra("type", 1);
        NewLoginCheckActivity login = Robolectric.buildActivity(NewLoginCheckActivity.class, intent).setup().get();
        login.binding.etPhone.setText(PHONE);
        login.binding.imgCheck.performClick();
        login.binding.btnRegLogin.performClick();
        TestApp.idle();
        // The backend keeps the last code it sent per number; typing it in is enough, with no
        // further click, for the idle to carry the login on to onboarding.
        login.binding.etCode.setText(Backend.INSTANCE.lastSmsCode(PHONE));
        TestApp.idle();
        // Built from the intent the login starts, so the screen receives whatever extras the login
        // hands on.
        ImproveInfoActivity screen = Robolectric.buildActivity(ImproveInfoActivity.class, TestApp.nextStartedIntent(login)).setup().get();
        TestApp.idle();
        return screen;
    }

    private static View step(ImproveInfoActivity screen, int index) {
        // Fails at once when the view model is on another step than the one the caller expects.
        assertEquals(index, (int) screen.getViewModel().getSelectedCountLive().getValue());
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment that is resumed and actually shown, which skips step
            // fragments still held but hidden.
            if (f.isResumed() && f.getView() != null && f.getView().isShown()) return f.getView();
        }
        throw new AssertionError("no step shown");
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        TestApp.idle();
    }

    /** The editor page shown now in the item sheet that a step opened. */
    private static View editor(ImproveInfoActivity screen) {
        // Walks activity fragments, then their children, to the item bottom sheet, then the
        // sheet's own pages; the resumed page is the one on screen.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            for (Fragment sheet : f.getChildFragmentManager().getFragments()) {
                if (!(sheet instanceof ImproveInfoStepBottomSheet)) continue;
                for (Fragment page : sheet.getChildFragmentManager().getFragments()) {
                    if (page.isResumed()) return page.getView();
                }
            }
        }
        // Null means no sheet is open, which fillSteps asserts after saving the tags.
        return null;
    }

    private static void tapItems(View editor, int list, int count) {
        ViewGroup items = editor.findViewById(list);
        // Taps the first count rows that exist as children; a list with fewer laid-out rows than
        // count fails on a null child.
        for (int i = 0; i < count; i++) items.getChildAt(i).performClick();
        TestApp.idle();
    }

    static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // The toast uses a custom layout, so its text is read from that view; null when no toast
        // has been shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.lib_toast_text)).getText().toString();
    }

    /** Steps 1 and 2 as a user fills them: sex, name and birthday; body, job, city and tags. */
    private static void fillSteps(ImproveInfoActivity screen, int sexView, String name) {
        View one = step(screen, 0);
        click(one, sexView);
        click(one, R.id.ll_nickName);
        ((EditText) editor(screen).findViewById(R.id.et_text)).setText(name);
        // The first next confirms the name and moves the sheet on to the birthday page.
        click(editor(screen), R.id.tv_nextStep);
        click(editor(screen), R.id.tv_nextStep); // the birthday wheel starts at 18 years ago
        // After the sheet closes, the name typed there must show on step one.
        assertEquals(name, ((TextView) one.findViewById(R.id.et_nickname)).getText().toString());
        click(one, R.id.tv_start);

        View two = step(screen, 1);
        // One panel opens a sheet that chains body size, job, city and tags pages, each left at
        // its first value.
        click(two, R.id.panel_height_weight);
        click(editor(screen), R.id.tv_nextStep); // body size
        click(editor(screen), R.id.tv_nextStep); // job: the first of the list
        click(editor(screen), R.id.tv_nextStep); // city: the first of the list
        View tags = editor(screen);
        TabLayout tabs = tags.findViewById(R.id.tabLayout);
        // One character tag, then three hobbies and one friendship tag, each list reached by
        // selecting its tab first.
        tapItems(tags, R.id.rv_character, 1);
        tabs.selectTab(tabs.getTabAt(1));
        TestApp.idle();
        tapItems(tags, R.id.rv_hobby, 3);
        tabs.selectTab(tabs.getTabAt(2));
        TestApp.idle();
        tapItems(tags, R.id.rv_make_friend, 1);
        click(tags, R.id.btn_save);
        // Saving the tags closes the whole sheet.
        assertNull(editor(screen));
        click(two, R.id.btn_go);
    }

    @Test
    public void aNewNumberCompletesItsProfileAndReachesTheMainScreen() {
        ImproveInfoActivity screen = open();
        fillSteps(screen, R.id.ll_male, "Dora");
        click(step(screen, 2), R.id.btn_go);
        Intent main = TestApp.nextStartedIntent(screen);
        assertEquals("com.ralnonia.home.page.main2.MainActivity", main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("isSignIn", false));
        assertEquals("Dora", UserSession.INSTANCE.getUser().getUserName());
        // Choosing the male option gives sex 0 in the signed-in session.
        assertEquals(0, UserSession.INSTANCE.getUser().getSex());
    }

    @Test
    public void stepOneWantsSexNameAndBirthdayAndANameThatIsNoPhoneNumber() {
        ImproveInfoActivity screen = open();
        View one = step(screen, 0);
        click(one, R.id.tv_start);
        // Pressing start with nothing filled leaves the screen on step 0.
        step(screen, 0);
        click(one, R.id.ll_male);
        click(one, R.id.ll_nickName);
        ((EditText) editor(screen).findViewById(R.id.et_text)).setText("13912345678");
        click(editor(screen), R.id.tv_nextStep);
        click(editor(screen), R.id.tv_nextStep);
        click(one, R.id.tv_start);
        assertEquals("请勿填写手机号码为昵称", toast());
        step(screen, 0);

        click(one, R.id.ll_nickName);
        ((EditText) editor(screen).findViewById(R.id.et_text)).setText("Eve");
        click(editor(screen), R.id.tv_nextStep);
        click(one, R.id.tv_start);
        // A plain name lets start move on to step 1.
        step(screen, 1);
        screen.onBackPressed(); // back goes a step back
        TestApp.idle();
        step(screen, 0);
    }

    @Test
    public void stepThreeWantsAWomansWechatAndLetsHerRetryWhenTheServerRefuses() throws Exception {
        // Registers another account named Dora first, so the name check at the end fails on the
        // server.
        TestApp.signUp("13800000032", "Dora", 0);
        ImproveInfoActivity screen = open();
        fillSteps(screen, R.id.ll_female, "Dora");
        View three = step(screen, 2);
        click(three, R.id.btn_go);
        // For a woman, step three refuses to finish without a WeChat ID.
        assertEquals("请填写你的微信号", toast());
        click(three, R.id.panel_wechat);
        ((EditText) editor(screen).findViewById(R.id.et_wechat)).setText("dora_wx1");
        click(editor(screen), R.id.btn_save);
        click(three, R.id.btn_go);
        // The server's "name already used" answer shows as a toast, starts no main screen and
        // leaves the button enabled for a retry.
        assertEquals("昵称已被使用", toast());
        assertNull(TestApp.nextStartedIntent(screen));
        assertTrue(three.findViewById(R.id.btn_go).isEnabled());
    }
}
