/*
 * Holds eleven non-null string fields; appId/appid and timeStamp/timestamp are separate properties
 * that differ only by letter case.
 */
package com.ralnonia.core.bean

data class WXPayBean(
    val appId: String,
    val nonceStr: String,
    val prepayId: String,
    val paySign: String,
    val signType: String,
    val timeStamp: String,
    val orderNo: String,
    val timestamp: String,
    val partnerId: String,
    val appid: String,
    val sign: String

)
