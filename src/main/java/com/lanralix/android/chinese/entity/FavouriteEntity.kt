package com.lanralix.android.chinese.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * A favourite. type 0 comes from a NewWordEntity, any other type from a WordEntity.
 */
@Entity
data class FavouriteEntity(
    @Id var id: Long = 0,
    val wordId: Long = 0,
    val word: String = "",
    val pinyin: String = "",
    var favouriteTime: Long = 0,
    val type: Int = 0
)
