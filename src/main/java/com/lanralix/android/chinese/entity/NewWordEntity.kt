package com.lanralix.android.chinese.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * A new word of a grade, with its phrase; isNote and favouriteTime mark it as a favourite.
 */
@Entity
data class NewWordEntity(
    @Id var id: Long = 0,
    val wordId: Int = 0,
    val grade: Int = 0,
    val word: String = "",
    val pinyin: String = "",
    val phrase: String = "",
    var isNote: Boolean = false,
    var favouriteTime: Long = 0
)
