package com.lanralix.android.chinese.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * A textbook character. grade is 1 to 6; isFirstBook is true for the first book (上) of the year.
 * The constructor takes the properties in the order of the model in MyObjectBox.
 */
@Entity
data class ChineseEntity(
    @Id var id: Long = 0,
    val grade: Int = 1,
    val word: String = "",
    val pinyin: String = "",
    val isFirstBook: Boolean = true
)
