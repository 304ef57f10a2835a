/*
 * Carries a userId with integer payType and orderType values, and all three are required.
 */
package com.lanralix.android.chinese.model

data class PayModel(
    val userId: String,
    val payType: Int,
    val orderType: Int
)
