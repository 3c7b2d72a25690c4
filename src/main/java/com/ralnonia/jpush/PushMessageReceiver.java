/*
 * Receives JPush SDK callbacks. Message, notification, command and settings events are only
 * logged, some also passing to the base class. Alias, mobile number, tag and tag-check results are
 * logged, handed to the shared PushResultDispatcher singleton, then passed to the base class.
 */
package com.ralnonia.jpush;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.ralnonia.jpush.PushResultDispatcher;

public class PushMessageReceiver extends JPushMessageReceiver {

	private static final String TAG = "Push-msg";

	@Override
	public void onMessage(Context context, CustomMessage customMessage) {
		super.onMessage(context, customMessage);
		Log.e(TAG, "[onMessage] " + customMessage.toString());
	}

	@Override
	public void onNotifyMessageOpened(Context context, NotificationMessage message) {
		// No super call here, so the base-class handling of opened notifications is skipped.
		Log.e(TAG, "[onNotifyMessageOpened] " + message);
	}

	@Override
	public void onNotifyMessageArrived(Context context, NotificationMessage message) {
		super.onNotifyMessageArrived(context, message);
		Log.e(TAG, "[onNotifyMessageArrived] " + message);
	}

	@Override
	public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
		// Dismissals are only logged; the base class is not called.
		Log.e(TAG, "[onNotifyMessageDismiss] " + message);
	}

	@Override
	public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
		Log.d(TAG, "[onAliasOperatorResult]" + jPushMessage.toString());
		// The dispatcher gets the result before the base class; the other three operation results
		// keep the same order.
		PushResultDispatcher.getInstance().onAliasOperatorResult(context, jPushMessage);
		super.onAliasOperatorResult(context, jPushMessage);
	}

	@Override
	public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
		Log.d(TAG, "[onMobileNumberOperatorResult]" + jPushMessage.toString());
		PushResultDispatcher.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
		super.onMobileNumberOperatorResult(context, jPushMessage);
	}

	@Override
	public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
		Log.d(TAG, "[onTagOperatorResult]" + jPushMessage.toString());
		PushResultDispatcher.getInstance().onTagOperatorResult(context, jPushMessage);
		super.onTagOperatorResult(context, jPushMessage);
	}

	@Override
	public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
		Log.d(TAG, "[onCheckTagOperatorResult]" + jPushMessage.toString());
		PushResultDispatcher.getInstance().onCheckTagOperatorResult(context, jPushMessage);
		super.onCheckTagOperatorResult(context, jPushMessage);
	}

	@Override
	public void onCommandResult(Context context, CmdMessage cmdMessage) {
		// Command results are only logged; there is no base-class call.
		Log.e(TAG, "[onCommandResult] " + cmdMessage);
	}

	@Override
	public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
		// The base class runs first; isOn and source are only logged.
		super.onNotificationSettingsCheck(context, isOn, source);
		Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
	}
}
