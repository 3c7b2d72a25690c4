/*
 * While its lifecycle owner is resumed, this handler listens for three local broadcast actions:
 * logout, account frozen and kicked offline. On each one it logs the user out through UserManager
 * and shows the matching dialog. As a LifecycleEventObserver, onStateChanged registers one lazily
 * built receiver with LocalBroadcastManager on ON_RESUME and unregisters it on ON_PAUSE or
 * ON_STOP. Broadcasts sent while paused or stopped therefore do not reach it. It reacts only after
 * it has been added as an observer to some lifecycle.
 */
package com.ralnonia.core.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ralnonia.core.dialog.FreezingDialog
import com.ralnonia.core.dialog.KickedOfflineDialog
import com.ralnonia.core.dialog.LogoutDialog

import app.core.UserManager

/**
 *
 * @property activity Activity
 * @property fragmentManager FragmentManager
 */
class
LocalBroadCastHandler(val activity: Activity, val fragmentManager: FragmentManager) :
    LifecycleEventObserver {

    // Created once on the first frozen broadcast and reused, so its message is fixed by that first
    // broadcast.
    private var frozenDialog: FreezingDialog? = null

    // The lazy delegates keep one dialog fragment instance of each kind for all broadcasts.
    private val mLogOutDialog: LogoutDialog by lazy { LogoutDialog() }
    private val mKickedOfflineDialog by lazy { KickedOfflineDialog() }






    private val mLogoutReceiver: BroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            /**
             * The three action checks are independent ifs, each compared by exact string.
             */
            override fun onReceive(context: Context, intent: Intent) {
                //logout
                if (intent.action == "com.ralnonia.chat.action.logout") {
                    UserManager.logout()
                    mLogOutDialog.show(fragmentManager, "logoutDialog")
                }
                //帐号被冻结
                if (intent.action == "com.ralnonia.chat.action.frozen") {
                    UserManager.logout()
                    val msg = intent.getStringExtra("data")

                    // Logout still happens for a finishing activity; only the dialog is skipped.
                    if (!activity.isFinishing) {
                        if (frozenDialog == null) {
                            // A null "data" extra falls back to the default frozen-account text.
                            frozenDialog = FreezingDialog(activity, msg ?: "账号已被冻结")
                        }
                        frozenDialog?.show()
                    }
                }

                //KickedOffline 账号被踢下线
                if (intent.action == "com.ralnonia.chat.action.KickedOffline") {
                    UserManager.logout()
                    // 弹出对话框
                    mKickedOfflineDialog.show(fragmentManager, "kickOffLineDialog")
                }
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val intentFilter = IntentFilter()
                intentFilter.addAction("com.ralnonia.chat.action.logout")
                intentFilter.addAction("com.ralnonia.chat.action.frozen")

                intentFilter.addAction("com.ralnonia.chat.action.KickedOffline")
                LocalBroadcastManager.getInstance(activity).registerReceiver(
                    mLogoutReceiver,
                    intentFilter
                )
            }

            // A normal pause followed by stop unregisters twice; any exception from unregistering
            // is caught and printed.
            Lifecycle.Event.ON_PAUSE,Lifecycle.Event.ON_STOP -> {
                try {
                    LocalBroadcastManager.getInstance(activity).unregisterReceiver(mLogoutReceiver)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {}
        }
    }
}
