/*
 * App settings in which showQQGroup defaults to true, while amount defaults to 0.0.
 */
package com.lanralix.android.chinese.model

data class AppModel(
    val showQQGroup: Boolean = true,
    val currentVersion: String = "",
    val amount: Double = 0.0
)
