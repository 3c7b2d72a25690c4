package com.ralnonia.core.bean

//查询被打赏时获得礼物总数的实体类
data class RewardGiftTotalNumBean(
    val total: Int,//获得该礼物的总数
    val path: String,//礼物图片
    val giftId: Int,//礼物id
)
