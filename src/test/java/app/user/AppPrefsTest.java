/*
 * Checks that AppPrefs parses its stored config string: JSON with unlockPrivateMethod "1" gives
 * canUnlockTalkByMoney true. Once an unparsable string replaces it, getAppConfig returns null
 * rather than the earlier config.
 */
package app.user;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.ralnonia.core.util.DataSaver;

import org.junit.Before;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {
    @Before
    public void init() {
        DataSaver.INSTANCE.initialize(ApplicationProvider.getApplicationContext());
    }

    @Test
    public void appConfigIsReadBackAndAnUnparsableOneIsIgnored() {
        AppPrefs.INSTANCE.setAppConfig("{\"unlockPrivateMethod\":\"1\"}");
        assertTrue(AppPrefs.getAppConfig().canUnlockTalkByMoney());
        AppPrefs.INSTANCE.setAppConfig("not json");
        assertNull(AppPrefs.getAppConfig());
    }
}
