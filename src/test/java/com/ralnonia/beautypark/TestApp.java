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
import app.user.UserSession;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralnonia.core.bean.LoginBean;
import com.ralnonia.core.util.ZUtil;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.Shadows;
import stub.backend.Backend;

/** What the tests share: the backend replacement on loopback, the app's host setting pointed at it, and the launcher. */
public final class TestApp {
    private TestApp() {
    }

    private static String backendUrl;
    private static int port;

    /**
     * Starts the backend replacement with empty state on loopback and points AppPrefs.host at it. The app builds each API
     * service once per process with the host of that moment, so every test of a run gets the port the first one got.
     */
    public static String startBackend() {
        // A device always has an ANDROID_ID (the app's device id); the host leaves it unset.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60");
        // The router keeps the Application it was first set up with for the whole process; each test has its own.
        try {
            // mContext is static, hence the null target. A reflection failure fails setup instead
            // of leaving the previous test's Application in place.
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, ApplicationProvider.getApplicationContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // On the first call of a process, port is still 0. Later calls pass the port parsed below,
        // so the API services built once with the first host keep reaching the backend.
        backendUrl = Backend.INSTANCE.start(port);
        port = Integer.parseInt(backendUrl.replaceAll(".*:(\\d+)/$", "$1"));
        AppPrefs.INSTANCE.setHost(backendUrl);
        return backendUrl;
    }

    /** Starts the app from its launcher and agrees to the privacy terms, as a user does on a first start. */
    public static Activity startWithConsent() throws ClassNotFoundException {
        Activity splash = launch();
        // The launcher's first-run consent dialog is the latest one shown.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.ralnonia.beautypark.R.id.btn_ok).performClick();
        idle();
        // Pops the login screen's intent so a test's later nextStarted calls see only what it
        // starts itself.
        nextStartedIntent(splash); // the login screen the launcher opened
        return splash;
    }

    /** Stores the privacy consent the way the consent dialog does. */
    public static void agreePrivacy() {
        // File and key names must match those the consent dialog writes. commit() writes
        // synchronously, so the next launch already reads the consent.
        ApplicationProvider.getApplicationContext().getSharedPreferences("com.ralnonia.core.function.privacy.PRIVACY_SP", Context.MODE_PRIVATE)
                .edit().putBoolean("com.ralnonia.core.function.privacy.AGREE_PRIVACY", true).commit();
    }

    /** The intent of the next screen an activity (or the app, for routes opened without a context) started. */
    public static Intent nextStartedIntent(Activity activity) {
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity removes what it returns, so each started screen is reported once.
        return intent != null ? intent : Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    public static String nextStarted(Activity activity) {
        Intent intent = nextStartedIntent(activity);
        // Null when nothing was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Makes a complete account through the backend's own routes (SMS code, SMS login, onboarding) and returns its login answer. */
    public static LoginBean signUp(String phone, String name, int sex) throws IOException {
        // Each step needs the one before: first the code the backend recorded for the number, then
        // the user id from the login answer's data.user.
        call("api/appIndex/sendPostLoginCaptcha", null, "phoneNumber", phone, "secretCode", ZUtil.INSTANCE.secretCode(phone));
        JsonObject first = call("net/api/appIndex/phoneMessageLogin", null, "phonenumber", phone, "captcha", Backend.INSTANCE.lastSmsCode(phone));
        JsonObject user = call("api/appIndex/improveUserInfo", null, "userId", first.getAsJsonObject("data").getAsJsonObject("user").get("userId").getAsString(),
                "userName", name, "sex", String.valueOf(sex), "birthday", "1998-06-01");
        return new Gson().fromJson(user.get("data"), LoginBean.class);
    }

    /** Signs up and keeps the session the way the login screen does (token and user stored); returns the user. */
    public static LoginBean signIn(String phone, String name, int sex) throws IOException {
        LoginBean login = signUp(phone, name, sex);
        UserSession.INSTANCE.setToken(login.getToken());
        UserSession.INSTANCE.saveUser(login.getUser());
        return login;
    }

    /** Posts a form to the backend replacement (signed in when token is given) and returns its JSON answer; fails on an error code. */
    public static JsonObject call(String path, String token, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        // form holds name and value pairs; an odd count throws on the last name.
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        Request.Builder request = new Request.Builder().url(backendUrl + path).post(body.build());
        if (token != null) request.header("X-Access-Token", token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Both 0 and 301 count as answers; any other code is thrown with the path and the
            // whole body.
            if (json.get("code").getAsInt() != 0 && json.get("code").getAsInt() != 301) throw new IOException(path + ": " + json);
            return json;
        }
    }

    /** Opens the app from its launcher with the stored session and returns the main screen it leads to. */
    public static Activity openMain() throws ClassNotFoundException {
        // Consent is stored first so the launcher shows no dialog and goes straight to where the
        // stored session leads.
        agreePrivacy();
        Intent main = nextStartedIntent(launch());
        // The launcher's intent is reused so MainActivity gets the extras it was given.
        Activity activity = Robolectric.buildActivity(com.ralnonia.home.page.main2.MainActivity.class, main).setup().get();
        idle();
        return activity;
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

    /** Runs what is queued on the main looper until the app's calls to the backend have settled (at least half a second, at most 15 s). */
    public static void idle() {
        long start = System.currentTimeMillis();
        long last = -1;
        int quiet = 0;
        // Stops after eight quiet passes in a row (about 200 ms at 25 ms each) once 500 ms have
        // passed. At 15 s it stops whatever the traffic.
        while (System.currentTimeMillis() - start < 15_000 && (quiet < 8 || System.currentTimeMillis() - start < 500)) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            long traffic = Backend.traffic();
            // A pass is quiet only when the traffic value has not changed and its upper 32 bits
            // are zero.
            quiet = traffic == last && traffic >>> 32 == 0 ? quiet + 1 : 0;
            last = traffic;
        }
        // Runs what was queued during the last sleep.
        ShadowLooper.idleMainLooper();
    }

    /** Draws the activity's window, and the dialogs showing over it (dimmed behind, where their gravity puts them), into a PNG file. */
    public static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // A bitmap cannot be 0 pixels wide or high, so a window that is not laid out still gives a
        // 1×1 image.
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.content.Context owner = dialog.getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) owner = ((android.content.ContextWrapper) owner).getBaseContext();
            if (!dialog.isShowing() || owner != activity) continue;
            View window = dialog.getWindow().getDecorView();
            int vertical = dialog.getWindow().getAttributes().gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK;
            // Dims what is drawn so far with black at alpha 0x99 (153 of 255), as behind a shown
            // dialog.
            canvas.drawColor(0x99000000);
            canvas.save();
            // Centred across, so a 1080-wide screen and an 800-wide dialog give x = 140.
            // Vertically it goes to the bottom, the top or the centre by the dialog's gravity.
            canvas.translate((width - window.getWidth()) / 2f, vertical == android.view.Gravity.BOTTOM ? height - window.getHeight()
                    : vertical == android.view.Gravity.TOP ? 0 : (height - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        // The target directory may not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
