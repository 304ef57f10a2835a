/*
 * Groups one AdsModel with one AppModel, and both are required and not nullable.
 */
package com.lanralix.android.chinese.model

data class GlobalModel(
    val ads: AdsModel,
    val app: AppModel
)
