/*
 * Adds a lazily built LoadingObserver to BaseActivity, which subclasses can replace by overriding
 * createLoadingObserver. It also adds a title bar setup that finds the bar and its back, title and
 * divider views by id. A subclass calls initTitleBar itself, after its content view is set, or
 * nothing is found.
 */
package com.ralnonia.core.base

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util2.setClickListener
import com.ralnonia.beautypark.R

open class BaseLoadingActivity : BaseActivity() {

    val loadingObserver: LoadingObserver by lazy { createLoadingObserver() }
    open fun createLoadingObserver(): LoadingObserver {
        return LoadingObserver(this)
    }

    fun initTitleBar() {
        val titleBar = findViewById<LinearLayout>(R.id.lyx_title_bar)
        // A layout without lyx_title_bar gets no click handling, and onInitTitleBar is not called.
        if (titleBar != null) {
            val backImage = titleBar.findViewById<ImageView>(R.id.img_back)
            val titleText = titleBar.findViewById<TextView>(R.id.tv_title)
            val titleLine = titleBar.findViewById<View>(R.id.v_title_line)

            if (backImage != null) {
                // The back icon finishes the activity directly, bypassing onBackPressed.
                backImage.setClickListener {
                    finish()
                }
            }
            onInitTitleBar(titleBar, backImage, titleText, titleLine)
        }
    }

    /**
     * Hook for subclasses; each child view is nullable because the bar may lack it.
     */
    open fun onInitTitleBar(
        titleBar: LinearLayout,
        backImage: ImageView?,
        titleText: TextView?,
        titleLine: View?
    ) {

    }
}
