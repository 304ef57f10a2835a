/*
 * Describes a task's state for a caller: loading, success with data, or error with a message. Each
 * companion factory fills only the fields that match its status and leaves the others null.
 */
package com.lanralix.android.chinese.network

/**
 * @ Description:这里修改成自己对应的实体类
 */
data class TaskResult<T>(
    val data: T? = null, val status: Status, val msg: String? = null
) {
    companion object {
        fun <T> onLoading(): TaskResult<T> {
            return TaskResult(status = Status.Loading)
        }

        fun <T> onError(msg: String?): TaskResult<T> {
            return TaskResult(msg = msg, status = Status.Error)
        }

        fun <T> onSuccess(data: T): TaskResult<T> {
            return TaskResult(data = data, status = Status.Success)
        }
    }

    enum class Status {
        Loading, Success, Error
    }
}
