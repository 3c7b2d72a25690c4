/*
 * Intro text plus a per-device flag map checked against this phone's identity.
 */
package com.ralnonia.core.bean

import android.os.Build

data class IntroduceBean(
    val introduceTips: String,
    val phoneModelSetter: Map<String, String>?
) {
    /**
     * A null map gives false. A missing key counts as "1", so only a "0" under the uppercased
     * brand or manufacturer gives true.
     */
    fun dontNeedFillWechat(): Boolean {
        phoneModelSetter ?: return false
        val modelFlag = phoneModelSetter[(Build.BRAND ?: "unKnow").uppercase()] ?: "1"
        val brandFlag = phoneModelSetter[(Build.MANUFACTURER ?: "unKnow").uppercase()] ?: "1"
        return brandFlag == "0" || modelFlag == "0"
    }
}
