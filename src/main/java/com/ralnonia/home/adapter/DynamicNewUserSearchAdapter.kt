/*
 * Binds user search results into rows with a paging footer. For each result, convert loads the
 * avatar with a placeholder and fills in the gender widget, distance, name, sex icon, age, height
 * and profession. The chat button is registered for child clicks.
 */
package com.ralnonia.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.ralnonia.core.bean.DynamicUserSearchBean
import com.ralnonia.core.widget.GenderWidget
import com.ralnonia.beautypark.R
import com.bumptech.glide.Glide

//用户查询适配器
class DynamicNewUserSearchAdapter : BaseQuickAdapter<DynamicUserSearchBean, BaseViewHolder>(
    R.layout.item_search_user_new
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DynamicUserSearchBean) {
        //用户头像

        Glide.with(context).asBitmap().load(item.avatar)
            .placeholder(R.drawable.img_placeholder_common_xl)
            .into(holder.getView<ShapeableImageView>(R.id.img_photo))


        // Passing true hides the image-count block in every row.
        holder.setGone(R.id.ll_imageCount, true)
        holder.getView<GenderWidget>(R.id.widget_sex)
            .bindUser(item, 3)
        //距离
        holder.setText(R.id.tv_distance, item.friendDistance)
        holder.getView<TextView>(R.id.tv_user_name).text = item.userName
        holder.getView<ImageView>(R.id.img_sex).setImageResource(item.getSexIcon())
        // Shows the age with the 岁 suffix, e.g. 25 shows as "25岁". The height below gets "cm", so
        // 170 shows as "170cm".
        holder.setText(R.id.tv_user_age, "${item.age}岁")
        holder.setText(R.id.tv_user_info, "${item.height}cm")
        holder.setText(R.id.tv_user_type, item.profession)
    }


    init {
        // Registering btn_chat routes its taps to the adapter's child-click listener instead of
        // the row click.
        addChildClickViewIds(R.id.btn_chat)
    }


}
