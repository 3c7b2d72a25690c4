/*
 * Shows grouped reward records as a section list, where header rows carry only a title and item
 * rows carry one RewardListBean. For each item, convert first fills every field with defaults from
 * the bean and hides the photo. A when on rewardWay then overrides the avatar, name, content,
 * amount or photo for each listed case. The avatar is registered as a child-click view, and
 * load-more support comes from LoadMoreModule.
 */
package com.ralnonia.home.page.wallet

import android.view.View
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.HeaderBean
import com.ralnonia.core.bean.RewardListBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ItemWalletBinding
import app.image.loadImage
import app.image.loadResourceAsset
import app.image.loadResourceIcon
import app.util.DateUtils
import app.util2.format

class WalletAdapter : BaseSectionQuickAdapter<HeaderBean<RewardListBean>, BaseViewHolder>(
    R.layout.layout_item_group, R.layout.item_wallet
), LoadMoreModule {

    init {
        // Clicks on the avatar go to the adapter's child-click listener, not to the item-click
        // listener.
        addChildClickViewIds(R.id.iv_avatar)
    }

    override fun convert(holder: BaseViewHolder, bean: HeaderBean<RewardListBean>) {
        // The binding is rebuilt over the recycled row view on every bind, so each field below
        // must be set again each time.
        val binding = ItemWalletBinding.bind(holder.itemView)
        // Item rows without a bean are left as they are; only header rows are expected to carry a
        // null bean.
        val b = bean.bean ?: return
        binding.ivAvatar.loadImage(b.avatar)
        binding.tvUsername.text = b.userName
        // The selected state is true only when vipStatus is exactly 1, so any other value clears
        // it.
        binding.tvUsername.isSelected = b.vipStatus == 1
        binding.tvContent.text = b.rewardDesc
        binding.tvDiamond.text = b.giftName ?: ""
        binding.tvTime.text = DateUtils.formatSmart(b.createTimeStamp)
        // The photo is hidden before the switch because holders are recycled, and only cases 1 and
        // 3 show it again. Without this, a row reused from a photo row would keep the old image.
        binding.ivPhoto.visibility = View.GONE

        // Unlisted values keep the defaults set above. For example, rewardWay 3 shows albumPhoto
        // and replaces the gift name with the formatted integralNum.
        when (b.rewardWay) {
            1 -> {
                binding.ivPhoto.visibility = View.VISIBLE
                binding.ivPhoto.loadImage(b.trendsPhoto)
            }
            3 -> {
                binding.ivPhoto.visibility = View.VISIBLE
                binding.tvDiamond.text = b.integralNum.format()
                binding.ivPhoto.loadImage(b.albumPhoto)
            }
            11 -> {
                binding.ivAvatar.loadResourceAsset(R.drawable.ic_gift_pack)
                binding.tvUsername.text = "邀请礼包"
                binding.tvDiamond.text = b.integralNum.format()
            }
            12 -> {
                binding.ivAvatar.loadResourceAsset(R.drawable.ic_gift_pack)
                binding.tvUsername.text = "邀请奖励"
                binding.tvDiamond.text = b.integralNum.format()
            }
            17, 19 -> {
                binding.tvDiamond.text = b.integralNum.format()
            }
            // This case keeps every default set before the switch.
            20 -> {
            }
            25 -> {
                binding.tvUsername.text = b.activityTitle
                binding.ivAvatar.loadResourceAsset(R.drawable.ic_gift_pack)
                binding.tvUsername.text = "颜值公园"
                binding.tvDiamond.text = b.integralNum.format()
            }
            27 -> {
                binding.tvDiamond.text = b.integralNum.format()
            }
            28 -> {
                binding.tvUsername.text = "签到"
                binding.ivAvatar.loadResourceIcon(R.drawable.ic_gift_signs)
                binding.tvContent.text = b.consumeDesc
                binding.tvDiamond.text = b.integralNum.format()
            }
            else -> {
                binding.ivPhoto.visibility = View.GONE
            }
        }
    }

    /**
     * Header rows set only tv_header, from the group title built by the caller.
     */
    override fun convertHeader(holder: BaseViewHolder, bean: HeaderBean<RewardListBean>) {
        holder.setText(R.id.tv_header, bean.header)
    }
}
