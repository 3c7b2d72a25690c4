/*
 * Shows a user's badges, gender, goddess, VIP and office flag, as a set of icons inflated from
 * widget_vertical_sex. updateGender works out each icon's visibility and the gender drawable from
 * plain flags. bindUser reads those flags from a SexStyled user and passes them on. When the
 * office flag is set, it is shown and the other three icons are hidden.
 */
package com.ralnonia.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.user.SexStyled
import com.ralnonia.beautypark.R

class GenderVerticalWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private lateinit var goddessView: ImageView
    private lateinit var sexView: ImageView
    private lateinit var vipView: ImageView
    private lateinit var officeFlagView: ImageView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_vertical_sex, this, true)
        goddessView = view.findViewById<ImageView>(R.id.img_gender_goddess)
        sexView = view.findViewById<ImageView>(R.id.img_gender_sex)
        vipView = view.findViewById<ImageView>(R.id.img_gender_vip)
        officeFlagView = view.findViewById<ImageView>(R.id.img_officeFlag)
    }

    /**
     * The gender drawable has four variants, picked by real-person status and gender. A goddess
     * icon replaces the gender icon, so the two are never visible together.
     */
    @JvmOverloads
    fun updateGender(isMan: Boolean,
                     isRealPerson: Boolean,
                     isGoddess: Boolean,
                     isVip: Boolean? = null,
                     sexMode: Int = 0,
                     isOffice: Boolean = false) {
        val sexRes = if (isRealPerson) {
            when (isMan) {
                true -> R.drawable.ic_sex_real_male
                false -> R.drawable.ic_sex_real_female
            }
        } else {
            when (isMan) {
                true -> R.drawable.ic_sex_male
                false -> R.drawable.ic_sex_female
            }
        }
        goddessView.visibility = if (isGoddess && !isOffice) View.VISIBLE else View.GONE

        // The mode is -1 to hide, 1 for non-real people only, 2 for real people only, 3 for real
        // non-goddess people only, and 0 or any other value to always show. Example: mode 1 with
        // isRealPerson true gives false.
        val visible4Sex = when (sexMode) {
            -1 -> false
            0 -> true
            1 -> !isRealPerson
            2 -> isRealPerson
            3 -> if (isRealPerson && !isGoddess) true else false
            else -> true
        }
        sexView.visibility = if (visible4Sex && !isGoddess && !isOffice) View.VISIBLE else View.GONE
        // The drawable is set even when the icon is hidden, so it is already correct if the view
        // is shown later.
        sexView.setImageResource(sexRes)

        // A null isVip is treated as not VIP.
        vipView.visibility = if (isVip == true && !isOffice) View.VISIBLE else View.GONE
        officeFlagView.visibility = if (isOffice) View.VISIBLE else View.GONE
    }

    /**
     * With showVip false, the VIP icon is hidden whatever the user's status.
     */
    fun bindUser(user: SexStyled, sexMode: Int = 0, showVip: Boolean = true, isOffice: Boolean = false) {
        updateGender(user.isMan(),
                user.isRealPerson(),
                user.isGoddess(),
                showVip && user.isVip(),
                sexMode,
                isOffice)
    }
}
