package com.ralnonia.core.net.http

/**接口错误码 code: Int, msg: String, data: T?*/
class ApiFailResponse<T>(code: Int, msg: String, data: T?) : BaseResponse<T>(code, msg, data)
