/*
 * Pairs a myIntegral balance with the offered gifts, serializable as a whole.
 */
package com.ralnonia.core.bean

import java.io.Serializable
import java.util.ArrayList

data class GiftPriceListBean(
    var myIntegral: Double,
    var giftList: ArrayList<GiftPriceBean>
) :Serializable
