package com.ralnonia.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class TouchBlockFrameLayout @JvmOverloads constructor(context: Context, attrSet: AttributeSet? = null) : FrameLayout(context, attrSet) {
    // Intercepts every touch so that no child receives it
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {

        // Returning true here, even for a null event, means children never receive any touch
        // event.
        return true
    }
}
