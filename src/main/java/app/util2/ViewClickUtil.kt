/*
 * View helpers for compound drawables, debounced and double-click listeners, removal from a
 * parent, RecyclerView animations, ViewPager2 page switches and paint text fitting. Nearly every
 * click name, both the View? extensions and the ViewClickUtil members, ends in doOnDebounceClick
 * with its 300 ms default. So each call installs a new DebounceClickListener that replaces the
 * view's earlier click listener. The double-click aliases end in doubleClick with 500 ms, and the
 * RecyclerView and ViewPager2 aliases end in disableItemAnimations and setCurrentItemSmooth.
 */
package app.util2

import android.view.View
import android.view.ViewGroup
import android.graphics.Paint
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.math.abs
import ui.refresh.syncRefreshState

fun <T : TextView> T.setDrawableStart(@DrawableRes id: Int) {
    // Each setter replaces all four relative drawables and clears the other three, so
    // setDrawableEnd after setDrawableStart leaves only the end one; start and end follow layout
    // direction.
    setCompoundDrawablesRelativeWithIntrinsicBounds(id, 0, 0, 0)
}

fun <T : TextView> T.setDrawableEnd(@DrawableRes id: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, id, 0)
}

fun <T : TextView> T.setDrawableTop(@DrawableRes id: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, id, 0, 0)
}

/**
 * Every call builds a new listener with lastClickTime at 0, so the first click after it always
 * passes.
 */
fun View.doOnDebounceClick(intervalMillis: Long = 300L, callback: (View) -> Unit) {
    setOnClickListener(DebounceClickListener(intervalMillis, callback))
}

fun View.doubleClick(
    intervalMillis: Long = 500L,
    clickCallback: (View) -> Unit,
    doubleClickCallback: (View) -> Unit
) {
    // DoubleClickListener measures the window from the last single click: clicks at t, t+200 and
    // t+400 give click, double, double, and t+600 gives a click again.
    setOnClickListener(DoubleClickListener(intervalMillis, clickCallback, doubleClickCallback))
}

/**
 * Does nothing when the parent is null or not a ViewGroup.
 */
fun View.removeSelf() {
    (parent as? ViewGroup)?.removeView(this)
}

fun RecyclerView.disableItemAnimations() {
    val animator = itemAnimator
    if (animator is SimpleItemAnimator) {
        animator.supportsChangeAnimations = false
    }
    // With no animator, adds, removes and changes are applied without animation.
    itemAnimator = null
}

fun ViewPager2.setCurrentItemSmooth(target: Int) {
    // Only adjacent pages scroll smoothly: from page 2, target 3 animates and target 5 jumps
    // directly.
    val smooth = abs(currentItem - target) == 1
    setCurrentItem(target, smooth)
}

