/*
 * Click target placed on the hints: a tap runs onExpandShrinkClick when it is set, otherwise
 * toggleState on the view it was built for.
 */
package com.ralnonia.home.view.tagtext

import android.view.View
import com.ralnonia.core.views.textview.ColorClickSpan

class TouchableSpan(private val expandableTextView: ExpandableTextView, textColor: Int, bgPressedColor: Int) : ColorClickSpan(textColor, bgPressedColor, 0, 0) {

    override fun onClick(widget: View) {
        if (expandableTextView.onExpandShrinkClick == null) {
            expandableTextView.toggleState()
        } else {
            expandableTextView.onExpandShrinkClick?.invoke()
        }
    }
}
