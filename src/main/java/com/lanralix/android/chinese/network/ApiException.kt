/*
 * Turns a throwable from a network call into an ApiException with a numeric code and a user-facing
 * message, and then into a ResultInfo with no data, so that failures reach callers as the same
 * result type as responses. build chooses the code from the exception's class.
 */
package com.lanralix.android.chinese.network

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * @ Description:异常类 用于转换数据错误
 */
class ApiException internal constructor(
    private val code: Int,
    override val message: String?,
    override val cause: Throwable? = null
) : RuntimeException(
    message,
    cause
) {

    /**
     * 转换为ResultInfo
     */
    fun <T> toResponse(): ResultInfo<T> {
        // Data is always null here, and build only assigns codes 10001 to 10004, so isSuccess is
        // false for every response built this way.
        return ResultInfo(code = code, msg = message, data = null)
    }

    companion object {
        private const val CODE_CONNECT_ERROR = 10003
        private const val CODE_TIMEOUT = 10002
        private const val CODE_NET_ERROR = 10001
        private const val CODE_SERVER_ERROR = 10004


        fun build(e: Throwable): ApiException {
            e.printStackTrace()
            // Each case matches a distinct exception class, and any other throwable falls through
            // to CODE_SERVER_ERROR, 10004.
            return when (e) {
                is UnknownHostException -> {
                    ApiException(CODE_NET_ERROR, "未知网络异常,请检查后再试")
                }
                is SocketTimeoutException -> {
                    ApiException(CODE_TIMEOUT, "请求超时,请稍后再试")
                }
                is ConnectException -> {
                    ApiException(CODE_CONNECT_ERROR, "连接超时,请稍后再试")
                }
                else -> {
                    ApiException(CODE_SERVER_ERROR, "请求出错,请稍后再试")
                }
            }
        }
    }
}
