/*
 * Shows each city name, drawing any city found in chooseList in bold gold and every other city as
 * plain text in the normal colour.
 */
package com.ralnonia.home.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.CityWheelBean
import com.ralnonia.beautypark.R

class ResidentCityAdapter(val chooseList: ArrayList<CityWheelBean>) :
	BaseQuickAdapter<CityWheelBean, BaseViewHolder>(R.layout.item_resident) {

	override fun convert(holder: BaseViewHolder, bean: CityWheelBean) {
		val root = holder.getView<TextView>(R.id.tv_province)
		root.text = bean.city

		// The highlight depends on contains, so CityWheelBean equality decides which rows are
		// highlighted. The list is only read here, so after changing it the caller must notify the
		// adapter before rows restyle.
		if (chooseList.contains(bean)) {
			root.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
			root.setTextColor(ContextCompat.getColor(root.context, R.color.gold))
		} else {
			root.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
			root.setTextColor(ContextCompat.getColor(root.context, R.color.color_eeeeee))
		}
	}

}
