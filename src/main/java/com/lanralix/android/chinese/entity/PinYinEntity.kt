package com.lanralix.android.chinese.entity

/**
 * One entry of the pinyin lists in assets/data: the initial, final or whole syllable, and an
 * example character with its pinyin.
 */
data class PinYinEntity(
    val alphabet: String = "",
    val word: String = "",
    val pinyin: String = ""
)
