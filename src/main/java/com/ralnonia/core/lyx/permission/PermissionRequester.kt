/*
 * A builder-style front end attaches a single PermissionFragment to the activity under a fixed tag
 * and forwards lists and callbacks to it. onResult and onGranted store their callbacks on that
 * shared fragment, not on this object, so later requesters for the same activity see them too.
 * setPermissions fills the list that executeWithDialog uses, while request and requestPermissions
 * replace that list and launch at once. When a callback is set, executeWithDialog lets the
 * fragment find the missing permissions and passes them, together with this requester, to the
 * callback, which can then call requestPermissions.
 */
package com.ralnonia.core.lyx.permission

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity

class PermissionRequester constructor(
    private val activity: FragmentActivity,
) {
    private val permissions: MutableList<String> = mutableListOf()
    private var callback: ((PermissionRequester, List<String>) -> Unit)? = null

    fun request(permissions: List<String>) {
        this.permissions.clear()
        this.permissions.addAll(permissions)
        // Launches directly, with no check of which permissions are already granted.
        getOrCreateFragment().launchPermissions(this.permissions)
    }

    fun executeWithDialog() {
        if (callback == null) {
            getOrCreateFragment().launchPermissions(this.permissions)
        } else {
            getOrCreateFragment()
                .requestIfNeeded(this.permissions, callback?.let {
                    return@let { p: List<String> -> it(this, p) }
                })
        }
    }

    private fun findFragment(activity: FragmentActivity): PermissionFragment? {
        return activity.supportFragmentManager
            .findFragmentByTag("wow.what.a.smart.code.PermissionRequester") as? PermissionFragment
    }

    private fun getOrCreateFragment(): PermissionFragment {
        var fragment: PermissionFragment? = findFragment(activity)
        // The tag lookup makes every call on the same activity reuse one fragment.
        if (fragment == null) {
            fragment = PermissionFragment()
            activity.supportFragmentManager.beginTransaction()
                .add(fragment, "wow.what.a.smart.code.PermissionRequester")
                .commitAllowingStateLoss()
            // Runs the add immediately, so the next findFragment finds this fragment instead of
            // adding a second one.
            activity.supportFragmentManager.executePendingTransactions()
        }
        return fragment
    }

    fun onResult(callback: ((deniedList: List<String>, rationableList: List<String>) -> Unit)): PermissionRequester {
        getOrCreateFragment().setResultCallback(callback)
        return this
    }

    fun onGranted(callback: ((list: List<String>) -> Unit)): PermissionRequester {
        getOrCreateFragment().setGrantedCallback(callback)
        return this
    }

    fun setCallback(callback: ((PermissionRequester, List<String>) -> Unit)?): PermissionRequester {
        this.callback = callback
        return this
    }

    // The ask-dialog hook: receives the permissions still to be asked, then calls requestPermissions.
    fun onShowAskDialog(callback: PermissionRequester.(List<String>) -> Unit): PermissionRequester =
        setCallback(callback)

    fun requestPermissions(permissions: List<String>) = request(permissions)

    companion object

    fun setPermissions(permissions: List<String>): PermissionRequester {
        // A HashSet drops duplicates but does not keep the caller's order.
        val permissionList = HashSet(permissions)
        val nonGrantablePermissions = HashSet<String>()

        if (permissionList.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            val api = Build.VERSION.SDK_INT
            val targetApi =
                activity.applicationContext.applicationInfo.targetSdkVersion

            when {
                // Example: on API 30 with target 30 or higher, background location is removed from
                // the list. On API 30 with target 29, neither branch matches, so it stays.
                api >= Build.VERSION_CODES.R && targetApi >= Build.VERSION_CODES.R -> {
                    permissionList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                }
                // Below API 29 the permission is removed as well. On API 29 itself it is always
                // kept.
                api < Build.VERSION_CODES.Q -> {
                    permissionList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    nonGrantablePermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                }
            }
        }

        // Replaces any earlier list rather than adding to it.
        this.permissions.clear()
        this.permissions += permissionList

        return this
    }
}
