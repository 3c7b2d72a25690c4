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
import app.util2.truncate

class DynamicNewUserSearchListAdapter : BaseQuickAdapter<DynamicUserSearchBean, BaseViewHolder>(
    R.layout.item_new_dynamic_user_search
), LoadMoreModule {

    /**
     * Taps on btn_chat go through the child-click listener.
     */
    init {
        addChildClickViewIds(R.id.btn_chat)
    }

    override fun convert(holder: BaseViewHolder, item: DynamicUserSearchBean) {
        holder.getView<ShapeableImageView>(R.id.iv_avatar).loadUrl(item.avatar) {
            it.placeholder(R.drawable.img_default_avatar)
        }
        //性别
        holder.getView<GenderWidget>(R.id.layout_sex_logo)
            .bindUser(item)
        holder.getView<TextView>(R.id.tv_user_name)
            .apply {
                isSelected = item.isVip()
                text = item.userName
            }

        // The three fields are joined with "·", for example "25岁·170cm·教师".
        holder.getView<TextView>(R.id.tv_user_fans_num).text =
            "${item.age}岁·${item.height}cm·${item.profession}"
        holder.getView<TextView>(R.id.tv_user_distance).text = item.friendDistance
        // The city is set in both branches, so a recycled row never keeps the previous user's
        // city.
        if (item.residentCity.isNullOrEmpty()) {
            holder.getView<TextView>(R.id.tv_user_city).text = ""
        } else {
            // A trailing "市" is dropped before truncating to 4, for example "深圳市" becomes "深圳".
            holder.getView<TextView>(R.id.tv_user_city).text =
                (item.residentCity as String).removeSuffix("市").truncate(4)
        }

    }

}
