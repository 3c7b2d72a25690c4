package com.ralnonia.core.bean

import java.io.Serializable

/**
 * Flags are Ints rather than Booleans, with 0 meaning off; isUnlock takes 0 to 3 and
 * isPrivateChatSend defaults to 1. The class is Serializable, so renaming or retyping a field
 * breaks reading previously serialized instances.
 */
data class SystemSetBean(
    var isRealAuth: Int =0,        //是否实名认证 0.未实名认证 1.已实名认证
    var isUnlock: Int =0,           //智能解锁 0 关闭 1 活体体检 2 人机效能 3 图灵挑战
    var isPrivateNotice: Int =0,    //私信通知 0 关闭  1 开启
    var isPraiseRemind: Int =0,         //点赞提醒 0 关闭  1 开启
    var isRemarkRemind: Int =0,        //评论提醒 0 关闭  1 开启
    var isRedEnvelopesPhoto: Int =0,    //是否开启红包拍照功能 0 关闭  1 开启
    var isVoice: Int =0,
    var isShock: Int =0,
    var isShieldConcats: Int =0,        //是否屏蔽我的通讯录
    var isHideDistance: Int =0,         //是否隐藏位置距离 0 关闭  1 开启
    var isHideOnline: Int =0,         //是否隐藏在线状态 0 关闭  1 开启
    var isHideNearby: Int =0,         //是否隐藏附近的 0 关闭  1 开启
    var isWeheat: Int =0,         //是否打招呼 0 关闭  1 开启
    var securityAuth: Boolean =false,
    var isPrivateChatSend:Int = 1,
    var isInteractionMessageRemind: Int = 0,//互动消息提醒 0关闭 1开启
    var isSystemMessageRemind: Int = 0,//系统通知 0关闭 1开启
    var isWalletRemind: Int = 0,//钱包 0关闭 1开启
    var sameSexChat: Int = 0,
    var sameSexLookDescribe: Int = 0
): Serializable
