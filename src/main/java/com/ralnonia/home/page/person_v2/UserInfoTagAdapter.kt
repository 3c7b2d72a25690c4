/*
 * Binds each CommonDictBean to a tag row showing its remark. A row is drawn selected when its item
 * is found in tags, which starts as the constructor list, so every initial item is selected until
 * tags is replaced.
 */
package com.ralnonia.home.page.person_v2

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.CommonDictBean
import com.ralnonia.beautypark.R

class UserInfoTagAdapter(data: List<CommonDictBean>) :
    BaseQuickAdapter<CommonDictBean, BaseViewHolder>(R.layout.main_item_user_detail_tag) {
    var tags = data

    override fun convert(helper: BaseViewHolder, item: CommonDictBean) {
        val textView = helper.getView<TextView>(R.id.tv_text)
        textView.text = item.remark
        textView.isSelected = tags.indexOf(item) >= 0
    }
}
