/*
 * Pairs an integer id and resourceId with a name, and none of them has a default value.
 */
package com.lanralix.android.chinese.model

data class FunctionModel(
    val id: Int,
    val resourceId: Int,
    val name: String
)
