/*
 * Province with its cities, empty by default; the companion holds three fixed string constants.
 */
package com.ralnonia.core.bean

data class ProvinceWheelBean(var provinceId: String, var province: String, var cityList: List<CityWheelBean> = emptyList()) {
    companion object {
        const val NEAR = "near"
        const val UNSET = "unset"
        const val RESIDENT = "resident"
    }
}
