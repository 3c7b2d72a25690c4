/*
 * Small device and app queries: the version name from the package manager, a brand check passed
 * through to BrandUtil, and a root check.
 */
package app.util

import android.content.Context
import android.os.Build
import app.brivizo.push.utils.BrandUtil
import java.io.File

/** 渠道判断（BuildConfig.FLAVOR） */
typealias AppEnv = BuildConfigReader

/** 应用版本 */
object AppInfoUtils {
    /** 版本名，取不到时为 null */
    fun getVersionName(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
}

/** 是否华为手机 */
object HuaweiUtil {
    fun isHuawei(): Boolean = BrandUtil.isBrandHuawei()
}

/** 设备是否已 root：系统为测试签名，或常见位置存在 su */
object RootUtil {
    private val SU_PATHS = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
        "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
        "/system/app/Superuser.apk"
    )

    /**
     * Reports rooted when the build tags contain test-keys or when any listed su or Superuser path
     * exists. A null TAGS fails only the first test.
     */
    fun isRooted(): Boolean =
        Build.TAGS?.contains("test-keys") == true || SU_PATHS.any { File(it).exists() }
}
