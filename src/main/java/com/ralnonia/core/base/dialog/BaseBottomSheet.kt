/*
 * Bottom-anchored variant of the base dialog: it spans the full screen width, sits at the bottom
 * and uses the bottom-enter window animation.
 */
package com.ralnonia.core.base.dialog

import android.view.Gravity
import androidx.annotation.LayoutRes
import com.ralnonia.beautypark.R

open class BaseBottomSheet(@LayoutRes layoutId: Int) : BaseDialogFragment(layoutId) {

    override fun getAnimationStyle(): Int? {
        return R.style.windowAnimBottomEnter
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogWidth(screenWidth: Int, screenHeight: Int): Int {
        return screenWidth
    }
}
