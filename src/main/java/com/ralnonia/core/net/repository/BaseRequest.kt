/*
 * Turns suspend network calls into BaseResponse results instead of thrown exceptions, so
 * subclasses can override the two hooks to react to failures. A successful call goes through
 * handleHttpOk, which checks isSucceed and builds a success or fail response. A thrown error
 * becomes an ApiErrorResponse through handlingExceptions.
 */
package com.ralnonia.core.net.repository

import com.ralnonia.core.net.http.ApiErrorResponse
import com.ralnonia.core.net.http.ApiFailResponse
import com.ralnonia.core.net.http.ApiSuccessResponse
import com.ralnonia.core.net.http.BasePagingResponse
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.http.PageList
import com.ralnonia.core.net.ktx.ExceptionParser
import java.io.IOException

/**
 * Base class for data requests
 */
open class BaseRequest {


    /**
     * request and check response[BaseResponse]
     */
    suspend fun <T> executeHttp(block: suspend () -> BaseResponse<T>): BaseResponse<T> {
        // runCatching catches any Throwable from block. Whichever callback runs returns from
        // executeHttp directly.
        runCatching { block.invoke() }
            .onSuccess { return handleHttpOk(it) }
            .onFailure { return handleHttpError(it) }
        return ApiSuccessResponse("", null)
    }

    /**
     * request and check response[BasePagingResponse]
     */
    suspend fun <T> executeList(block: suspend () -> BasePagingResponse<T>): BaseResponse<PageList<T>> {
        // The paging response is converted first, so the same isSucceed check and hooks apply to
        // lists.
        runCatching { block.invoke() }
            .onSuccess { response -> return handleHttpOk(convertPageResponse(response)) }
            .onFailure { return handleHttpError(it) }
        return ApiSuccessResponse("", null)
    }

    private fun <T> convertPageResponse(response: BasePagingResponse<T>): BaseResponse<PageList<T>> {
        val pageList = PageList(response.data, response.total, response.hasNextPage)
        // Keeps the paging response's code and msg, so handleHttpOk judges the wrapped result by
        // the same fields.
        return BaseResponse(response.code, response.msg, pageList)
    }


    private fun <T> handleHttpError(e: Throwable): ApiErrorResponse<T> {
        return handlingExceptions(e)
    }

    private fun <T> handleHttpOk(response: BaseResponse<T>): BaseResponse<T> {
        return if (response.isSucceed) {
            ApiSuccessResponse(response.msg, response.data)
        } else {
            // The hook runs before the fail response is built, and its return value is ignored.
            handlingApiExceptions(response.code, response.msg)
            ApiFailResponse(response.code, response.msg, response.data)
        }
    }


    /**
     * Hook for failed API responses; does nothing by default.
     */
    open fun handlingApiExceptions(code: Int, msg: String) {
    }

    open fun <T> handlingExceptions(e: Throwable): ApiErrorResponse<T> {
        // Keeps the original throwable as the cause and takes the message from ExceptionParser.
        return ApiErrorResponse(IOException(ExceptionParser.parseErrorMsg(e), e))
    }

}
