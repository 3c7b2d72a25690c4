/*
 * A short-lived activity opened when a notification is tapped: it reads the message JSON from the
 * intent, reports the open to JPush, forwards a payload to the splash activity as "CustomPushMsg"
 * and finishes. The payload is built the same way as in CustomPushReceiver: a nested "message"
 * JSON inside the extras becomes the payload, with title and content added.
 */
package com.ralnonia.jpush;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户点击打开了通知
 */

public class JpushOpenClickActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupWindowFlags();
		handleOpenClick();
	}

	/**
	 * Every path ends in finish(), so the activity never stays on screen.
	 */
	public final void handleOpenClick() {
		Log.d("OpenClickActivity", "用户点击打开了通知");
		String msgContent = null;
		// The data URI is read first; the "JMessageExtra" extra is only a fallback when it is
		// absent or empty.
		if (getIntent().getData() != null) {
			msgContent = getIntent().getData().toString();
		}
		if (TextUtils.isEmpty(msgContent) && getIntent().getExtras() != null) {
			msgContent = getIntent().getExtras().getString("JMessageExtra");
		}
		Log.d("OpenClickActivity", "msg content is " + msgContent);
		if (TextUtils.isEmpty(msgContent)) {
			finish();
			return;
		}

		JSONObject eObject;
		try {
			JSONObject obj = new JSONObject(msgContent);
			String msgId = obj.optString("msg_id");
			// A missing rom_type gives 0, which romName labels "jpush".
			byte romType = (byte) obj.optInt("rom_type");
			String title = obj.optString("n_title");
			String content = obj.optString("n_content");
			String extra = obj.optString("n_extras");
			Log.d("OpenClickActivity", "by " + romName(romType));
			if (!TextUtils.isEmpty(extra) && extra.startsWith("{")) {
				eObject = new JSONObject(extra);
				if (eObject.has("message")) {
					// E.g. n_extras {"message":"{\"id\":7}"}, n_title "T" and n_content "C" give
					// {"id":7,"title":"T","message":"C"}; extras without "message" are forwarded
					// whole.
					eObject = new JSONObject(eObject.getString("message"));
					eObject.put("title", title);
					eObject.put("message", content);
				}
			} else {
				eObject = new JSONObject("{}");
			}
			// Reached only after parsing succeeds; a JSON error skips both the report and the
			// forward.
			JPushInterface.reportNotificationOpened(this, msgId, romType);

			Intent intent = new Intent(this, Class.forName("com.ralnonia.chat.login.activity.SplashActivity"));
			intent.putExtra("CustomPushMsg", eObject.toString());
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		} catch (JSONException | ClassNotFoundException e) {
			Log.w("OpenClickActivity", "parse notification error" + e.getMessage());
		} finally {
			this.finish();
		}
	}

	public final void setupWindowFlags() {
		// Both branches leave the status bar transparent; from M on the layout also extends under
		// it.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().setStatusBarColor(Color.TRANSPARENT);
		} else {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		}
		getWindow().setStatusBarColor(Color.TRANSPARENT);
	}

	public final String romName(byte rom) {
		switch (rom) {
			case 2: return "huawei";
			case 1: return "xiaomi";
			case 4: return "oppo";
			case 5: return "vivo";
			case 8: return "fcm";
			case 3: return "meizu";
			case 6: return "asus";
		}
		return "jpush";
	}
}
