package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.user.UserSession
import com.ralnonia.core.router.IMService

object UserManager {
    private val pendingTasks = mutableListOf<Runnable>()
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading
    private var callback: (() -> Unit)? = null

    val instance: UserManager get() = this

    /**
     * Called after every logout.
     */
    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    /**
     * Ends the local session (UserSession and IM), then notifies the callback.
     */
    fun logout() {
        runInit()
        callback?.invoke()
    }

    /** Drops the user's local data after the account is cancelled. */
    fun clear() = logout()

    /** Drops the user's local data on sign-out. */
    fun clearUser() = logout()

    /**
     * Queued tasks are never removed, so every task runs again on each runInit call.
     */
    fun addPendingTask(runnable: Runnable) {
        pendingTasks.add(runnable)
    }

    fun runInit() {
        UserSession.logout()
        com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(IMService::class.java).logout()
        // Pending tasks run after the session logout.
        pendingTasks.forEach { it.run() }
    }
}
