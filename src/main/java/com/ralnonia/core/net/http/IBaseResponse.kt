/*
 * Common contract that lets callers test any response type for success.
 */
package com.ralnonia.core.net.http

interface IBaseResponse {
    val code: Int
    val msg: String
    val isSucceed: Boolean
}
