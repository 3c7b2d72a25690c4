/*
 * Drives the account-security screens under Robolectric and checks the results in the backend's
 * own state. Each test signs in a new account in setUp and opens AccountOperationActivity with a
 * type extra. It fills EditTexts found through their row container, clicks confirm, then reads the
 * user record through account(). The helpers share one rhythm: every UI step is followed by
 * TestApp.idle so posted work and backend replies settle before an assertion. The deletion case
 * starts one screen earlier, on the reasons list, and carries its started intent into the
 * operation screen.
 */
package com.ralnonia.chat.login.activity;

import static org.junit.Assert.*;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import stub.backend.Backend;
import stub.backend.User;

/** Account operations opened from account security: change password (type 1), change phone (0), delete the account (2). */
@RunWith(RobolectricTestRunner.class)
public class AccountOperationTest {
    private static final String PHONE = "13800000051";
    private LoginBean me;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        // The returned LoginBean supplies the token for direct API calls and the user id that
        // account() looks up.
        me = TestApp.signIn(PHONE, "Acct", 0);
        TestApp.agreePrivacy();
        TestApp.nextStartedIntent(TestApp.launch()); // the app starts with the session, as after a restart
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    /**
     * Reads the live backend record, so assertions see what the server stored rather than what the
     * screen shows.
     */
    private User account() {
        return Backend.INSTANCE.getState().getUsers().get(me.getUser().getUserId());
    }

