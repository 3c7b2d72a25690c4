/*
 * Binds InterestedPerson rows: an avatar, the user name and a fan count. Clicks on btn_chat are
 * registered as child clicks, so the owning screen handles them through the adapter's child click
 * listener.
 */
package com.ralnonia.home.page.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.InterestedPerson
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ItemDynamicUserTopBinding
import app.image.loadUrlWithOptions
import app.util2.formatDecimal

class DynamicUserTopAdapter : BaseQuickAdapter<InterestedPerson, BaseViewHolder>(R.layout.item_dynamic_user_top) {
    init {
        addChildClickViewIds(R.id.btn_chat)
    }

    override fun convert(holder: BaseViewHolder, item: InterestedPerson) {
        ItemDynamicUserTopBinding.bind(holder.itemView).run {
            // The default avatar covers both loading and failure, so a missing or broken URL still
            // shows an image.
            ivAvatar.loadUrlWithOptions(item.avatar) {
                placeholder(R.drawable.img_default_avatar)
                error(R.drawable.img_default_avatar)
            }
            tvName.text = item.userName
            // Above 10000 the number is divided by 10000 and a "w" suffix is added, so 12000
            // shows as "粉丝：1.2w".
            tvFans.text = if (item.fansNum > 10000) {
                "粉丝：${(item.fansNum / 10000.0).formatDecimal()}w"
            } else "粉丝：${item.fansNum}"
        }
    }
}
