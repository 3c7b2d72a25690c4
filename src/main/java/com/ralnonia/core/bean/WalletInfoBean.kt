/*
 * Holds four mutable Double balances, two Int fields that default to 0, and one required string.
 */
package com.ralnonia.core.bean

data class WalletInfoBean(
    var myIntegral: Double,
    var homePageIntegral: Double,
    var trendsIntegral: Double,
    var photoIntegral: Double,
    val integralWithdrawalOpen: Int = 0,
    val integralWithdrawalAndroidOpen: Int = 0,
    val integralWithdrawalJumpUrl: String
)
