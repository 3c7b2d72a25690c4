/*
 * Holds app feature switches as integer flags, with methods that turn two of them into boolean
 * checks.
 */
package com.ralnonia.core.bean

/**
 * wxDisplaySetter and burnAfterReading have no defaults, so every construction must pass them,
 * though null is accepted.
 */
data class AppFunctionConfigBean(
    /**
     * 金币打赏者是否可以在个人中心查看：0不开放，1开放
     */
    val myWalletShowRewardGiftIsOpen: Int = 0,
    /**
     * 1:用户可以参与热门财富
     */
    val popularWealthIsOpen: Int = 0,
    /**
     * 其他信息按钮是否显示：0不显示，1显示
     */
    val otherInfoIsOpen: Int = 0,
    /**
     * 任务和奖励规则按钮是否显示：0不显示，1显示
     */
    val taskAndWishIsOpen: Int = 0,
    /**
     * 解锁私人信息服务方式：0不开启（只允许vip使用），1允许使用金币，2允许礼物打赏（金币服务和礼物打赏同时允许）
     */
    val unlockPrivateMethod: Int = 0,
    /**
     * 解锁私人信息的红包开关，0不开启，1开启
     */
    val unlockRedEnvelopesIsOpen: Int = 0,
    val wxDisplaySetter: Map<String, String>?,
    /**
     * 阅后即焚开关
     */
    val burnAfterReading: Map<String, String>?,
    var resultPage: String? = null
) {

    /**
     * Only the value 1 enables; 0 or any other number reads as disabled.
     */
    fun popularWealthIsEnable(): Boolean = popularWealthIsOpen == 1

    /**
     * 1:是许可使用金币聊天
     */
    fun canUnlockTalkByMoney(): Boolean = (unlockPrivateMethod == 1)

    /**
     * 2:许允使用礼物聊天
     */
    fun canUnlockTalkByGift(): Boolean = (unlockPrivateMethod == 2)

    /**
     * 0: 不允许使用金币和礼物，也就是只允许vip直接聊天
     */
    fun unlockTalkOnlyByVip(): Boolean = (unlockPrivateMethod == 0)
}
