/*
 * Holds one API response: its payload, status code and message. Only codes 10000 and 20000 count
 * as success.
 */
package com.lanralix.android.chinese.network

/**
 * @ Description:这里修改成自己对应的实体类
 */
data class ResultInfo<T>(
    val data: T?,
    var code: Int,
    val msg: String?
) {

    fun isSuccess(): Boolean {
        return code == 10000 || code == 20000
    }
}
