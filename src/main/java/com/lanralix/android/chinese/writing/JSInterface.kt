/*
 * Methods exposed to page JavaScript: startWriting opens StrokeActivity, and showComplete posts
 * DoneEvent(true) on the default EventBus for its subscribers.
 */
package com.lanralix.android.chinese.writing

import android.content.Intent
import android.webkit.JavascriptInterface
import com.elvishew.xlog.XLog
import com.lanralix.android.chinese.app.ChineseApplication
import com.lanralix.android.chinese.stroke.StrokeActivity
import org.greenrobot.eventbus.EventBus

class JSInterface{
    @JavascriptInterface
    fun startWriting(){
        XLog.d("startWriting")
        XLog.d(Thread.currentThread().name)
        val intent = Intent(ChineseApplication.instance, StrokeActivity::class.java)
        // Required because the activity is started from the application context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ChineseApplication.instance.startActivity(intent)
    }

    @JavascriptInterface
    fun showComplete(){
        EventBus.getDefault().post(DoneEvent(true))
    }
}
