/*
 * Turns incoming push broadcasts into locally built notifications. onReceive caches the
 * NotificationManager, logs every extra, then dispatches by action. Custom messages and received
 * notifications are each reduced to a title, text, extras string and id, and passed to
 * showNotification. Registration and opened events are only logged. showNotification posts under
 * the given id with a tap intent to the splash activity, so a repeated id replaces the earlier
 * notification.
 */
package com.ralnonia.jpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class CustomPushReceiver extends BroadcastReceiver {

	/**
	 * Filled on the first onReceive; ensureChannel and showNotification use it without a null
	 * check, so they depend on onReceive having run first.
	 */
	public NotificationManager notificationManager;


	@Override
	public void onReceive(Context context, Intent intent) {
		if (notificationManager == null) {
			notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		}

		Bundle bundle = intent.getExtras();
		Log.i("Push-custom", "Action " + intent.getAction());
		Log.i("Push-custom", "onReceive - " + intent.getAction() + ", extras: ");
		logBundle(bundle);
		if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
			Log.i("Push-custom", "JPush 用户注册成功");
		} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
			Log.i("Push-custom", "接受到推送下来的自定义消息");
			handleCustomMessage(context, bundle);
		} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
			Log.i("Push-custom", "接受到推送下来的通知");
			handleNotificationReceived(context, bundle);
		} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
			Log.i("Push-custom", "用户点击打开了通知");
		} else {
			Log.i("Push-custom", "Unhandled intent - " + intent.getAction());
		}
	}

	public final void logBundle(Bundle bundle) {
		if (bundle == null) return;
		for (String key : bundle.keySet()) {
			Log.e("Push-custom", String.format("bundle key:%s, value:%s", key, bundle.get(key)));
		}
	}

	public final void handleCustomMessage(Context context, Bundle bundle) {
		String title = bundle.getString("cn.jpush.android.TITLE");
		if (TextUtils.isEmpty(title)) {
			title = "颜值公园";
		}
		String message = bundle.getString("cn.jpush.android.MESSAGE");
		String extras = bundle.getString("cn.jpush.android.EXTRA");
		String msgId = bundle.getString("cn.jpush.android.MSG_ID");
		// 生成notificationId
		Log.e("Push-custom", "msgId: " + msgId.hashCode());
		// The id is the absolute value of the message id's hash, so the same message id maps to
		// the same notification; e.g. "ab" hashes to 97*31+98 = 3105.
		int notificationId = Math.abs(msgId.hashCode());
		showNotification(context, title, extras, message, notificationId);
	}
	public final void handleNotificationReceived(Context context, Bundle bundle) {
		String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
		// Reuses the id from the bundle, and getInt yields 0 when that key is absent.
		int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
		String alert = bundle.getString("cn.jpush.android.ALERT");
		String extras = bundle.getString("cn.jpush.android.EXTRA");
		showNotification(context, title, extras, alert, notificationId);
	}
	public final void ensureChannel(Context context) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			String channelName = context.getString(R.string.jg_channel_name);
			// This id must match the one given to the builder in showNotification; the platform
			// accepts re-creating an existing channel, so this can run before every notification.
			NotificationChannel channel = new NotificationChannel("1100", channelName, NotificationManager.IMPORTANCE_DEFAULT);
			notificationManager.createNotificationChannel(channel);
		}
	}

	public final String getStringOrEmpty(JSONObject obj, String key) {
		try {
			return obj.getString(key);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return "";
	}
	public final void showNotification(Context context, String title, String extras, String alert, int notificationId) {
		ensureChannel(context);
		long when = System.currentTimeMillis();
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "1100");
		builder.setAutoCancel(true)
				.setWhen(when)
				.setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle(title);
		// eObj becomes the payload sent with the tap intent; it stays null when extras and alert
		// are both empty.
		JSONObject eObj = null;
		try {
			if (!TextUtils.isEmpty(extras)) {
				eObj = new JSONObject(extras);
			} else if (!TextUtils.isEmpty(alert)) {
				eObj = new JSONObject(alert);
			}
			// A "message" field holds a further JSON string that replaces eObj and gets the title
			// added; e.g. extras {"message":"{\"message\":\"hi\"}"} with an empty alert gives eObj
			// {"message":"hi","title":title} and text "hi".
			if (eObj != null && eObj.has("message")) {
				eObj = new JSONObject(eObj.getString("message"));
				eObj.put("title", title);
				String message = getStringOrEmpty(eObj, "message");
				// A plain-text alert, one with no "{", wins over the nested message.
				if (!TextUtils.isEmpty(alert) && !alert.contains("{")) {
					builder.setContentText(alert);
				} else if (!TextUtils.isEmpty(message)) {
					builder.setContentText(message);
				}
			} else {
			    builder.setContentText(alert);
			}
		} catch (JSONException e) {
		    e.printStackTrace();
			builder.setContentText(alert);
		}

		try {
			// 指定自定义消息的点击事件
			Intent intent = new Intent(context, Class.forName("com.ralnonia.chat.login.activity.SplashActivity"));
			if (eObj != null) {
				intent.putExtra("CustomPushMsg", eObj.toString());
			}
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			// Request code 0 means these notifications share one PendingIntent, and
			// FLAG_UPDATE_CURRENT replaces its extras with the latest payload.
			PendingIntent piOpen = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			builder.setContentIntent(piOpen);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		notificationManager.notify(notificationId, builder.build());
	}
}
