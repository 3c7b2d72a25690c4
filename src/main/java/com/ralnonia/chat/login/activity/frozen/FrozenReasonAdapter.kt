/*
 * Binds each dictionary entry's remark into a one-text row, prefixed by its list number.
 */
package com.ralnonia.chat.login.activity.frozen

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.beautypark.R
import com.ralnonia.core.bean.CommonDictBean

/**
 * Shows each reason as a numbered line.
 */
class FrozenReasonAdapter : BaseQuickAdapter<CommonDictBean, BaseViewHolder>(
    R.layout.item_text_align_start
) {
    override fun convert(holder: BaseViewHolder, item: CommonDictBean) {
        // Adapter position counts from zero, so row 0 shows "1." then the remark, with no space
        // after the dot.
        holder.setText(R.id.tv_text, "${holder.bindingAdapterPosition + 1}.${item.remark}")
    }
}
