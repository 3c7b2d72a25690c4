/*
 * Keeps app-wide settings in one MMKV store, which it gets from DataSaver under the id "appInfo".
 * Each accessor reads or writes one key directly and keeps no copy in memory, so getAppConfig
 * parses the stored JSON again on every call. Reads fall back to a default when a key was never
 * written.
 */
package app.user

import android.content.Context
import android.content.pm.PackageManager
import com.alibaba.fastjson.JSON
import com.tencent.mmkv.MMKV
import com.ralnonia.core.bean.AppFunctionConfigBean
import com.ralnonia.core.util.DataSaver
import app.util.BuildConfigReader

object AppPrefs {
    val store: MMKV = DataSaver.getKvById("appInfo")
    val instance get() = this

    @JvmStatic
    fun getAppConfig(): AppFunctionConfigBean? {
        // An absent key and a parse failure both give null. Callers such as FeatureGate therefore
        // cannot tell a missing config from a malformed one, and they treat both as switched off.
        val json = store.getString("app_config", null) ?: return null
        return try {
            JSON.parseObject(json, AppFunctionConfigBean::class.java)
        } catch (_: Exception) {
            null
        }
    }

    fun setAppConfig(json: String) {
        store.putString("app_config", json)
    }

    fun getAppVersionName(context: Context): String? {
        return try {
            // A missing package yields an empty string, while a null versionName from the platform
            // is returned as null.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    fun setFirstPrivateCheck(isCheck: Boolean) {
        store.putBoolean("first_private_check", isCheck)
    }

    fun isFirstPrivateCheck(): Boolean {
        return store.getBoolean("first_private_check", false)
    }

    var keyBoard: Int
        get() = store.getInt("KEY_BOARD", 0)
        set(value) {
            store.putInt("KEY_BOARD", value)
        }

    fun getNeedIntegral(): Float = store.getFloat("needIntegral", 10f)

    /**
     * A null argument stores 10, which is the same value the getter returns when nothing was
     * saved.
     */
    fun setNeedIntegral(needIntegral: Float?) {
        store.putFloat("needIntegral", needIntegral ?: 10f)
    }

    /** 业务接口基址，未保存时使用默认地址 */
    var host: String
        get() = store.getString("HOST", "https://api.backend.example") ?: "https://api.backend.example"
        set(value) {
            store.putString("HOST", value)
        }

    /** 启动接口基址：[BuildConfigReader.isFlavor] 时读取保存的地址，否则固定使用默认业务基址 */
    var startupHost: String
        get() = if (BuildConfigReader.isFlavor()) {
            // Only flavor builds read the saved startup_host, so in other builds the getter
            // ignores whatever the setter wrote.
            store.getString("startup_host", "http://203.0.113.10:8890") ?: "http://203.0.113.10:8890"
        } else {
            "https://api.backend.example"
        }
        set(value) {
            store.putString("startup_host", value)
        }

    var isAppHostCheckEnv: Boolean
        get() = store.getBoolean("app_host_is_check_env", false)
        set(value) {
            store.putBoolean("app_host_is_check_env", value)
        }
}
