package app.user

import android.os.Build
import app.util.DebugFlags
import java.util.Locale

/**
 * 运营侧功能开关：根据 app_config 中按机型配置的 map 判定。
 * 配置缺失时返回 false。
 */
object FeatureGate {
    val instance get() = this
    fun isBurnAfterReading(): Boolean {
        // Any truthy DebugFlags.logging turns this gate off before the config is read, whatever
        // the device map holds.
        if (DebugFlags.logging) return false
        val map = AppPrefs.getAppConfig()?.burnAfterReading ?: return false
        return matchesDeviceKey(map, "1", "0")
    }

    fun isWxDisplaySetter(): Boolean {
        val map = AppPrefs.getAppConfig()?.wxDisplaySetter ?: return false
        return matchesDeviceKey(map, "1", "0")
    }

    /**
     * 以大写的 Build.MANUFACTURER、Build.BRAND（为空时取 "unKnow"）为 key 查 map，
     * 未配置的 key 视为 [default]；任一结果等于 [target] 即返回 true。
     */
    fun <T> matchesDeviceKey(map: Map<String, T>, default: T, target: T): Boolean {
        val brand = (Build.BRAND ?: "unKnow").uppercase(Locale.ROOT)
        // With default "1" and target "0", an unlisted manufacturer or brand never matches; a
        // device is enabled when either key maps to "0".
        return (map[(Build.MANUFACTURER ?: "unKnow").uppercase(Locale.ROOT)] ?: default) == target ||
            (map[brand] ?: default) == target
    }

}
