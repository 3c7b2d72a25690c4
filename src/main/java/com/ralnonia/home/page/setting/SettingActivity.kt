/*
 * Builds the settings screen: each row opens another screen through the router, a fragment host,
 * or a confirmation dialog. On startup it sums the bytes under the external cache directory and
 * shows the total. Clearing the cache wipes Glide's memory cache on the main thread and its disk
 * cache on the IO dispatcher, then updates the label. Logout reports online time (limited to 3000
 * ms), clears the user, resets the application-scoped view model and restarts the app at the
 * splash screen in a fresh task.
 */
package com.ralnonia.home.page.setting

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.lyx.scope.dialogScope
import app.core.UserManager
import app.util2.BooleanUtils
import app.util2.ToastUtils
import app.util2.click
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.ralnonia.core.base.BaseActivity
import com.ralnonia.core.base.BaseApp
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.core.dialog.SimpleDialog
import com.ralnonia.core.dialog.UglySimpleDialog
import com.ralnonia.core.views.TitleLayout
import com.ralnonia.beautypark.R
import com.ralnonia.home.monitor.InfoCollector
import com.ralnonia.home.page.common.FragmentWarpActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File

/**
 * 设置
 */
@Route(path = "/setting/settingActivity")
class SettingActivity : BaseActivity() {

    companion object

