package com.ralnonia.home.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ItemDynamicBinding
import app.share.content.TopicSpanHelper
import app.brivizo.push.TuiIMHelper
import app.user.AppPrefs
import app.util.DateUtils
import app.im.kit.config.service.CustomerServiceConfig
import app.util2.BooleanUtils
import app.util2.DensityUtil
import app.util2.setDebouncedClick
import app.util2.setDebouncedClickAndLongClick

class HomeDynamicAdapter(
    private val avatarToUserDetailEnabled: Boolean = true,
    private val showGift: Boolean = false,
    private val showTalk: Boolean = true
) :
    BaseQuickAdapter<DynamicBean, BaseViewHolder>(R.layout.item_dynamic), LoadMoreModule {
    interface DynamicItemListener {
        fun onItemClick(position: Int)

        fun onMoreClick(position: Int)

        // 点赞/取消点赞
        fun onLikeClick(position: Int,updateUI: Boolean)

        fun onCommentClick(position: Int)

        fun onGiftClick(position: Int)

        fun onTalkClick(position: Int)
    }

    private var itemListener: DynamicItemListener? = null
    private var onPhotoClick: ((Int, Int) -> Unit)? = null
    private var onStartClick: ((String, Int) -> Unit)? = null
    private var onVideoClick: ((String, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, bean: DynamicBean) {
        val binding = ItemDynamicBinding.bind(holder.itemView)
        // Holds the position at bind time; it can go stale after inserts or moves, unlike
        // bindingAdapterPosition read inside the click lambdas.
        holder.itemView.tag = holder.position
        binding.widgetUserInfo.setUpWithDynamicBean(bean, false, avatarToUserDetailEnabled,
            bean.showMore(),
            false, bean.showStickTop(), bean.isOfficeAccount())
        binding.widgetUserInfo.setOnMoreClick {
            // Position is read at click time so it matches the current list; it may be NO_POSITION
            // if the row is being removed.
            itemListener?.onMoreClick(holder.bindingAdapterPosition)
        }
        // 发布时间 + 距离
        var time = DateUtils.formatSmart(bean.createTimeStamp)
        val cpDistance = bean.distance
        // Distance is appended only when present, e.g. "3 min ago · 1.2km".
        if (cpDistance != null) {
            time = "$time · ${BooleanUtils.formatDistance(cpDistance.toFloat())}"
        }
        binding.tvPostTime.text = time
        // 地点
        binding.tvPostPlace.visibility = if (bean.showLocationToOther()) View.VISIBLE else View.GONE
        binding.tvPostPlace.text = bean.placeInfo()
        // The whole post info row is hidden while the app is in host check mode, whatever the
        // location setting.
        binding.llPostInfo.visibility =
            if (AppPrefs.isAppHostCheckEnv) View.GONE else View.VISIBLE
        // 对话、点赞、评论、礼物
        binding.llLikeCommentAndGift.tvComment.text = bean.messageNum.toString()
        // The comment button stays clickable when comments are off; only its icon dims to half
        // opacity.
        if (!bean.allowComment){
            binding.llLikeCommentAndGift.imgComment.alpha = .5f
        }else{
            binding.llLikeCommentAndGift.imgComment.alpha = 1f
        }
        binding.llLikeCommentAndGift.llComment.setDebouncedClick(onClick = {
            itemListener?.onCommentClick(holder.bindingAdapterPosition)
        })
        binding.llLikeCommentAndGift.tvLike.text = bean.trendsPraiseVo.praiseNum.toString()
        binding.llLikeCommentAndGift.llLike.isSelected = bean.trendsPraiseVo.praise
        binding.llLikeCommentAndGift.llLike.setDebouncedClick(onClick = {
            itemListener?.onLikeClick(holder.bindingAdapterPosition,true)
        })
        binding.llLikeCommentAndGift.llGift.visibility = if (showGift) View.VISIBLE else View.GONE
        binding.llLikeCommentAndGift.llGift.setDebouncedClick(onClick = {
            itemListener?.onGiftClick(holder.bindingAdapterPosition)
        })
        binding.llLikeCommentAndGift.llTalk.visibility =
            if (showTalk && !bean.isOfficeAccount()) View.VISIBLE else View.GONE
        binding.llLikeCommentAndGift.llTalk.setDebouncedClick(onClick = {
            itemListener?.onTalkClick(holder.bindingAdapterPosition)
        })
        // 联系官方客服
        binding.llLikeCommentAndGift.llTalkToOffice.visibility =
            if (showTalk && bean.isOfficeAccount()) View.VISIBLE else View.GONE
        binding.llLikeCommentAndGift.llTalkToOffice.setDebouncedClick(onClick = {
            TuiIMHelper.startC2CChat(
                CustomerServiceConfig.serviceId,
                "星河社区客服"
            )
        })

        binding.llItemView.setDebouncedClickAndLongClick(onClick = {
            itemListener?.onItemClick(holder.bindingAdapterPosition)
        }, onLongClick = {
            // 喜欢
            itemListener?.onLikeClick(holder.bindingAdapterPosition,false)
        })

        binding.bindDynamic(holder, bean)
    }

    private fun ItemDynamicBinding.bindDynamic(holder: BaseViewHolder, bean: DynamicBean) {
        val trendsContent = TopicSpanHelper.createTopicSpannable(bean.content.trim(),true)
        // Full text only for pinned items that also allow it; every other item shrinks to two
        // lines. Both limits are set because the view keeps a separate limit for the shrunk state.
        if (bean.isStickTop() && bean.showAllContent()){
            tvDynamicContent.setMaxLines(Int.MAX_VALUE)
            tvDynamicContent.setMMaxLinesOnShrink(Int.MAX_VALUE)
        }else{
            tvDynamicContent.setMaxLines(2)
            tvDynamicContent.setMMaxLinesOnShrink(2)
        }
        // Called after the limits change and before setText so a recycled view does not keep the
        // expanded or shrunk state of the previous item.
        tvDynamicContent.reset()
        tvDynamicContent.setNeedForceEventToParent(true)
        tvDynamicContent.setEnableScroller(false)
        tvDynamicContent.setMToExpandHintColor(
            ContextCompat.getColor(
                tvDynamicContent.context,
                R.color.gray7
            )
        )
        // Expand and shrink taps go to the adapter's own item click listener, not to
        // itemListener.onItemClick used for the row.
        tvDynamicContent.setOnExpandShrinkClick {
            getOnItemClickListener()?.onItemClick(
                this@HomeDynamicAdapter,
                holder.itemView,
                holder.bindingAdapterPosition
            )
        }
        tvDynamicContent.setText(
            trendsContent, TextView.BufferType.NORMAL
        )
        when (bean.fileType) {
            2 -> {
                flVideo.visibility = View.VISIBLE
            }
            else -> {
                flVideo.visibility = View.GONE
            }
        }
        if (bean.fileType == 2) {
            // Zero width or height skips resizing so the division below never divides by zero;
            // flVideo then keeps the size it had from its last bind.
            val v = bean.trendsAttachment?.firstOrNull()?.run {
                if (width != 0 && height != 0) {
                    val videoWidth: Int
                    val videoHeight: Int
                    // Landscape fills the screen width minus 32dp and scales height, e.g.
                    // 1920x1080 on a 1080px-wide screen with 32dp = 96px gives 984 x 553. Portrait
                    // or square fixes height at 354dp and scales width.
                    if (width > height) {
                        videoWidth = DensityUtil.screenWidth(context) - DensityUtil.dp(32)
                        // Integer math: multiplying before dividing keeps precision, and the
                        // result truncates toward zero.
                        videoHeight = videoWidth * height / width
                    } else {
                        videoHeight = DensityUtil.dp(354)
                        videoWidth = videoHeight * width / height
                    }
                    // Only mutates the existing params without calling setLayoutParams, so the new
                    // size depends on a layout pass after binding.
                    flVideo.layoutParams.apply {
                        this.width = videoWidth
                        this.height = videoHeight
                    }
                }
                this
            }
            v?.run {
                pvDynamicVideo.setThumbImg(coverPath)
                pvDynamicVideo.setOnStartClick {
                    onStartClick?.invoke(path, holder.bindingAdapterPosition)
                }
                // Replaces the listener set just above, because setOnStartClick keeps one handler,
                // so a start tap reaches only onVideoClick and the block given to setOnStartClick
                // is not invoked from here.
                pvDynamicVideo.setOnStartClick {
                    onVideoClick?.invoke(path, holder.bindingAdapterPosition)
                }
                tvDuration.text =
                    String.format("%02d:%02d", playTime / 60, playTime % 60)
            }
        }

        rcvPhoto.visibility =
            if (bean.trendsAttachment == null || bean.trendsAttachment!!.isEmpty() || bean.fileType == 2) {
                View.GONE
            } else {
                View.VISIBLE
            }
        rcvPhoto.setUpWithDynamicBean(bean.sendType, bean.trendsAttachment)
        rcvPhoto.setPhotoClickListener { position ->
            onPhotoClick?.invoke(holder.bindingAdapterPosition, position)
        }
        rcvPhoto.setPhotoDoubleClickListener { position ->
            itemListener?.onLikeClick(holder.bindingAdapterPosition,false)
        }
    }

    fun setOnStartClick(block: (String, Int) -> Unit) {
        onStartClick = block
    }

    fun setItemListener(listener: DynamicItemListener?) {
        this.itemListener = listener
    }

    fun setOnPhotoClick(click: (Int, Int) -> Unit) {
        onPhotoClick = click
    }

    fun setOnVideoClick(block: (String, Int) -> Unit) {
        onVideoClick = block
    }
}
