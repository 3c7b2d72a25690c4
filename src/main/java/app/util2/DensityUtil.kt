/*
 * Unit conversions and screen metrics. The dp and sp conversions read Resources.getSystem()
 * metrics instead of a Context, so they need none. Each dp alias ends in dpToPxFloat, and
 * DensityUtil forwards by fully qualified name so its calls do not resolve to its own members.
 */
package app.util2

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * 获取颜色值 （带 AlphaColor）
 *
 * @param context 上下文
 * @param colorId 颜色值资源id
 */
@ColorInt
fun getColor(context: Context, @ColorRes colorId: Int): Int {
    return ContextCompat.getColor(context, colorId)
}

/**
 * dp转换为px
 *
 * @param dp dp
 */
fun Int.dpToPx(): Int {
    // toInt truncates: 3 dp at density 2.75 is 8.25 px, returned as 8.
    return dpToPxFloat().toInt()
}

/**
 * The JvmName keeps this apart from Int.dpToPx(), which compiles to the same JVM signature.
 */
@JvmName("dpValueToPx")
fun dpToPx(dp: Int): Int = dp.dpToPx()

fun Int.dpToPxFloat(): Float {
    val dp = this.toFloat()
    val scale = Resources.getSystem()?.displayMetrics?.density ?: 1f
    return dp * scale
}

/**
 * 获取屏幕高度
 *
 * @param context 上下文
 */
fun getScreenHeight(context: Context): Int {
    val dm = context.resources.displayMetrics
    return dm.heightPixels
}

/**
 * 获取屏幕宽度
 *
 * @param context 上下文
 */
fun getScreenWidth(context: Context): Int {
    val dm = context.resources.displayMetrics
    return dm.widthPixels
}

fun Int.spToPxFloat(): Float {
    val sp = this.toFloat()
    // The SP unit applies the system font scale as well as the density.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp,
        Resources.getSystem().displayMetrics
    )
}

fun Int.spToPx(): Int {
    val sp = this.toFloat()
    val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp,
        Resources.getSystem().displayMetrics
    )
    return px.toInt()
}

fun getStatusBarHeight(context: Context): Int {
    // getIdentifier finds the platform dimen by name at runtime, and getDimensionPixelOffset
    // truncates the pixel value.
    val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    val dimension =  context.resources.getDimensionPixelOffset(resourceId)
    return dimension
}

val Int.dp: Int get() = dpToPx()

fun Int.dp(): Int = dpToPx()

/**
 * Named dpOf on the JVM because dp(value) and Int.dp() would otherwise share one signature.
 */
@JvmName("dpOf")
fun dp(value: Int): Int = value.dpToPx()

fun dp2px(dp: Int): Int = dp.dpToPx()

/**
 * Float input uses the same density: 1.5 dp at density 3 is 4.5 px, returned as 4.
 */
fun dp2px(dp: Float): Int = (dp * (Resources.getSystem()?.displayMetrics?.density ?: 1f)).toInt()

val Int.dp2px: Int get() = dpToPx()

fun statusBarHeight(context: Context): Int = getStatusBarHeight(context)

fun resolveColor(context: Context, @ColorRes colorId: Int): Int = getColor(context, colorId)

object DensityUtil {
    fun dp2px(dp: Int): Int = dp.dpToPx()
    fun dpToPx(dp: Int): Int = dp.dpToPx()
    fun dp(dp: Int): Int = dp.dpToPx()
    fun toPx(dp: Int): Float = dp.dpToPxFloat()
    fun dpToPxFloat(dp: Int): Float = dp.dpToPxFloat()
    fun sp2px(sp: Int): Int = sp.spToPx()
    @ColorInt
    fun getColor(context: Context, @ColorRes colorId: Int): Int = app.util2.getColor(context, colorId)
    // getColorCompat is the top-level function in ToastUtils.kt of this package.
    fun getColorCompat(context: Context, id: Int): Int = app.util2.getColorCompat(context, id)
    fun getScreenWidth(context: Context): Int = app.util2.getScreenWidth(context)
    fun screenWidth(context: Context): Int = app.util2.getScreenWidth(context)
    fun getScreenHeight(context: Context): Int = app.util2.getScreenHeight(context)
    fun getStatusBarHeight(context: Context): Int = app.util2.getStatusBarHeight(context)
    fun statusBarHeight(context: Context): Int = app.util2.getStatusBarHeight(context)
}
