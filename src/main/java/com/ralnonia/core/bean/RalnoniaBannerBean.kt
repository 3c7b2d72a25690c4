/*
 * Holds one immutable string field, appearanceBanner, with no logic.
 */
package com.ralnonia.core.bean

data class RalnoniaBannerBean(
    val appearanceBanner : String
)
