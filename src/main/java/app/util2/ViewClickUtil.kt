package app.util2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Relative start and end follow layout direction, and the other three drawables are cleared.
 */
fun <T : TextView> T.setDrawableStart(@DrawableRes id: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(id, 0, 0, 0)
}

fun <T : TextView> T.setDrawableEnd(@DrawableRes id: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, id, 0)
}

fun <T : TextView> T.setDrawableTop(@DrawableRes id: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, id, 0, 0)
}

fun View.doOnDebounceClick(intervalMillis: Long = 300L, callback: (View) -> Unit) {
    setOnClickListener(DebounceClickListener(intervalMillis, callback))
}

fun View.doubleClick(
    intervalMillis: Long = 500L,
    clickCallback: (View) -> Unit,
    doubleClickCallback: (View) -> Unit
) {
    setOnClickListener(DoubleClickListener(intervalMillis, clickCallback, doubleClickCallback))
}

/**
 * Nothing happens when the parent is not a ViewGroup.
 */
fun View.removeSelf() {
    (parent as? ViewGroup)?.removeView(this)
}

fun RecyclerView.disableItemAnimations() {
    val animator = itemAnimator
    if (animator is SimpleItemAnimator) {
        animator.supportsChangeAnimations = false
    }
    // Nulling itemAnimator turns off all item animations; the flag above only affects the old
    // animator.
    itemAnimator = null
}

fun ViewPager2.setCurrentItemSmooth(target: Int) {
    // Only adjacent pages animate; longer jumps switch instantly.
    val smooth = abs(currentItem - target) == 1
    setCurrentItem(target, smooth)
}
