/*
 * Binds each DynamicBean post into a full-page detail row showing counts, author, media (an image
 * pager or a video frame), topic-highlighted text with a collapse link, and comment availability.
 * Taps are throttled and passed to one GalleryActionListener, using the holder's
 * bindingAdapterPosition read at tap time. Per-post UI state is written back onto the bean itself:
 * full_screen by applyFullScreen and local_photo_index by the page callback. Because of this, a
 * rebound row restores the same page and chrome. The holder is kept in the item view's tag on
 * creation and attach, and cleared on detach.
 */
package com.ralnonia.home.page.wish.dynamic_detail_v2

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.core.bean.DynamicDetailGalleryIndicatorBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.MainActPostGalleryItemBinding
import com.ralnonia.home.view.tagtext.ExpandableTextView
import app.image.loadUrl
import app.util.DateUtils
import app.user.AppPrefs
import app.user.SexStyled.Companion.getSexStrokeColorDefault
import app.user.UserSession
import app.util2.ToastUtils
import app.util2.formatCount
import app.util2.throttleClick
import com.ralnonia.core.views.textview.ColorClickSpan
import app.video.ImagePreviewHelper
import app.share.content.TopicSpanHelper
import app.im.kit.config.service.CustomerServiceConfig
import app.brivizo.push.TuiIMHelper




/**
 * 动态详情详情图片化的显示
 */
class PostDetailGalleryAdapter : BaseQuickAdapter<DynamicBean, BaseViewHolder>(R.layout.main_act_post_gallery_item) {

    /**
     * A single listener is shared by every row; while it is null, taps routed through it do
     * nothing.
     */
    private var listener: GalleryActionListener? = null

    interface GalleryActionListener {
        fun onContentClick(position: Int, info: DynamicBean)
        fun onLikeClick(position: Int)
        fun onCommentClick(position: Int)
        fun onFullScreenChanged(full: Boolean)
        fun onPhotoClick(position: Int)
        fun onChatClick(position: Int)
        fun onGiftClick(position: Int)
        fun onFollowClick(position: Int)
    }

