/*
 * Checks the frozen-account flow under Robolectric against the stub backend. The frozen page must
 * show the reason the backend stored, send an appeal through the appeal screen, and show that
 * appeal once it exists. setUp signs up a user and freezes it with a reason. Each test opens
 * screens through open(), which also idles, and follows the intents the screens start. The second
 * test points the frozen page at an account that is not frozen and expects the error state.
 */
package com.ralnonia.chat.login.activity.frozen;

import static org.junit.Assert.*;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;
import com.ralnonia.home.page.statelayout.StateLayout;
import com.ralnonia.home.page.statelayout.page.ErrorPage;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import stub.backend.Backend;

/** A frozen account (login answered 501): its reason, the appeal, and the reasons list. */
@RunWith(RobolectricTestRunner.class)
public class FrozenTest {
    private LoginBean me;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        me = TestApp.signUp("13800000071", "Froz", 0);
        TestApp.agreePrivacy();
        // Freezes the account through the backend directly, so the test reaches the frozen page
        // without a login answer.
        Backend.freeze(me.getUser().getUserId(), "发布违规内容");
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        TestApp.idle();
        return a;
    }

    @Test
    public void theReasonIsShownAndAnAppealIsSent() {
        // The user id travels as a string extra.
        String userId = String.valueOf(me.getUser().getUserId());
        // the intent the login screen builds for an answer 501
        BeFrozenActivity frozen = open(BeFrozenActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), BeFrozenActivity.class).putExtra("userId", userId));
        assertEquals("发布违规内容", ((TextView) frozen.findViewById(R.id.tv_frozen_reason)).getText().toString());
        assertEquals("申述", ((TextView) frozen.findViewById(R.id.tv_title)).getText().toString());

        frozen.findViewById(R.id.btn_appeal).performClick();
        TestApp.idle();
        Intent appealIntent = TestApp.nextStartedIntent(frozen);
        // The appeal screen receives the same user id as the frozen page.
        assertEquals(userId, appealIntent.getStringExtra("userId"));
        FrozenAppealActivity appeal = open(FrozenAppealActivity.class, appealIntent);
        assertFalse(appeal.findViewById(R.id.btn_commit).isEnabled()); // no reason typed yet
        ((EditText) appeal.findViewById(R.id.tv_appeal_content)).setText("误封，请核实");
        appeal.findViewById(R.id.btn_commit).performClick();
        TestApp.idle();
        assertEquals("误封，请核实", Backend.INSTANCE.getState().getUsers().get(me.getUser().getUserId()).getAppeal().getFirst());
        // Sending the appeal closes the appeal screen with RESULT_OK.
        assertTrue(appeal.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(appeal).getResultCode());

        // A newly opened frozen page now finds the pending appeal, so both its title and the
        // appeal text change.
        frozen = open(BeFrozenActivity.class, new Intent(ApplicationProvider.getApplicationContext(), BeFrozenActivity.class).putExtra("userId", userId));
        assertEquals("申诉审核中", ((TextView) frozen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("误封，请核实", ((TextView) frozen.findViewById(R.id.tv_appeal_content)).getText().toString());

        frozen.findViewById(R.id.btn_why_frozen).performClick();
        TestApp.idle();
        assertEquals(FrozenReasonListActivity.class.getName(), TestApp.nextStarted(frozen));
    }

    @Test
    public void aFailedQueryShowsTheErrorPage() throws Exception {
        // an account that is not frozen: the server answers the query with a failure
        String other = String.valueOf(TestApp.signUp("13800000072", "Free", 0).getUser().getUserId());
        BeFrozenActivity frozen = open(BeFrozenActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), BeFrozenActivity.class).putExtra("userId", other));
        assertEquals(ErrorPage.class, ((StateLayout) frozen.findViewById(R.id.stateLayout)).getCurrentPage());
    }
}