    /**
     * The reason extra is put even when null; setup() runs the activity through create, start and
     * resume before the idle.
     */
    private static AccountOperationActivity open(int type, String reason) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AccountOperationActivity.class).putExtra("type", type).putExtra("reason", reason);
        AccountOperationActivity a = Robolectric.buildActivity(AccountOperationActivity.class, intent).setup().get();
        TestApp.idle();
        return a;
    }

    /**
     * Several rows reuse the field id et_password, so the row container picks which one is meant.
     * Row 0 searches from the given root, for screens where the field id is unique.
     */
    private static void type(View root, int row, int field, String text) {
        ((EditText) (row == 0 ? root : root.findViewById(row)).findViewById(field)).setText(text);
    }

    private static void confirm(AccountOperationActivity a) {
        a.findViewById(R.id.tv_confirm).performClick();
        TestApp.idle();
    }

    @Test
    public void changingThePasswordNeedsTheOldOneThenLogsOut() throws Exception {
        // Sets a known password through the API first, so the old-password check has a value to
        // compare against.
        TestApp.call("api/appIndex/setterPassword", me.getToken(), "password", "abc12345");
        AccountOperationActivity a = open(1, null);
        View root = a.getWindow().getDecorView();
        // A wrong old password with matching new ones: only the server can refuse this round, and
        // the stored password must stay the same.
        type(root, R.id.cl_old_password, R.id.et_password, "wrong1234");
        type(root, R.id.cl_password, R.id.et_password, "new12345");
        type(root, R.id.cl_password_again, R.id.et_password, "new12345");
        confirm(a);
        assertEquals("abc12345", account().getPassword());
        assertFalse(a.getLoadingDialog().isShowing()); // the server's refusal leaves the screen usable
        // Fields keep their earlier text. This round therefore has a mismatched confirmation and,
        // from the next line, the right old password, so only the mismatch can stop it.
        type(root, R.id.cl_password_again, R.id.et_password, "other123");
        type(root, R.id.cl_old_password, R.id.et_password, "abc12345");
        confirm(a);
        assertEquals("abc12345", account().getPassword()); // the two new ones differ
        assertFalse(a.getLoadingDialog().isShowing());
        // All three fields are now right. The password changes, and the screen must hand over to
        // the login screen.
        type(root, R.id.cl_password_again, R.id.et_password, "new12345");
        confirm(a);
        assertEquals("new12345", account().getPassword());
        assertEquals("com.ralnonia.chat.login.activity.v2.NewLoginActivity", TestApp.nextStarted(a));
    }

    @Test
    public void aRecreatedScreenKeepsOneContentFragment() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AccountOperationActivity.class).putExtra("type", 1);
        ActivityController<AccountOperationActivity> c = Robolectric.buildActivity(AccountOperationActivity.class, intent).setup();
        TestApp.idle();
        // A recreated activity gets its saved fragments back. Counting the ones in
        // fragment_container shows a restored fragment was not joined by a second new one.
        c.recreate(); // as on rotation
        TestApp.idle();
        int shown = 0;
        for (androidx.fragment.app.Fragment f : c.get().getSupportFragmentManager().getFragments()) if (f.getId() == R.id.fragment_container) shown++;
        assertEquals(1, shown);
    }

    @Test
    public void changingThePhoneNeedsTheCodeSentToTheNewNumber() throws Exception {
        TestApp.call("api/appIndex/setterPassword", me.getToken(), "password", "abc12345");
        AccountOperationActivity a = open(0, null);
        View root = a.getWindow().getDecorView();
        type(root, R.id.cl_account, R.id.et_account, "13900000052");
        type(root, R.id.cl_password_set, R.id.et_password, "abc12345");
        // Asks for a code for the new number; Backend.lastSmsCode then reads the code the backend
        // generated for that number.
        root.findViewById(R.id.cl_verify).findViewById(R.id.tv_get_verify).performClick();
        TestApp.idle();
        String code = Backend.lastSmsCode("13900000052");
        // Picks a code that surely differs from the real one: 111111 if the real one is 000000,
        // else 000000. The first confirm must then leave the phone unchanged.
        type(root, R.id.cl_verify, R.id.et_verify, "000000".equals(code) ? "111111" : "000000");
        confirm(a);
        assertEquals(PHONE, account().getPhone());
        type(root, R.id.cl_verify, R.id.et_verify, code);
        confirm(a);
        assertEquals("13900000052", account().getPhone());
    }

    /** The account-deletion reasons screen with the reason at [position] picked. */
    private static com.ralnonia.home.page.setting.AccountLogoutActivity pickReason(int position) {
        // Builds the reasons screen on its own and calls the adapter's click listener for the
        // position, as a tap on that row would.
        com.ralnonia.home.page.setting.AccountLogoutActivity reasons = Robolectric.buildActivity(com.ralnonia.home.page.setting.AccountLogoutActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), com.ralnonia.home.page.setting.AccountLogoutActivity.class)).setup().get();
        TestApp.idle();
        androidx.recyclerview.widget.RecyclerView list = reasons.findViewById(R.id.reason_recycler);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list, position);
        return reasons;
    }

    @Test
    public void theReasonThatAsksForAnExplanationSendsIt() {
        com.ralnonia.home.page.setting.AccountLogoutActivity reasons = pickReason(3); // "other", which needs ten characters or more
        // Twelve characters, enough for the ten-character minimum of that reason.
        type(reasons.getWindow().getDecorView(), 0, R.id.et_reason_content, "搬家到外地以后不再使用了");
        reasons.findViewById(R.id.btn_logout).performClick();
        TestApp.idle();
        // The typed explanation is passed on to the next screen as its reason extra.
        assertEquals("搬家到外地以后不再使用了", TestApp.nextStartedIntent(reasons).getStringExtra("reason"));
    }

    @Test
    public void deletingTheAccountNeedsItsCodeAndAReason() {
        com.ralnonia.home.page.setting.AccountLogoutActivity reasons = pickReason(0); // the first reason
        reasons.findViewById(R.id.btn_logout).performClick();
        TestApp.idle();
        Intent next = TestApp.nextStartedIntent(reasons);
        assertEquals(2, next.getIntExtra("type", -1));
        // Builds the operation screen from the very intent the reasons screen started, so its type
        // 2 and reason extras carry through.
        AccountOperationActivity a = Robolectric.buildActivity(AccountOperationActivity.class, next).setup().get();
        TestApp.idle();
        View root = a.getWindow().getDecorView();
        // The deletion form has one field of each id, so the lookups start from the root (row 0).
        type(root, 0, R.id.et_account, PHONE);
        root.findViewById(R.id.tv_get_verify).performClick();
        TestApp.idle();
        type(root, 0, R.id.et_verify, Backend.lastSmsCode(PHONE));
        confirm(a);
        // Confirming opens a dialog; clicking its left button is what leads to the deletion
        // asserted below.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        TestApp.idle();
        assertTrue(account().getDeleted());
        assertEquals("com.ralnonia.chat.login.activity.v2.NewLoginActivity", TestApp.nextStarted(a));
    }
}
