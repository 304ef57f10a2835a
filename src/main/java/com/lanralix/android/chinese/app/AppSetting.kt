/*
 * Reads and writes app state kept through SharedPreferenceUtil: the cached settings JSON, parsed
 * with Jackson, and the login and VIP flags.
 */
package com.lanralix.android.chinese.app

import com.lanralix.android.chinese.model.AdsModel
import com.lanralix.android.chinese.model.AppModel
import com.lanralix.android.chinese.model.GlobalModel
import com.lanralix.android.chinese.utils.JacksonUtils
import com.lanralix.android.chinese.utils.SharedPreferenceUtil

object AppSetting {

    fun getAppSetting(): GlobalModel {
        val jsonString = SharedPreferenceUtil.getString("app_setting")
        // With nothing stored, defaults built from an empty AdsModel and AppModel are returned, so
        // callers never get null. Malformed stored JSON makes readValue throw.
        return if (!jsonString.isNullOrEmpty()) {
            val reader = JacksonUtils.mapper
            reader.readValue(jsonString, GlobalModel::class.java)
        } else {
            GlobalModel(
                AdsModel(),
                AppModel()
            )
        }
    }

    fun isUserLoginStatus(): Boolean {
        return SharedPreferenceUtil.getBoolean("is_sign_in")
    }

    fun setUserLoginStatus(isLogin: Boolean) {
        SharedPreferenceUtil.put("is_sign_in", isLogin)
    }

    /**
     * Both flags live only in local preferences, and nothing here checks them against the server.
     */
    fun isVip(): Boolean {
        return SharedPreferenceUtil.getBoolean("is_vip")
    }

    fun setVip(isVip: Boolean) {
        SharedPreferenceUtil.put("is_vip", isVip)
    }

}
