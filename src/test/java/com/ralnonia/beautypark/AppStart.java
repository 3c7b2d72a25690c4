package com.ralnonia.beautypark;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the app in its host (Robolectric) as a user would: the backend replacement on loopback,
 * the host setting pointed at it, the Application, then the launcher; saves what shows to
 * target/start.png. Run with: mvn -B -ntp test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        String url = TestApp.startBackend();
        System.out.println("[start] backend replacement at " + url);
        Activity activity = TestApp.launch();
        // Pixels are drawn only because the class runs in NATIVE graphics mode.
        File shot = TestApp.screenshot(activity, new File("target/start.png"));
        System.out.println("[start] " + activity.getClass().getName() + " shows; screenshot " + shot.getAbsolutePath());
    }

    public static void main(String[] args) {
        // Exit status is 0 only when every test of the class passed, so the class can run outside
        // Maven.
        System.exit(JUnitCore.runClasses(AppStart.class).wasSuccessful() ? 0 : 1);
    }
}