    // 应用级 ViewModel，存放在 BaseApp 的 ViewModelStore 中
    private val viewModel by ViewModelLazy(
        GlobalInfoViewModel::class,
        {
            // Both lambdas run only on the first access of viewModel, which happens in logout; if
            // the Application is not a BaseApp, that access throws IllegalStateException.
            val app = application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            app.viewModelStore
        },
        {
            val app = application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            // Because the store belongs to the application, any code that asks this store for
            // GlobalInfoViewModel gets the same instance, so reset() clears state seen beyond this
            // activity.
            ViewModelProvider.AndroidViewModelFactory.getInstance(app)
        }
    )
    /**
     * These lazy lookups must first run after setContentView, which onCreate guarantees by calling
     * initUI after it.
     */
    private val titleContainer by lazy { findViewById<View>(R.id.ll_title) }
    private val accountTitle by lazy { findViewById<TextView>(R.id.tv_account_title) } //账号与安全
    private val newsTitle by lazy { findViewById<TextView>(R.id.tv_news_title) } //新消息通知
    private val privacyTitle by lazy { findViewById<TextView>(R.id.tv_privacy_title) } //隐私设置
    private val chatSetting by lazy { findViewById<TextView>(R.id.tv_chat_setting) } //聊天设置
    private val blacklistTitle by lazy { findViewById<TextView>(R.id.tv_blacklist_title) } //黑名单
    private val cacheTitle by lazy { findViewById<TextView>(R.id.tv_cache_title) } //清除缓存
    private val cacheSize by lazy { findViewById<TextView>(R.id.tv_cache_size) } //缓存大小
    private val aboutTitle by lazy { findViewById<TextView>(R.id.tv_about_title) } //关于我们
    private val exitView by lazy { findViewById<TextView>(R.id.tv_exit) } //退出登录


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        initUI()
    }

    private fun initUI() {
        TitleLayout(this, titleContainer).setTitleText("设置").addLeftImage(
                R.drawable.ic_back_arrow
        ) { onBackPressed() }

        exitView.click {
            showExitDialog()
        }

        aboutTitle.click {
            ARouter.getInstance().build("/setting/aboutUsActivity").navigation()
        }

        cacheTitle.click {
            showCacheDialog()
        }
        // Walks the whole external cache tree synchronously on the main thread before the screen
        // is shown.
        updateCacheSize()

        blacklistTitle.click {
            ARouter.getInstance().build("/setting/blackListActivity").navigation()
        }

        chatSetting.click {
            // Passes the row's own label as the text for the hosted ChatSettingFragment.
            FragmentWarpActivity.start(this, ChatSettingFragment::class.java, chatSetting.text.toString()) { } //聊天设置
        }

        privacyTitle.click {
            // The privacy and news screens are both started for a result with request code 100.
            ARouter.getInstance().build("/setting/privacySettingActivity").navigation(this, 100)
        }

        newsTitle.click {
            // Sends the int extra "type" as 1 to the news settings screen.
            ARouter.getInstance().build("/setting/newsSettingActivity").withInt("type", 1).navigation(this, 100)
        }

        accountTitle.click {
            ARouter.getInstance().build("/setting/accountSecurityActivity").navigation()
        }
    }


    private fun showExitDialog() {
        object : SimpleDialog(this) {
            override fun bindViews(
                dialog: Dialog,
                titleText: TextView,
                infoText: TextView,
                leftText: TextView,
                rightText: TextView
            ) {
                titleText.text = "退出登录"
                infoText.text = "确定退出账号吗?"
                infoText.gravity = Gravity.CENTER
                leftText.text = "取消"
                rightText.text = "确定"
                rightText.setTextColor(ContextCompat.getColor(context, R.color.main_dialog_btn_red))
                // The dialog is dismissed before logout so the confirmation is gone before the
                // progress dialog from dialogScope appears.
                rightText.click {
                    dialog.dismiss()
                    logout()
                }
            }
        }.show()

    }


    private fun logout() {
        dialogScope("退出登录中..") { // 确定退出登录

            // If the report takes longer than 3000 ms, it is cancelled and the null result is
            // ignored.
            withTimeoutOrNull(3000) {
                try {
                    InfoCollector.recordOnLineTime()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Runs only after the online-time report has finished or hit the 3000 ms limit, so
            // that report still has the logged-in user. The try/catch covers failures from the
            // report, and hitting the limit lets logout carry on here.
            UserManager.clearUser()
            viewModel.reset()
            // NEW_TASK together with CLEAR_TASK finishes every activity in the task, so the splash
            // screen becomes the only one and Back cannot return to a logged-in page.
            ARouter.getInstance().build("/splash/splashActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
        }
    }

    private fun showCacheDialog() {
        object : UglySimpleDialog(this) {
            override fun initUI(
                dialog: Dialog,
                infoText: TextView,
                confirmText: TextView,
                cancelText: TextView
            ) {
                infoText.text = "清理缓存空间，可能需要几秒到几分钟时间"
                confirmText.text = "确定"
                confirmText.click {
                    // The cache is cleared before dismissing; clearGlideCache returns at once
                    // because the disk work runs in a coroutine.
                    clearGlideCache()
                    dialog.dismiss()
                }
            }

        }.show()

    }

    private fun clearGlideCache() {
        //清除内存缓存
        Glide.get(this).clearMemory()
        // Glide requires clearMemory on the main thread and clearDiskCache off it, hence the split
        // between the line above and this IO block.
        dialogScope(context = Dispatchers.IO) {//清除磁盘缓存
            Glide.get(this@SettingActivity).clearDiskCache()
            withContext(Dispatchers.Main) {
                // The label is set to a fixed "0kb" instead of measuring the directory again.
                cacheSize.text = "0kb"
                ToastUtils.show("缓存清理完成")
            }
        }

        //磁盘缓存要在子线程

    }

    /**
     * Adds up file lengths recursively; a folder holding files of 100 and 50 bytes plus a
     * subfolder with a 25-byte file gives 175. listFiles returns null for a missing path, a
     * non-directory or an I/O error, so such a node adds 0.
     */
    private fun getDirectorySize(directory: File): Long {
        var size: Long = 0

        val files = directory.listFiles()
        if (files != null) {
            for (aFile in files) {
                size += if (aFile.isDirectory) {
                    getDirectorySize(aFile)
                } else {
                    aFile.length()
                }
            }
        }

        return size
    }

    private fun updateCacheSize() {
        val path = externalCacheDir//外部缓存目录
        // If externalCacheDir is null, path.toString() yields "null", a relative path that
        // normally does not exist, so the size comes out 0.
        val glideCacheFile = File(path.toString())
        val size = getDirectorySize(glideCacheFile) //缓存图片和文件的大小
        // Shows the string form of whatever BooleanUtils.formatSize returns for the byte total.
        cacheSize.text = BooleanUtils.formatSize(size).toString()
    }
}
