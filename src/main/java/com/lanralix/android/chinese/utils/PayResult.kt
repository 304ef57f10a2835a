package com.lanralix.android.chinese.utils

/**
 * The result map of an Alipay payment: resultStatus "9000" means paid.
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
}
