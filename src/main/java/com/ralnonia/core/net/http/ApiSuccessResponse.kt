/*
 * Fixes code at 0, so isSucceed is always true.
 */
package com.ralnonia.core.net.http

class ApiSuccessResponse<T>(msg: String, data: T?) : BaseResponse<T>(0, msg, data)