// Named entry points used across the app; all are the same debounced click (doOnDebounceClick).
fun View?.click(block: (View) -> Unit) {
    // A null receiver skips registration, so no listener is set.
    this?.doOnDebounceClick(callback = block)
}
fun View?.onClick(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.singleClick(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.onSingleClick(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.setDebouncedClick(onClick: (View) -> Unit) {
    this?.doOnDebounceClick(callback = onClick)
}
/**
 * Among these View? aliases, only this one takes an interval; the others use 300 ms.
 */
fun View?.clickNoRepeat(intervalMillis: Long = 300L, block: (View) -> Unit) {
    this?.doOnDebounceClick(intervalMillis, block)
}
fun View?.throttleClick(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.clickWithDebounce(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.onClickNoRepeat(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.setClickListener(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.clicks(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.setOnClick(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.setOnSafeClick(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.setOnSingleClickListener(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.clickWithDelay(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.accept(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.clickDebounce(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.clickDelay(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.clickDelayed(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.clickMissDouble(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.clickNoFast(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.clickThrottle(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.clickTrigger(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.clickView(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.clickWithInterval(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.clickWithTrigger(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.onDebounceClick(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.onDebouncedClick(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.onThrottleClick(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.setOnDebouncedClick(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.setOnSingleClick(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.setOnSingleClickListenerWithSetter(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.setThrottleClickListener(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.viewClick(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
fun View?.setOnSafeClickListener(block: (View) -> Unit) {
    this?.doOnDebounceClick(callback = block)
}
/**
 * Takes a non-null view, unlike the View? extensions above.
 */
fun debounceClick(view: View, block: (View) -> Unit) = view.doOnDebounceClick(callback = block)

/**
 * These three double-click aliases use doubleClick's 500 ms default.
 */
fun View.onDoubleClick(onClick: (View) -> Unit, onDoubleClick: (View) -> Unit) =
    doubleClick(clickCallback = onClick, doubleClickCallback = onDoubleClick)

fun View.onSingleOrDoubleClick(action: (View) -> Unit, doubleAction: (View) -> Unit) =
    doubleClick(clickCallback = action, doubleClickCallback = doubleAction)

fun View.setOnClickAndDoubleClick(click: (View) -> Unit, doubleClick: (View) -> Unit) =
    doubleClick(clickCallback = click, doubleClickCallback = doubleClick)

/**
 * The long-click lambda returns true, which consumes the event so no click follows the long press.
 */
fun View.setDebouncedClickAndLongClick(onClick: (View) -> Unit, onLongClick: (View) -> Unit) {
    doOnDebounceClick(callback = onClick)
    setOnLongClickListener { onLongClick(it); true }
}

/**
 * GONE also removes the view from layout, unlike INVISIBLE.
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * Removes the view from its parent, like removeSelf.
 */
fun View.dismiss() = removeSelf()

/**
 * Returns Unit, so the caller is not told whether the view had a parent.
 */
fun View.removeFromParent() = removeSelf()

/**
 * The JvmName avoids a clash with View.removeFromParent(), which compiles to the same (View)
 * signature.
 */
@JvmName("removeViewFromParent")
fun removeFromParent(view: View) = view.removeSelf()

/**
 * Performs a click on the view, as if the user tapped it.
 */
fun View.click(): Boolean = performClick()

/**
 * Each of these five names only calls disableItemAnimations.
 */
fun RecyclerView.applyDefaults() = disableItemAnimations()
fun RecyclerView.setupDefaults() = disableItemAnimations()
fun RecyclerView.applyDefaultConfig() = disableItemAnimations()
fun RecyclerView.applyListDefaults() = disableItemAnimations()
fun RecyclerView.prepare() = disableItemAnimations()

/**
 * All three page aliases animate only between adjacent pages.
 */
fun ViewPager2.switchPage(position: Int) = setCurrentItemSmooth(position)
fun ViewPager2.switchToPage(position: Int) = setCurrentItemSmooth(position)
fun ViewPager2.toPosition(position: Int) = setCurrentItemSmooth(position)

/**
 * Shrinks the paint's text size until text fits in maxWidth.
 */
fun Paint.fitTextSize(text: String, maxWidth: Float) {
    // Steps textSize down by 1 px per pass, unlike the sp steps in TextFitUtils, and stops once
    // measureText fits maxWidth or the size reaches 1 px; from 20 px it tries 19, 18 and so on
    // until one fits.
    while (textSize > 1f && measureText(text) > maxWidth) {
        textSize -= 1f
    }
}

/**
 * Finishes a running refresh or load-more with the given result.
 */
fun SmartRefreshLayout.completeRefresh(success: Boolean) = syncRefreshState(this, success)

/**
 * Non-extension forms for callers that pass the view explicitly; each member forwards to one
 * helper above.
 */
object ViewClickUtil {
    fun singleClick(view: View, block: (View) -> Unit) = view.doOnDebounceClick(callback = block)
    fun click(eventView: View, block: (View) -> Unit) = eventView.doOnDebounceClick(callback = block)
    fun setOnSingleClick(view: View, block: (View) -> Unit) = view.doOnDebounceClick(callback = block)
    fun onSingleClick(view: View, block: (View) -> Unit) = view.doOnDebounceClick(callback = block)
    fun setOnClick(view: View, block: (View) -> Unit) = view.doOnDebounceClick(callback = block)
    fun onClick(view: View, block: (View) -> Unit) = view.doOnDebounceClick(callback = block)
    fun setThrottledClickListener(view: View, block: (View) -> Unit) = view.doOnDebounceClick(callback = block)
    fun setOnThrottledClick(view: View, action: (View) -> Unit) = view.doOnDebounceClick(callback = action)
    fun throttleClick(view: View, block: (View) -> Unit) = view.doOnDebounceClick(callback = block)
    fun onThrottleClick(view: View, block: (View) -> Unit) = view.doOnDebounceClick(callback = block)
    fun setClickListener(view: View, block: (View) -> Unit) = view.doOnDebounceClick(callback = block)
    // These five names only disable item animations.
    fun initRecyclerView(recyclerView: RecyclerView) = recyclerView.disableItemAnimations()
    fun setupRecyclerView(recyclerView: RecyclerView) = recyclerView.disableItemAnimations()
    fun setupTabRecycler(recyclerView: RecyclerView) = recyclerView.disableItemAnimations()
    fun configure(recyclerView: RecyclerView) = recyclerView.disableItemAnimations()
    fun prepare(recyclerView: RecyclerView) = recyclerView.disableItemAnimations()
    // setCurrentPage and selectPage give the same adjacent-only smooth switch.
    fun setCurrentPage(viewPager: ViewPager2, position: Int) = viewPager.setCurrentItemSmooth(position)
    fun selectPage(viewPager: ViewPager2, position: Int) = viewPager.setCurrentItemSmooth(position)
    // Sets only the start drawable and clears the other three.
    fun setDrawable(textView: TextView, @DrawableRes id: Int) = textView.setDrawableStart(id)
}
