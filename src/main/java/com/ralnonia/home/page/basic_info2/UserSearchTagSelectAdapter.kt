/*
 * Backs a tag list where at most one tag is chosen. A tap clears every other item, toggles the
 * tapped one, redraws the whole list and then reports the tapped item to the registered listener.
 * Tapping the chosen tag again leaves nothing chosen.
 */
package com.ralnonia.home.page.basic_info2

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.CommonDictBean
import com.ralnonia.beautypark.R

class UserSearchTagSelectAdapter(
    private val maxCount: Int = -1,
    private val minCount: Int = 1,
) : BaseQuickAdapter<CommonDictBean, BaseViewHolder>(R.layout.item_select_user_search_button) {

    private var tagClickListener: UserSearchTagClickListener? = null

    override fun convert(holder: BaseViewHolder, item: CommonDictBean) {
        holder.itemView.isSelected = item.choose
        holder.setText(R.id.tv_info, item.remark)
        holder.itemView.setOnClickListener {
            onTagItemClick(this,item,it)
        }
    }

    private fun onTagItemClick(
        adapter: UserSearchTagSelectAdapter,
        item: CommonDictBean,
        it: View
    ) {
        // The other items are cleared first so that, after the toggle, the tapped item is the only
        // one that can be chosen.
        for (model in adapter.data) {
            if (model == item) {
                continue
            }
            adapter.deselectItem(model)
        }
        item.choose = !item.choose
        // Redraws all rows because several items may have changed.
        adapter.notifyDataSetChanged()
        adapter.tagClickListener?.onTagClick(item)
    }

    /**
     * need call this to set item state
     */
    fun deselectItem(item: CommonDictBean) {
        val position = data.indexOf(item)
        if (-1 != position) {
            data[position].choose = false
            notifyItemChanged(position)
        }
    }

    /**
     * need set onClick
     */
    fun setOnTagClick(listener: UserSearchTagClickListener?) {
        this.tagClickListener = listener
    }

    interface UserSearchTagClickListener {
        fun onTagClick(bean: CommonDictBean)
    }
}
