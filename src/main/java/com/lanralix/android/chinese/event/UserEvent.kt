package com.lanralix.android.chinese.event

/**
 * Asks the screens that show the user to fetch this user's info again.
 */
data class UserEvent(val userId: String)
