/*
 * Holds one reply under a dynamic post (replier, replied-to user, praise data, status flags) and
 * answers the SexStyled checks from these fields. Icon, stroke color and name color defer to the
 * interface defaults.
 */
package com.ralnonia.core.bean

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.user.SexStyled

data class DynamicReplyBean(
    var sex: Int = 0,
    var replyId: Int = 0,
    var messageId: Int = 0,
    var content: String = "",
    var replyUserId: Int = 0,
    var replyUserName: String = "",
    var replyUserAvatar: String = "",
    var replayedUserId: Int = 0,
    var replayedUserName: String = "",
    var replayedUserAvatar: String = "",
    var city: String = "",
    var createTimeStamp: Long = 0,
    var trendsPraiseVo: PraiseBean = PraiseBean(),
    var replayedId: Int? = null,
    var author: Boolean = false,
    var replyTotal: Int = 0,
    var hasReply: Boolean = false,
    var realStatus: Int = 0,
    var vipStatus: Int = 1,
    var goddessStatus: Int = 0,
    val accid: String? = null
) : SexStyled {

    @DrawableRes
    override fun getRealPersonIcon(): Int {
        return super.getRealPersonIcon()
    }


    @DrawableRes
    override fun getSexIcon(): Int {
        return super.getSexIcon()
    }

    override fun getSexStokeColor(context: Context, stroked: Boolean?): ColorStateList {
        return super.getSexStokeColor(context, stroked)
    }

    override fun isGoddess(): Boolean {
        // Both sex == 1 and goddessStatus == 1 are needed; sex 0 with goddessStatus 1 gives false.
        return sex == 1 && goddessStatus == 1;
    }

    override fun isMan(): Boolean {
        // Only sex 0 counts as man; any other value returns false.
        return sex == 0
    }

    override fun isOfficeAccount(): Boolean {
        // A null accid returns false.
        return accid == "61f10490e4b05c6e3ae9cff8"
    }

    override fun isRealPerson(): Boolean {
        return realStatus == 1
    }

    override fun isVip(): Boolean {
        // vipStatus defaults to 1, so a reply built without it reports VIP.
        return vipStatus == 1
    }

    @ColorRes
    override fun userNameColor(): Int {
        return super.userNameColor()
    }
}
