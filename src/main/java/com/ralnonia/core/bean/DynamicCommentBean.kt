/*
 * Holds one comment on a post, with its praise, replies and author flag, and answers the SexStyled
 * queries by turning numeric status fields into booleans.
 */
package com.ralnonia.core.bean

import app.user.SexStyled

data class DynamicCommentBean(
    var sex: Int = 0,
    var messageId: Int = 0,
    var trendsId: Int = 0,
    var userId: Int = 0,
    var content: String = "",
    var userName: String = "",
    var avatar: String = "",
    var city: String = "",
    var accid: String = "",
    var createTimeStamp: Long = 0,
    var trendsPraiseVo: PraiseBean = PraiseBean(),//点赞
    var trendsMessageReplyVoList: ArrayList<DynamicReplyBean> = arrayListOf(),//回复
    var author: Boolean = false,//是否是作者
    var replyTotal: Int = 0,//总回复数目
    var hasReply: Boolean = false,//查看更多 是否显示
    var realStatus: Int = 0,
    var vipStatus: Int = 1,
    var goddessStatus: Int = 0
) : SexStyled {

    /**
     * Only this one fixed accid counts as the official account.
     */
    override fun isOfficeAccount(): Boolean = accid == "61f10490e4b05c6e3ae9cff8"

    /**
     * vipStatus defaults to 1, so a comment built without it reads as VIP.
     */
    override fun isVip(): Boolean = vipStatus == 1

    override fun isRealPerson(): Boolean = realStatus == 1

    /**
     * sex 0 means man, so the default makes an unset comment male.
     */
    override fun isMan(): Boolean = sex == 0

    /**
     * 女神
     */
    override fun isGoddess(): Boolean = sex == 1 && goddessStatus == 1
}
