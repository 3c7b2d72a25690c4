/*
 * Lists province names with at most one highlighted row, tracked by selectedPosition, where -1
 * means none. Setting the position triggers row refreshes. convert then compares each row's
 * binding position with it and picks either bold text on a gold background or plain text on a
 * transparent one.
 */
package com.ralnonia.home.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.ProvinceWheelBean
import com.ralnonia.beautypark.R

class ResidentProvinceAdapter : BaseQuickAdapter<ProvinceWheelBean, BaseViewHolder>(R.layout.item_resident) {

	var selectedPosition: Int = -1
		set(value) {
			// Setting the same value again does nothing. Otherwise the previously selected row is
			// refreshed first, when the new value is not -1, and then the new row.
			if (field == value)
				return
			if (value != -1)
				notifyItemChanged(field)
			field = value
			notifyItemChanged(value)
		}

	override fun convert(holder: BaseViewHolder, bean: ProvinceWheelBean) {
		val root = holder.getView<TextView>(R.id.tv_province)
		root.text = bean.province

		// Both branches set typeface, text colour and background, so a recycled row never keeps
		// the other state's styling.
		if (holder.bindingAdapterPosition == selectedPosition) {
			root.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
			root.setBackgroundColor(ContextCompat.getColor(root.context, R.color.gold))
			root.setTextColor(ContextCompat.getColor(root.context, R.color.color_common_main_button_text))
		} else {
			root.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
			root.setTextColor(ContextCompat.getColor(root.context, R.color.color_eeeeee))
			root.setBackgroundColor(Color.TRANSPARENT)
		}
	}

}
