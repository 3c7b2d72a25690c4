/*
 * Helpers for app updates: filling an Intent that hands a package file to the installer, with
 * flags chosen by Android release, and comparing dotted version strings segment by segment.
 */
package com.ralnonia.home.util

import android.content.Intent
import android.net.Uri
import android.os.Build

object AppVersionUtil {

    /**
     * Mutates and returns the given intent; on N and later it grants the receiver read access to
     * apkUri, and below N it adds the new-task flag instead.
     */
    fun buildInstallIntent(intent: Intent, apkUri: Uri): Intent {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //Android N及以后版本
            intent.apply {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) //赋予临时权限
                setDataAndType(apkUri, "application/vnd.android.package-archive")
            }
        } else {
            intent.apply {
                setDataAndType(
                    apkUri,
                    "application/vnd.android.package-archive"
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        return intent
    }

    /**
     * 判断是否有新包
     *
     * @param local  当前版本
     * @param remote 远程版本
     * remote > local     return true;
     * remote == local    return false;
     * remote < local     return false;
     */
    fun hasNewApk(local: String, remote: String): Boolean {
        // 版本格式不对先不判断
        val versionArray = local.split(".").toTypedArray()
        val nowArray = remote.split(".").toTypedArray()
        // Missing or non-numeric segments count as 0: local "1.2.3" against remote "1.3" ties at
        // segment 0, then 3 > 2 at segment 1 gives true.
        val length = Math.max(versionArray.size, nowArray.size)
        try {
            for (i in 0 until length) {
                val now = nowArray.getOrNull(i)?.toIntOrNull() ?: 0
                val version = versionArray.getOrNull(i)?.toIntOrNull() ?: 0
                if (now > version) {
                    return true
                }
                // 数值相同时按字符串比较，兼容非数字的版本段
                else if (version > now || (version == now && versionArray[i].compareTo(nowArray[i]) > 0)) {
                    return false
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
        return false
    }
}
