/*
 * Holds a VIP charge quote; both getters prefer the discounted value and fall back to the
 * original.
 */
package com.ralnonia.core.bean

data class VipChargePayInfoBean (
    val amount: String?, // 需要支付金额
    val dateNum: Int, // 充值周期
    var dateType: Int,
    val discountsAmount: String?, // 转化后价格
    val discountsIntegralNum: Float?, // 需要使用的最后分数【折扣折扣价】
    val integralNum: Float?, // 需要使用的最后分数【折扣原价】
    val myIntegral: Float?,
    val operation: String, // 操作类型
    val vipPriceId: Int // VIP价格id
) {
    /**
     * Truncates toward zero, so 12.7 gives "12"; with both scores null the result is "null".
     */
    fun getPayPrice(): String {
        val payPrice = discountsIntegralNum?.toInt()?:integralNum?.toInt()
        return "$payPrice"
    }

    fun getPayAmount(): String? {
        return discountsAmount ?: amount
    }
}
