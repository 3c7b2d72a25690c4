package com.ralnonia.core.bean

import java.io.Serializable

/**
 * hasWeiXinOpen and hasAliPayOpen default to 1 (open) when omitted; a null value is neither 0 nor
 * 1.
 */
data class DiamondPriceListBean(
    var myIntegral: Double,//账户点点金额
    var integralPriceList: ArrayList<DiamondPriceBean>,
    var hasWeiXinOpen: Int? = 1,//  0关闭,  1打开     weixin  是否开启 ，打开则可以点
    var hasAliPayOpen: Int? = 1,//   0关闭,  1打开    alipay  是否开启，打开则可以点
    var userRechargeConfig:UserRechargeConfigBean?
) : Serializable
