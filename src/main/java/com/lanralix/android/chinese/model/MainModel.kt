/*
 * A record of id, grade, name, an isFirstBook flag and an integer count, with grade kept as a
 * String.
 */
package com.lanralix.android.chinese.model

data class MainModel(
    val id: Int,
    val grade: String,
    val name: String,
    val isFirstBook: Boolean,
    val count: Int
)
