/*
 * On creation, this base activity colours the status bar, lets ARouter inject routed fields, and
 * attaches a LocalBroadCastHandler as a lifecycle observer unless a subclass turns
 * broadcastEnabled off. The loading dialog is built lazily through getLoadingDialog.
 */
package com.ralnonia.core.base

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.core.DialogFactory
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.ralnonia.beautypark.R

open class BaseActivity : AppCompatActivity() {
    open val broadcastEnabled: Boolean =
        true //子类可改写此参数，控制LocalBroadCast是否在此Activity内生效

    /**
     * Built on the first call to getLoadingDialog, so an activity that never shows it never
     * creates it.
     */
    private val mLoadingDialog: AlertDialog by lazy { DialogFactory.loadingDialog(this) }
    public fun getLoadingDialog() = mLoadingDialog

    open fun initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        // Runs after initStatusBar and before the broadcast handler is registered, so injected
        // fields are set once super.onCreate returns to a subclass.
        ARouter.getInstance().inject(this)
        if (broadcastEnabled) {
            val localBroadCastHandler = LocalBroadCastHandler(this, supportFragmentManager)
            lifecycle.addObserver(localBroadCastHandler)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
