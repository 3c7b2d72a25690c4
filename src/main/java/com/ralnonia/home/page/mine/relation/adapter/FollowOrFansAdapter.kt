/*
 * Binds each row of a follow or fans list. The avatar is loaded with a placeholder and opens the
 * user profile route on tap. The gender widget, nickname, introduction and follow button are
 * filled from the item. The follow button's image state comes from convertFollowStatus, using the
 * table picked by the constructor's followType (1 or 2). Taps on the follow button are passed to
 * the host through itemClickListener. LoadMoreModule adds load-more paging to the adapter.
 */
package com.ralnonia.home.page.mine.relation.adapter

import android.widget.TextView
import androidx.annotation.IntRange
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.ralnonia.core.bean.FollowAndFansBean
import com.ralnonia.core.widget.GenderWidget
import com.ralnonia.beautypark.R
import com.ralnonia.home.page.main.widget.FollowButton
import app.util2.click
import app.image.loadUrl

class FollowOrFansAdapter(@IntRange(from = 1, to = 2) private val followType: Int) :
    BaseQuickAdapter<FollowAndFansBean, BaseViewHolder>(
        R.layout.item_follow_and_fans_list
    ), LoadMoreModule {

    var itemClickListener: ((position: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: FollowAndFansBean) {
        /**
         * 用户头像
         */
        with(holder.getView<ShapeableImageView>(R.id.iv_avatar)) {
            loadUrl(item.avatar) {
                placeholder(R.drawable.layer_avatar_holder)
            }
            click {
                // The position is read when the tap happens, not at bind time, and the user is
                // looked up in data then, so a row that has moved still opens the right user. If
                // the row is gone, the position is -1, getOrNull gives null and the tap is
                // dropped.
                val realPosition = holder.bindingAdapterPosition
                val userId = data.getOrNull(realPosition)?.userId ?: return@click
                ARouter.getInstance().build("/user/personInfoActivity").withInt("userId", userId).navigation()
            }
        }

        /**
         * 年龄和性别
         */
        with(holder.getView<GenderWidget>(R.id.layout_sex_logo)) {
            bindUser(item)
        }

        /**
         * 用户昵称
         */
        with(holder.getView<TextView>(R.id.tv_username)) {
            text = item.userName
            // The selected state tracks isVip, so the layout can style VIP names differently.
            isSelected = item.isVip()
        }

        /**
         * 用户简介
         */
        holder.getView<TextView>(R.id.tv_user_introduction).text = item.introduction

        /**
         * 关注按钮
         */
        with(holder.getView<FollowButton>(R.id.btn_follow)) {
            setFollowImageState(
                convertFollowStatus(item.followStatus)
            )
            click {
                // The listener gets the position as it is at tap time, so the host should look up
                // the item itself.
                itemClickListener?.invoke(holder.bindingAdapterPosition)
            }
        }
    }

    // Maps the item's follow status to the follow button's image state for this list type
    fun convertFollowStatus(followStatus: Int): Int {
        // For example, with followType 1, status 1 maps to 2 and status 2 maps to 1. With
        // followType 2, both 1 and 3 map to 3. Any status not listed, or any other followType,
        // gives 4.
        return if (followType == 1) {
            when (followStatus) {
                1 -> 2
                2 -> 1
                3 -> 3
                else -> 4
            }
        } else if (followType == 2) {
            when (followStatus) {
                1, 3 -> 3
                2 -> 1
                else -> 4
            }
        } else {
            4
        }
    }
}
