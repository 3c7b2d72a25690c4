/*
 * Produces a per-install UUID and a readable device name. The UUID getter returns the cached field
 * if it is set. Otherwise it reads a string saved in a private preferences file. Failing that, it
 * derives a UUID from ANDROID_ID, the telephony device id or a random value, and saves it so later
 * launches reuse it.
 */
package com.ralnonia.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.ralnonia.core.base.BaseApp
import com.ralnonia.core.util.SingletonHolder
import java.io.UnsupportedEncodingException
import java.util.UUID

class DeviceIdUtil {
    private val prefsFileName = "device_id.xml"
    private val prefsKey = "device_id"

    companion object : SingletonHolder<DeviceIdUtil>({ DeviceIdUtil() })

    var deviceUuid: UUID? = null
        @SuppressLint("HardwareIds")
        get():UUID? {
            field?.let {
                return field
            }

            var sharedPre = BaseApp.app.applicationContext.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)

            // A stored string must be a valid UUID, since UUID.fromString throws
            // IllegalArgumentException otherwise.
            val id = sharedPre.getString(prefsKey, null)
            if (id != null) {
                field = UUID.fromString(id)
            } else {
                val androidId = Settings.Secure.getString(BaseApp.app.applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
                try {
                    // ANDROID_ID 为该固定值时改用设备 IMEI，取不到则随机生成
                    if ("9774d56d682e549c" != androidId) {
                        // nameUUIDFromBytes builds a name-based UUID, so the same ANDROID_ID
                        // always maps to the same UUID.
                        field = UUID.nameUUIDFromBytes(androidId.toByteArray(charset("utf8")))
                    } else {
                        val telephonyManager = BaseApp.app.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        val deviceId = telephonyManager.deviceId
                        field = if (deviceId != null) {
                            UUID.nameUUIDFromBytes(deviceId.toByteArray(charset("utf8")))
                        } else {
                            // The random fallback only stays the same across launches because it
                            // is written to preferences below.
                            UUID.randomUUID()
                        }
                    }
                } catch (e: UnsupportedEncodingException) {
                    throw RuntimeException(e)
                }
                // Reading deviceUuid here re-enters this getter, which returns the field just set;
                // apply writes asynchronously.
                sharedPre.edit().putString(prefsKey, deviceUuid.toString()).apply()
            }
            return field
        }
        private set


    private val deviceNameValue by lazy {
        // Computed once per instance as "X_Y" for manufacturer X. From API 25, Y is the user-set
        // global device name, with Build.MODEL used when that name is unset.
        Build.MANUFACTURER + "_" + if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            Settings.Global.getString(BaseApp.app.applicationContext.contentResolver, Settings.Global.DEVICE_NAME) ?: Build.MODEL
        } else {
            Build.MODEL
        }
    }

    fun getDeviceName(): String = deviceNameValue

    /** The stable device UUID as text, sent as the phone id / phoneIdentification. */
    fun getPhoneId(): String = deviceUuid.toString()
}
