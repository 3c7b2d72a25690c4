/*
 * Draws the step progress row. The row at currentPosition shows its stepIcon and every other row
 * shows a dot. Dots before the current row, or all dots when isCompleted is set, are filled with
 * the item's stepColor, and the rest are gray. updateProgress stores both values and rebinds every
 * row.
 */
package com.ralnonia.home.page.basic_info2

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.ralnonia.beautypark.R
import com.ralnonia.home.page.basic_info2.items.ImproveInfoItemBean

class ImproveStepAdapter : BaseQuickAdapter<ImproveInfoItemBean, BaseViewHolder>(R.layout.item_improve_info_step) {


    private var currentPosition: Int = 0
    private var isCompleted: Boolean = false

    override fun convert(holder: BaseViewHolder, item: ImproveInfoItemBean) {
        with(item) {
            val imgIcon = holder.getView<ImageView>(R.id.img_stepIcon)
            val imgDot = holder.getView<ShapeableImageView>(R.id.img_dot)

            imgIcon.setImageResource(stepIcon)
            imgIcon.visibility =
                if (currentPosition == holder.bindingAdapterPosition) View.VISIBLE else View.GONE
            imgDot.visibility =
                if (currentPosition == holder.bindingAdapterPosition) View.GONE else View.VISIBLE


            // With currentPosition 2, rows 0 and 1 get color, row 2 shows the icon, and rows 3 and
            // later stay gray unless isCompleted is set.
            if (currentPosition > holder.bindingAdapterPosition || isCompleted) {
                imgDot.setImageDrawable(ColorDrawable(stepColor))
            } else {
                imgDot.setImageResource(R.color.base_text_gray)
            }
        }

    }

    fun updateProgress(currentPosition: Int, isCompleted: Boolean) {
        this.currentPosition = currentPosition
        this.isCompleted = isCompleted

        // A full rebind is used because both the old and the new current rows change how they
        // look.
        notifyDataSetChanged()
    }

}
