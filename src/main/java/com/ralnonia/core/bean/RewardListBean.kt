/*
 * Holds one reward or payment record as a serializable data object, with a derived time that
 * prefers the creation stamp over the payment stamp.
 */
package com.ralnonia.core.bean

import java.io.Serializable

/**
 * The three list properties default to empty lists, so callers may omit them. Java serialization
 * also needs TaskRewardBean and AttachmentBean to be Serializable.
 */
data class RewardListBean(
    var rewardId: Int,
    var vipStatus: Int,
    var userId: Int,
    var avatar: String,
    var userName: String,
    var rewardDesc: String,
    var createTimeStamp: Long,
    var payTime: String,
    var payTimeStamp: Long,
    var rewardWay: Int,
    var integralNum: Int,
    var trendsId: Int,
    var trendsPhoto: String,
    var albumId: Int,
    var albumPhoto: String,
    var consumeDesc: String,
    var giftName: String,
    var giftNum: Int,
    var taskType: Int,
    var wishType: Int,
    var taskPhoto: String,
    var taskRewardVoList: ArrayList<TaskRewardBean> = ArrayList(),
    var wishRewardVoList: ArrayList<TaskRewardBean> = ArrayList(),
    var wishAttachmentVoList: ArrayList<AttachmentBean> = ArrayList(),
    var transactionType: Int,
    var payWay: Int,
    var payWayChn: String,
    var orderNo: String,
    var amount: Float,
    var partyWishUserId: Int,
    var dateNum: Int,
    var dateType: Int,
    var showAvatar: String?,
    val activityTitle: String?
) : Serializable {
    /**
     * Recomputed on every read. Uses payTimeStamp only when createTimeStamp is exactly 0. For
     * example, create 0 and pay 1700 gives 1700, while create 5 gives 5.
     */
    val finalTimeStamp:Long
        get() = if(createTimeStamp == 0L) payTimeStamp else createTimeStamp
}
