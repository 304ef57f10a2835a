/*
 * Ad display switches, all false by default, plus an integer coolTime defaulting to zero.
 */
package com.lanralix.android.chinese.model

data class AdsModel(
    val isShowSplash: Boolean = false,
    val isShowBanner: Boolean = false,
    val isShowInterstitialADs: Boolean = false,
    val coolTime: Int = 0
)
