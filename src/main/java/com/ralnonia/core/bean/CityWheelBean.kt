/*
 * Serializable city entry whose province id and name may be null.
 */
package com.ralnonia.core.bean

import java.io.Serializable

data class CityWheelBean(
    var cityId: String,
    var city: String,
    var provinceId: String?,
    var provice: String?
) : Serializable
