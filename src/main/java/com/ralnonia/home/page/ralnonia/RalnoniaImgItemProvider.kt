/*
 * Binds one image post in a multi-type list: it sizes the photo from the first attachment's
 * dimensions, loads that attachment's cover or file, and fills the avatar, name, text, count and
 * praise views. Every tap, double-tap handler and long press goes to the optional
 * DynamicBeanListener, along with the item the adapter holds at that position.
 */
package com.ralnonia.home.page.ralnonia

import android.util.Log
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.dynamic.callback.DynamicBeanListener
import app.share.content.createTopicSpannable
import app.image.loadPlaceholder
import app.image.loadUrl
import app.util2.onClick
import app.util2.onDoubleClick
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.MainItemRalnoniaImgBinding

class RalnoniaImgItemProvider(var listener: DynamicBeanListener?) : BaseItemProvider<DynamicBean>() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.main_item_ralnonia_img

    /**
     * Runs on each bind of a recycled view, so every visibility flag, layout param and listener is
     * set again here.
     */
    override fun convert(helper: BaseViewHolder, data: DynamicBean) {
        val vb = MainItemRalnoniaImgBinding.bind(helper.itemView)

        // A null or empty attachment list skips sizing and shows the placeholder instead.
        val mJumpParam = data.trendsAttachment?.firstOrNull()
        vb.imgPlay.isVisible = data.fileType == 2
        if (mJumpParam != null) {
            val layoutParam = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            Log.i("AAAA", mJumpParam.height.toString())
            // Checked first: heights above 8000 take the 288:450 ratio but keep the WRAP_CONTENT
            // height.
            if (mJumpParam.height > 8000) {
                layoutParam.dimensionRatio = "288:450"
            } else if (mJumpParam.height > mJumpParam.width) {
                layoutParam.dimensionRatio = "288:450"
                if (mJumpParam.height > 4000 && data.sendType == 4) {
                    layoutParam.height = 1500
                } else if (mJumpParam.height > 3000 && data.sendType == 4) {
                    layoutParam.height = 1200
                } else {
                    layoutParam.height = 750
                }
            } else if (mJumpParam.width > mJumpParam.height) {
                layoutParam.dimensionRatio = "198:226"
                layoutParam.height = 900
            } else {
                layoutParam.dimensionRatio = "198:198"
                layoutParam.height = 600
            }
            vb.imgPhoto.layoutParams = layoutParam
            vb.imgPhoto.scaleType = ImageView.ScaleType.CENTER
            // A non-blank coverPath is loaded in preference to path.
            vb.imgPhoto.loadUrl(
                if (mJumpParam.coverPath.isNullOrBlank()) mJumpParam.path else mJumpParam.coverPath
            ) {
                placeholder(R.drawable.img_placeholder_common)
                error(R.drawable.img_placeholder_common)
            }
        } else {
            vb.imgPhoto.loadPlaceholder(R.drawable.img_placeholder_common)
        }
        // Handlers fetch the item from the adapter at click time rather than capturing data, so
        // they report the item now at this position; with no adapter attached, nothing is sent.
        vb.imgPhoto.onDoubleClick(onClick = {
            getAdapter()?.let { listener?.onCommentCountChanged(it.getItem(helper.bindingAdapterPosition) as DynamicBean, helper.bindingAdapterPosition, 0) }
        }) {
            // The trailing lambda passes false to onLikeStateChanged, while the praise button
            // passes true.
            getAdapter()?.let { listener?.onLikeStateChanged(it.getItem(helper.bindingAdapterPosition) as DynamicBean, helper.bindingAdapterPosition, false) }
        }
        // Returning true consumes the long press.
        vb.imgPhoto.setOnLongClickListener {
            getAdapter()?.let { listener?.onReplyClick(it.getItem(helper.bindingAdapterPosition) as DynamicBean, helper.bindingAdapterPosition) };true
        }
        vb.imgAvatar.loadUrl(data.avatar, DefaultAvatarRequest)
        vb.imgAvatar.onClick {
            getAdapter()?.let { listener?.onContentClick(it.getItem(helper.bindingAdapterPosition) as DynamicBean, helper.bindingAdapterPosition) }
        }
        vb.tvName.onClick {
            getAdapter()?.let { listener?.onContentClick(it.getItem(helper.bindingAdapterPosition) as DynamicBean, helper.bindingAdapterPosition) }
        }

        // The count badge shows only for fileType 1 with more than one file; for example, fileNum
        // 3 shows 3.
        if (data.fileType == 1) {
            vb.tvPicNum.isVisible = data.fileNum > 1
            vb.tvPicNum.text = "${data.fileNum}"
        } else {
            vb.tvPicNum.isVisible = false
        }

        vb.tvContent.text = data.content.createTopicSpannable(true)
        vb.tvContent.setMovementMethodDefault()
        vb.tvName.text = data.userName
        vb.tvName.isSelected =data.isVip()
        vb.tvPraise.text = "${data.trendsPraiseVo.praiseNum}"
        // The checked state mirrors data.praise.
        vb.tvPraise.isChecked = data.praise
        vb.tvPraise.onClick {
            getAdapter()?.let { listener?.onLikeStateChanged(it.getItem(helper.bindingAdapterPosition) as DynamicBean, helper.bindingAdapterPosition, true) }
        }
        vb.root.setOnLongClickListener {
            getAdapter()?.let { listener?.onReplyClick(it.getItem(helper.bindingAdapterPosition) as DynamicBean, helper.bindingAdapterPosition) };true
        }
        // The onClick lambda goes to onAvatarClick, while the trailing lambda, as on the photo,
        // sends onLikeStateChanged with false.
        vb.llItemView.onDoubleClick(onClick = {
            getAdapter()?.let { listener?.onAvatarClick(it.getItem(helper.bindingAdapterPosition)  as DynamicBean, helper.bindingAdapterPosition) }
        }) {
            getAdapter()?.let { listener?.onLikeStateChanged(it.getItem(helper.bindingAdapterPosition)  as DynamicBean, helper.bindingAdapterPosition, false) }
        }
    }
}
