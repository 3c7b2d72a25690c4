/*
 * Turns permission names into user-facing descriptions and drives runtime permission requests
 * through PermissionRequester. Requests show PermissionAskDialog before the system prompt and
 * PermissionAskFailDialog afterwards, naming the permissions in the result. buildPermissionItems
 * merges related permissions into one entry using the storage and location arrays, then builds
 * each entry with the simple or the detailed text builder. The remaining functions are synchronous
 * checks of granted permissions and of device location services.
 */
package com.ralnonia.core.lyx.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ralnonia.beautypark.R
import com.ralnonia.core.base.BaseApp
import com.ralnonia.core.lyx.toast.ToastStore

object PermissionHelper {
    /**
     * Returns the object itself, so callers may use either PermissionHelper.instance or
     * PermissionHelper directly.
     */
    val instance get() = this
    /**
     * Membership here makes buildPermissionItems merge read and write into a single storage entry.
     */
    val WRITE_STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Membership here makes buildPermissionItems merge these three into one location entry;
     * canUseLocation checks the same three.
     */
    val LOCATION_PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
    )


    /**
     * Chains ask dialog, request and result handling on one PermissionRequester; onAgree runs from
     * onGranted, and onCancel runs on declining the ask dialog and on every onResult call.
     */
    fun requestPermission(
        act: FragmentActivity,
        permissions: List<String>,
        onCancel: (() -> Unit)? = null,
        onAgree: () -> Unit,
    ) {

        PermissionRequester(act)
            .setPermissions(permissions)
            .onGranted { success ->
                onAgree()
            }
            .onResult { success, result ->
                if (result.isNullOrEmpty()) {
                    // An empty or null result only shows a toast, with no settings dialog.
                    ToastStore.show("权限申请被拒绝")
                } else {
                    // The names come from the detailed builder with related permissions merged, so
                    // read and write storage appear once.
                    val showNames =
                        buildPermissionItems(act, result).joinToString("，") { it.title }
                    val builder = SpannableStringBuilder()
                    // 设置第一串文本（带颜色）
                    val span1 = ForegroundColorSpan(Color.parseColor("#FFDCB9"))
                    // The builder is still empty, so s is 0 and the colored span covers exactly
                    // the permission names.
                    var s: Int = builder.length
                    builder.append(showNames)
                    // SPAN_INCLUSIVE_EXCLUSIVE keeps the span from growing at its end, so the
                    // suffix appended next stays uncolored.
                    builder.setSpan(span1, s, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    builder.append(" 获取失败，需要前往设置界面手动设置")
                    // Copies the text into an immutable SpannedString before it goes to the
                    // dialog.
                    val spanned = SpannedString(builder)
                    showPermissionFailDialog(act, spanned)
                }
                // Runs for both branches, so onCancel fires after the failure toast or dialog.
                onCancel?.invoke()
            }.onShowAskDialog {
                // The lambda's argument is both listed in the ask dialog and, on agreement, passed
                // back to the requester's requestPermissions; declining requests nothing.
                PermissionAskDialog(act, it) { agree ->
                    if (agree) {
                        this@onShowAskDialog.requestPermissions(it)
                    } else {
                        onCancel?.invoke()
                    }
                }.show()

            }.executeWithDialog()
    }

    /**
     * Same flow as requestPermission, except that isRealPage is forwarded to PermissionAskDialog.
     */
    fun requestPermissionWithAskDialog(
        act: FragmentActivity,
        permissions: List<String>,
        isRealPage: Boolean,
        onCancel: (() -> Unit)? = null,
        onAgree: () -> Unit,
    ) {
        PermissionRequester(act)
            .setPermissions(permissions)
            .onGranted { success ->
                onAgree()
            }
            .onResult { success, result ->
                if (result.isNullOrEmpty()) {
                    ToastStore.show("权限申请被拒绝")
                } else {
                    val showNames =
                        buildPermissionItems(act, result).joinToString("，") { it.title }
                    val builder = SpannableStringBuilder()
                    // 设置第一串文本（带颜色）
                    val span1 = ForegroundColorSpan(Color.parseColor("#FFDCB9"))
                    var s: Int = builder.length
                    builder.append(showNames)
                    builder.setSpan(span1, s, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    builder.append(" 获取失败，需要前往设置界面手动设置")
                    val spanned = SpannedString(builder)
                    showPermissionFailDialog(act, spanned)
                }
                onCancel?.invoke()
            }.onShowAskDialog {
                PermissionAskDialog(act, it, isRealPage) { agree ->
                    if (agree) {
                        this@onShowAskDialog.requestPermissions(it)
                    } else {
                        onCancel?.invoke()
                    }
                }.show()

            }.executeWithDialog()
    }


    /**
     * Output keeps input order. Example: [WRITE_STORAGE, CAMERA, READ_STORAGE, FINE, COARSE] gives
     * three items, storage (from WRITE_STORAGE), camera and location (from FINE), each described
     * by the permission that first reached its group.
     */
    fun buildPermissionItems(
        context: Context,
        permissions: Collection<String>,
        isSimple: Boolean = false
    ): MutableList<PermissionAskDialog.PermissionDesc> {
        val simplifiedItems = mutableListOf<PermissionAskDialog.PermissionDesc>()
        // Holds the groups already emitted; only storage and location are tracked.
        val addedGroups = mutableSetOf<String>()

        permissions.forEach { permission ->
            if (permission in WRITE_STORAGE_PERMISSIONS) {
                if ("storage" !in addedGroups) {
                    simplifiedItems.add(
                        if (isSimple) createPermissionItem(
                            context,
                            permission
                        ) else createDetailedPermissionItem(context, permission)
                    )
                    addedGroups.add("storage")
                }
            } else if (permission in LOCATION_PERMISSIONS) {
                if ("location" !in addedGroups) {
                    simplifiedItems.add(
                        if (isSimple) createPermissionItem(
                            context,
                            permission
                        ) else createDetailedPermissionItem(context, permission)
                    )
                    addedGroups.add("location")
                }
            } else {
                // Permissions outside both groups are not deduplicated, so a repeated CAMERA
                // yields two entries.
                simplifiedItems.add(
                    if (isSimple) createPermissionItem(
                        context,
                        permission
                    ) else createDetailedPermissionItem(context, permission)
                )
            }
        }

        return simplifiedItems
    }


    fun createDetailedPermissionItem(
        context: Context,
        permission: String
    ): PermissionAskDialog.PermissionDesc {
        // Every description begins with the app name read from resources.
        val appName = context.getString(R.string.app_name)
        return when (permission) {
            Manifest.permission.CAMERA -> PermissionAskDialog.PermissionDesc(
                permission,
                "相机权限",
                appName + "需要相机权限，才能拍摄照片、视频进行发布或者通过聊天功能分享生活"
            )

            // Read and write share one description, matching their merge in buildPermissionItems.
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE -> PermissionAskDialog.PermissionDesc(
                permission,
                "存储权限",
                appName + "需要存储权限，才能保存录制的音视频和图片文件，以及访问媒体库选择图片视频文件进行动态发布或者通过聊天功能分享生活"
            )

            Manifest.permission.RECORD_AUDIO -> PermissionAskDialog.PermissionDesc(
                permission,
                "录音/麦克风权限",
                appName + "需要录音/麦克风权限，才能访问麦克风进行语音识别转换、录制音频发布或者通过语音聊天时分享声音"
            )

            Manifest.permission.READ_CONTACTS -> PermissionAskDialog.PermissionDesc(
                permission,
                "通讯录权限",
                appName + "需要通讯录权限，才能分析屏蔽通讯录联系人。" + appName + "仅使用匹配项用于屏蔽匹配识别，不会保存您的通讯录内容"
            )

            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS -> PermissionAskDialog.PermissionDesc(
                permission,
                "定位权限",
                appName + "需要定位权限，以便于您查看附近用户来进行时时沟通与美好生活动态分享"
            )

            else -> PermissionAskDialog.PermissionDesc(
                permission,
                "权限",
                appName + "保证应用的正常运行,需要申请权限"
            )
        }
    }

    /**
     * The shorter table: only camera and storage have specific text, so location and others fall
     * to the generic entry.
     */
    fun createPermissionItem(
        context: Context,
        permission: String
    ): PermissionAskDialog.PermissionDesc {
        val appName = context.getString(R.string.app_name)
        return when (permission) {
            Manifest.permission.CAMERA -> PermissionAskDialog.PermissionDesc(
                permission,
                "相机权限",
                appName + "需要相机权限，才能拍摄照片，视频进行发布、真人认证或者通过聊天分享生活"
            )

            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE -> PermissionAskDialog.PermissionDesc(
                permission,
                "存储权限",
                appName + "需要存储权限，才能保存录制的音视频和图片文件，以及访问媒体库选择图片视频文件进行动态发布、资料修改、真人认证、或者通过聊天功能分享生活"
            )

            else -> PermissionAskDialog.PermissionDesc(
                permission,
                "权限",
                appName + "保证应用的正常运行,需要申请权限"
            )
        }
    }


    /**
     * 检查是否拥有某些权限
     */
    fun hasAllPermissions(context: Context, permissions: List<String>): Boolean {
        // Returns false at the first permission not granted; an empty list gives true.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * 检查定位服务是否开启
     */
    fun isLocationEnabled(): Boolean {
        // Uses the application context from BaseApp, not a passed-in context.
        val locationManager =
            BaseApp.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkStatus = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Either provider enabled counts as location being on.
        return gpsStatus || networkStatus
    }

    fun canUseLocation(context: Context): Boolean {
        // The service check runs first, so permissions are only checked once location is enabled.
        if (!isLocationEnabled()) {
            return false
        }

        // Needs all three location permissions, including ACCESS_LOCATION_EXTRA_COMMANDS, not fine
        // or coarse alone.
        if (!hasAllPermissions(
                context,
                listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
                )
            )
        ) {
            return false
        }

        return true
    }


    /**
     * Builds and shows a new dialog on each call.
     */
    fun showPermissionFailDialog(context: Context, spanned: CharSequence) {
        PermissionAskFailDialog(context, spanned).show()
    }
}
