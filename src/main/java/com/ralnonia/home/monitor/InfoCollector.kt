/*
 * Reports the user's online time to the server through AccountRequest, and also records the
 * installed app version. As a lifecycle observer, it reacts to ON_STOP by scheduling a delayed
 * upload of the tracker's start time. It reacts to ON_START by cancelling that pending upload. The
 * tracker is reset only after a successful upload, so a failed upload leaves the start time in
 * place for a later attempt.
 */
package com.ralnonia.home.monitor

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.lyx.scope.netScope
import app.user.UserSession
import app.timing.TimeTracker
import com.ralnonia.core.net.repository.AccountRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object InfoCollector : LifecycleObserver {

    /**
     * Holds the delayed upload started on ON_STOP so that ON_START can cancel it.
     */
    private var onBackgroundJob: Job? = null

    private val timeRecorder : TimeTracker = TimeTracker()
    private val accountRequest: AccountRequest = AccountRequest()

    fun setRecordingEnabled(enabled: Boolean){
        timeRecorder.startTiming(enabled)
    }

    fun collectUserVersionInfo(lifeOwner: AppCompatActivity) {
        val versionName = lifeOwner.packageManager
            .getPackageInfo(lifeOwner.packageName, 0).versionName
        val accountRequest = AccountRequest()
        // The request is sent only when the installed version differs from the stored one. The
        // stored value changes only on success, so a failed request is repeated on the next call.
        if (versionName!= UserSession.instance.appVersion) {
            lifeOwner.netScope {
                val currentUserVersion =
                    accountRequest.getCurrentUserVersion(versionName)
                if (currentUserVersion.isSucceed) {
                    UserSession.instance.setAppVersion(versionName)
                }
            }
        }
    }


    /**
     * Unlike onBackground, this catches no exceptions, so a failed request reaches the caller.
     */
    suspend fun recordOnLineTime() {
        val loginTime = timeRecorder.startTime
        val result  = upLoadOnLineTime(loginTime)
        if (result){
           timeRecorder.reset()
        }
    }

    private suspend fun upLoadOnLineTime(onlineTime: Long) : Boolean {
        return  accountRequest.recordLoginTime(onlineTime).isSucceed
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        // The new IO scope is not tied to any lifecycle, so onForeground is the only place that
        // cancels this job.
        onBackgroundJob = CoroutineScope(Dispatchers.IO).launch{
            //10秒后再记录
            delay(10 * 1000)
            // The delay is a cancellation point, so returning to the foreground within ten seconds
            // skips the upload.
            try {
                val result = upLoadOnLineTime(timeRecorder.startTime)
                if (result) {
                    timeRecorder.reset()
                }
            } catch (e: Exception) {
                // The exception is only printed, so a failed request does not end the coroutine
                // with an error.
                e.printStackTrace()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        onBackgroundJob?.cancel()
        setRecordingEnabled(false)
    }
}
