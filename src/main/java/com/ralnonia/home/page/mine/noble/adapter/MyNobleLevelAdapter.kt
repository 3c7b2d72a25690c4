/*
 * Renders noble level rows and toggles the group_noble_level_unable view on each row.
 */
package com.ralnonia.home.page.mine.noble.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.beautypark.R
import com.ralnonia.home.page.mine.noble.bean.MyNobleLevelInfo

class MyNobleLevelAdapter :
    BaseQuickAdapter<MyNobleLevelInfo, BaseViewHolder>(R.layout.item_my_noble_level) {

    override fun convert(helper: BaseViewHolder, item: MyNobleLevelInfo) {
        // Checks the whole list size, not the item. A list of exactly one shows the group, and a
        // list of two or more hides it on every row.
        helper.getView<View>(R.id.group_noble_level_unable).visibility =
            if (1 == data.size) View.VISIBLE else View.GONE
    }
}
