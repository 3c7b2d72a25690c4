package com.ralnonia.core.bean

/**
 * Amount is a Float, while auditTime, auditTimeStamp and createTimeStamp are Long values and
 * createTime is a String description.
 */
data class WithdrawalDetailBean(
    val orderNo: String,//String   提现订单号
    val status: Int,//Int   提现状态
    val withdrawalType: Int,//Int   提现类型
    val amount: Float,//Float    提现金额
    val createTime: String,//String    申请时间描述
    val remark: String,//String    备注
    val auditTime: Long,//Long    审核时间
    val auditTimeStamp: Long,//Long   审核时间戳
    val createTimeStamp: Long,//Long    创建时间戳
    val failReason: String,//String    失败原因

)
