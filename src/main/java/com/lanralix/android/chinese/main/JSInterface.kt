/*
 * Exposes two methods to WebView JavaScript: one opens StrokeActivity, and the other posts
 * DoneEvent(true) to EventBus subscribers.
 */
package com.lanralix.android.chinese.main

import android.content.Intent
import android.webkit.JavascriptInterface
import com.elvishew.xlog.XLog
import com.lanralix.android.chinese.app.ChineseApplication
import com.lanralix.android.chinese.stroke.StrokeActivity
import org.greenrobot.eventbus.EventBus

class JSInterface {
    @JavascriptInterface
    fun startWriting() {
        XLog.d("startWriting")
        XLog.d(Thread.currentThread().name)
        val intent = Intent(ChineseApplication.instance, StrokeActivity::class.java)
        // This flag is needed because the start comes from the application context, not from an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ChineseApplication.instance.startActivity(intent)
    }

    @JavascriptInterface
    fun showComplete() {
        EventBus.getDefault().post(DoneEvent(true))
    }
}
