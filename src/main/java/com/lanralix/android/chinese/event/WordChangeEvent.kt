package com.lanralix.android.chinese.event

/**
 * Posted when the WordEntity with this id has been practised.
 */
data class WordChangeEvent(val id: Long)
