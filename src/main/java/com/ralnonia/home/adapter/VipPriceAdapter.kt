/*
 * Binds VIP price options, each with a period, a current price and a struck-through original
 * price. Setting selectedPosition rebinds the whole list, which moves the root view's selected
 * state to the matching row.
 */
package com.ralnonia.home.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.VipPriceBean
import com.ralnonia.beautypark.R

class VipPriceAdapter(list: ArrayList<VipPriceBean>?) :
	BaseQuickAdapter<VipPriceBean, BaseViewHolder>(R.layout.item_vip_price, list) {

	var selectedPosition: Int = -1
		set(value) {
			field = value
			notifyDataSetChanged()
		}

	@SuppressLint("SetTextI18n")
	override fun convert(holder: BaseViewHolder, bean: VipPriceBean) {
		val root = holder.getView<LinearLayout>(R.id.cl_root)
		val discount = holder.getView<TextView>(R.id.tv_discount)
		val spend = holder.getView<TextView>(R.id.tv_spend)
		val time = holder.getView<TextView>(R.id.tv_time)
		val average = holder.getView<TextView>(R.id.tv_average)
		root.isSelected = holder.bindingAdapterPosition == selectedPosition

		// The discount label is updated only when discount is non-zero. A non-empty discountStr
		// also gets the discount background, and an empty one clears it.
		if (bean.discount != 0F) {
			discount.text = bean.discountStr()
			if (bean.discountStr().isNotEmpty())
				discount.setBackgroundResource(R.drawable.shape_discount)
			else
				discount.setBackgroundResource(0)
		}

		// The period unit follows dateType: 2 means months, 3 means years and any other value
		// means days. For example, dateNum 3 with dateType 2 shows "3个月".
		time.text = bean.dateNum.toString() + when (bean.dateType) {
			2 -> "个月"
			3 -> "年"
			else -> "天"
		}

		// The price is truncated, not rounded, so openMoney 29.9 shows "29". A null openMoney
		// shows empty text.
		spend.text = bean.openMoney?.toInt()?.toString() ?: ""

		val ot = bean.dateType
		if (bean.dateNum == 15) {
			bean.dateType = 2
		}

		bean.originalOpenMoney?.let {
			// The original price gets a ¥ prefix and a strike-through flag added to the paint's
			// existing flags.
			average.text = "¥" + (it.toInt())
			average.paint.flags = average.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
		}
		bean.dateType = ot
	}

}
