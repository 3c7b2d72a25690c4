/*
 * Startup task that brings up the IM SDK with a fixed app id and a listener that only logs, then
 * push, then installs the foreground and background tracking and the login-state listener. The
 * activity watcher counts started activities to tell the offline push manager when the app enters
 * or leaves the foreground. loginStatusListener turns kick-offs and signature expiry into local
 * broadcasts that receivers elsewhere act on. initLoginStatusListener runs after initIm, so the
 * listener is added to an SDK that has already been set up.
 */
package com.ralnonia.chat.initializer

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.rousetime.android_startup.AndroidStartup
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.ralnonia.chat.login.activity.SplashActivity
import com.ralnonia.core.base.BaseApp

import app.brivizo.push.TuiIMHelper

/**
 * 聊天初始化组件
 */
class TUIStartup(private val myApplication: Application) : AndroidStartup<String>(){

    private val tag: String = "TUIStartup"
    /**
     * Sends a different local broadcast action for each event, kicked offline or signature
     * expired, using BaseApp.app rather than the startup context.
     */
    private val loginStatusListener: V2TIMSDKListener = object : V2TIMSDKListener() {
        override fun onKickedOffline() {
            Log.e(tag, "您的帐号已在其它终端登录")
            val liveIntent = Intent("com.ralnonia.chat.action.KickedOffline")
            LocalBroadcastManager.getInstance(BaseApp.app).sendBroadcast(liveIntent)
        }

        override fun onUserSigExpired() {
            Log.e(tag, "帐号已过期，请重新登录")
            val liveIntent = Intent("com.ralnonia.chat.action.logout")
            LocalBroadcastManager.getInstance(BaseApp.app).sendBroadcast(liveIntent)
        }
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context): String? {
        // The listener passed here only logs each event; broadcasts for kick-off and signature
        // expiry come from loginStatusListener.
        TuiIMHelper.initIm(context, 1400599675, null, object : V2TIMSDKListener(){
            override fun onConnectSuccess() {
                Log.e(tag,"onConnectSuccess")
            }

            override fun onConnecting() {
                Log.e(tag,"onConnecting")
            }

            override fun onConnectFailed(code: Int, error: String?) {
                Log.e(tag,"onConnectFailed code:${code}, error:${error}")
            }

            override fun onKickedOffline() {
                Log.e(tag,"onKickedOffline")
            }

            override fun onUserSigExpired() {
                Log.e(tag,"onUserSigExpired")
            }

            override fun onSelfInfoUpdated(info: V2TIMUserFullInfo?) {
                Log.e(tag,"onSelfInfoUpdated ${info}")
            }

        })
        TuiIMHelper.initPush(context)
        // Only activities created after this registration are tracked, so the counter starts at
        // zero from this point.
        myApplication.registerActivityLifecycleCallbacks(ActivityLifecycleWatcher())
        initLoginStatusListener()
        return TUIStartup::class.java.simpleName
    }

    /**
     * 初始化聊天监听
     */
    private fun initLoginStatusListener() {
        V2TIMManager.getInstance().addIMSDKListener(loginStatusListener)
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    /**
     * Keeps the count of started activities and a configuration-change flag, so that rotating an
     * activity is not reported as the app leaving or entering the foreground.
     */
    class ActivityLifecycleWatcher : Application.ActivityLifecycleCallbacks {
        private val TAG = "TUIStartup"
        /**
         * This same instance is added on entering the background and removed on entering the
         * foreground, so it must stay one object for the removal to match.
         */
        val conversationListener = object : V2TIMConversationListener() {
            override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            }
        }

        private var startedActivityCount = 0
        /**
         * Holds whether the last stopped activity was stopping for a configuration change; it is
         * read by the next start and by the next create.
         */
        private var wasChangingConfigurations = false

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            Log.i(TAG, "onActivityCreated bundle: $bundle")
            // A saved-state bundle that does not follow a configuration change means the activity
            // is being restored rather than rotated, so SplashActivity is started in a new task;
            // the restored activity itself is left running.
            if (bundle != null && !wasChangingConfigurations) {
                Log.e(TAG, "重启整个程序")
                val intent = Intent(activity, SplashActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            // Example: A starts (count 1, foreground), A opens B (B starts, count 2; A stops,
            // count 1), so no transition is reported. A rotation takes the count to 0 and back to
            // 1, but the flag suppresses both reports.
            if (++startedActivityCount == 1 && !wasChangingConfigurations) {
                Log.i(TAG, "application enter foreground")
                V2TIMManager.getOfflinePushManager().doForeground(object : V2TIMCallback {
                    override fun onError(code: Int, desc: String) {
                        Log.i(TAG, "doForeground err = $code, desc = $desc")
                    }

                    override fun onSuccess() {
                        Log.i(TAG, "doForeground success")
                    }
                })
                V2TIMManager.getConversationManager()
                    .removeConversationListener(conversationListener)
            }
            // Cleared on every start, so the flag only excuses the single start that follows a
            // configuration-change stop.
            wasChangingConfigurations = false
        }

        override fun onActivityStopped(activity: Activity) {
            if (--startedActivityCount == 0 && !activity.isChangingConfigurations) {
                Log.i(TAG, "application enter background")
                V2TIMManager.getConversationManager()
                    .getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
                        override fun onSuccess(aLong: Long) {
                            V2TIMManager.getOfflinePushManager()
                                .doBackground(
                                    aLong.toInt(),
                                    BackgroundCallback(this@ActivityLifecycleWatcher)
                                )
                        }

                        override fun onError(code: Int, desc: String) {}
                    })
                // Added right away, before the unread-count callback may have returned.
                V2TIMManager.getConversationManager().addConversationListener(conversationListener)
            }
            wasChangingConfigurations = activity.isChangingConfigurations
        }

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}

        /**
         * Holds the watcher only to reuse its log tag.
         */
        internal class BackgroundCallback(private val watcher: ActivityLifecycleWatcher) :
            V2TIMCallback {
            override fun onError(code: Int, desc: String) {
                Log.i(
                    watcher.TAG,
                    "doBackground err = $code, desc = $desc"
                )
            }

            override fun onSuccess() {
                Log.i(watcher.TAG, "doBackground success")
            }
        }
    }

}
