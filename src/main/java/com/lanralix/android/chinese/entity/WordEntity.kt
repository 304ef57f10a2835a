package com.lanralix.android.chinese.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * A character of the stroke sections. classifyType is the section, 0 (起步篇) to 5 (超越篇);
 * isExercise is set once the character has been written in practice.
 */
@Entity
data class WordEntity(
    @Id var id: Long = 0,
    val word: String = "",
    val pinyin: String = "",
    var isNote: Boolean = false,
    var isExercise: Boolean = false,
    val classifyType: Int = 0,
    var favouriteTime: Long = 0
)
