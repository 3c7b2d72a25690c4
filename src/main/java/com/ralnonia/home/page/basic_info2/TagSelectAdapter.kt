/*
 * Backs a multi-select tag list. Each row shows an item's remark, and the row's selected state
 * mirrors the item's choose flag. A tap flips that flag on the item itself, so the data list is
 * the only record of the selection. maxCount caps the selection when it is positive.
 * isSelectionValid and getSelectionHint check the selection against the limits by recounting from
 * data.
 */
package com.ralnonia.home.page.basic_info2

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.CommonDictBean
import com.ralnonia.beautypark.R
import app.util2.ToastUtils

class TagSelectAdapter(private val maxCount: Int = -1, private val minCount: Int = 1) : BaseQuickAdapter<CommonDictBean, BaseViewHolder>(R.layout.item_select_button) {

    private var tagClickListener: TagClickListener? = null

    fun isSelectionValid(): Boolean {
        // This range check runs only when maxCount is positive and above minCount. For example,
        // with min 1 and max 3, four chosen items fail here. With max 1 and min 1 the check is
        // skipped, and the tap handler's cap has to enforce the limit.
        if (maxCount > 0 && maxCount > minCount && (selectedItems.size < minCount || selectedItems.size > maxCount)) {
            return false
        }
        if (this.selectedItems.size < minCount) {
            return false
        }
        return true
    }

    override fun convert(
        holder: BaseViewHolder,
        item: CommonDictBean
    ) {
        holder.itemView.isSelected= item.choose
        holder.setText(R.id.tv_info,item.remark)
        holder.itemView.setOnClickListener {
            onTagItemClick(item,this,holder,it )
        }
    }

    private fun onTagItemClick(
        item: CommonDictBean,
        adapter: TagSelectAdapter,
        holder: BaseViewHolder,
        it: View
    ) {
        // Deselecting is always allowed, even when it drops the count below minCount.
        if (item.choose) {
            item.choose =!item.choose
            adapter.notifyItemChanged(holder.adapterPosition)
        }else{
            // With the default maxCount of -1 the count never matches, so there is no cap.
            // Reaching the cap shows a toast and leaves the item unchosen.
            if(getSelectedCount() == adapter.maxCount){
                ToastUtils.show("最多选择${adapter.maxCount}个标签")
            }else{
                item.choose =!item.choose
                adapter.notifyItemChanged(holder.adapterPosition)
            }

        }
        // Fires after every tap, including a tap refused at the cap, so listeners should read the
        // choose flag rather than assume it changed.
        adapter.tagClickListener?.onTagClick(item)
    }

    fun getSelectedCount(): Int {
        var count = 0
        for(item in data){
            if(item.choose){
                count++
            }
        }
       return count;
    }

    fun getSelectionHint(): String {
        // With the default maxCount of -1 there is no upper limit, so the upper-limit hint is
        // only given when maxCount is positive.
        return if (selectedItems.isEmpty()) {
            "请选择"
        } else if (selectedItems.size < minCount) {
            "至少选择${minCount}个"
        } else if (maxCount > 0 && selectedItems.size > maxCount) {
            "最多选择${maxCount}个"
        } else {
            "请选择"
        }
    }

    // 获取选中的items列表
    val selectedItems: List<CommonDictBean>
        get() {
            // Builds a fresh list from data on every read, so a caller holds a snapshot that later
            // taps do not update.
            val selectedItems: MutableList<CommonDictBean> = ArrayList()
            for (item in data) {
                if (item.choose) {
                    selectedItems.add(item)
                }
            }
            return selectedItems
        }

    /**
     * need set onClick
     */
    fun setOnTagClick(listener: TagClickListener?) {
        this.tagClickListener = listener
    }

    interface TagClickListener {
        fun onTagClick(bean: CommonDictBean)
    }

    /**
     * call this to set item state
     */
    fun deselectItem(item: CommonDictBean) {
        // indexOf matches by equality, so only the first equal item in data is cleared.
        val position = data.indexOf(item)
        if (-1 != position) {
            data[position].choose = false
            notifyItemChanged(position)
        }
    }
}
