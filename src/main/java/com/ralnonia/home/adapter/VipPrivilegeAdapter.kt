/*
 * Shows privilege icons loaded from each bean's path, limited to the first 6 items unless expanded
 * is true.
 */
package com.ralnonia.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.VipPrivilegeBean
import com.ralnonia.beautypark.R
import app.image.loadUrl
import kotlin.math.min

class VipPrivilegeAdapter(list: ArrayList<VipPrivilegeBean>?) :
	BaseQuickAdapter<VipPrivilegeBean, BaseViewHolder>(R.layout.item_vip_privilege, list) {

	var expanded = false

	/**
	 * For example, 10 privileges show 6 when collapsed and 10 when expanded. Setting expanded does
	 * not notify the adapter, so the caller must refresh it afterwards.
	 */
	override fun getDefItemCount(): Int {
		return if (expanded)
			super.getDefItemCount()
		else
			min(super.getDefItemCount(), 6)
	}

	override fun convert(holder: BaseViewHolder, bean: VipPrivilegeBean) {
		val root = holder.getView<ImageView>(R.id.iv_privilege)
		root.loadUrl(bean.path)
	}
}
