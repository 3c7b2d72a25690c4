/*
 * Builds a list row from the widget_qy_list_item layout, with an icon, a title, a value and a
 * trailing more icon, and styles it once from the QyListItem XML attributes at construction. Later
 * changes go through setUp, which exposes all four child views, or through setValue and value for
 * the value text.
 */
package com.ralnonia.home.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.updateLayoutParams
import com.ralnonia.beautypark.R
import app.util2.DensityUtil

class QyListItem @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {

    private lateinit var mImgIcon: AppCompatImageView

    private lateinit var mTvTitle: TextView
    private lateinit var mTvValue: TextView

    private lateinit var mImgMore: AppCompatImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_qy_list_item, this).let {
            mImgIcon = it.findViewById(R.id.img_icon)
            mTvTitle = it.findViewById(R.id.tv_title)
            mTvValue = it.findViewById(R.id.tv_value)
            mImgMore = it.findViewById(R.id.img_more)
        }

        // Attributes are read only here. The typed array is recycled as the last step, after every
        // value has been taken from it.
        context.obtainStyledAttributes(attributeSet, R.styleable.QyListItem).apply {

            // The sizes are compared with 0 below, so a size of 0 counts as not set.
            val iconWidth = getDimensionPixelSize(R.styleable.QyListItem_iconWidth, DensityUtil.dp2px(0))
            val iconHeight = getDimensionPixelSize(R.styleable.QyListItem_iconHeight, DensityUtil.dp2px(0))

            val iconDrawable = getDrawable(R.styleable.QyListItem_icon)

            mImgIcon.setImageDrawable(iconDrawable)
            // When only a height is set, the width wraps and adjustViewBounds keeps the drawable's
            // aspect ratio. For example, a height of 40px on a 2:1 icon gives about 80px of width.
            if (iconWidth == 0 && iconHeight != 0) {
                mImgIcon.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = iconHeight
                }
                mImgIcon.adjustViewBounds = true
            } else if (iconWidth != 0 && iconHeight == 0) {
                mImgIcon.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = iconWidth
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                mImgIcon.adjustViewBounds = true
            } else {
                mImgIcon.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = iconHeight
                    width = iconWidth
                }
                mImgIcon.adjustViewBounds = false
            }


            mTvTitle.setText(getString(R.styleable.QyListItem_titleText))
            // Sizes are read in pixels and applied with COMPLEX_UNIT_PX, so there is no second
            // scaling. The default is 14sp converted to pixels, and a missing color falls back to
            // white.
            mTvTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getDimensionPixelSize(R.styleable.QyListItem_titleSize, DensityUtil.sp2px(14)).toFloat()
            )

            mTvTitle.setTextColor(
                ColorStateList.valueOf(
                    getColor(R.styleable.QyListItem_titleColor, Color.WHITE)
                )
            )

            mTvValue.setText(getString(R.styleable.QyListItem_valueText))
            mTvValue.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getDimensionPixelSize(R.styleable.QyListItem_valueSize, DensityUtil.sp2px(14)).toFloat()
            )
            mTvValue.setTextColor(
                ColorStateList.valueOf(
                    getColor(R.styleable.QyListItem_valueColor, Color.WHITE)
                )
            )

            // Unless showMoreIcon is true, the more arrow is GONE, so by default it takes no
            // space.
            mImgMore.visibility =
                if (getBoolean(R.styleable.QyListItem_showMoreIcon, false)) {
                    VISIBLE
                } else {
                    GONE
                }

            recycle()
        }
    }


    /**
     * Hands the icon, title, value and more views to the caller in that order, for any styling the
     * attributes don't cover.
     */
    fun setUp(block: (AppCompatImageView, TextView, TextView, AppCompatImageView) -> Unit) {
        block(mImgIcon, mTvTitle, mTvValue, mImgMore)
    }

    /**
     * Reads the value text as currently shown, including anything set through setValue or setUp.
     */
    val value : String get() = mTvValue.text.toString()

    fun setValue(value: CharSequence?) {
        mTvValue.text = value
    }
}
