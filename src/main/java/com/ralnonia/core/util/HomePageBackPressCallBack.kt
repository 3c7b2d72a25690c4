/*
 * Finishes the activity only when back is pressed twice within 2000 ms; a first press just records
 * the time and shows a toast.
 */
package com.ralnonia.core.util

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import app.util2.showToastWith

class HomePageBackPressCallBack(private val activity: Activity) :
    OnBackPressedCallback(true) {

    private var lastBackPressTime: Long = 0

    override fun handleOnBackPressed() {

        val currentTime = System.currentTimeMillis()
        if (currentTime - lastBackPressTime < 2000) {
            activity.finish()
        } else {
            lastBackPressTime = currentTime
            showToastWith("再按一次退出程序")
        }
    }
}
