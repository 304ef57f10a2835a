package com.lanralix.android.chinese.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stored in table "home"; renaming it changes the database schema.
 */
@Entity(tableName = "home")
data class HomeEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val name: String
)
