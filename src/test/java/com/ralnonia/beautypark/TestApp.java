package com.ralnonia.beautypark;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.user.AppPrefs;
import org.robolectric.Shadows;
import stub.backend.Backend;

/** What the tests share: the backend replacement on loopback, the app's host setting pointed at it, and the launcher. */
public final class TestApp {
    private TestApp() {
    }

    private static String backendUrl;

    /** Starts the backend replacement on a free loopback port and points AppPrefs.host at it. */
    public static String startBackend() {
        // A device always has an ANDROID_ID (the app's device id); the host leaves it unset.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60");
        backendUrl = Backend.INSTANCE.start(0);
        AppPrefs.INSTANCE.setHost(backendUrl);
        return backendUrl;
    }

    /** Starts the app from its launcher and agrees to the privacy terms, as a user does on a first start. */
    public static Activity startWithConsent() throws ClassNotFoundException {
        Activity splash = launch();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.ralnonia.beautypark.R.id.btn_ok).performClick();
        idle();
        nextStartedIntent(splash); // the login screen the launcher opened
        return splash;
    }

    /** Stores the privacy consent the way the consent dialog does. */
    public static void agreePrivacy() {
        ApplicationProvider.getApplicationContext().getSharedPreferences("com.ralnonia.core.function.privacy.PRIVACY_SP", Context.MODE_PRIVATE)
                .edit().putBoolean("com.ralnonia.core.function.privacy.AGREE_PRIVACY", true).commit();
    }

    /** The intent of the next screen an activity (or the app, for routes opened without a context) started. */
    public static Intent nextStartedIntent(Activity activity) {
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        return intent != null ? intent : Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    public static String nextStarted(Activity activity) {
        Intent intent = nextStartedIntent(activity);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    public static void stopBackend() {
        Backend.INSTANCE.stop();
    }

    /** Launches the manifest's LAUNCHER activity as the home screen would, and lets it settle. */
    public static Activity launch() throws ClassNotFoundException {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return controller.get();
    }

    /** Runs what is queued on the main looper and lets background calls to the backend answer. */
    public static void idle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
