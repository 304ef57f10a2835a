/*
 * Shared keys; IS_AGREE_TERM stores whether the user accepted the privacy terms.
 */
package com.lanralix.android.chinese.common

object Constants {
    const val CONSTANT_FILE_NAME = "chinese-pinyin"
    //是否同已隐私
    val IS_AGREE_TERM = "is_agree_term"
}
