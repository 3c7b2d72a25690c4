package app.chat.callback

/**
 * 私聊门槛（加好友 / 解锁私聊）对话框的回调，由聊天页的管理类实现。
 * 对话框按所用的解锁方式只调用其中几项，其余默认不处理。
 */
interface AddFriendCallback {
    /** 金币解锁（即付费解锁） */
    fun onCoinUnlock() = onPayToUnlock()

    /** 送礼解锁 */
    fun onGiftUnlock() {}

    /** 使用会员特权私聊 */
    fun onVipChat() = onUseVipPrivilege()

    /** 开通会员 */
    fun onOpenVip() {}

    /** 去认证 */
    fun onGoAuthentication() {}

    /** 显示加好友对话框 */
    fun onShowAddFriend() {}

    /** 付费解锁私聊 */
    fun onPayToUnlock() {}

    /** 使用会员特权解锁 */
    fun onUseVipPrivilege() {}

    /** 关闭对话框 */
    fun onCancel() {}
}
