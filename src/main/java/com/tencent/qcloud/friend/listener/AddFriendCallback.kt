package com.tencent.qcloud.friend.listener

/**
 * 非好友私聊门槛上的操作，由聊天页的管理类转给对应的弹框或页面。
 */
interface AddFriendCallback {
    /** 送礼解锁：打开好友礼物面板 */
    fun showGiftSelectDialog()

    /** 去认证中心 */
    fun openAuthenticationCenter()

    /** 会员特权弹框 */
    fun openPrivilegeDialog()

    /** 对方主页 */
    fun openFriendProfile()

    /** 举报对方 */
    fun openReportPage()
}
