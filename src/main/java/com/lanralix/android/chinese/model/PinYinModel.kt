/*
 * Pairs a pinyin string with text, and generated equality compares both fields together.
 */
package com.lanralix.android.chinese.model

data class PinYinModel(
    val pinyin: String,
    val text: String
)
