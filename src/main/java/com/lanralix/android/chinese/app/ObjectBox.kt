/*
 * Holds the single BoxStore, built once at startup. init must run before getBoxStore, since
 * reading the lateinit field earlier throws.
 */
package com.lanralix.android.chinese.app

import android.content.Context
import com.lanralix.android.chinese.entity.MyObjectBox
import io.objectbox.BoxStore
import io.objectbox.Factory

object ObjectBox {

    private lateinit var boxStore: BoxStore

    fun init(context: Context) {
        val factory = Factory {
            // This asset is used as the initial database file only when no database exists yet.
            context.getAssets().open("objectbox/data.mdb")
        }
        boxStore = MyObjectBox.builder()
            .androidContext(context.applicationContext)
            .initialDbFile(factory)
            .build()
    }

    fun getBoxStore(): BoxStore {
        return boxStore
    }

}
