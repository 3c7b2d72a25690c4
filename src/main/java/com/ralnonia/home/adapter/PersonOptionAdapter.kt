/*
 * List adapter for people rows with load-more support. Each row shows an avatar, gender badge,
 * distance, name, description and online status, plus one action button. The button's label and
 * style depend on optionText: in invisible mode each row switches between the remove and add
 * states according to item.hide; any other optionText is shown as is. Taps on the button reach the
 * adapter's child click listener because tv_option is registered at construction.
 */
package com.ralnonia.home.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.image.loadUrl
import app.util.DateUtils
import app.util2.formatDistance
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.InvisibleBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ItemPersonOptionBinding

class PersonOptionAdapter(data: ArrayList<InvisibleBean>?, var optionText: String) :
    BaseQuickAdapter<InvisibleBean, BaseViewHolder>(R.layout.item_person_option, data), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tv_option)
    }

    override fun convert(holder: BaseViewHolder, item: InvisibleBean) {
        // The binding is created from the recycled row view on every bind rather than stored on
        // the holder.
        val viewBinding = ItemPersonOptionBinding.bind(holder.itemView)
        // avatar
        viewBinding.ivAvatar.loadUrl(item.avatar)
        // sex logo
        viewBinding.layoutSexLogo.updateGender(
            item.sex == 0,
            item.realStatus == 1,
            item.goddessStatus == 1
        )
        // distance
        viewBinding.tvDistance.text = item.distance.formatDistance()
        /// user name
        viewBinding.tvUsername.text = item.userName
        // vipStatus
        viewBinding.tvUsername.isSelected = item.vipStatus == 1
        /// description
        viewBinding.tvUserInfo.text = item.useInfo(context)
        // alive time
        viewBinding.tvAliveTime.run {
            // Online users get the online label with a green dot; others get a relative time
            // formatted from onlineTimeStamp with a grey dot.
            if (item.online) {
                text = "在线"
                setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_online))
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.dot_green,0,0,0)
            } else {
                text = DateUtils.formatSmart(item.onlineTimeStamp)
                setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_999999))
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.dot_grey,0,0,0)
            }
        }
        // operator
        if ("隐身" == optionText) {
            viewBinding.tvOption.run {
                if (item.hide) {
                    text = "移除"
                    setBackgroundResource(R.drawable.shape_remove_gold_bg)
                    setTextColor(ContextCompat.getColor(this.context, R.color.color_333333))
                } else {
                    text = "添加"
                    setBackgroundResource(R.drawable.shape_add_red_bg)
                    setTextColor(ContextCompat.getColor(context, R.color.color_222222))
                }
            }
        } else {
            viewBinding.tvOption.run {
                text = optionText
                setBackgroundResource(R.drawable.shape_remove_gold_bg)
                setTextColor(ContextCompat.getColor(this.context, R.color.color_333333))
            }
        }
    }
}
