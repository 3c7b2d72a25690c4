/*
 * Implementers supply the VIP, sex, goddess and real-person checks, and the default methods turn
 * them into drawable and colour resource ids. isOfficeAccount and hasDefaultOverride default to
 * false and serve as override hooks for the neutral stroke colour. The stroke-colour methods
 * chain: getSexStrokeColorWithDefaults falls back to getSexStokeColor, which checks the
 * official-account flag before sex. The companion offers static forms that call the instance
 * methods, so an implementer's overrides still apply.
 */
package app.user

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ralnonia.beautypark.R

/**
 * 根据用户性别、VIP、官方账号等状态提供差异化样式的抽象，默认样式写在各方法的默认实现中。
 */
interface SexStyled {
    fun isVip(): Boolean
    fun isMan(): Boolean
    fun isGoddess(): Boolean
    fun isRealPerson(): Boolean
    fun isOfficeAccount(): Boolean = false

    /** 普通性别图标 */
    @DrawableRes
    fun getSexIcon(): Int = if (isMan()) R.drawable.ic_sex_male else R.drawable.ic_sex_female

    /** 真人性别图标 */
    @DrawableRes
    fun getRealSexIcon(): Int = if (isMan()) R.drawable.ic_sex_real_male else R.drawable.ic_sex_real_female

    /** 描边颜色：官方账号用默认色，否则按性别；[man] 传 null 时用 [isMan]。 */
    fun getSexStokeColor(context: Context, man: Boolean? = null): ColorStateList = if (isOfficeAccount()) {
        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.main_color_stroke_default))
    } else {
        // The man argument overrides isMan only for the colour. For example, passing true on a
        // female item gives main_color_male, but an official account still gets the default colour
        // first.
        ColorStateList.valueOf(ContextCompat.getColor(context, if (man ?: isMan()) R.color.main_color_male else R.color.main_color_female))
    }

    /** 真人图标，默认同 [getRealSexIcon] */
    @DrawableRes
    fun getRealPersonIcon(): Int = getRealSexIcon()

    fun hasDefaultOverride(): Boolean = false

    /** 头像描边色：按性别，官方账号用默认色 */
    fun getSexStrokeColorDefault(context: Context): ColorStateList = getSexStokeColor(context)

    /** 头像描边色：[hasDefaultOverride] 为 true 时用默认色，否则同 [getSexStrokeColorDefault] */
    fun getSexStrokeColorWithDefaults(context: Context): ColorStateList = if (hasDefaultOverride()) {
        // The default colour is reached either through this flag or, in the else branch, through
        // isOfficeAccount.
        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.main_color_stroke_default))
    } else {
        getSexStokeColor(context)
    }

    /** 按 VIP 状态返回的颜色 */
    @ColorRes
    fun getVipColor(): Int = if (isVip()) R.color.gold else R.color.color_eeeeee

    /** 用户名颜色，默认按 VIP 状态 */
    @ColorRes
    fun userNameColor(): Int = getVipColor()

    /**
     * Static forms of the stroke colours, taking the styled item.
     */
    companion object {
        fun getSexStrokeColorDefault(item: SexStyled, context: Context): ColorStateList =
            item.getSexStrokeColorDefault(context)

        fun getSexStrokeColorWithDefaults(item: SexStyled, context: Context): ColorStateList =
            item.getSexStrokeColorWithDefaults(context)
    }
}

/** 头像描边色的另一种叫法 */
typealias AvatarStrokeHelper = SexStyled.Companion
