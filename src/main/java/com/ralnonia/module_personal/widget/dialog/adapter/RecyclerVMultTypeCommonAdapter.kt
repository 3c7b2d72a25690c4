/*
 * Binds a list of SignInfoBean items into a multi-type sign-in grid, and registers each layout in
 * itemLayouts as a view type. The field signPosition, set by the constructor and by
 * setSignPosition, controls the first part of convert. A value of -1 skips the position styling.
 * Any other value marks that row and sets the labels and colors of the rows before and after it.
 * Convert then sets the frame background from isSign and loads the award icon with Glide for item
 * types 0, 1 and 2. Changing signPosition only stores the value, so callers must refresh the list
 * before rows show it.
 */
package com.ralnonia.module_personal.widget.dialog.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.SignInfoBean
import com.ralnonia.beautypark.R
import com.bumptech.glide.Glide

class RecyclerVMultTypeCommonAdapter(
    @LayoutRes @JvmField val itemLayouts: List<Int>,
    data: MutableList<SignInfoBean>?,
    postionTip: Int
) : BaseMultiItemQuickAdapter<SignInfoBean, BaseViewHolder>(data) {

    /**
     * Types are numbered by their index in itemLayouts, so three layouts become types 0, 1 and 2.
     * Each item.itemType must use one of these indexes.
     */
    init {
        var itemType = 0
        //遍历数组 绑定类型
        for (itemLayout in itemLayouts) {
            addItemType(itemType++, itemLayout)
        }

    }

    /**
     * This is a zero-based adapter position, and -1 means no day has been signed yet.
     */
    @JvmField
    var signPosition = postionTip //0 开始
    /**
     * Only rows that are bound again will reflect the new position.
     */
    fun setSignPosition(position: Int) {
        signPosition = position
    }

    /**
     * For example, with signPosition 2, rows 0 and 1 show the signed and claimed labels in
     * color_ffdf8d. Row 2 shows the tv_signNum marker with its own text in color_cccccc. Rows 3
     * and later hide the marker and show their own text in color_cccccc.
     */
    @SuppressLint("ResourceAsColor")
    public override fun convert(holder: BaseViewHolder, item: SignInfoBean) {
        //第0天 未签到 -1

        if (-1 != signPosition) {
            //正在签到打标
            if (signPosition == holder.bindingAdapterPosition) {
                // Only the row at signPosition shows the marker. Other rows use INVISIBLE, which
                // keeps the marker's layout space.
                holder.getView<TextView>(R.id.tv_signNum).visibility = View.VISIBLE
            } else {
                //正在签到标记
                holder.getView<TextView>(R.id.tv_signNum).visibility = View.INVISIBLE
            }

            // 签到位置之前的天数显示为已签到、已领取
            if (holder.bindingAdapterPosition < signPosition) {
                // Rows before the current day show fixed labels instead of the item's day and
                // award text.
                holder.setText(R.id.sign_day_text, "已签到")
                holder.getView<TextView>(R.id.sign_day_text).setTextColor(ContextCompat.getColor(context,R.color.color_ffdf8d))
                holder.getView<TextView>(R.id.sign_item_sum).setText("已领取")
            } else {
                // The current row and later rows take their text from the item.
                holder.setText(R.id.sign_day_text, item.signDayDesc)
                holder.getView<TextView>(R.id.sign_day_text).setTextColor(ContextCompat.getColor(context,R.color.color_cccccc))
                holder.setText(R.id.sign_item_sum, item.awardDesc)
            }
        }

        // The branches for 0, 1 and 2 do the same work. Any other type gets no background, text or
        // icon here.
        when (item.itemType) {
            2 -> {
                // A signed item gets the plain frame drawable, and an unsigned one gets the
                // colorffdfbe variant.
                if (item.isSign) {
                    holder.setBackgroundResource(
                        R.id.cl_frame,
                        R.drawable.shape_corner_radius3_color433d37
                    )
                } else {
                    holder.setBackgroundResource(
                        R.id.cl_frame,
                        R.drawable.shape_corner_radius3_color433d37_colorffdfbe
                    )
                }

                // With signPosition -1 the earlier block was skipped, so the text is set here
                // instead. This path sets no text color.
                if (-1 == signPosition) {
                    holder.setText(R.id.sign_day_text, item.signDayDesc)
                    holder.setText(R.id.sign_item_sum, item.awardDesc)
                }

                // The icon is loaded from item.awardIcon into sign_item_img using the adapter's
                // context.
                Glide.with(context)
                    .asDrawable()
                    .load(
                        item.awardIcon
                    ).into(
                        holder.getView<ImageView>(R.id.sign_item_img)
                    )


            }
            1 -> {
                if (item.isSign) {
                    holder.setBackgroundResource(
                        R.id.cl_frame,
                        R.drawable.shape_corner_radius3_color433d37
                    )
                } else {
                    holder.setBackgroundResource(
                        R.id.cl_frame,
                        R.drawable.shape_corner_radius3_color433d37_colorffdfbe
                    )
                }
                if (-1 == signPosition) {
                    holder.setText(R.id.sign_day_text, item.signDayDesc)
                    holder.setText(R.id.sign_item_sum, item.awardDesc)
                }

                Glide.with(context)
                    .asDrawable()
                    .load(
                        item.awardIcon
                    ).into(
                        holder.getView<ImageView>(R.id.sign_item_img)
                    )
            }
            0 -> {
                if (item.isSign) {
                    holder.setBackgroundResource(
                        R.id.cl_frame,
                        R.drawable.shape_corner_radius3_color433d37
                    )
                } else {
                    holder.setBackgroundResource(
                        R.id.cl_frame,
                        R.drawable.shape_corner_radius3_color433d37_colorffdfbe
                    )
                }
                if (-1 == signPosition) {
                    holder.setText(R.id.sign_day_text, item.signDayDesc)
                    holder.setText(R.id.sign_item_sum, item.awardDesc)
                }

                Glide.with(context)
                    .asDrawable()
                    .load(
                        item.awardIcon
                    ).into(
                        holder.getView<ImageView>(R.id.sign_item_img)
                    )
            }
        }
    }

    /**
     * This only defers to the base class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }
}
