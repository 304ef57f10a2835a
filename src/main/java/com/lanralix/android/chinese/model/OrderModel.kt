/*
 * Wraps a single required String field named data, which has no default value.
 */
package com.lanralix.android.chinese.model

data class OrderModel(
    val data: String
)
