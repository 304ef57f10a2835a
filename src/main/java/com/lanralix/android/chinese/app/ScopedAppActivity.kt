/*
 * Base activity that also serves as a main-thread coroutine scope. It reports each resume and
 * pause to MobclickAgent and records whether the activity is paused. Subclasses call launch
 * directly, and onDestroy cancels that scope so pending work ends with the activity.
 */
package com.lanralix.android.chinese.app

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.lanralix.android.chinese.web.WebActivity
import com.umeng.analytics.MobclickAgent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

open class ScopedAppActivity : AppCompatActivity(), CoroutineScope by MainScope() {

    /**
     * True from onPause until the next onResume; subclasses read it to tell whether the activity
     * is in the foreground.
     */
    protected var mIsStop: Boolean = false

    override fun onDestroy() {
        // Cancelling before super stops delayed coroutines from running against a destroyed
        // activity.
        cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        mIsStop = false
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
        mIsStop = true
    }

    /**
     * Builds a factory tied to the application instance, so AndroidViewModel subclasses get their
     * Application argument.
     */
    fun factory() = ViewModelProvider.AndroidViewModelFactory(ChineseApplication.instance)

    fun openWebActivity(title: String, url: String) {
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra("com.lanralix.android.chinese.web.url", url)
        intent.putExtra("com.lanralix.android.chinese.web.TITLE", title)
        startActivity(intent)
    }
}
