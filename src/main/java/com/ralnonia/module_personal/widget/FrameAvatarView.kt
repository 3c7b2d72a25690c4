/*
 * Shows a user avatar either inside a decorative frame or as a plain bordered image, switching
 * between the two layouts in one view. The avatar and frame child views come from an inflated
 * layout. bindAvatar picks the mode from the frame type and passes the sizes to one of two private
 * setters. Each setter reloads the image, restyles the avatar and resizes this view to a square.
 */
package com.ralnonia.module_personal.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.util2.dp
import app.image.loadUrl
import com.google.android.material.imageview.ShapeableImageView
import com.ralnonia.beautypark.R

class FrameAvatarView @JvmOverloads constructor(context: Context, attrSet: AttributeSet? = null) :
    ConstraintLayout(context, attrSet) {

    val avatarView: ShapeableImageView
    val frameView: ImageView

    init {
        // The layout is attached to this view, so the returned view is this view and both children
        // are looked up inside it.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_frame_avatar, this, true)
        avatarView = view.findViewById(R.id.iv_avatar)
        frameView = view.findViewById(R.id.iv_avatar_frame)
        // Shows frame 05 until the first bindAvatar call replaces or hides it.
        frameView.setImageResource(R.drawable.dress_avatar_frame05)
    }

    fun bindAvatar(
        url: String?, frameType: Int,
        framePadding: Int = 18.dp,
        frameWidth: Int = 123.dp,
        normalWidth: Int = 88.dp,
        strokeWidth: Int = 1.dp,
        strokeColor: ColorStateList = ColorStateList.valueOf(
            ContextCompat.getColor(context, R.color.transparent)
        )
    ) {
        // Any positive type takes the frame path. Zero or a negative type gives the plain avatar
        // with no frame.
        if (frameType > 0) {
            setFrameAvatar(url, frameType, framePadding, frameWidth)
        } else {
            setNormalAvatar(url, strokeColor, strokeWidth, normalWidth)
        }
    }

    private fun setFrameAvatar(url: String?, frameType: Int, padding: Int, width: Int) {
        frameView.visibility = View.VISIBLE
        avatarView.loadUrl(url) {
            placeholder(R.drawable.img_default_avatar).error(R.drawable.img_default_avatar)
        }
        // With the defaults, an 18dp inset inside a 123dp square leaves 123 − 2×18 = 87dp for the
        // image, so the photo sits inside the frame artwork.
        avatarView.setPadding(padding, padding, padding, padding)
        // The stroke is cleared here, so a border left over from an earlier plain bind does not
        // draw under the frame.
        avatarView.strokeColor = null
        avatarView.strokeWidth = 0f
        val frameRes = when (frameType) {
            1 -> R.drawable.dress_avatar_frame01
            2 -> R.drawable.dress_avatar_frame02
            3 -> R.drawable.dress_avatar_frame03
            4 -> R.drawable.dress_avatar_frame04
            5 -> R.drawable.dress_avatar_frame05
            else -> 0
        }
        frameView.setImageResource(frameRes)
        // This needs layout params to be set already, for example because the view sits in a
        // parent. Reassigning them applies the new square size.
        layoutParams = layoutParams.apply {
            this.width = width
            this.height = width
        }
    }

    private fun setNormalAvatar(
        url: String?,
        strokeColor: ColorStateList,
        padding: Int,
        width: Int
    ) {
        frameView.setImageResource(0)
        frameView.visibility = View.GONE
        avatarView.loadUrl(url) {
            placeholder(R.drawable.img_default_avatar).error(R.drawable.img_default_avatar)
        }
        avatarView.strokeColor = strokeColor
        // The stroke width is used both as the padding and as the border width. With the 1dp
        // default, the image is inset 1dp and gets a 1dp border.
        avatarView.setPadding(padding, padding, padding, padding)
        avatarView.strokeWidth = padding.toFloat()
        layoutParams = layoutParams.apply {
            this.width = width
            this.height = width
        }
    }
}
