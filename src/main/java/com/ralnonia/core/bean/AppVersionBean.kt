/*
 * Carries version-check data in private constructor properties and exposes them only through
 * explicit getter methods, so callers never read the fields directly.
 */
package com.ralnonia.core.bean

data class AppVersionBean(
    private val versionId: Int,
    private val versionName: String?,
    private val systemType: Int,
    private val isLatestVersion: Int,
    private val isForceUpdate: Int,
    private val remark: String?,
    private val downloadUrl: String
){
    fun getVersionId(): Int {
        return versionId
    }

    fun getVersionName(): String? {
        return versionName
    }

    fun getSystemType(): Int {
        return systemType
    }

    /**
     * Returns the raw integer flag, not a Boolean, so callers compare the value themselves.
     */
    fun isLatestVersion(): Int {
        return isLatestVersion
    }

    fun isForceUpdate(): Int {
        return isForceUpdate
    }

    fun getRemark(): String? {
        return remark
    }

    fun getDownloadUrl(): String {
        return downloadUrl
    }
}
