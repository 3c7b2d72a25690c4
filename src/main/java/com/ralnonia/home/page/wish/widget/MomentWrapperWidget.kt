/*
 * Wraps one feed moment in a card: a user header, topic-highlighted text, a time and place line,
 * and a row of like, comment, gift and chat buttons, with a slot for a content view that depends
 * on the moment's type. setUpWithDynamicBean fills the parts from a DynamicBean and sends each
 * click to a MomentBtnListener set through setMomentBtnClick. The listener is read when a click
 * happens, so it may be set before or after binding. The slot view comes from setMomentTypeView or
 * from a single child declared in XML, which onFinishInflate moves into contentContainer.
 */
package com.ralnonia.home.page.wish.widget

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util2.formatDistance
import app.user.UserSession
import app.util.DateUtils
import app.share.content.TopicSpanHelper
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.core.views.textview.QMUISpanTouchFixTextView
import com.ralnonia.beautypark.R
import com.ralnonia.home.widget.UserInfoTitleV2

class MomentWrapperWidget @JvmOverloads constructor(mCtx: Context, attrSet: AttributeSet? = null) :
    FrameLayout(mCtx, attrSet) {
    val userInfoTitle: UserInfoTitleV2
    val contentText: QMUISpanTouchFixTextView
    val postTimeText: TextView
    val postPlaceText: TextView
    val likeLayout: LinearLayout
    val likeText: TextView
    val commentLayout: LinearLayout
    val commentIcon: ImageView
    val commentText: TextView
    val giftLayout: LinearLayout
    val giftText: TextView
    val talkLayout: LinearLayout
    val contentContainer: FrameLayout
    val postInfoLayout: LinearLayout
    val likeCommentAndGiftLayout: View
    /**
     * Nullable and read on each click, so clicks do nothing until a listener is set.
     */
    private var momentBtnClick: MomentBtnListener? = null

    /**
     * The view currently hosted in contentContainer; it stays null until setMomentTypeView runs.
     */
    private var momentTypeView: View? = null

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.widget_monent_wrapper, this)
        userInfoTitle = rootView.findViewById(R.id.userInfoTitle)
        contentText = rootView.findViewById(R.id.tv_content)
        postTimeText = rootView.findViewById(R.id.tv_postTime)
        postPlaceText = rootView.findViewById(R.id.tv_postPlace)
        likeLayout = rootView.findViewById(R.id.ll_like)
        likeText = rootView.findViewById(R.id.tv_like)
        commentLayout = rootView.findViewById(R.id.ll_comment)
        commentIcon = rootView.findViewById(R.id.img_comment)
        commentText = rootView.findViewById(R.id.tv_comment)
        giftLayout = rootView.findViewById(R.id.ll_gift)
        giftText = rootView.findViewById(R.id.tv_gift)
        talkLayout = rootView.findViewById(R.id.ll_talk)
        contentContainer = rootView.findViewById(R.id.content_container)
        postInfoLayout = rootView.findViewById(R.id.ll_postInfo)
        likeCommentAndGiftLayout = rootView.findViewById(R.id.ll_likeCommentAndGift)
    }

    /**
     * The chat button shows only when the viewer does not follow the author and the post is not
     * the viewer's own. For example, follow=false with another user's id shows it, and follow=true
     * hides it.
     */
    fun updateFollowButton(bean: DynamicBean) {
        userInfoTitle.setChatButtonVisible(!bean.follow && bean.userId != UserSession.instance.userId)
    }

    /**
     * Uses the same toInt conversion as setUpWithDynamicBean, so the gift count can be refreshed
     * without rebinding the rest of the card.
     */
    fun setIntegralText(bean: DynamicBean) {
        giftText.text = bean.integralNum.toInt().toString()
    }

    fun getMomentTypeView(): View? = momentTypeView

    /**
     * Listeners, the comment icon tint and the visibilities are written on both branches of each
     * condition, so a reused widget shows nothing left over from a bean bound earlier.
     */
    fun setUpWithDynamicBean(
        bean: DynamicBean,
        stickTop: Boolean = false,
        onlyOwn: Boolean = false,
        showChat: Boolean = true,
        showGender: Boolean = true
    ) {
        userInfoTitle.setUpWithDynamicBean(bean, stickTop, showChat, onlyOwn, showGender)
        // These lambdas capture this bean, so the listener receives the bean from the latest call.
        userInfoTitle.setOnChatClick { momentBtnClick?.onChatClick(bean) }
        userInfoTitle.setOnMoreClick { momentBtnClick?.onMoreClick(bean) }
        // The text is shown only for trendsType 1, but the spannable is built and set for every
        // type.
        contentText.visibility = (if (bean.trendsType == 1) View.VISIBLE else View.GONE)
        val spannable: Spannable = TopicSpanHelper.createTopicSpannable(bean.content.trim())
        contentText.text = spannable
        contentText.setMovementMethodDefault()
        likeText.text = "${bean.trendsPraiseVo.praiseNum}"
        likeLayout.isSelected = bean.trendsPraiseVo.praise
        likeLayout.setOnClickListener { onLikeClick(bean, it) }
        commentText.text = bean.messageNum.toString()
        // When comments are not allowed, the listener is removed so an earlier bean's listener
        // does not remain, and the icon below is drawn in grey by a zero-saturation color matrix;
        // a null filter restores its normal colours.
        if (bean.allowComment) {
            commentLayout.setOnClickListener { onCommentClick(bean, it) }
        } else {
            commentLayout.setOnClickListener(null)
        }
        if (!bean.allowComment) {
            commentIcon.colorFilter = ColorMatrixColorFilter(
                ColorMatrix().apply {
                    setSaturation(0f)
                }
            )
        } else {
            commentIcon.colorFilter = null
        }
        giftText.text = bean.integralNum.toInt().toString()
        giftLayout.setOnClickListener { onGiftClick(bean, it) }
        talkLayout.setOnClickListener { onTalkClick(bean, it) }

        // Produces "<time> · <distance>" when the bean has a distance, and only the formatted time
        // otherwise.
        val postTime = DateUtils.instance.formatSmart(bean.createTimeStamp)
        val distance = bean.distance
        val postText = if (distance != null) {
            "$postTime · ${distance.toFloat().formatDistance()}"
        } else {
            postTime
        }
        postTimeText.text = postText
        // The place text is written only when it is shown, so a hidden place view may still hold
        // text from an older bean.
        postPlaceText.visibility =
            if (bean.showLocationToOther()) View.VISIBLE else View.GONE
        if (bean.showLocationToOther()) {
            postPlaceText.text = bean.placeInfo()
        }
    }

    fun setLikeCommentAndGiftVisible(visible: Boolean) {
        likeCommentAndGiftLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The views inflated in init are added before any children declared in XML, so a count of two
     * means one child was declared inside this widget. That child is moved into the content slot,
     * and any additional child makes this throw.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount > 2) {
            throw IllegalStateException("只能放一个子控件")
        }
        if (childCount == 2) {
            val view = getChildAt(1)
            removeView(view)
            setMomentTypeView(view)
        }
    }

    fun setMomentBtnClick(listener: MomentBtnListener?) {
        momentBtnClick = listener
    }

    /**
     * Replaces any earlier slot view; the new view fills the width and wraps its height.
     */
    fun setMomentTypeView(view: View) {
        contentContainer.removeAllViews()
        this.momentTypeView = view
        contentContainer.addView(
            view, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        )
    }

    private fun onGiftClick(bean: DynamicBean, view: View) {
        momentBtnClick?.onGiftClick(bean)
    }

    /**
     * The talk row reports through onChatClick, the same callback used by the header's chat
     * button.
     */
    private fun onTalkClick(bean: DynamicBean, view: View) {
        momentBtnClick?.onChatClick(bean)
    }

    private fun onLikeClick(bean: DynamicBean, view: View) {
        momentBtnClick?.onLikeClick(bean)
    }

    private fun onCommentClick(bean: DynamicBean, view: View) {
        momentBtnClick?.onCommentClick(bean)
    }

    interface MomentBtnListener {
        fun onGiftClick(bean: DynamicBean)
        fun onChatClick(bean: DynamicBean)
        fun onMoreClick(bean: DynamicBean)
        fun onLikeClick(bean: DynamicBean)
        fun onCommentClick(bean: DynamicBean)
    }

    /**
     * Provides no-op defaults for gift, more and comment; subclasses must still implement
     * onChatClick and onLikeClick.
     */
    abstract class EmptyMomentBtnListener : MomentBtnListener {
        override fun onGiftClick(bean: DynamicBean) {
        }

        override fun onMoreClick(bean: DynamicBean) {
        }

        override fun onCommentClick(bean: DynamicBean) {
        }
    }
}
