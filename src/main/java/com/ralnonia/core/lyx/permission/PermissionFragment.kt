/*
 * A headless fragment runs runtime permission requests through the Activity Result API and passes
 * the outcome to the callbacks stored on it. onCreate registers the launcher, so launchPermissions
 * works only after the fragment has been created. requestIfNeeded first checks which permissions
 * are still missing. It then reports that all are granted, hands the missing ones to a caller
 * callback, or launches the request itself. A launched request ends in onPermissionResult, which
 * calls either the granted callback or the result callback with two denial lists.
 */
package com.ralnonia.core.lyx.permission

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

class PermissionFragment : Fragment() {
    /**
     * Defaults to an empty lambda, so a grant reported before setGrantedCallback is called is
     * silently dropped.
     */
    private var mGrantedCallback: ((List<String>) -> Unit)? = {}
    private var resultCallback: ((denied: List<String>, explained: List<String>) -> Unit)? = null
    /**
     * Assigned only in onCreate; calling launchPermissions earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMultipleLauncher: ActivityResultLauncher<Array<String>>

    fun launchPermissions(permissions: List<String>) {
        mMultipleLauncher.launch(permissions.toTypedArray())
    }

    fun setResultCallback(callback: ((denied: List<String>, explained: List<String>) -> Unit)?): PermissionFragment {
        this.resultCallback = callback
        return this
    }

    fun setGrantedCallback(callback: (List<String>) -> Unit): PermissionFragment {
        this.mGrantedCallback = callback
        return this
    }

    /**
     * 如果有需要申请的，则交给自定义callback
     * 全部已授予
     */
    fun requestIfNeeded(
        permissions: List<String>,
        callback: ((List<String>) -> Unit)?
    ) {
        // Before API 23, permissions are granted at install time, so the whole input list is
        // reported as granted without any check.
        if (Build.VERSION.SDK_INT < 23) {
            mGrantedCallback?.invoke(permissions)
            return
        }

        val needsRequestPermissions = mutableListOf<String>()
        permissions.forEach { permission ->
            if (requireActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                needsRequestPermissions.add(permission)
            }
        }

        // The granted callback receives the full input list here, not a filtered copy.
        if (needsRequestPermissions.isEmpty()) {
            mGrantedCallback?.invoke(permissions)
        } else if (callback != null) {
            callback.invoke(needsRequestPermissions)
        } else {
            // With no callback, the whole input list is launched, including permissions that are
            // already granted.
            launchPermissions(permissions)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must run before the fragment starts, which is why it is called
        // in onCreate.
        mMultipleLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            onPermissionResult(this, result)
        }
    }

    companion object {
        private fun onPermissionResult(
            fragment: PermissionFragment,
            result: Map<String, Boolean>
        ) {
            // For example, {CAMERA=true, RECORD_AUDIO=false} leaves only RECORD_AUDIO in denial.
            val denial = result.filter { !it.value }
            if (denial.isNotEmpty()) {
                val grouped = denial.keys.groupBy { permission ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A permission goes into the "DENIED" bucket when the system would show a
                        // rationale, and into "EXPLAINED" when it would not.
                        if (fragment.shouldShowRequestPermissionRationale(permission)) {
                            "DENIED"
                        } else {
                            "EXPLAINED"
                        }
                    } else {
                        "DENIED"
                    }
                }
                fragment.resultCallback?.invoke(
                    grouped["DENIED"] ?: emptyList(),
                    grouped["EXPLAINED"] ?: emptyList()
                )
            } else {
                // When nothing was refused, the callback receives every key of the result map.
                fragment.mGrantedCallback?.invoke(result.keys.toList())
            }
        }
    }
}
