package com.ralnonia.core.bean

import java.io.Serializable

//点赞结构
data class PraiseBean(
    var praiseNum: Int = 0,//点赞次数
    var praise: Boolean = false,//当前用户是否已点赞
    var stepNum: Int = 0,//跺脚次数
    var step: Boolean = false,//当前用户是否已跺脚
) : Serializable
