/*
 * Shows recharge options and highlights one selected row. A click moves the selection and rebinds
 * the previous and new rows. convert marks a row selected when its binding position matches.
 */
package com.ralnonia.core.function.pay

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.mm.opensdk.utils.Log
import com.ralnonia.beautypark.R
import com.ralnonia.core.bean.DiamondPriceBean

class RechargeAdapter : BaseQuickAdapter<DiamondPriceBean, BaseViewHolder>(R.layout.item_recharge_dialog) {

    /**
     * Starts at 0, so the first option is highlighted and returned by default.
     */
    private var selectedPosition = 0

    init {
        setOnItemClickListener { adapter, _, position ->
            Log.e("position==","position$position")
            if (selectedPosition != position) {
                val preSelection = selectedPosition
                selectedPosition = position

                notifyItemChanged(preSelection)
                notifyItemChanged(selectedPosition)

            }
        }

    }

    override fun convert(holder: BaseViewHolder, item: DiamondPriceBean) {

        holder.getView<TextView>(R.id.tv_currencyCount).text = "${item.integralNum.toInt()}"
        holder.getView<TextView>(R.id.tv_money).text = "¥ ${item.amount.toInt()}"
        holder.itemView.isSelected = selectedPosition == holder.bindingAdapterPosition

    }

    /**
     * Only stores the value without calling notifyItemChanged. Visible rows update on their next
     * bind.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition=position
    }

    fun getSelectedItem(): DiamondPriceBean? {

        // getItemOrNull gives null when the position is outside the list, for example when the
        // list is empty.
        return getItemOrNull(selectedPosition)
    }

}
