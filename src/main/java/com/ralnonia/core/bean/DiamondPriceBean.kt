package com.ralnonia.core.bean

import java.io.Serializable

/**
 * sendIntegralNum is nullable, so callers must handle a price with no bonus amount.
 */
data class DiamondPriceBean(
    var id: Int,//价格id
    var integralNum: Double,//点点数
    var amount: Double,//价格
    var orderNum:Int,//订单编号
    var sendIntegralNum: Double?,//赠送点点数
) : Serializable
