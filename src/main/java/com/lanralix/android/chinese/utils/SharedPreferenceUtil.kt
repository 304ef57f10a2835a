package com.lanralix.android.chinese.utils

import android.content.Context
import android.content.SharedPreferences
import com.lanralix.android.chinese.app.ChineseApplication
import com.lanralix.android.chinese.common.Constants

/**
 * The app's settings, kept in the preferences file Constants.CONSTANT_FILE_NAME.
 */
object SharedPreferenceUtil {

    private val preferences: SharedPreferences
        get() = ChineseApplication.instance.getSharedPreferences(Constants.CONSTANT_FILE_NAME, Context.MODE_PRIVATE)

    fun getString(key: String): String? = preferences.getString(key, null)

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun put(key: String, value: Any) {
        val editor = preferences.edit()
        if (value is Boolean) editor.putBoolean(key, value) else editor.putString(key, value.toString())
        editor.apply()
    }
}
