/*
 * Binds ranking rows: each row shows a medal for the top three positions, the avatar with a
 * gender-colored border, the name, and a score. Which score is shown depends on the logged-in
 * user's gender, and large scores are shortened to units of ten thousand with a "w" suffix.
 */
package com.ralnonia.home.page.toprank

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.image.loadUrl
import app.user.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.ralnonia.core.bean.TopRankBean
import com.ralnonia.beautypark.R
import java.text.DecimalFormat

class TopAdapter: BaseQuickAdapter<TopRankBean, BaseViewHolder>(R.layout.main_item_ranking) {
    override fun convert(holder: BaseViewHolder, item: TopRankBean) {
        val imgRankLevel: ImageView = holder.getView(R.id.iv_level)
        val imgUserAvatar: ShapeableImageView = holder.getView(R.id.iv_avatar)
        val tvUserName: TextView = holder.getView(R.id.tv_name)
        val tvRankValue: TextView = holder.getView(R.id.tv_value)


        // The medal is chosen by adapter position, and -1 marks no medal, so rows from position 3
        // onward get no icon.
        val rankImageResId = when (holder.bindingAdapterPosition) {
            0 -> R.drawable.main_top1
            1 -> R.drawable.main_top2
            2 -> R.drawable.main_top3
            else -> -1
        }
        if (rankImageResId > 0) {
            imgRankLevel.setImageResource(rankImageResId)
        }
        // Visibility is reset on every bind because recycled rows may still show an earlier medal.
        imgRankLevel.isVisible = rankImageResId > 0

        imgUserAvatar.loadUrl(item.avatar) {
            val placeholderAvatar = R.drawable.img_default_avatar
            error(placeholderAvatar)
            placeholder(placeholderAvatar)
        }
        // The border color follows the ranked user's gender, not the viewer's.
        imgUserAvatar.strokeColor = getGenderColor(context, item.isMan())

        tvUserName.text = item.userName

        // A male viewer sees popularityValue and a female viewer sees wealthValue; a null value
        // shows as 0.
        val popularityValue: Double = (if (UserSession.isMan) {
            item.popularityValue // 魅力值
        } else {
            item.wealthValue // 实力值
        }) ?: 0.0

        tvRankValue.text =
            "${formatPopularity(popularityValue)} ${if (UserSession.isMan) "颜值分" else "实力分"}"
        tvRankValue.setTextColor(getGenderColor(context, item.isMan()))

    }

    /**
     * 格式化魅力值
     */
    private fun formatPopularity(popularityValue: Double): String {
        // For example, 12345 gives "1.23w", while 9999 is not above the cutoff and prints as
        // "9999".
        return if (popularityValue > 9999) {
            "${DecimalFormat("0.00").format(popularityValue * 1.0f / 10000)}w"
        } else {
            DecimalFormat("0").format(popularityValue)
        }
    }

    /**
     * 根据性别取颜色
     */
    private fun getGenderColor(context: Context, isMale: Boolean): ColorStateList {
        val colorResId: Int = if (isMale) R.color.main_color_male else R.color.main_color_female
        return ColorStateList.valueOf(ContextCompat.getColor(context, colorResId))
    }
}
