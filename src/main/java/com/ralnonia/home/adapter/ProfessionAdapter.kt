/*
 * Profession list adapter with single selection: selectedPosition holds the chosen row, with -1
 * meaning none, and convert bolds and fills with gold only that row.
 */
package com.ralnonia.home.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.ProfessionBean
import com.ralnonia.beautypark.R

class ProfessionAdapter(data: ArrayList<ProfessionBean>?) :
    BaseQuickAdapter<ProfessionBean, BaseViewHolder>(R.layout.item_profession, data) {

    var selectedPosition = -1
        private set

    /**
     * Rebinds only the rows that change; for example, moving from 2 to 5 refreshes rows 2 and 5.
     * Choosing the current row again does nothing, and the first pick from -1 refreshes only the
     * new row.
     */
    fun updateSelectedPosition(position: Int) {
        val oldPosition = selectedPosition
        if (oldPosition == position)
            return
        if (oldPosition != -1)
            notifyItemChanged(oldPosition)
        selectedPosition = position
        notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: ProfessionBean) {
        holder.getView<TextView>(R.id.tv_profession).run {
            text = item.remark
            // Each branch sets typeface, text colour and background, so recycled views carry
            // nothing over from a previous row.
            if (holder.adapterPosition == selectedPosition) {
                setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                setBackgroundColor(ContextCompat.getColor(context, R.color.gold))
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_common_main_button_text
                    )
                )
            } else {
                setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                setTextColor(ContextCompat.getColor(context, R.color.color_eeeeee))
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
