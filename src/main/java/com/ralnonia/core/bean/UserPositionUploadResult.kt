package com.ralnonia.core.bean

//上传经纬度后返回的数据
data class UserPositionUploadResult(
    val cityId: String,
    val provinceId: String
)
