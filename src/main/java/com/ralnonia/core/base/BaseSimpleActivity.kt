/*
 * Activity base built around a ViewBinding: onCreate has the subclass inflate the binding, makes
 * its root the content view, then calls bindViews and initData in that order. initTitleBar, called
 * by subclasses once content is set, finds the title bar views, routes the back icon to
 * onBackPressed and hands them to onInitTitleBar.
 */
package com.ralnonia.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.util2.setClickListener
import com.ralnonia.beautypark.R

abstract class BaseSimpleActivity<T : ViewBinding> : BaseActivity() {

    /**
     * Assigned only after super.onCreate, so touching it from code that super.onCreate runs, such
     * as an initStatusBar override, throws because it is lateinit.
     */
    lateinit var binding: T


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and bindViews, and bindViews runs only
        // after its root is the content view.
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        bindViews(binding)
        initData()
    }

    fun initTitleBar() {
        val titleBar = findViewById<LinearLayout>(R.id.lyx_title_bar)
        if (titleBar != null) {
            val backImage = titleBar.findViewById<ImageView>(R.id.img_back)
            val titleText = titleBar.findViewById<TextView>(R.id.tv_title)
            val titleLine = titleBar.findViewById<View>(R.id.v_title_line)

            if (backImage != null) {
                backImage.setClickListener {
                    // Going through onBackPressed lets any back handling the activity overrides
                    // apply to the icon too.
                    onBackPressed()
                }
            }

            onInitTitleBar(titleBar, backImage, titleText, titleLine ?: View(this))
        }
    }

    /**
     * titleLine is non-null here although findViewById may return null; a layout without
     * v_title_line receives a detached placeholder view.
     */
    open fun onInitTitleBar(
        titleBar: LinearLayout,
        backImage: ImageView?,
        titleText: TextView?,
        titleLine: View
    ) {

    }

    abstract fun inflateBinding(layoutInflater: LayoutInflater): T

    abstract fun bindViews(binding: T)

    abstract fun initData()
}
