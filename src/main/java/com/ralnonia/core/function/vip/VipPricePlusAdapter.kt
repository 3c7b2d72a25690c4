/*
 * Lists VipPriceBean items in item_vip_price_new rows and tracks one selection. The selection
 * lives in two places that must agree: each model's isSelect flag and selectedPosition. Both the
 * row click handler and selectPosition keep them in step the same way: clear the old model, mark
 * the new one, and notify both rows so they rebind. The payload binder sets the discount badge
 * background from discountStr.
 */
package com.ralnonia.core.function.vip

import android.graphics.Paint
import android.widget.TextView
import com.ralnonia.beautypark.R
import com.ralnonia.core.bean.VipPriceBean
import com.ralnonia.core.lyx.rv.RvAdapter
import com.ralnonia.home.BR
import app.util2.throttleClick

class VipPricePlusAdapter : RvAdapter() {
    /**
     * The value -1 means nothing is selected; only this class can change it.
     */
    var selectedPosition = -1
        private set

    init {
        dslViewType(VipPriceBean::class.java, R.layout.item_vip_price_new) {
            bindId { BR.model }
            onCreate {
                // The strike-through is applied once per created view holder, so recycled rows
                // keep it.
                itemView.findViewById<TextView>(R.id.tv_average).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
                itemView.throttleClick {
                    val model = currentModel as VipPriceBean
                    // 处理点击逻辑
                    if(selectedPosition != -1) {
                        (getModel(selectedPosition) as VipPriceBean).isSelect = false
                        notifyItemChanged(selectedPosition)
                    }
                    model.isSelect = true
                    // bindingAdapterPosition is read at click time, so it matches the row's
                    // current place in the list.
                    notifyItemChanged(bindingAdapterPosition)
                    selectedPosition = bindingAdapterPosition
                }
            }
            payloadBinderAction = { it, _ ->
                val model = it.currentModel as VipPriceBean
                val tvDiscount = it.itemView.findViewById<TextView>(R.id.tv_discount)
                if(model.discountStr().isNotEmpty()) {
                    tvDiscount.setBackgroundResource(R.drawable.shape_discount)
                } else {
                    // Resource 0 clears the background when there is no discount text.
                    tvDiscount.setBackgroundResource(0)
                }
            }
        }
    }

    fun selectPosition(position: Int) {
        // With itemCount 3, only positions 0 to 2 pass this check. On an empty list every position
        // is ignored, and the selection stays as it was.
        if(position > itemCount -1 || position < 0) return
        if(selectedPosition != -1) {
            (getModel(selectedPosition) as VipPriceBean).isSelect = false
            notifyItemChanged(selectedPosition)
        }
        (getModel(position) as VipPriceBean).isSelect = true
        notifyItemChanged(position)
        selectedPosition = position
    }
}
