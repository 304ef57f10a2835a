/*
 * Drives the main screen's side drawer and checks where each entry leads: two web pages whose
 * loaded URL must match their intent, the feedback dialog, a customer-service dialog that copies
 * an id and then tries to open WeChat, and the about screen. The second test feeds login and
 * payment replies straight to WXEntryActivity and WXPayEntryActivity and collects what they post
 * on the default EventBus. Both tests start from startAndAgree(), so the terms dialog is already
 * behind them.
 */
package com.lanralix.android.chinese

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.webkit.WebView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.lanralix.android.chinese.about.AboutActivity
import com.lanralix.android.chinese.event.WXPayEvent
import com.lanralix.android.chinese.event.WeChatEvent
import com.lanralix.android.chinese.web.WebActivity
import com.lanralix.android.chinese.wxapi.WXEntryActivity
import com.lanralix.android.chinese.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The drawer's entries, the web pages, and the WeChat reply screens of login and payment. */
class DrawerTest : AppTest() {

    @Test
    fun drawerEntriesOpenTheirPagesAndDialogs() {
        val main = startAndAgree()
        tap(main.findViewById(R.id.main_menu_view))
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer)
        // A 1×1 bitmap is enough as a draw target; drawing the decor view on each poll lets
        // DrawerLayout run its scroll step, so the slide advances until isDrawerOpen reports true.
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        waitUntil("the drawer to open") { main.window.decorView.draw(frame); drawer.isDrawerOpen(GravityCompat.START) }
        assertTrue(texts(main.window.decorView).contains("版本 V1.3.8"))
        for ((entry, title) in listOf(R.id.privacy_view to "隐私政策", R.id.user_term_view to "用户协议")) {
            tap(main.findViewById(entry))
            val web = followStarted() as WebActivity
            assertTrue(texts(web.window.decorView).contains(title))
            // The WebView must have loaded exactly the URL the page was started with under
            // WebActivity.URL.
            assertEquals(web.intent.getStringExtra(WebActivity.URL), shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        }

        tap(main.findViewById(R.id.feed_back_view))
        assertTrue(texts(lastDialog().window!!.decorView).any { it.contains("help-desk@example-app.example") })
        tap(findText(lastDialog().window!!.decorView, "确定"))

        tap(main.findViewById(R.id.kefu_view))
        // Tapping kefu_view only opens a dialog, so no copy toast shows until 去添加 is tapped.
        assertFalse(ShadowToast.showedToast("客服微信已复制"))
        // With checkActivities on, starting an activity that nothing handles throws, so the app
        // takes its WeChat-not-installed branch.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        tap(findText(lastDialog().window!!.decorView, "去添加"))
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("kefu_wechat_0001", clipboard.primaryClip!!.getItemAt(0).text)
        assertTrue(ShadowToast.showedToast("客服微信已复制"))
        // Both toasts appear and the not-installed one is the latest, so the copy is done before
        // the launch is tried.
        assertEquals("检查到您手机没有安装微信，请安装后使用该功能", latestToast())

        tap(main.findViewById(R.id.wechat_gongzhonghao_view))
        assertTrue(followStarted() is AboutActivity)
    }

    /**
     * Collects each WeChatEvent and WXPayEvent posted on the bus, in arrival order, so the whole
     * sequence is compared at once.
     */
    class Replies {
        val events = mutableListOf<Any>()
        @Subscribe fun onWeChat(event: WeChatEvent) { events += event }
        @Subscribe fun onPay(event: WXPayEvent) { events += event }
    }

    @Test
    fun weChatRepliesBecomeEvents() {
        startAndAgree()
        val replies = Replies().also { EventBus.getDefault().register(it) }
        val entry = launch(WXEntryActivity::class.java, Intent())
        entry.onResp(SendAuth.Resp().apply { errCode = 0; code = "CODE1" })
        assertTrue(entry.isFinishing)
        launch(WXEntryActivity::class.java, Intent()).onResp(SendAuth.Resp().apply { errCode = -2 })
        launch(WXPayEntryActivity::class.java, Intent()).onResp(PayResp().apply { errCode = 0 })
        launch(WXPayEntryActivity::class.java, Intent()).onResp(PayResp().apply { errCode = -2 })
        // Traced: auth success gives WeChatEvent(1, "CODE1") and a cancelled auth (-2) gives
        // WeChatEvent(0, ""); pay success stays WXPayEvent(0) and a cancelled payment (-2) becomes
        // WXPayEvent(-1). The list order is the order of the onResp calls.
        assertEquals(listOf(WeChatEvent(1, "CODE1"), WeChatEvent(0, ""), WXPayEvent(0), WXPayEvent(-1)), replies.events)
        EventBus.getDefault().unregister(replies)
    }
}
