/*
 * Assorted view and input helpers: colour lookup, a drawable at the end or start of a TextView, px
 * to sp conversion, hiding the soft keyboard, and phone and password checks. The two phone
 * patterns differ: PhoneCheckUtil finds a number anywhere in the text, while InputValidator
 * requires the whole string to be one.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.util2.hideKeyboard

/** 取颜色资源 */
fun getResColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

/** 在文字右侧放一个图标（如展开/收起箭头），0 表示去掉 */
@JvmName("setTextDrawableEnd")
fun TextView.setTextDrawable(@DrawableRes drawableRes: Int) {
    // A resource of 0 clears the end drawable. Relative placement puts the end on the left in
    // right-to-left layouts.
    val drawable = if (drawableRes == 0) null else ContextCompat.getDrawable(context, drawableRes)
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
}

/** 在文字左侧放一个图标（筛选按钮的性别图标），0 表示去掉 */
fun setTextDrawable(textView: TextView?, @DrawableRes drawableRes: Int) {
    textView ?: return
    // The same rule for 0 applies, but the drawable goes at the start and the other three sides
    // are set to none.
    val drawable = if (drawableRes == 0) null else ContextCompat.getDrawable(textView.context, drawableRes)
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
}

/** px 与 sp 换算 */
object DensityUtils {
    fun pxToSp(px: Float): Int {
        // The scaled density includes the user's font scale. For example, 42 px at scaled density
        // 3.0 gives 14 + 0.5, truncated to 14 sp.
        val scaledDensity = android.content.res.Resources.getSystem().displayMetrics.scaledDensity
        return (px / scaledDensity + 0.5f).toInt()
    }
}

/** 软键盘 */
object KeyboardHelper {
    /** 收起当前焦点所在输入框的键盘 */
    fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

    /** 按窗口 token 收起键盘 */
    fun hideKeyboard(windowToken: IBinder?, context: Context) {
        // Without a token there is no window to hide the keyboard from, so the call returns.
        windowToken ?: return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}

/** 昵称、简介等文字里是否含有手机号 */
object PhoneCheckUtil {
    /**
     * Matches a 1, a digit from 3 to 9, then nine more digits (11 in all) anywhere in the text. So
     * "call 13900000000 now" counts.
     */
    private val PHONE_IN_TEXT = Regex("1[3-9]\\d{9}")

    fun isPhoneNumber(text: String?): Boolean = !text.isNullOrEmpty() && PHONE_IN_TEXT.containsMatchIn(text)
}

/** 登录、找回密码时的手机号与密码规则 */
object InputValidator {
    /**
     * Anchored, so the whole input must be exactly those 11 digits. Spaces or a +86 prefix fail.
     */
    private val PHONE = Regex("^1[3-9]\\d{9}$")

    /** 11 位大陆手机号 */
    fun checkPhone(phone: String): Boolean = PHONE.matches(phone)

    fun isPhoneValid(phone: String): Boolean = checkPhone(phone)

    /** 8~16 位字母数字混合 */
    fun checkPassword(password: String): Boolean = com.ralnonia.core.util.RegexUtil.instance.checkPassword(password)

    fun isPasswordValid(password: String): Boolean = checkPassword(password)
}
