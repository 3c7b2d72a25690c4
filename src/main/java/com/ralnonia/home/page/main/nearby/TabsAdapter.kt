/*
 * Renders NearUserFilterBean tabs with one highlighted selection: the selected row gets gold text
 * and a visible dot, while the others get white text and a hidden dot. The selection is an index
 * into the adapter data and starts at -1 for none. Changing it rebinds only the old and new rows.
 */
package com.ralnonia.home.page.main.nearby

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.NearUserFilterBean
import com.ralnonia.beautypark.R

class TabsAdapter : BaseQuickAdapter<NearUserFilterBean, BaseViewHolder>(R.layout.main_item_tabs) {

    /**
     * -1 means nothing is selected, and getSelectedItem then returns null because getOrNull of a
     * negative index yields null.
     */
    private var selectedPosition = -1

    /**
     * Passing the current index does nothing. Otherwise the previous row, if there is one, and the
     * new row are both rebound, so convert repaints each of them.
     */
    fun setSelectedPosition(i: Int) {
        if (selectedPosition == i) {
            return
        }
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition)
        }
        selectedPosition = i
        notifyItemChanged(selectedPosition)
    }

    fun getSelectedPosition(): Int = selectedPosition

    fun getSelectedItem(): NearUserFilterBean? = data.getOrNull(selectedPosition)

    override fun convert(helper: BaseViewHolder, item: NearUserFilterBean) {
        helper.getView<TextView>(R.id.tv_tab).let {
            it.text = item.name
            // This compares the holder's live adapter position with the selection, so one rebind
            // flips the colour and the dot together.
            if (helper.bindingAdapterPosition == getSelectedPosition()) {
                it.setTextColor(
                    ContextCompat.getColor(
                        it.context,
                        R.color.gold
                    )
                )
            } else {
                it.setTextColor(
                    ContextCompat.getColor(
                        it.context,
                        R.color.base_text_white
                    )
                )
            }
        }
        helper.getView<View>(R.id.iv_dot).visibility =
            if (helper.bindingAdapterPosition == selectedPosition) View.VISIBLE else View.INVISIBLE
    }

}
