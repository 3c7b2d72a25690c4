/*
 * Converts dp to pixels using the system display density, rounding to the nearest pixel. dp2px and
 * dp are other names for dpToPx.
 */
package app.util

import android.content.res.Resources

/**
 * dp → px（按系统屏幕密度）
 */
object ScreenUtil {
    @JvmStatic
    val instance: ScreenUtil get() = this

    private val density: Float get() = Resources.getSystem().displayMetrics.density

    /**
     * 10 dp at density 2.75 gives 27.5 + 0.5, truncated to 28 px.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * density + 0.5f).toInt()

    fun dp2px(dp: Float): Int = dpToPx(dp)

    fun dp(dp: Float): Int = dpToPx(dp)
}

/** 其他页面对 [ScreenUtil] 的叫法 */
typealias DimenUtil = ScreenUtil
