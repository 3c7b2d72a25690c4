package com.ralnonia.home.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.core.widget.GenderWidget
import com.ralnonia.beautypark.R
import com.ralnonia.module_personal.widget.FrameAvatarView
import app.user.AvatarStrokeHelper
import app.user.UserSession
import app.util2.BooleanUtils
import app.util2.DensityUtil
import app.util2.viewClick
import app.util.DateUtils

/**
 * 用户信息栏
 */
class UserInfoTitleV2 @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    FrameLayout(context, attr) {

    private val avatarView: FrameAvatarView
    private val nameView: TextView

    private val infoView: TextView
    private val stickTopView: TextView
    private val onlyOwnView: LinearLayout

    private val genderWidget: GenderWidget
    private val chatButton: ImageView
    private val moreButton: ImageView

    private var onChatClick: ((DynamicBean) -> Unit)? = null
    private var onMoreClick: ((DynamicBean) -> Unit)? = null

    private var onFollowClick: ((DynamicBean) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_userinfo_title_v2, this).let {
            avatarView = it.findViewById(R.id.img_avatar)
            nameView = it.findViewById(R.id.tv_name)

            infoView = it.findViewById(R.id.tv_info)

            onlyOwnView = it.findViewById(R.id.tv_isOnlyOwn)
            stickTopView = it.findViewById(R.id.tv_stickTopFlag)

            genderWidget = it.findViewById(R.id.widget_sex)
            chatButton = it.findViewById(R.id.btn_chat)
            moreButton = it.findViewById(R.id.img_more)
        }
    }

    /**
     * @param item 动态bean
     * @param isShowChatButton 是否展示聊天按钮
     * @param avatarToUserDetailEnable 头像是否能打开个人主页
     */
    fun setUpWithDynamicBean(
        item: DynamicBean,
        isShowChatButton: Boolean = false,
        avatarToUserDetailEnable: Boolean = true,
        isShowMoreButton: Boolean = true,
        isUseSexAvatarStrokeColorEnable: Boolean = true,
        isShowStickTopFlag: Boolean = false,
        isShowOfficeFlag : Boolean = false,
    ) {


        onlyOwnView.isVisible = item.onlyICanSee()

        stickTopView.isVisible = isShowStickTopFlag

        // When sex colouring is off, the stroke is given a transparent colour instead of being
        // dropped, so the avatar call keeps the same arguments.
        avatarView.bindAvatar(item.avatar, 0, DensityUtil.dp2px(10), DensityUtil.dp2px(62),
            DensityUtil.dp2px(42),
            strokeColor = if (isUseSexAvatarStrokeColorEnable) AvatarStrokeHelper.getSexStrokeColorDefault(item, context) else  ColorStateList.valueOf(ContextCompat.getColor(context , R.color.transparent)))
        avatarView.setOnClickListener {
            // Official accounts never open a profile page, even when navigation is enabled.
            if (avatarToUserDetailEnable && !item.isOfficeAccount()) {
                ARouter.getInstance().build("/user/personInfoActivity")
                    .withInt("userId", item.userId)
                    .navigation()
            }
        }

        // The name uses the same profile navigation rule as the avatar, so both must change
        // together.
        nameView.viewClick {
            if (avatarToUserDetailEnable && !item.isOfficeAccount()) {
                ARouter.getInstance().build("/user/personInfoActivity")
                    .withInt("userId", item.userId)
                    .navigation()
            }
        }
        // isSelected carries the VIP state so the name's selector styling can show it.
        nameView.isSelected = item.isVip()
        nameView.text = item.userName

        infoView.text = item.useInfo()

        val timeStamp = item.createTimeStamp
        // infoText is built from the time and, when present, the distance, but it is never
        // assigned to a view. infoView shows useInfo() instead.
        var infoText = DateUtils.instance.formatSmart(timeStamp)

        val distance = item.distance
        if (distance != null) {
            infoText += " · " + BooleanUtils.formatDistance(distance.toFloat())
        }

        // The chat button is hidden for your own posts and for official accounts, whatever the
        // caller asks for.
        chatButton.isVisible =
            isShowChatButton && item.userId != UserSession.instance.userId
            && !item.isOfficeAccount()

        // The click handlers read the callback at click time, so a setter called after binding
        // still takes effect. A null callback makes the click do nothing.
        chatButton.viewClick {
            onChatClick?.let { next ->
                next(item)
            }
        }

        moreButton.isVisible = isShowMoreButton
        moreButton.setOnClickListener {
            onMoreClick?.let { next ->
                next(item)
            }
        }

        genderWidget.updateGender(
            item.isMan(),
            item.isRealPerson(),
            item.isGoddess(),
            item.isVip(),
            showOfficeFlag = isShowOfficeFlag
        )
    }

    /**
     * This can override the visibility rules applied in setUpWithDynamicBean, including showing
     * chat on your own post.
     */
    fun setChatButtonVisible(isVisible: Boolean) {
        chatButton.isVisible = isVisible
    }

    fun setOnChatClick(block: ((DynamicBean) -> Unit)?) {
        onChatClick = block
    }

    /**
     * The stored callback is not attached to any view in the binding shown here.
     */
    fun setOnFollowClick(block: ((DynamicBean) -> Unit)?) {
        onFollowClick = block
    }

    fun setOnMoreClick(block: ((DynamicBean) -> Unit)?) {
        onMoreClick = block
    }

}
