/*
 * Event posted on EventBus to signal whether writing is done.
 */
package com.lanralix.android.chinese.writing

data class DoneEvent(val hasDone: Boolean)
