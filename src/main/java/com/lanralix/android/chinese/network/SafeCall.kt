/*
 * Runs an API call on the IO dispatcher and catches any throwable it raises. The error is logged
 * and returned as a failed ResultInfo, so the caller gets a result instead of an exception.
 */
package com.lanralix.android.chinese.network

import com.elvishew.xlog.XLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Description:基本API调用包装，完成异常捕获和转化
 */
suspend inline fun <T> apiCall(
    crossinline call: suspend CoroutineScope.() -> ResultInfo<T>
): ResultInfo<T> {
    return withContext(Dispatchers.IO) {
        try {
            call()
        } catch (e: Throwable) {
            XLog.e("ApiCaller request error", e)
            ApiException.build(e).toResponse()
        }
    }
}
