/*
 * Asks the server for the latest app version and, when AppVersionUtil reports it newer than the
 * installed one and a download URL exists, shows an UpdateDialog whose action either starts a
 * download or installs a file already fetched. Downloads run through DownloadManager as a flow
 * that DownloadStateCollector consumes, writing progress text into the dialog and, on success,
 * saving the file's Uri and launching the installer. The outer class and the collector share
 * updateDialog and downloadUri, so checkUpdate must create the dialog before any download can
 * start.
 */
package com.ralnonia.home.util

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.util2.formatted
import app.lyx.scope.netScope
import com.star_zero.downloadmanagerflow.DownloadManagerState
import com.star_zero.downloadmanagerflow.downloadManager
import com.ralnonia.home.dialog.UpdateDialog
import com.ralnonia.home.request.SystemRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * App 版本更新
 */
class UpdateUtils(private val lifecycleOwner: LifecycleOwner, val activity: AppCompatActivity) {

    private var updateDialog: UpdateDialog? = null
    /**
     * Stays null until a download succeeds with a resolvable file; while null the dialog action
     * downloads, afterwards it reinstalls the same file without downloading again.
     */
    var downloadUri: Uri? = null

    val localVersionName by lazy { activity.packageManager.getPackageInfo(activity.packageName, 0).versionName }
    private val systemRequest: SystemRequest = SystemRequest()

    fun checkUpdate(onNoUpdate: () -> Unit = {}) {
        lifecycleOwner.netScope {
            val body = systemRequest.queryLatestVersion()
            if (body.isSucceed) {
                // A successful response without data ends quietly and does not call onNoUpdate.
                val appVersionBean = body.data ?: return@netScope
                val serverVersionName = appVersionBean.getVersionName()
                // onNoUpdate runs only here; an older or equal server version, a failed request or
                // an empty URL end without calling it.
                if (serverVersionName.isNullOrEmpty()) {
                    onNoUpdate()
                    return@netScope
                }
                if (AppVersionUtil.hasNewApk(localVersionName, serverVersionName)) {
                    // Strips literal paragraph tags from the remark; a null remark becomes empty
                    // text.
                    val updateInfo = appVersionBean.getRemark()?.replace("<p>", "")?.replace("</p>", "") ?: ""
                    if (appVersionBean.getDownloadUrl().isNotEmpty()) {
                        // The force flag is true only when isForceUpdate returns exactly 1.
                        updateDialog = UpdateDialog(activity, appVersionBean.isForceUpdate() == 1, serverVersionName, updateInfo) {
                            if (downloadUri == null) {
                                downloadAndBuild(appVersionBean.getDownloadUrl())
                            } else {
                                installApk()
                            }
                        }
                        updateDialog?.show()
                    }
                }

            }
        }
    }

    private fun downloadAndBuild(downloadUrl: String) {
        activity.lifecycleScope.launch {
            val request = DownloadManager.Request(Uri.parse(downloadUrl))
                .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "颜值公园正在更新")
            // Collected on the activity's lifecycle scope, so state updates stop once the activity
            // is destroyed.
            downloadManager(activity, request).collect(DownloadStateCollector(this@UpdateUtils))
        }
    }

    private fun installApk() {
        // Returns without starting anything if no downloaded file is known.
        val localUri = downloadUri ?: return
        val intent = Intent(Intent.ACTION_VIEW)
        activity.startActivityForResult(AppVersionUtil.buildInstallIntent(intent, localUri), 10088, null)
    }

    class DownloadStateCollector(private val utils: UpdateUtils) : FlowCollector<DownloadManagerState> {
        override suspend fun emit(value: DownloadManagerState) {
            when (value.status) {
                DownloadManagerState.Status.SUCCESS -> {
                    utils.updateDialog?.updateUpdateText("下载完成,开始安装", true)
                    val system = utils.activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    // This can be null, which leaves downloadUri null so the next dialog action
                    // starts a fresh download instead of installing.
                    val localUri = system.getUriForDownloadedFile(value.id)
                    utils.downloadUri = localUri
                    if (localUri != null) {
                        utils.installApk()
                    }
                }
                DownloadManagerState.Status.PENDING -> {
                    utils.updateDialog?.updateUpdateText("开始下载..", false)
                }
                DownloadManagerState.Status.RUNNING -> {
                    val downloadedBytes = value.downloadedBytes
                    val totalBytes = value.totalBytes
                    // Percentage is downloaded over total times 100, e.g. 512 of 2048 bytes gives
                    // 25.0 before formatting.
                    utils.updateDialog?.updateUpdateText("正在下载.. ${(downloadedBytes.toDouble() / totalBytes * 100).formatted}%", false)
                }
                // Cancelled and failed downloads show the same text with the flag true, matching
                // the success branch's flag.
                DownloadManagerState.Status.CANCELLED -> {
                    utils.updateDialog?.updateUpdateText("马上升级", true)
                }
                DownloadManagerState.Status.FAILED -> {
                    utils.updateDialog?.updateUpdateText("马上升级", true)
                }
                else -> {
                }
            }
        }
    }
}
