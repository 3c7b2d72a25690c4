/*
 * Shows removable tags: tapping a row invokes the caller's callback with that bean, removes the
 * row from this adapter's list, then posts an empty string on the "deleteTag" event channel.
 */
package com.ralnonia.home.page.basic_info2.items

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralnonia.core.bean.CommonDictBean
import com.ralnonia.beautypark.R
import app.util2.clickNoRepeat

class TagsDeleteAdapter(private val onDeleteClick: (CommonDictBean) -> Unit) :
    BaseQuickAdapter<CommonDictBean, BaseViewHolder>(R.layout.item_select_button_delete) {
    override fun convert(holder: BaseViewHolder, bean: CommonDictBean) {
        holder.setText(R.id.tv_info, bean.remark)

        holder.itemView.clickNoRepeat {
            onDeleteClick(bean)
            // The position is read when the tap happens, not at bind time, so it tracks rows
            // already removed; the callback above runs first, while the bean is still in the list.
            removeAt(holder.bindingAdapterPosition)
            // Posted after removal, so listeners see the shortened list.
            LiveEventBus.get<String>("deleteTag").post("")
        }
    }
}
