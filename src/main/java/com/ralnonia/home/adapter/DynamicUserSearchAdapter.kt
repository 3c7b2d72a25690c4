package com.ralnonia.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.ralnonia.core.bean.DynamicUserSearchBean
import com.ralnonia.core.widget.GenderWidget
import com.ralnonia.beautypark.R
import app.image.loadUrl

//用户查询适配器
class DynamicUserSearchAdapter : BaseQuickAdapter<DynamicUserSearchBean, BaseViewHolder>(
    R.layout.item_dynamic_user_search
), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.btn_chat)
    }


    override fun convert(holder: BaseViewHolder, item: DynamicUserSearchBean) {
        val avatar = holder.getView<ShapeableImageView>(R.id.iv_avatar)
        avatar.loadUrl(item.avatar) {
            it.placeholder(R.drawable.img_default_avatar)
        }
        // The stroke color is recomputed on every bind, so a recycled avatar takes the current
        // user's color.
        avatar.strokeColor = item.getSexStrokeColorDefault(avatar.context)
        holder.getView<GenderWidget>(R.id.layout_sex_logo).bindUser(
            item
        )
        holder.getView<TextView>(R.id.tv_user_name).also {
            it.isSelected = item.isVip()
            it.text = item.userName
        }
        // Shows the fan count with a label, for example "粉丝：12".
        holder.getView<TextView>(R.id.tv_user_fans_num).text = "粉丝：${item.fansNum}"

    }
}
