package com.lanralix.android.chinese.main

/**
 * 汉字是否书写完成事件 EventBus
 */
data class DoneEvent(val hasDone: Boolean)
