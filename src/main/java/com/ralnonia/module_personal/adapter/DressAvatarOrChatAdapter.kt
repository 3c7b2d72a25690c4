/*
 * Binds DressUpItem entries to a single card layout. The card's picture depends on contentType,
 * and the item's flags decide the checked, highlighted and usable styles. Selection is set from
 * outside through setSelectedPosition. That method rewrites every item's checked flag and rebinds
 * the whole list, and convert then reads the flags to style each card.
 */
package com.ralnonia.module_personal.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.beautypark.R
import com.ralnonia.module_personal.bean.DressUpItem

class DressAvatarOrChatAdapter(
    data: MutableList<DressUpItem>?,
    val contentType: Int
) : BaseQuickAdapter<DressUpItem, BaseViewHolder>(
    R.layout.adapter_dress_avatar_chat_item,
    data
) {

    /**
     * Holds the last position passed to setSelectedPosition. The value -1 means nothing is chosen
     * yet, so the first call with any index goes through.
     */
    private var selectedPosition = -1

    fun getDataList(): MutableList<DressUpItem> {
        return data
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        // Repeated taps on the same position return early and skip a full rebind.
        if (position == selectedPosition) {
            return
        }
        selectedPosition = position
        // Every item is rewritten, so at most one stays checked. For example, position 2 checks
        // item 2 and unchecks items 0, 1 and 3. An index outside the list unchecks them all.
        for ((index, item) in data.withIndex()) {
            item.setChecked(index == position)
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: DressUpItem) {
        // A contentType of 1 shows the avatar-frame picture, and any other value shows the
        // chat-bubble picture.
        if (contentType == 1) {
            holder.setImageResource(R.id.iv_content, R.drawable.dress_avatar_frame04)
        } else {
            holder.setImageResource(R.id.iv_content, R.drawable.dress_center_chat_conver01)
        }
        if (item.isChecked()) {
            holder.setVisible(R.id.checkedImage, true)
        } else {
            holder.setVisible(R.id.checkedImage, false)
        }

        if (item.isHighlighted()) {
            holder.setBackgroundResource(R.id.cl_bg, R.drawable.shape_corner_raduis8_color39374e_colorf9e0c2)
        }else{
            holder.setBackgroundResource(R.id.cl_bg, R.drawable.shape_corner_raduis8_color39374e)
        }

        // Usable items get the light pill with dark text, and all other items get the dark pill
        // with white text.
        if (item.isUsable()) {
            holder.setBackgroundResource(R.id.nameText, R.drawable.shape_corner_radius15_colorf9e0c2)
                .setTextColorRes(R.id.nameText, R.color.color701300)
        }else{
            holder.setBackgroundResource(R.id.nameText, R.drawable.shape_corner_radius15_color39374e)
                .setTextColorRes(R.id.nameText, R.color.color_white)
        }
    }

}
