/*
 * Smooth scroller that, on vertical scrolls, lines the target view's top up with the list's top.
 */
package com.ralnonia.core.lyx.rv.layoutmanager.util

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class SnapLinearSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
