/*
 * Binds each person-tag row's text from the bean's remark and sets the row's selected look from
 * the bean's own choose flag, which the selectEnabled constructor flag can switch off.
 */
package com.ralnonia.home.page.basic_info2.items

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.CommonDictBean
import com.ralnonia.beautypark.R

/**
 * 人物标签adapter
 * @param selectEnabled 是否可以选择
 */
class PersonTagsAdapter(private val selectEnabled: Boolean = true) :
    BaseQuickAdapter<CommonDictBean, BaseViewHolder>(R.layout.item_select_button_person_tags) {
    override fun convert(holder: BaseViewHolder, bean: CommonDictBean) {
        // A row shows selected only when both flags are true; with selectEnabled false, a bean
        // whose choose is true still renders unselected.
        holder.itemView.isSelected = bean.choose && selectEnabled
        holder.setText(R.id.tv_info, bean.remark)
    }
}
