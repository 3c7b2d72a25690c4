/*
 * Binds each tag row's text from the bean's remark; the selected look comes only from the
 * constructor flag, so one instance styles every row alike.
 */
package com.ralnonia.home.page.basic_info2.items

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.CommonDictBean
import com.ralnonia.beautypark.R

/**
 * selected==true 已选标签样式
 * selected==false 全部标签样式
 */
class TagsAdapter(private val selected: Boolean = false) :
    BaseQuickAdapter<CommonDictBean, BaseViewHolder>(R.layout.item_select_button_tags) {
    override fun convert(holder: BaseViewHolder, bean: CommonDictBean) {
        // The bean's own choose field is not read, so every row here gets the same state.
        holder.itemView.isSelected = selected
        holder.setText(R.id.tv_info, bean.remark)
    }
}
