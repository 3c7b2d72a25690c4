/*
 * Banner page adapter that renders friend request greetings, one FriendRequestBean per page, using
 * item_notification_hello. bindData styles the card by VIP status and loads a circle-cropped
 * avatar outlined in a gender colour. It also loads the gift image, through a Glide custom target,
 * as a left compound drawable on the gift count text. Taps go to the HelloListener registered with
 * setHelloListener, which is the only way to set it from outside because the property's setter is
 * private.
 */
package com.ralnonia.home.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.util2.DensityUtil
import app.util2.singleClick
import com.google.android.material.imageview.ShapeableImageView
import com.ralnonia.core.bean.FriendRequestBean
import com.ralnonia.core.widget.GenderWidget
import com.ralnonia.beautypark.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget

/**
 * @description：notifications message of hello
 */
class NotificationsHelloAdapter : BaseBannerAdapter<FriendRequestBean>() {

    var listener: HelloListener<FriendRequestBean>? = null
        private set

    override fun getLayoutId(viewType: Int): Int = R.layout.item_notification_hello

    override fun bindData(
        holder: BaseViewHolder<FriendRequestBean>,
        bean: FriendRequestBean,
        position: Int,
        pageSize: Int
    ) {
        val context = holder.itemView.context
        // A vipStatus of 1 selects the VIP background and shows the VIP flag; any other value gets
        // the plain background and hides the flag.
        holder.findViewById<ConstraintLayout>(R.id.cl_root).setBackgroundResource(
            if (bean.vipStatus == 1) R.drawable.bg_notification_hello else R.drawable.shape_hello_normal_bg
        )
        holder.findViewById<View>(R.id.iv_vip_flag).visibility =
            if (bean.vipStatus == 1) View.VISIBLE else View.GONE
        // avatar
        holder.findViewById<ShapeableImageView>(R.id.iv_avatar).let { avatarView ->
            Glide.with(context).load(bean.avatar).apply(RequestOptions.bitmapTransform(CircleCrop())).into(avatarView)
            // sex 0 is treated as male for the outline colour, matching the first argument passed
            // to updateGender below.
            avatarView.strokeColor = getGenderColor(context, bean.sex == 0)
        }
        /// user name
        holder.setText(R.id.tv_username, bean.userName)
        // Hello
        holder.setText(R.id.tv_user_info, "\"Hello\"")
        // gift
        holder.setText(R.id.tv_spend_diamond, " x ${bean.giftNum}")
        val spendDiamondView = holder.findViewById<TextView>(R.id.tv_spend_diamond)
        Glide.with(holder.itemView.context).asBitmap().load(bean.giftPath)
            .error(R.drawable.ic_gold_coin)
            .into(CompoundDrawableTarget(holder, spendDiamondView))
        // sex
        holder.findViewById<GenderWidget>(R.id.layout_sex_logo).updateGender(
            bean.sex == 0,
            bean.realStatus == 1,
            bean.goddessStatus == 1
        )
        // hello listener
        holder.setOnClickListener(R.id.tv_ignore) {
            listener?.onHelloClicked(position, bean)
        }
        holder.itemView.singleClick {
            listener?.onHelloDismissed(position, bean)
        }
    }

    fun getGenderColor(context: Context, isMale: Boolean): ColorStateList {
        return ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                if (isMale) R.color.main_color_male else R.color.main_color_female
            )
        )
    }

    fun setHelloListener(listener: HelloListener<FriendRequestBean>?) {
        this.listener = listener
    }

    interface HelloListener<T> {

        fun onHelloClicked(position: Int, data: T)

        fun onHelloDismissed(position: Int, data: T)
    }

    /**
     * Receives the gift bitmap and sizes it to 27 dp square before setting it, because
     * setCompoundDrawables draws using the bounds the drawable already has.
     */
    private class CompoundDrawableTarget(
        private val holder: BaseViewHolder<FriendRequestBean>,
        private val textView: TextView
    ) : CustomTarget<Bitmap>() {

        override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
            BitmapDrawable(holder.itemView.context.resources, resource).run {
                setBounds(0, 0, DensityUtil.dp2px(27), DensityUtil.dp2px(27))
                textView.setCompoundDrawables(this, null, null, null)
            }
        }

        /**
         * Clearing the request leaves any compound drawable that was already set in place.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}
    }

}
