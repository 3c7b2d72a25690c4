/*
 * Lists candidate base URLs, but onHost returns the host stored in AppPrefs, so the stored value
 * decides which server is used.
 */
package com.ralnonia.core.net.api

import app.user.AppPrefs

object ApiHost {

    //正式地址
    const val DEFAULT_HOST = "https://api.host.example"

    //test
    const val TEST_HOST = "http://203.0.113.10:8890"

    //检查冻结地址
    const val CHECK_ENV_HOST = "http://203.0.113.10:8790"
    const val LOCAL_FH = "http://203.0.113.10:8890"

    const val LOCAL_WQ = "http://203.0.113.20:8903/"
    const val LOCAL_CYL = "http://192.168.3.62:8809"

    fun onHost(): String {

        return AppPrefs.instance.host

    }

}
