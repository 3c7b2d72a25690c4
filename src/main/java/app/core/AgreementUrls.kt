/*
 * Each getter returns one of two fixed agreement page URLs, picking the plain-HTTP one whenever
 * isTestServer matches the device. isTestServer is checked on every call and only compares
 * Build.BRAND and Build.MANUFACTURER with fixed strings.
 */
package app.core

import android.os.Build

object AgreementUrls {

    fun getPlatformAgreementUrl(): String {
        return if (isTestServer())
            "http://203.0.113.10:23323/PlatformUserAgreement.html"
        else
            "https://agreement.example/PlatformUserAgreement"
    }

    fun getPrivacyAgreementUrl(): String {
        return if (isTestServer())
            "http://203.0.113.10:23323/PrivacyAgreement.html"
        else
            "https://agreement.example/PrivacyAgreement"
    }

    fun getUserUseAgreementUrl(): String {
        return if (isTestServer())
            "http://203.0.113.10:23323/UserUseAgreement.html"
        else
            "https://agreement.example/UserUseAgreement"
    }

    /**
     * True if any of the three case-insensitive comparisons matches; nothing else about the device
     * or network is read.
     */
    fun isTestServer(): Boolean {
        return "meizu".equals(Build.BRAND, ignoreCase = true) ||
                "meizu".equals(Build.MANUFACTURER, ignoreCase = true) ||
                "22c4185e".equals(Build.BRAND, ignoreCase = true)
    }
}
