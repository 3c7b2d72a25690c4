/*
 * A single Robolectric test of a friend's chat settings, reached from the chat through
 * ChatHistoryTest.openSettings. After the backend is started and the two accounts are befriended,
 * it checks the header's name. It then taps the block row, confirms the CommonDialog, and checks
 * both the switch and the backend's block list.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;
import com.tencent.qcloud.tuicore.dialog.CommonDialog;
import com.tencent.qcloud.tuikit.tuisearch.ui.page.ChatHistoryTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Pair;
import stub.backend.Backend;

/** A chat's settings, opened from the chat: the peer's header and blocking him. */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatSettingsTest {
    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    @Test
    public void settingsOpenedFromTheChatShowThePeerAndBlockHimAfterConfirming() throws Exception {
        LoginBean peer = TestApp.signUp("13900000062", "Lily", 1);
        LoginBean me = TestApp.signIn("13900000061", "Tom", 0);
        ChatTest.befriend(peer, me);
        Activity main = TestApp.openMain();
        PrivateChatSettingsActivity settings = ChatHistoryTest.openSettings(main, peer, "Lily");
        assertEquals("Lily", ((TextView) settings.findViewById(R.id.tv_username)).getText().toString());

        // Tapping the wrapper only asks for confirmation; the block happens on the dialog's
        // confirm.
        settings.findViewById(R.id.switch_block_wrap).performClick();
        TestApp.idle();
        DialogFragment confirm = (DialogFragment) settings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommonDialog).findFirst().get();
        confirm.requireView().findViewById(R.id.tv_confirm).performClick();
        TestApp.idle();
        assertTrue(((SwitchMaterial) settings.findViewById(R.id.switch_block)).isChecked());
        // The pair is ordered blocker first, then the blocked peer.
        assertTrue(Backend.INSTANCE.getState().getBlocks().contains(new Pair<>(me.getUser().getUserId(), peer.getUser().getUserId())));
    }
}
