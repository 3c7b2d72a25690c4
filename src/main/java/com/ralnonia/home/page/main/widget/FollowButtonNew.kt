/*
 * A follow toggle that shows a count. updateCount writes the number, shows it only while followed
 * and copies the same flag into the root's selected state. So a count of 5 with isFollow false
 * sets the text but leaves it hidden.
 */
package com.ralnonia.home.page.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.ralnonia.beautypark.R

class FollowButtonNew @JvmOverloads constructor(
    mCtx: Context,
    attrSet: AttributeSet? = null
) : FrameLayout(mCtx, attrSet) {

    lateinit var rootLayout: LinearLayout
    lateinit var textView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.main_widget_follow_button_new, this).apply {
            rootLayout = findViewById(R.id.ll_root)
            textView = findViewById(R.id.tv_text)
        }
    }

    fun updateCount(isFollow: Boolean, count: Int) {
        textView.text = count.toString()
        textView.isVisible = isFollow
        rootLayout.isSelected = isFollow
    }

    companion object
}
