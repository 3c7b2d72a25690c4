/*
 * A compound follow/like button that inflates its own layout and renders a follow state into an
 * icon, a label and the root's selected flag. Each setter rewrites these from scratch, so the last
 * setter called decides the look. Init starts from state 0, which gives no icon, a one-space label
 * and an unselected root.
 */
package com.ralnonia.home.page.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.ralnonia.beautypark.R

class FollowButton @JvmOverloads constructor(
    mCtx: Context,
    attrSet: AttributeSet? = null
) : FrameLayout(mCtx, attrSet) {

    lateinit var rootLayout: LinearLayout

    lateinit var iconImage: ImageView
    lateinit var textView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.main_widget_follow_button, this).apply {
            rootLayout = findViewById(R.id.ll_root)
            iconImage = findViewById(R.id.img_icon)
            textView = findViewById(R.id.tv_text)
        }

        setFollowState(0)
    }

    /**
     * States 3 and 4 share one label. Any other value, including 0, yields a single space rather
     * than an empty string.
     */
    fun resolveStateText(followState: Int): String {
        return when (followState) {
            1 -> "互相喜欢"
            2 -> "已喜欢"
            4, 3 -> "喜欢TA"
            else -> " "
        }
    }

    // No state currently shows an icon next to the text.
    @DrawableRes
    fun resolveFollowIcon(followState: Int): Int {
        return when (followState) {
            else -> 0
        }
    }

    @DrawableRes
    fun resolveLikeIcon(followState: Int): Int {
        // Any state outside 1 to 4 falls back to the same drawable as states 3 and 4.
        return when (followState) {
            1 -> R.drawable.img_to_like
            2 -> R.drawable.img_liked
            4, 3 -> R.drawable.img_like_her
            else -> R.drawable.img_like_her
        }
    }

    /**
     * Puts the like drawable on the root background instead of the icon, then hides the icon and
     * clears the text. As in setFollowState, only states 1 and 2 select the root.
     */
    fun setFollowImageState(state: Int) {
        val resId = resolveLikeIcon(state)
        rootLayout.setBackgroundResource(resId)
        iconImage.isVisible = false
        textView.text = ""
        rootLayout.isSelected = (state == 2 || state == 1)
    }

    fun setFollowSimple(isFollow: Boolean) {
        // When following, resId is 0, which hides the image below.
        val resId = if (isFollow) 0 else R.drawable.main_ic_follow

        iconImage.isVisible = resId != 0
        iconImage.setImageResource(resId)
        textView.text = if (isFollow) "已关注" else "关注"
        rootLayout.isSelected = isFollow
    }

    fun setFollowState(state: Int) {
        val resId = resolveFollowIcon(state)
        iconImage.setImageResource(resId)
        iconImage.isVisible = resId != 0
        textView.text = resolveStateText(state)
        rootLayout.isSelected = (state == 2 || state == 1)
    }

    companion object
}
