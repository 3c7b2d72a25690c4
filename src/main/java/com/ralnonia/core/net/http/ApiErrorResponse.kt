/*
 * Wraps a thrown exception; code stays -1, and msg is the exception's message or empty.
 */
package com.ralnonia.core.net.http

class ApiErrorResponse<T>(throwable: Throwable) : BaseResponse<T>(error = throwable) {

    override val msg: String
        get() = error?.message ?: ""
}
