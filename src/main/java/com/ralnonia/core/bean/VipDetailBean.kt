/*
 * Carries a user's VIP profile: identity, status flags, expiry text, an optional discount, and
 * counts of available and used privileges.
 */
package com.ralnonia.core.bean

data class VipDetailBean(
    val userId: Long,
    val userName: String,
    val sex: Int,
    val avatar: String,
    val vipStatus: Int,
    val goddessStatus: Int,
    val realStatus: Int,
    val invalidTime: String,
    val vipDiscount: String?,
    val vipPrivilegeNum: Int, // 可用特权次数
    val vipEnjoyPrivilegeNum: Int, // 已使用特权次数
)
