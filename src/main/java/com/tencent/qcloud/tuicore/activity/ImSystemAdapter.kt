/*
 * Binds rows of a system and official message list, one of two layouts chosen by each entity's
 * item type. convert sends type 1 rows to bindSystemMessage and type 2 rows to
 * bindOfficialMessage. Each one looks up its layout's views and hands them to bindDataWithView,
 * which first sets the common name, avatar, text and time. It then changes them by the message's
 * messageType code. The system layout supplies four optional views (a time label, a chat button,
 * an action button and a right-hand image) that the official layout lacks, so those steps run only
 * for system rows. buildMessageSpan builds the gold-highlighted text that many of the types show.
 */
package com.tencent.qcloud.tuicore.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import app.util2.click
import app.util2.numberIntMaxUnit
import app.image.loadResource
import app.image.loadUrl
import app.util.DateUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.tencent.qcloud.tuicore.R
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.bean.IMMessageEntity
import app.im.kit.config.service.CustomerServiceConfig

/**
 * A multi-type adapter with load-more support. Each row's layout is picked from the entity's item
 * type, as registered in init.
 */
class ImSystemAdapter : BaseMultiItemQuickAdapter<IMMessageEntity, BaseViewHolder>(),
    LoadMoreModule {
    /**
     * Both colours are resolved lazily from the adapter's context on first use, which happens
     * while a row is being bound, and are then reused for every later row. goldColor is used only
     * by buildMessageSpan, and grayColor by the branches that grey out the sender name.
     */
    val goldColor by lazy { ContextCompat.getColor(context, R.color.gold) }
    val grayColor by lazy { ContextCompat.getColor(context, R.color.color_cccccc) }

    /**
     * Item type 1 uses the system layout and item type 2 uses the official layout. Only the avatar
     * is registered for child clicks, so any child-click listener attached to this adapter fires
     * only for taps on the avatar.
     */
    init {
        addItemType(1, R.layout.item_system_msg)
        addItemType(2, R.layout.item_official_msg)
        addChildClickViewIds(R.id.iv_msg_avatar)
    }


    /**
     * The row's view type is the item type registered in init. A view type other than 1 or 2
     * matches no branch, and the row is left unbound.
     */
    override fun convert(holder: BaseViewHolder, item: IMMessageEntity) {
        when (holder.itemViewType) {
            1 -> bindSystemMessage(holder, item)
            2 -> bindOfficialMessage(holder, item)
        }
    }

    /**
     * Views fetched with getViewOrNull may be absent from the layout and are passed on as
     * nullable. Views fetched with getView are expected to be present. A MaterialCardView is a
     * FrameLayout, so it fits the card parameter of bindDataWithView.
     */
    fun bindSystemMessage(holder: BaseViewHolder, item: IMMessageEntity) {
        val ivMsgAvatar = holder.getView<ShapeableImageView>(R.id.iv_msg_avatar)
        val tvMsgName = holder.getView<TextView>(R.id.tv_msg_name)
        val tvMsgContent = holder.getView<TextView>(R.id.tv_msg_content)
        val tvMsgTime = holder.getView<TextView>(R.id.tv_msg_time)
        val tvStupidTime = holder.getViewOrNull<TextView>(R.id.tv_stupidTime)
        val ivBtnChat = holder.getViewOrNull<ShapeableImageView>(R.id.btn_chat)
        val llButton = holder.getViewOrNull<MaterialButton>(R.id.btn_common)
        val tvMyAvatar = holder.getView<ImageView>(R.id.iv_msg_my_avatar)
        val ivRight = holder.getView<ShapeableImageView>(R.id.iv_right)
        val cardActivity = holder.getView<MaterialCardView>(R.id.card_activity)
        val imgActivity = holder.getView<ImageView>(R.id.img_activity)
        val imgActivityVideo = holder.getView<ImageView>(R.id.img_activityVideo)
        val tvActivityMsg = holder.getView<TextView>(R.id.tv_activity_msg)
        cardActivity.visibility = View.GONE
        bindDataWithView(
            cardActivity,
            item,
            ivMsgAvatar,
            tvMsgName,
            tvMsgContent,
            tvMsgTime,
            imgActivity,
            imgActivityVideo,
            tvActivityMsg,
            tvStupidTime,
            ivBtnChat,
            llButton,
            ivRight
        )
    }

    /**
     * No time label, chat button, action button or right image is passed, so they keep their null
     * defaults. Every step in bindDataWithView that uses them through ?. or a null check is
     * skipped for official rows.
     */
    fun bindOfficialMessage(holder: BaseViewHolder, item: IMMessageEntity) {
        val ivMsgAvatar = holder.getView<ShapeableImageView>(R.id.iv_msg_avatar)
        val tvMsgName = holder.getView<TextView>(R.id.tv_msg_name)
        val tvMsgContent = holder.getView<TextView>(R.id.tv_msg_content)
        val tvMsgTime = holder.getView<TextView>(R.id.tv_msg_time)
        val cardActivity = holder.getView<FrameLayout>(R.id.card_activity)
        val imgActivity = holder.getView<ImageView>(R.id.img_activity)
        val imgActivityVideo = holder.getView<ImageView>(R.id.img_activityVideo)
        val tvActivityMsg = holder.getView<TextView>(R.id.tv_activity_msg)
        bindDataWithView(
            cardActivity,
            item,
            ivMsgAvatar,
            tvMsgName,
            tvMsgContent,
            tvMsgTime,
            imgActivity,
            imgActivityVideo,
            tvActivityMsg
        )
    }

    /**
     * The three values go into the bundle under the keys chatId, chatName and chatType before the
     * activity is started through TUICore. A chatType of 1 opens the one-to-one chat screen and 2
     * opens the group chat screen; any other value builds the bundle but starts nothing. The only
     * caller here uses the default value of 1.
     */
    fun openChat(chatId: String, title: String, chatType: Int = 1) {
        val bundle = Bundle()
        bundle.putString("chatId", chatId)
        bundle.putString("chatName", title)
        bundle.putInt("chatType", chatType)
        when (chatType) {
            1 -> TUICore.startActivity("TUIC2CChatActivity", bundle)
            2 -> TUICore.startActivity("TUIGroupChatActivity", bundle)
        }
    }


    /**
     * 绑定数据
     */
    fun bindDataWithView(
        card: FrameLayout,
        item: IMMessageEntity,
        ivMsgAvatar: ShapeableImageView,
        tvMsgName: TextView,
        tvMsgContent: TextView,
        tvMsgTime: TextView,
        imgActivity: ImageView,
        imgActivityVideo: ImageView,
        tvActivityMsg: TextView,
        tvStupidTime: TextView? = null,
        btnChat: ShapeableImageView? = null,
        btnCommon: MaterialButton? = null,
        ivRight: ShapeableImageView? = null
    ) {
        // 默认隐藏
        card.visibility = View.GONE
        // Rows are recycled, so the optional button and image are hidden on every bind. Each
        // messageType branch below shows them again only when it needs them.
        btnCommon?.visibility = View.GONE
        ivRight?.visibility = View.GONE
        val chat = item.message
        // Messages whose sender equals CustomerServiceConfig.OFFICIAL_ACCOUNT get the launcher icon and the app name; everyone else
        // gets their avatar URL, with a placeholder while loading.
        if (item.timMsg.userID == CustomerServiceConfig.OFFICIAL_ACCOUNT) {
            ivMsgAvatar.loadResource(R.drawable.icon_launcher)
        } else {
            ivMsgAvatar.loadUrl(chat.otherAvatar) { placeholder(R.drawable.layer_avatar_holder_s) }
        }
        // Set after either load call, so the launcher icon and remote avatars are both
        // center-cropped.
        ivMsgAvatar.scaleType = ImageView.ScaleType.CENTER_CROP
        // The name is chosen by the same account check as the avatar. The official account shows
        // the app name in the normal text colour, and any other sender shows their user name.
        if (item.timMsg.userID == CustomerServiceConfig.OFFICIAL_ACCOUNT) {
            tvMsgName.text = tvMsgName.context.getString(R.string.app_name)
            tvMsgName.setTextColor(
                ContextCompat.getColor(
                    tvMsgName.context,
                    R.color.color_text
                )
            )
        } else {
            tvMsgName.text = chat.otherUserName
            if (chat.otherVipStatus == 1) {
                tvMsgName.setTextColor(
                    ContextCompat.getColor(
                        tvMsgName.context,
                        R.color.gold_font_color
                    )
                )
            } else {
                tvMsgName.setTextColor(
                    ContextCompat.getColor(
                        tvMsgName.context,
                        R.color.gold_font_color
                    )
                )
            }
        }
        // This plain message text and the header set above are the defaults. A type listed in the
        // when below may replace them, and any type not listed keeps them as they are.
        tvMsgContent.text = chat.message
        val format = "yyyy-MM-dd HH:mm"
        // Both time views get the same string, built from the message's creation timestamp with
        // the pattern given here.
        tvMsgTime.text = DateUtils.formatTimestamp(chat.createTimeStamp, longPattern = format)
        tvStupidTime?.text = DateUtils.formatTimestamp(chat.createTimeStamp, longPattern = format)
        // Both widths are measured as one unwrapped line with each view's own paint, using the
        // text as it stands now, before the when below may replace it. tvStupidTimeWidth is null
        // when the layout has no time label.
        val rightWidth = tvMsgContent.paint.measureText(tvMsgContent.text.toString())
        val tvStupidTimeWidth = tvStupidTime?.paint?.measureText(tvStupidTime.text.toString())

        // Skipped for type 16. For every other type, the check is posted so it runs after layout,
        // when tvMsgContent.width is known. For example, a 600 px wide view holding 500 px of text
        // leaves 100 px; against a 150 px time label, 100 < 150, so a newline is added. Text wider
        // than the view gives a negative gap, so it always gets the newline when the label exists.
        if (chat.messageType != 16) {
            tvMsgContent.post {
                tvStupidTimeWidth?.let {
                    if (tvMsgContent.width - rightWidth < tvStupidTimeWidth) {
                        // The posted block runs after the when below, so the newline goes after
                        // the text that the type set, styled or plain.
                        tvMsgContent.append("\n")// 拼接占位符
                    }
                }
            }
        }
        // Type 49–52 rows hide this view, so the multi-line mode and visibility are restored on
        // every bind before the when runs.
        tvMsgContent.isSingleLine = false
        tvMsgContent.visibility = View.VISIBLE
        Log.e("===11==", item.message.messageType.toString())

        // Each branch below changes only the views it names. Whatever it leaves alone keeps the
        // defaults set above.
        when (item.message.messageType) {
            // These types only show the message's trendsPhoto in the right-hand image and keep the
            // default name and text.
            1, 2, 3, 4, 5, 9, 10 -> {
                ivRight?.visibility = View.VISIBLE
                ivRight?.loadUrl(item.message.trendsPhoto)
            }
            7 -> {
                val msg = item.message.message
                // A null integral counts as 0. With 0, buildMessageSpan highlights the gift name
                // instead of a number.
                val point = item.message.integral?.toInt() ?: 0
                tvMsgContent.text =
                    msg.buildMessageSpan(
                        point,
                        item.message.giftName,
                        true
                    )
                ivRight?.visibility = View.VISIBLE
                ivRight?.loadUrl(item.message.trendsPhoto)
            }
            12 -> {
                ivRight?.visibility = View.VISIBLE
                ivRight?.loadUrl(item.message.trendsPhoto)
                // Passing false means the gold part is always the gift name, or nothing when
                // giftName is null or blank.
                tvMsgContent.text =
                    item.message.message.buildMessageSpan(0, item.message.giftName, false)

            }
            // 充值成功
            15 -> {
                // Type 15 sets a label and a click action on the action button but leaves it
                // hidden. Since the button is hidden, the wallet route here is not reachable from
                // the row.
                ivMsgAvatar.loadResource(R.drawable.ic_recharge_successfully)
                tvMsgContent.text =
                    item.message.message.buildMessageSpan(
                        item.message.integral?.toInt() ?: 0,
                        item.message.giftName,
                        true
                    )
                tvMsgName.text = "充值成功"
                btnCommon?.apply {
                    visibility = View.GONE
                    text = "重新支付"
                    click {
                        ARouter.getInstance().build("/vip/walletActivity")
                            .navigation()
                    }
                }
            }
            // 充值失败
            16 -> {
                // Type 16 shows the action button. Its click opens the wallet screen and passes
                // the integral, with 0 when it is null, under the key integral.
                ivMsgAvatar.loadResource(R.drawable.ic_recharge_failed)
                tvMsgContent.text =
                    item.message.message.buildMessageSpan(
                        item.message.integral?.toInt() ?: 0,
                        item.message.giftName,
                        true
                    )
                tvMsgName.text = "充值失败"
                // 重新充值
                btnCommon?.apply {
                    visibility = View.VISIBLE
                    text = "重新充值"
                    click {
                        ARouter.getInstance().build("/vip/walletActivity")
                            .withInt("integral", item.message.integral?.toInt() ?: 0)
                            .navigation()

                    }
                }

                Log.e("tvMsgContent", tvMsgContent.text.toString() + "获取数据")
            }
            // Only the header changes: a fixed title, a grey name and the launcher icon. The text
            // stays the default message.
            20 -> {
                tvMsgName.text = "邀请有礼"
                tvMsgName.setTextColor(grayColor)
                ivMsgAvatar.loadResource(R.drawable.icon_launcher)
            }
            30 -> {
                Log.e("状态为30", item.message.toString())
                ivMsgAvatar.loadResource(R.drawable.ic_gift_pack)
                tvMsgName.text = "会员奖励"
                tvMsgContent.text =
                    item.message.message.buildMessageSpan(
                        item.message.integral?.toInt() ?: 0,
                        item.message.giftName,
                        true
                    )
            }
            // These branches set the same avatar and text as the defaults and replace only the
            // title.
            31, 32, 33 -> {
                ivMsgAvatar.loadUrl(chat.otherAvatar) { placeholder(R.drawable.layer_avatar_holder_s) }
                tvMsgContent.text = chat.message
                tvMsgName.text = "任务相关"
            }
            35 -> {
                ivMsgAvatar.loadUrl(chat.otherAvatar) { placeholder(R.drawable.layer_avatar_holder_s) }
                tvMsgContent.text = chat.message
                tvMsgName.text = "心愿相关"
            }
            // The same text as the default, so type 36 rows look exactly like the default binding.
            36 -> {
                tvMsgContent.text = chat.message
            }
            // Same header treatment as type 20, but with a different fixed title.
            43 -> {
                tvMsgName.text = "颜值公园"
                tvMsgName.setTextColor(grayColor)
                ivMsgAvatar.loadResource(R.drawable.icon_launcher)
            }
            44 -> {
                // Type 44 colours three ranges: the text up to and including the followed marker,
                // the part between it and the published marker, and the rest. Only a message that
                // holds both markers in that order is coloured; any other shows as plain text.
                val spannable = SpannableString.valueOf(chat.message)
                val focusedTitle = "关注的"
                val publishedTitle = "发布"
                when {
                    // indexOf returns the first occurrence, so if the first published marker comes
                    // before the first followed marker, the text stays uncoloured. Example: with a
                    // message of the form A+followed marker+B+published marker+C (length 8), the
                    // spans are [0,4), [4,5) and [5,8).
                    spannable.contains(focusedTitle) && spannable.indexOf(publishedTitle) > spannable.indexOf(focusedTitle) -> {
                        val startTitleIndex = spannable.indexOf(focusedTitle)
                        val endTitleIndex = spannable.indexOf(publishedTitle)
                        spannable.setSpan(
                            TextAppearanceSpan(
                                context,
                                R.style.txt_12_eeeeee_style
                            ), 0, startTitleIndex + focusedTitle.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            TextAppearanceSpan(
                                context,
                                R.style.txt_12_ffde88_style
                            ),
                            startTitleIndex + focusedTitle.length, endTitleIndex,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            TextAppearanceSpan(
                                context,
                                R.style.txt_12_eeeeee_style
                            ),
                            endTitleIndex, spannable.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                tvMsgContent.text = spannable
                ivMsgAvatar.loadUrl(chat.otherAvatar) { placeholder(R.drawable.layer_avatar_holder_s) }
                // Checked explicitly because official rows pass no right image.
                if (ivRight != null) {
                    ivRight.visibility = View.VISIBLE
                    ivRight.loadUrl(item.message.trendsPhoto)
                }
                tvMsgName.text = chat.otherUserName
                tvMsgName.setTextColor(grayColor)
            }

            46, 47, 48 -> {
                tvMsgName.text = "钱包提现"
                tvMsgName.setTextColor(grayColor)
                // The else branch only makes the when expression exhaustive, since this branch is
                // entered only for 46, 47 and 48.
                val drawable = when (item.message.messageType) {
                    46 -> R.drawable.ic_cash_advance_initiated
                    47 -> R.drawable.ic_cash_advance_successfully
                    48 -> R.drawable.ic_cash_advance_failed
                    else -> R.drawable.ic_cash_advance_initiated
                }
                // The highlight runs in gold from the first occurrence of the amount to the end of
                // the message, not just over the amount. For example, "sent 100 ok" with money
                // "100" is coloured from index 5 to 11. When money is null or not found in the
                // message, the default plain text stays.
                val money = item.message.withdrawalMoney
                if (money != null) {
                    val spannable = SpannableString.valueOf(item.message.message).apply {
                        // 关键词在字符串的位置
                        val startIndex = this.indexOf(money)
                        if (startIndex > -1) {
                            // 关键词的终点位置
                            try {
                                setSpan(
                                    ForegroundColorSpan(Color.parseColor("#ffde88")),
                                    startIndex,
                                    this.length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                tvMsgContent.text = this
                            } catch (e: IndexOutOfBoundsException) {
                                e.printStackTrace()
                            }
                        }
                    }

                }
                ivMsgAvatar.loadResource(drawable)
            }
            11, 13, 23, 29 -> {
                tvMsgContent.text =
                    item.message.message.buildMessageSpan(0, item.message.giftName, false)
            }
            49, 50, 51, 52 -> {
                ivMsgAvatar.loadResource(R.drawable.icon_launcher)
                tvMsgName.text = "颜值公园"
                tvMsgName.setTextColor(grayColor)
                Log.e("测111111111111试啊", item.message.trendsPhoto + "=====" + item.message.message + "=====" + item.message.messageType)
                // For these types the card replaces the text line. The video marker is shown only
                // for types 51 and 52.
                tvMsgContent.visibility = View.GONE
                card.visibility = View.VISIBLE
                imgActivityVideo.visibility = if (item.message.messageType in 51..52) View.VISIBLE else View.GONE
                imgActivityVideo.scaleType = ImageView.ScaleType.CENTER_CROP
                // A CustomTarget is not bound to imgActivity's lifecycle, so the recycled row's
                // previous load is cleared before the new one starts.
                (imgActivity.getTag(R.id.img_activity) as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
                // The bitmap reaches imgActivity only through onResourceReady. onLoadCleared
                // leaves the view as it is, so a row whose load was cleared keeps whatever bitmap
                // it last showed.
                val target = Glide.with(context)
                    .asBitmap() // 以 Bitmap 形式加载
                    .load(item.message.trendsPhoto) // 设置图片的URL或本地资源
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // 将下载好的图片设置到ImageView上
                            imgActivity.setImageBitmap(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // 加载被清除时的处理
                        }
                    })
                // The target is stored under the view's own id as the tag key. The next bind of
                // this recycled row reads it back and clears it before starting a new load.
                imgActivity.setTag(R.id.img_activity, target)

                // The image and caption are each shown only when their value is not null or blank.
                imgActivity.visibility = if (item.message.trendsPhoto.isNullOrBlank().not()) View.VISIBLE else View.GONE
                tvActivityMsg.visibility = if (item.message.message.isNullOrBlank().not()) View.VISIBLE else View.GONE
                tvActivityMsg.text = item.message.message
                // With a photo the caption is cut to one line ending in an ellipsis. Without a
                // photo no single-line setting is applied here.
                if (item.message.trendsPhoto.isNullOrBlank().not()) {// 是否有图片
                    tvActivityMsg.ellipsize = TextUtils.TruncateAt.END
                    tvActivityMsg.setSingleLine()
                }
            }
            // Type 57 shows the action button, and its click opens the VIP screen with no extras.
            // The message text stays the default.
            57 -> {
                ivMsgAvatar.loadResource(R.drawable.ic_open_vip_failure)
                tvMsgName.text = "会员开通"
                btnCommon?.apply {
                    visibility = View.VISIBLE
                    text = "重新支付"
                    click {
                        ARouter.getInstance().build("/vip/vipActivity")
                            .navigation()
                    }
                }
            }
            // Repeats the default sender name, colour, avatar and text. The only difference is
            // that the colour is resolved through the adapter's context instead of the name view's
            // context.
            58 -> {
                tvMsgName.text = chat.otherUserName

                if (chat.otherVipStatus == 1) {
                    tvMsgName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.gold_font_color
                        )
                    )
                } else {
                    tvMsgName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.gold_font_color
                        )
                    )
                }


                ivMsgAvatar.loadUrl(chat.otherAvatar) { placeholder(R.drawable.layer_avatar_holder_s) }
                tvMsgContent.text = chat.message
            }

            // The empty gift name means that when integral is 0 or null, nothing is highlighted
            // and the text ends with a bare space.
            61 -> {
                tvMsgContent.text =
                    item.message.message.buildMessageSpan(item.message.integral?.toInt() ?: 0, "", true)
            }

            66 -> {
                ivMsgAvatar.loadResource(R.drawable.ic_gift_signs)
                tvMsgName.text = "签到"
                tvMsgContent.text =
                    item.message.message.buildMessageSpan(
                        item.message.integral?.toInt() ?: 0,
                        item.message.giftName,
                        true
                    )
            }

            // Type 42 highlights only the integral. Together with the checks after the when, it is
            // the only type that shows the time label and the chat button.
            42 -> {
                ivMsgAvatar.loadUrl(chat.otherAvatar) { placeholder(R.drawable.layer_avatar_holder_s) }
                tvMsgName.text = chat.otherUserName
                tvMsgName.setTextColor(grayColor)
                tvMsgContent.text = chat.message.buildMessageSpan(item.message.integral?.toInt() ?: 0, "", true)
            }
            // Gets the same gold integral-or-gift text as types 7, 15, 16, 30 and 66, under a
            // fixed title, a grey name and the gift-pack icon.
            14 -> {
                ivMsgAvatar.loadResource(R.drawable.ic_gift_pack)
                tvMsgName.text = "邀请礼包"
                tvMsgName.setTextColor(grayColor)
                tvMsgContent.text =
                    item.message.message.buildMessageSpan(
                        item.message.integral?.toInt() ?: 0,
                        item.message.giftName,
                        true
                    )
            }
        }
        // The time label and the chat button are shown only for type 42. Every other type hides
        // them again on its recycled row.
        tvStupidTime?.visibility = if (item.message.messageType == 42) View.VISIBLE else View.GONE
        btnChat?.visibility = if (item.message.messageType == 42) View.VISIBLE else View.GONE
        btnChat?.loadResource(R.drawable.img_system_chat)
        // A click listener is set on every bind, not only for type 42, but the button is visible
        // only on type 42 rows. The click opens a one-to-one chat with otherAccid as the chat id
        // and otherUserName as the title, and does nothing when otherAccid is null.
        btnChat?.click {
            val otherAccid = item.message.otherAccid
            if (otherAccid != null) {
                openChat(otherAccid, item.message.otherUserName)
            }
        }
        Log.e("tvMsgContent22", tvMsgContent.text.toString() + "获取数据")

    }

    /**
     * Appends a space and then a gold-coloured value to the receiver. A null receiver adds no
     * text. The result is immutable so the span cannot change after binding.
     */
    fun String?.buildMessageSpan(
        point: Int,
        giftName: String?,
        useNumber: Boolean
    ): CharSequence {
        // The number is used only when useNumber is true and point is non-zero, and it is
        // formatted by numberIntMaxUnit. Otherwise the gift name is used, or an empty string when
        // it is null, so point 0 with useNumber true falls back to the gift name.
        val number = if (useNumber && point != 0) {
            point.toString().numberIntMaxUnit()
        } else {
            giftName ?: ""
        }
        // The space is always appended, even when nothing follows it. For example, a receiver of
        // "Got" with the gift name "Rose" and useNumber false gives "Got Rose", with "Rose" gold
        // over [4,8).
        return SpannableStringBuilder().apply {
            append(this@buildMessageSpan.orEmpty())
            append(" ")

            // A null or blank value appends nothing. Because start is the length before the
            // append, the span covers exactly the appended characters and no other part of the
            // text.
            number.takeIf { it.isNullOrBlank().not() }?.let {
                val colorSpan = ForegroundColorSpan(goldColor)
                val start = this.length
                append(it)
                this.setSpan(colorSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }.let { SpannedString(it) }
    }
}
