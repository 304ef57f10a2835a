/*
 * Room row holding a word, its creation time and its classify type; Room assigns id when it is 0.
 */
package com.lanralix.android.chinese.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class HistoryEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    val word: String,
    var createdTime: Long,
    val classifyType: Int
)
