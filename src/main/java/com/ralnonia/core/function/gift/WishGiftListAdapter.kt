/*
 * Lists wish gifts and tracks one selected row by adapter position. A click stores the position
 * through setSelectedPosition, which rebinds the old and new rows and then notifies the listener.
 * The payload binder compares each holder's position against selectedPosition to set the selected
 * state. Items with giftId -1 are blank placeholders: they cannot be selected and their views are
 * cleared.
 */
package com.ralnonia.core.function.gift

import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ImageView
import android.widget.TextView
import app.util.NumberFormatUtils
import com.bumptech.glide.Glide
import com.ralnonia.beautypark.R
import com.ralnonia.core.bean.GiftPriceBean
import com.ralnonia.core.lyx.rv.RvAdapter

class WishGiftListAdapter : RvAdapter() {

    /**
     * Called only when a real position becomes selected, never when the selection is cleared.
     */
    private var selectionListener: (() -> Unit)? = null

    /**
     * -1 means nothing is selected. Any other value indexes getItems().
     */
    private var selectedPosition = -1

    init {
        dslViewType(GiftPriceBean::class.java, R.layout.item_wish_gift_list) {
            this.holderAction = {
                itemView.setOnClickListener {
                    // Placeholder rows with giftId -1 ignore taps, so they never become the
                    // selection.
                    if ((currentModel as GiftPriceBean).giftId != -1) {
                        setSelectedPosition(adapterPosition)
                    }
                }
                this@dslViewType.payloadBinder = { holder, _ ->
                    val bean = holder.currentModel as GiftPriceBean
                    holder.findView<ConstraintLayout>(R.id.rootView)?.isSelected =
                        selectedPosition == holder.adapterPosition

                    val ivGift = holder.findView<ImageView>(R.id.iv_gift)
                    val tvGiftName = holder.findView<TextView>(R.id.tv_gift_name)
                    val tvGiftNum = holder.findView<TextView>(R.id.tv_gift_num)


                    if (bean.giftId != -1) {
                        ivGift?.let {
                            Glide.with(holder.itemView.context).load(bean.path).into(it)
                        }
                        tvGiftName?.text = bean.giftName
                        tvGiftNum?.text = NumberFormatUtils.format(bean.integralNum.toInt())
                    } else {
                        // Blank all three views for placeholders so a recycled holder does not
                        // keep the previous gift's image or text.
                        ivGift?.setImageDrawable(null)
                        tvGiftName?.text = ""
                        tvGiftNum?.text = ""
                    }
                }
            }
        }
    }

    /**
     * Example: with 1 selected, setSelectedPosition(3) rebinds rows 1 and 3 and fires the
     * listener. Calling clearSelection from there rebinds only row 3, and the listener stays
     * silent. Passing the current position does nothing.
     */
    fun setSelectedPosition(position: Int) {
        if (selectedPosition != position) {
            val preSelection = selectedPosition
            selectedPosition = position
            if (preSelection > -1) {
                notifyItemChanged(preSelection)
            }
            if (selectedPosition > -1) {
                notifyItemChanged(selectedPosition)
            }
            if (selectedPosition != -1) {
                selectionListener?.invoke()
            }
        }
    }

    fun clearSelection() {
        setSelectedPosition(-1)
    }


    /**
     * The cast assumes every item in the list is a GiftPriceBean.
     */
    fun getSelectedItem(): GiftPriceBean? {
        return if (selectedPosition == -1) null
        else getItems()[selectedPosition] as GiftPriceBean
    }

    fun setSelectionListener(listener: (() -> Unit)?) {
        selectionListener = listener

    }

}
