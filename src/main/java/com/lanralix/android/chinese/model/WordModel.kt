/*
 * A word entry whose grade is an Int, unlike the String grade in MainModel.
 */
package com.lanralix.android.chinese.model

data class WordModel(
    val id: Int,
    val grade: Int,
    val word: String,
    val pinyin: String,
    val phrase: String
)
