/*
 * Holds one VIP price option and turns its fields into display strings for the period, discount,
 * prices and integral cost.
 */
package com.ralnonia.core.bean

data class VipPriceBean(
    var id: Int,
    var sex: Int,
    var dateNum: Int,
    var dateType: Int,//1:按天 2：按月 3：按年
    var integralNum: Int,
    var amount: Float,
    var discount: Float?,
    var orderNum: Int,
    var isSelect: Boolean = false,
    val discountsAmount: String?,
    val discountsIntegralNum: String?,
    val openMoney: Float?,
    val originalOpenMoney: Float?
) {
    fun dateStr(): String {
        return "$dateNum${getDateTypeDesc()}"
    }

    fun getDateTypeDesc(): String {
        // Type 2 means months, 3 means years, and any other value means days, so dateNum 3 with
        // type 2 gives 3个月.
        return when (dateType) {
            2 -> {
                //月
                "个月"
            }
            3 -> {
                //年
                "年"
            }
            else -> {
                "天"
            }
        }
    }

    //优惠
    fun discountStr():String{
        // Null, zero or negative discounts count as no discount and give an empty string.
        return if ((discount ?: 0f) > 0.000001f)
          "${discount}折"
        else ""
    }

    //原价
    fun averageStr(): String {
        originalOpenMoney?.let { return "¥${it.toInt()}" }
        return ""
    }

    fun cost():String{
        // toInt truncates, so 99.9 shows as 99.
        return openMoney?.toInt()?.toString()?:""
    }

    fun getPayPrice(): String {
        // The discounted integral string, when present, takes the place of integralNum.
        return discountsIntegralNum ?: integralNum.toString()
    }
}
