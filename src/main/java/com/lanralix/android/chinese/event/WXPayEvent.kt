/*
 * Data holder carrying one integer result for a WXPay event.
 */
package com.lanralix.android.chinese.event

data class WXPayEvent(val result: Int)
