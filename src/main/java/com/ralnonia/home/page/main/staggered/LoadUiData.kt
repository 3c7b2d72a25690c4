/*
 * Holds shared binding helpers for the staggered feed item providers. One fills the common user
 * info strip from a DynamicBean, and the other rewrites one view's dimension ratio inside a
 * ConstraintLayout. Both the image and video providers call them from convert.
 */
package com.ralnonia.home.page.main.staggered

import android.content.res.ColorStateList
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.image.loadUrl
import app.share.content.TopicSpanHelper
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.MainItemStaggeredUserinfoBinding

internal object LoadUiData {

    fun loadStaggeredUserInfo(bean: DynamicBean, binding: MainItemStaggeredUserinfoBinding) {
        binding.apply {
            ivAvatar.loadUrl(bean.avatar) {
                error(R.drawable.img_default_avatar)
            }
            // A sex of 0 picks the male colour; every other value picks the female colour.
            ivAvatar.strokeColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    ivAvatar.context,
                    if (bean.sex == 0) R.color.main_color_male else R.color.main_color_female
                )
            )
            tvTitle.text = TopicSpanHelper.createTopicSpannable(bean.content.trim(), true)
            tvTitle.setMovementMethodDefault()
            tvTitle.setNeedForceEventToParent(true)
            tvName.text = bean.userName
            // The selected state carries VIP status to the name view.
            tvName.isSelected = bean.isVip()
            // Counts above 9999 are split into whole ten-thousands and the next thousands digit
            // before formatting, so 23456 gives 2 and 3, and 109999 gives 10 and 9. Smaller counts
            // are shown as plain numbers.
            tvPraise.text =
                if (bean.trendsPraiseVo.praiseNum > 9999) String.format(
                    "",
                    bean.trendsPraiseVo.praiseNum / 10000,
                    bean.trendsPraiseVo.praiseNum % 10000 / 1000
                ) else bean.trendsPraiseVo.praiseNum.toString()
            tvPraise.isChecked = bean.praise
        }
    }

    fun applyDimensionRatio(cl: ConstraintLayout, viewId: Int, ratioValue: String) {
        // Clones the current constraints, changes only the ratio for viewId and reapplies them, so
        // the other constraints stay as they were.
        val constraintSet = ConstraintSet()
        constraintSet.clone(cl)
        constraintSet.setDimensionRatio(viewId, ratioValue)
        constraintSet.applyTo(cl)
    }
}
