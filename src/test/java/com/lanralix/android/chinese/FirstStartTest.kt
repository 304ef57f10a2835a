/*
 * Covers the first launch, when the splash screen shows the terms dialog: its two clickable links,
 * agreeing, which stores is_agree_term and hands over to the main screen, and refusing, which
 * closes the splash without storing agreement.
 */
package com.lanralix.android.chinese

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.lanralix.android.chinese.main.MainActivity
import com.lanralix.android.chinese.splash.SplashActivity
import com.lanralix.android.chinese.utils.SharedPreferenceUtil
import com.lanralix.android.chinese.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class FirstStartTest : AppTest() {

    @Test
    fun privacyDialogWithLinksThenAgreeOpensMain() {
        val splash = launch(SplashActivity::class.java)
        val dialog = lastDialog().window!!.decorView
        // The dialog body is the first text that mentions 用户协议; each ClickableSpan in it is paired
        // with the text it covers, in span order.
        val content = findText(dialog, texts(dialog).first { it.contains("用户协议") }) as TextView
        val links = (content.text as Spanned).let { text ->
            text.getSpans(0, text.length, ClickableSpan::class.java).map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() to it }
        }
        assertEquals(listOf("用户协议", "隐私政策"), links.map { it.first })

        // links[1] is the 隐私政策 span, as the order asserted above fixes.
        links[1].second.onClick(content)
        val web = followStarted() as WebActivity
        assertTrue(texts(web.window.decorView).contains("隐私政策"))

        tap(findText(dialog, "同意"))
        assertTrue(SharedPreferenceUtil.getBoolean("is_agree_term"))
        // Main is looked for only after idle(1500), so the handover may come up to that long after
        // agreeing.
        idle(1500)
        assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun disagreeClosesTheAppAndAsksAgainNextTime() {
        val splash = launch(SplashActivity::class.java)
        tap(findText(lastDialog().window!!.decorView, "不同意并退出"))
        assertTrue(splash.isFinishing)
        assertFalse(SharedPreferenceUtil.getBoolean("is_agree_term"))
    }
}
