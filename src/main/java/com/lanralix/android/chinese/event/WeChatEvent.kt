/*
 * Data holder pairing an integer result with a string code.
 */
package com.lanralix.android.chinese.event

data class WeChatEvent(val result: Int, val code: String)
