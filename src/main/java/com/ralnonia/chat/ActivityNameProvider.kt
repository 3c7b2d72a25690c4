/*
 * Function object that maps an activity to its class's simple name, e.g. "MainActivity".
 */
package com.ralnonia.chat

import android.app.Activity

internal object ActivityNameProvider : (Activity) -> CharSequence {
    override fun invoke(activity: Activity): CharSequence {
        return activity.javaClass.simpleName
    }
}