    /**
     * The binding is bound onto the existing itemView each time, so a recycled row keeps its pager
     * adapter and tags from earlier binds.
     */
    override fun convert(helper: BaseViewHolder, item: DynamicBean) {
        val bindView = MainActPostGalleryItemBinding.bind(helper.itemView)
        bindItem(item, bindView, helper)

        // Only video posts (fileType 2) preload, and only their first attachment, keyed by the
        // row's position.
        if (item.fileType == 2) {
            item.trendsAttachment?.firstOrNull()?.let {
                ImagePreviewHelper.getInstance(context).preload(it.path, helper!!.bindingAdapterPosition)
            }
        }
    }


    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The holder is stored on the view so code holding only the view can reach it; attach sets
        // it again and detach clears it.
        viewHolder.itemView.tag = viewHolder
    }

    fun setOnGalleryActionListener(listener: GalleryActionListener?) {
        this.listener = listener
    }

    /**
     * Reading value forces the lazy span to be built right away.
     */
    private fun getTouchableSpan(lazy: Lazy<ColorClickSpan>) = lazy.value

    fun bindItem(item: DynamicBean, binding: MainActPostGalleryItemBinding, helper: BaseViewHolder) {

        //1 为图集，2 为视频
        val fileType = item.fileType

        //头像显示
        val imgReply = binding.imgReply
        // The reply bar shows the signed-in user's avatar, not the post author's.
        loadUrl(imgReply, UserSession.avatar)
        //数据绑定
        binding.tvLike.text =
            if (item.trendsPraiseVo.praiseNum == 0) "赞" else formatCount(item.trendsPraiseVo.praiseNum)
        // Selected state marks whether the current user has already liked the post.
        binding.llLikeInfo.isSelected = item.trendsPraiseVo.praise
        // This label is set again by the comment-availability block further down, which takes
        // precedence.
        binding.tvComment.text = if (item.messageNum == 0) "抢首评" else item.messageNum.toString()
        // integralNum is truncated by toInt() before both the zero check and the formatting.
        binding.tvGift.text =
            if (item.integralNum.toInt() == 0) "送礼" else formatCount(item.integralNum.toInt())
        // The chat button is hidden on the user's own posts.
        binding.btnChat.visibility =
            if (item.userId != UserSession.userId) View.VISIBLE else View.GONE
        //信息显示,普通方式
        val tvPostInfo = binding.tvPostInfo
        // The info line is the formatted timestamp, followed by a bold separator and the place
        // text only when the location may be shown to others.
        val str = SpannableStringBuilder().apply {
            append(DateUtils.formatTimestamp(item.createTimeStamp))
            if (item.showLocationToOther()) {
                val styleSpan = StyleSpan(Typeface.BOLD)
                val start = length
                append(context.getString(R.string.main_spilt_dot))
                // With an exclusive end, the place text appended next is not bolded; only the
                // separator is.
                setSpan(styleSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(item.placeInfo())
            }
        }
        tvPostInfo.setText(SpannedString(str))
        //判断当前版本属性
        binding.tvPostInfo.visibility = if (AppPrefs.isAppHostCheckEnv) View.GONE else View.VISIBLE
        //是否全屏
        applyFullScreen(false, item, binding, true)
        //根据屏幕点击进行全屏切换
        binding.llFullScreen.throttleClick {
            // This tap only enters full screen; leaving it is done by a single tap on a photo.
            applyFullScreen(true, item, binding)
        }
        //是否关注
        binding.ivFollow.visibility = if (item.follow) View.INVISIBLE else View.VISIBLE
        //关注的点击处理
        binding.ivFollow.throttleClick {
            listener?.onFollowClick(helper!!.bindingAdapterPosition)
        }
        //礼物点击的处理
        binding.llGiftInfo.throttleClick {
            // Gifts to the user's own post stop here with a toast, and the listener is never told.
            if (item.userId == UserSession.userId) {
                ToastUtils.showToast("不能给自己送礼哦！")
            } else {
                listener?.onGiftClick(helper!!.bindingAdapterPosition)
            }
        }



        //用户信息的显示
        val imgAvatar = binding.imgAvatar
        loadUrl(
            imgAvatar,
            item.avatar,
        )
        //头像框
        imgAvatar.strokeColor = item.getSexStrokeColorDefault(imgAvatar.context)

        //头像点击
        imgAvatar.throttleClick {
            // Official accounts have no profile page, so tapping their avatar does nothing.
            if (!item.isOfficeAccount()) {
                ARouter.getInstance().build("/user/personInfoActivity")
                    .withInt("trendsId", item.trendsId).withInt("userId", item.userId).navigation()
            }
        }

        binding.btnChat.throttleClick {
            //如果为官方系统号，直接跳转聊天室
            if (getItem(helper!!.bindingAdapterPosition).isOfficeAccount()) {
                // Official accounts open a direct chat with the fixed customer-service id instead
                // of going through the listener.
                TuiIMHelper.startC2CChat(
                    CustomerServiceConfig.CUSTOMER_SERVICE_ID, "星河小站客服"
                )
            } else {
                listener?.onChatClick(helper!!.bindingAdapterPosition)
            }
        }
        //媒体文件展示
        binding.flVideo.visibility = if (fileType == 2) View.VISIBLE else View.GONE
        // Any fileType other than 1 or 2 hides both media containers.
        binding.vpGallery.visibility = if (fileType == 1) View.VISIBLE else View.GONE

        if (fileType == 1) {
            //为图集类型
            val photoList = item.trendsAttachment ?: emptyList()
            // Attachment paths are copied in their original order, so pager page i is attachment
            // i.
            val list = ArrayList<String>(photoList.size).apply {
                for (photo in photoList) {
                    add(photo.path)
                }
            }
            binding.tvPhotoCount.text = photoList.size.toString() + "张"
            //图片的加载
            if (binding.vpGallery.adapter != null) {
                (binding.vpGallery.adapter as PostDetailGalleryImgAdapter).replacePhotos(list)
            } else {
                // Only the first bind creates the image adapter; later binds swap photos into the
                // existing one.
                binding.vpGallery.adapter = PostDetailGalleryImgAdapter(context, list)
            }
            // The taps act on the post bound now, so a recycled row's pager listens anew.
            (binding.vpGallery.adapter as PostDetailGalleryImgAdapter)
                    .apply {
                        setListener(object : PostDetailGalleryImgAdapter.GalleryActionListener {
                            override fun onSingleTap(position: Int) {
                                // A single tap toggles full screen from the bean's current flag,
                                // not the state captured at bind time.
                                applyFullScreen(!item.full_screen, item, binding)
                            }

                            override fun onDoubleTap2(position: Int) {
                                // A double tap is passed on as a photo click with the row's
                                // position.
                                this@PostDetailGalleryAdapter.listener?.onPhotoClick(helper!!.bindingAdapterPosition)
                            }
                        })
                    }
            //指示器的处理
            val pageCount = list.size
            val indicatorList = arrayListOf<DynamicDetailGalleryIndicatorBean>()
            // Only the first dot starts checked; for example, three photos give [true, false,
            // false].
            for (i in 0 until pageCount) {
                if (i == 0) {
                    indicatorList.add(DynamicDetailGalleryIndicatorBean(true))
                } else {
                    indicatorList.add(DynamicDetailGalleryIndicatorBean(false))
                }
            }
            val indicatorAdapter = PostDetailGalleryIndicatorAdapter(indicatorList.size)
            indicatorAdapter.setList(indicatorList)
            //判断指示器是否显示
            if (list.size <= 1) {
                // A post with one photo or none shows no dots.
                binding.recyclerView.visibility = View.GONE
            } else {
                if (fileType == 2) {
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                }
                binding.recyclerView.apply {
                    isNestedScrollingEnabled = false
                    isFocusableInTouchMode = false
                    // The span count equals the photo count, so all dots share one row at equal
                    // widths.
                    layoutManager = GridLayoutManager(context, list.size)
                    indicatorAdapter.setList(indicatorList)
                    adapter = indicatorAdapter
                }
            }
            // A recycled pager drops the callback of the item it showed before, kept in its tag.
            (binding.vpGallery.getTag(R.id.vp_gallery) as? ViewPager2.OnPageChangeCallback)?.let { binding.vpGallery.unregisterOnPageChangeCallback(it) }
            // The callback captures this bind's item, lists and indicator adapter.
            val pageCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // For example, page position 1 of 4 photos shows "2/4".
                    binding.tvPhotoIndex.text = "${(position + 1)}/${photoList.size}"
                    // The page is saved on the bean so a later rebind can restore it.
                    item.local_photo_index = position

                    for (i in indicatorList.indices) {
                        // After this loop, exactly one dot, the selected page's, is checked.
                        indicatorList[i].isCheck = i == position
                    }
                    indicatorAdapter.setList(indicatorList)
                }
            }
            // The tag keeps this callback so the next bind of this pager can unregister it.
            binding.vpGallery.setTag(R.id.vp_gallery, pageCallback)
            binding.vpGallery.registerOnPageChangeCallback(pageCallback)

            //设置当前选中的图片
            binding.vpGallery.setCurrentItem(item.local_photo_index, false)
        } else if (fileType == 2) {
            item.trendsAttachment?.firstOrNull()?.let {
                //视频的高度改变
                val layoutParams = binding.flVideo.layoutParams as ConstraintLayout.LayoutParams
                // The frame's ratio follows the attachment's size; for example, 1080 by 1920 gives
                // "1080:1920", and the height then follows the width.
                layoutParams.dimensionRatio = it.width.toString() + ":" + it.height.toString()
                binding.pvVideo.setThumbImg(it.coverPath)
            }
        }
        //动态内容显示
        val content = item.content
        //#话题 的处理
        val spannableString = TopicSpanHelper.createTopicSpannable(content, true)
        // Topic markers in the content are styled by TopicSpanHelper before display.
        binding.tvContent.setText(spannableString, TextView.BufferType.NORMAL)
        //点击“收起”时切回折叠的文本
        val lazyText = lazy {
            object : ColorClickSpan(-1, -1, 0, 0) {
                override fun onSpanClick(widget: View?) {
                    // Tapping the collapse link swaps back from the full text to the collapsed
                    // view.
                    binding.tvContent.visibility = View.VISIBLE
                    binding.tvContentAll.visibility = View.GONE
                }
            }
        }
        //添加收起到全文中
        val contentAll = SpannableStringBuilder()
        contentAll.append(spannableString)
        // The click span, background span and 12dp size span all cover the same collapse-link
        // range.
        val spansAdd = arrayOf(
            getTouchableSpan(lazyText), ExpandableTextView.createBgSpan(), AbsoluteSizeSpan(12, true)
        )
        val startIndex = contentAll.length
        contentAll.append("收起")
        for (span in spansAdd) {
            // With an exclusive end, nothing appended later would take on these spans.
            contentAll.setSpan(span, startIndex, contentAll.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // The expanded text is built now, and tvContentAll only shows it when its visibility is
        // switched.
        binding.tvContentAll.text = SpannedString(contentAll)

        //文本的点击展开，收缩监听
        binding.tvContent.onExpandShrinkClick = {
            listener?.onContentClick(helper!!.bindingAdapterPosition, item)
        }

        //点赞功能的实现
        binding.llLikeInfo.throttleClick {
            // Like handling, including count and selected state, is left entirely to the listener.
            listener?.onLikeClick(helper!!.bindingAdapterPosition)
        }
        //评论的点击打开，收起
        binding.llCommentInfo.throttleClick {
            listener?.onContentClick(helper!!.bindingAdapterPosition, item)
        }
        // When comments are closed, the icon is greyed and the count shows 0 whatever messageNum
        // holds.
        if (!item.allowComment) {
            binding.etComment.hint = "该动态已关闭评论"
            binding.ivComment.setImageDrawable(context.getDrawable(R.drawable.main_message_new_gray))
            binding.tvComment.setTextColor(ContextCompat.getColor(context, R.color.color_b0b0b0))
            binding.tvComment.text = "0"
        } else {
            binding.etComment.hint = "说点什么..."
            binding.ivComment.setImageDrawable(context.getDrawable(R.drawable.main_message_new))
            binding.tvComment.setTextColor(ContextCompat.getColor(context, R.color.white))
            // Repeats the earlier label rule: zero comments shows the first-comment prompt.
            binding.tvComment.text = if (item.messageNum != 0) item.messageNum.toString() else "抢首评"
        }
        //评论
        binding.llComment.throttleClick {
            if (item.allowComment) {
                // The open/closed check uses the item captured at bind time.
                listener?.onCommentClick(helper!!.bindingAdapterPosition)
            } else {
                ToastUtils.showToast("该动态已关闭评论")
            }
        }
    }

    fun updateFollowState(beUserId: Int, followState: Boolean, trendsId: Int) {
        // The follow flag changes on every post by beUserId, but only the row matching trendsId
        // has its icon refreshed.
        for ((index, item) in data.withIndex()) {
            if (item.userId == beUserId) {
                item.follow = followState
            }
            if (trendsId == item.trendsId) {
                // Only the row of the matching trendsId changes, if it is bound at the moment.
                getViewByPosition(index + headerLayoutCount, R.id.iv_follow)?.visibility = if (item.follow) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    //切换全屏状态
    fun applyFullScreen(
        full: Boolean,
        item: DynamicBean,
        binding: MainActPostGalleryItemBinding,
        isInit: Boolean = false,
    ) {
        //状态改变
        item.full_screen = full
        //按钮改变
        binding.llBottomView.visibility = if (item.full_screen) View.GONE else View.VISIBLE
        //图片索引
        binding.tvPhotoIndex.visibility = if (item.full_screen) {
            // The page index shows only in full screen, and only for posts with more than one
            // attachment.
            if ((item.trendsAttachment ?: listOf()).size > 1) View.VISIBLE else View.GONE
        } else {
            if ((item.trendsAttachment ?: listOf()).size > 1) View.GONE else View.GONE
        }
        // The initial bind passes isInit, so binding a row never reports a full-screen change.
        if (!isInit) {
            listener?.onFullScreenChanged(item.full_screen)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Reattaching puts the holder back into the tag that detaching cleared.
        holder.itemView.tag = holder
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.tag = null
    }
}
