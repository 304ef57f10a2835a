/*
 * User fields in which all four strings may be null, vipType defaults to 0 and loginType is
 * required.
 */
package com.lanralix.android.chinese.model

data class UserModel(
    val openId: String?,
    val nickName: String?,
    val avatar: String?,
    val id: String?,
    val vipType: Int = 0,
    val loginType: Int
)
