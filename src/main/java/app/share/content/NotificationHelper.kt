/*
 * Reports whether the app may post notifications and opens the system screen where the user can
 * change that. On Android 8.0 and later it opens the per-app notification settings, and on earlier
 * versions the app details screen.
 */
package app.share.content

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * 系统通知开关
 */
object NotificationHelper {

    /** 本应用的通知是否开启 */
    fun isEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** 打开本应用的系统通知设置页（打不开时退到应用详情页） */
    fun openSettings(context: Context) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This action arrived in API 26 and reads the package from EXTRA_APP_PACKAGE rather
            // than from a URI.
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If no activity handles the first intent, startActivity throws and the app details screen
        // is tried instead. A failure there is not caught.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
