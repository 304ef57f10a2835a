package com.lanralix.android.chinese.utils

import android.os.SystemClock

/**
 * Drops a tap that comes less than the interval after the last accepted one, app-wide.
 */
object FastClickUtil {
    private const val INTERVAL = 500L
    private var lastClickTime = -1L

    fun isNotFastClick(): Boolean = isNotFastClick(INTERVAL)

    fun isNotFastClick(interval: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime >= 0 && now - lastClickTime in 0 until interval) {
            return false
        }
        lastClickTime = now
        return true
    }
}
