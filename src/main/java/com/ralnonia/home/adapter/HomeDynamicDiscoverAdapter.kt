/*
 * Binds each post in a paged feed to the item_dynamic_discover row: author header, time and
 * distance, place, like, comment, gift and chat controls, text, one video or a photo grid, and an
 * optional grid of recommended users. Clicks never act on the data directly. Each is forwarded to
 * a caller-set OnDynamicActionListener or one of the lambda listeners, passing the row's
 * bindingAdapterPosition read when the click happens. Callers should set the listeners before rows
 * are bound. A listener that is null makes that control do nothing. LoadMoreModule adds the base
 * adapter's load-more support to the feed.
 */
package com.ralnonia.home.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ItemDynamicDiscoverBinding
import com.ralnonia.home.page.ralnonia.RalnoniaDiscoverRecommendAdapter
import app.util.DateUtils
import app.user.UserSession
import app.util2.BooleanUtils
import app.util2.DensityUtil
import app.util2.clickWithDebounce
import app.util2.onSingleOrDoubleClick
import app.share.content.TopicSpanHelper
import app.im.kit.config.service.CustomerServiceConfig
import app.brivizo.push.TuiIMHelper

class HomeDynamicDiscoverAdapter(
    private val avatarToUserDetailEnable: Boolean = true,
    private val showGift: Boolean = false,
    private val showTalk: Boolean = true
) :
    BaseQuickAdapter<DynamicBean, BaseViewHolder>(R.layout.item_dynamic_discover), LoadMoreModule {

    /**
     * Receives every row-level action. Replaceable at any time because each click lambda reads
     * this field when it fires, not when it is bound.
     */
    private var itemActionListener: OnDynamicActionListener? = null
    private var onVideoClickListener: ((videoPath: String, position: Int) -> Unit)? = null
    private var onPhotoClickListener: ((position: Int, photoPosition: Int) -> Unit)? = null
    /**
     * Stored by setOnVideoStartListener. It is read only inside the video start-click handler set
     * in bindDynamic.
     */
    private var onVideoStartListener: ((videoPath: String, position: Int) -> Unit)? = null

    /**
     * Each row binds its own adapter holding that row's discoverUser, so its click handler reads
     * from its own list.
     */
    private fun createRecommendAdapter(): RalnoniaDiscoverRecommendAdapter =
        RalnoniaDiscoverRecommendAdapter().apply {
            // A userId that is not numeric opens the profile with id 0 instead of throwing.
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/user/personInfoActivity")
                    .withInt("userId", getItem(position).userId.toIntOrNull() ?: 0)
                    .navigation()
            }
        }

    /**
     * Runs on every bind and rebuilds all listeners. Every lambda captures the holder rather than
     * a position, so a row that moves after binding still reports its current index.
     */
    override fun convert(holder: BaseViewHolder, item: DynamicBean) {
        val binding = ItemDynamicDiscoverBinding.bind(holder.itemView)
        // Stores the layout position as it is at bind time. Unlike the click lambdas, this value
        // does not update if the row later moves.
        holder.itemView.tag = holder.position

        binding.widgetUserInfo.apply {
            setUpWithDynamicBean(
                item,
                false,
                avatarToUserDetailEnable,
                item.showMore(),
                false,
                item.showStickTop(),
                item.isOfficeAccount()
            )
            setOnMoreClick {
                itemActionListener?.onMoreClick(holder.bindingAdapterPosition)
            }
        }

        // Example: a post 3 hours old with distance 1.2 shows the smart date, then " · ", then the
        // formatted 1.2. With a null distance, only the date is shown.
        var postTime = DateUtils.formatSmart(item.createTimeStamp)
        val distance = item.distance
        if (distance != null) {
            postTime += " · ${BooleanUtils.formatDistance(distance.toFloat())}"
        }
        binding.tvPostTime.text = postTime

        binding.tvPostPlace.visibility = if (item.showLocationToOther()) View.VISIBLE else View.GONE
        binding.tvPostPlace.text = item.placeInfo()

        binding.llLikeCommentAndGift.tvComment.text = item.messageNum.toString()
        // Disabled comments only dim the icon. The click below still reaches onCommentClick, so
        // the listener must check allowComment itself.
        if (!item.allowComment) {
            binding.llLikeCommentAndGift.imgComment.alpha = 0.5f
        } else {
            binding.llLikeCommentAndGift.imgComment.alpha = 1f
        }
        binding.llLikeCommentAndGift.llComment.clickWithDebounce {
            itemActionListener?.onCommentClick(holder.bindingAdapterPosition)
        }

        binding.llLikeCommentAndGift.tvLike.text = item.trendsPraiseVo.praiseNum.toString()
        binding.llLikeCommentAndGift.llLike.isSelected = item.trendsPraiseVo.praise
        binding.llLikeCommentAndGift.llLike.clickWithDebounce {
            // The like button passes true to play the like animation. The double-tap on the body
            // and photos passes false.
            itemActionListener?.onLikeClick(holder.bindingAdapterPosition, true)
        }
        binding.llLikeCommentAndGift.llGift.visibility = if (showGift) View.VISIBLE else View.GONE
        binding.llLikeCommentAndGift.llGift.clickWithDebounce {
            itemActionListener?.onGiftClick(holder.bindingAdapterPosition)
        }

        // Official accounts swap the normal chat button for one that opens a C2C chat with the
        // configured customer service id. The two buttons are never shown together.
        binding.llLikeCommentAndGift.llTalk.visibility = if (showTalk && !item.isOfficeAccount()) View.VISIBLE else View.GONE
        binding.llLikeCommentAndGift.llTalk.clickWithDebounce {
            itemActionListener?.onTalkClick(holder.bindingAdapterPosition)
        }
        binding.llLikeCommentAndGift.llTalkToOffice.visibility = if (showTalk && item.isOfficeAccount()) View.VISIBLE else View.GONE
        binding.llLikeCommentAndGift.llTalkToOffice.clickWithDebounce {
            TuiIMHelper.startC2CChat(CustomerServiceConfig.customerServiceId, "星辰小站客服")
        }

        // A single tap opens the post and a double tap likes it, both through the same listener.
        binding.llItemView.onSingleOrDoubleClick(action = {
            itemActionListener?.onItemClick(holder.bindingAdapterPosition)
        }, doubleAction = {
            itemActionListener?.onLikeClick(holder.bindingAdapterPosition, false)
        })

        // Keeps this holder out of RecyclerView's recycled pool while the flag is false, so its
        // bound views are not handed to another position.
        holder.setIsRecyclable(false)

        bindDynamic(binding, holder, item)
    }

    private fun bindDynamic(binding: ItemDynamicDiscoverBinding, holder: BaseViewHolder, item: DynamicBean) {
        val dynamicSpanString = TopicSpanHelper.createTopicSpannable(
            item.content.trim(), true
        )
        binding.tvDynamicContent.apply {
            // Posts that are sticky and flagged to show all content have no line cap. Every other
            // post collapses to two lines.
            if (item.isStickTop() && item.showAllContent()) {
                maxLines = Integer.MAX_VALUE
                mMaxLinesOnShrink = Integer.MAX_VALUE
            } else {
                maxLines = 2
                mMaxLinesOnShrink = 2
            }
            reset()
            setNeedForceEventToParent(true)
            enableScroller = false
            mToExpandHintColor = ContextCompat.getColor(context, R.color.gray7)

            onExpandShrinkClick = {
            }

            setText(dynamicSpanString, TextView.BufferType.NORMAL)
        }
        binding.flVideo.visibility = if (item.fileType == 2) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Video posts are fileType 2. Only the first attachment is used as the video.
        if (item.fileType == 2) {
            val video = item.trendsAttachment?.firstOrNull()
            if (video != null) {
                // Zero width or height skips resizing, which avoids dividing by zero; the frame
                // keeps its existing size.
                if (video.width != 0 && video.height != 0) {
                    val videoWidth: Int
                    val videoHeight: Int
                    // Landscape videos fill the screen width minus 32dp and scale their height.
                    // Example: a 1920x1080 video on a 1080px screen at density 3 gives width 984
                    // and height 1080*984/1920 = 553. Portrait or square videos are fixed at 354dp
                    // high instead. Example: 1080x1920 at density 3 gives height 1062 and width
                    // 597. Multiplying before dividing keeps the integer result close.
                    if (video.width > video.height) {
                        videoWidth = DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(32)
                        videoHeight = video.height * videoWidth / video.width
                    } else {
                        videoHeight = DensityUtil.dp2px(354)
                        videoWidth = video.width * videoHeight / video.height
                    }
                    binding.flVideo.layoutParams.apply {
                        width = videoWidth
                        height = videoHeight
                    }
                }
                binding.pvDynamicVideo.setThumbImg(video.coverPath)
                binding.pvDynamicVideo.setOnStartClick {
                    onVideoStartListener?.invoke(video.path, holder.bindingAdapterPosition)
                }
                binding.pvDynamicVideo.setOnStartClick {
                    onVideoClickListener?.invoke(video.path, holder.bindingAdapterPosition)
                }
                // playTime is split into minutes and seconds. Example: 125 shows "02:05"; minutes
                // above 99 print three digits.
                val duration = video.playTime
                val minutes = duration / 60
                val seconds = duration % 60
                binding.tvDuration.text = String.format("%02d:%02d", minutes, seconds)
            }
        }
        // The photo grid shows only for non-video posts that have attachments. It is still given
        // the list either way.
        val hasPhotos = !item.trendsAttachment.isNullOrEmpty()
        val isPhoto = item.fileType != 2
        binding.rcvPhoto.visibility = if (hasPhotos && isPhoto) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.rcvPhoto.setUpWithDynamicBean(item.sendType, item.trendsAttachment)
        binding.rcvPhoto.setPhotoClickListener {
            onPhotoClickListener?.invoke(holder.bindingAdapterPosition, it)
        }
        // A double tap on a photo likes the post without the animation, matching the double tap on
        // the row body.
        binding.rcvPhoto.setPhotoDoubleClickListener {
            itemActionListener?.onLikeClick(holder.bindingAdapterPosition, false)
        }
        // A missing or empty discoverUser hides the whole recommendation block. Otherwise a new
        // three-column grid and adapter are built on every bind.
        if (item.discoverUser.isNullOrEmpty()) {
            binding.llDynamicDiscover.llDiscoveryContent.visibility = View.GONE
        } else {
            binding.llDynamicDiscover.llDiscoveryContent.visibility = View.VISIBLE
            binding.llDynamicDiscover.rvRecommend.apply {
                val spanCount = if (item.discoverUser?.size ?: 0 > 3) 3 else 3
                layoutManager = GridLayoutManager(context, spanCount)
                val recommendAdapter = createRecommendAdapter()
                recommendAdapter.setList(item.discoverUser)
                adapter = recommendAdapter
            }
            // The tip text depends on the signed-in user's UserSession.isMan. Tapping it forwards
            // the row position to onRecommendTipClick.
            if (UserSession.isMan) {
                binding.llDynamicDiscover.tvUserTypeTip.text = "测颜值 找CP>>"
            } else {
                binding.llDynamicDiscover.tvUserTypeTip.text = "测一测你的颜值多少分>>"
            }
            binding.llDynamicDiscover.tvUserTypeTip.clickWithDebounce {
                itemActionListener?.onRecommendTipClick(holder.bindingAdapterPosition)
            }
        }
    }

    fun setOnVideoStartListener(listener: (videoPath: String, position: Int) -> Unit) {
        onVideoStartListener = listener
    }

    fun setItemActionListener(listener: OnDynamicActionListener?) {
        itemActionListener = listener
    }

    fun setOnPhotoClickListener(listener: (position: Int, photoPosition: Int) -> Unit) {
        onPhotoClickListener = listener
    }

    fun setOnVideoClickListener(listener: (videoPath: String, position: Int) -> Unit) {
        onVideoClickListener = listener
    }

    /**
     * Every callback receives the bindingAdapterPosition at click time. This is
     * RecyclerView.NO_POSITION if the row has been removed but not yet laid out again.
     */
    interface OnDynamicActionListener {
        fun onLikeClick(position: Int, showLikeAnim: Boolean)
        fun onGiftClick(position: Int)
        fun onTalkClick(position: Int)
        fun onCommentClick(position: Int)
        fun onItemClick(position: Int)
        fun onMoreClick(position: Int)
        fun onRecommendTipClick(position: Int)
    }
}
