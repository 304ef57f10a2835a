/*
 * Covers later starts of the app once settings have been fetched. While the user is not VIP, the
 * splash and main screens create ads; the VIP screen shows a price and an alipay_layout order that
 * needs a login first; once the server reports VIP, no ads are requested. Ad state is read from
 * private fields by reflection, where null means no ad was asked for. The second test checks that
 * a splash whose ad answer arrives while it is paused moves on to main only after it resumes.
 */
package com.lanralix.android.chinese

import android.widget.CheckBox
import com.lanralix.android.chinese.app.AppSetting
import com.lanralix.android.chinese.login.LoginActivity
import com.lanralix.android.chinese.main.MainActivity
import com.lanralix.android.chinese.splash.SplashActivity
import com.lanralix.android.chinese.utils.SharedPreferenceUtil
import com.lanralix.android.chinese.vip.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Settings, the VIP purchase and ads, with the later starts of the app. */
class VipTest : AppTest() {

    /**
     * getDeclaredField looks only at the object's own class, so a field declared in a superclass
     * is not found.
     */
    private fun field(target: Any, name: String): Any? =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)

    /** The interstitial the main screen asked the ad stand-in for, or null when it asked for none. */
    private fun interstitial(main: MainActivity): Any? = field(field(main, "interstitialAdLoader")!!, "mInterstitialAd")

    @Test
    fun settingsPriceAndAnUnpaidAlipayOrderThenAVipSeesNoAds() {
        val main = startAndAgree()
        // Fetched settings turn the splash ad on, unlike the defaults, and main then holds an
        // interstitial.
        waitUntil("the settings") { SharedPreferenceUtil.getString("app_setting") != null }
        assertTrue(AppSetting.getAppSetting().ads.isShowSplash)
        assertNotNull(interstitial(main))

        tap(main.findViewById(R.id.vip_view))
        val vip = followStarted() as VipActivity
        assertTrue(texts(vip.window.decorView).contains("18.80元"))
        // Logged out, the order first opens the login screen; the second tap, after login, places
        // the order.
        tap(vip.findViewById(R.id.alipay_layout))
        val login = followStarted() as LoginActivity
        login.findViewById<CheckBox>(R.id.login_terms_checkbox).isChecked = true
        tap(login.findViewById(R.id.login_with_qq_button))
        waitUntil("the login") { login.isFinishing }

        tap(vip.findViewById(R.id.alipay_layout))
        waitUntil("the payment's answer") { latestToast() == "支付失败" }
        val userId = SharedPreferenceUtil.getString("user_id")!!
        // The server holds exactly one order, for this user with payType 1, yet the payment fails
        // and the user stays non-VIP.
        assertEquals(listOf("$userId 1"), server.orders().map { "${it["userId"].asText()} ${it["payType"].asInt()}" })
        assertFalse(AppSetting.isVip())

        // A later start of a non-VIP goes through the splash ad (no fill), then to main.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        val splash = launch(SplashActivity::class.java)
        assertNotNull(field(splash, "mATSplashAd"))
        idle(1500)
        assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)

        // After the server records VIP type 1, one start fetches it; the next start makes no
        // splash ad and no interstitial, and the drawer shows 永久会员.
        server.setVipType(userId, 1)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        launch(SplashActivity::class.java).also { idle(1500) }
        waitUntil("VIP from the server") { AppSetting.isVip() }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        val vipSplash = launch(SplashActivity::class.java)
        assertNull(field(vipSplash, "mATSplashAd"))
        idle(1500)
        val vipMain = followStarted() as MainActivity
        assertNull(interstitial(vipMain))
        assertEquals("永久会员", texts(vipMain.findViewById(R.id.user_layout))[1])
    }

    @Test
    fun aSplashAdAnswerThatComesWhileTheAppIsAwayLeadsToMainOnReturn() {
        startAndAgree()
        waitUntil("the settings") { AppSetting.getAppSetting().ads.isShowSplash }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        // Sent away before the ad stand-in's answer (no fill) is delivered.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().start().resume().pause()
        idle(1500)
        // While paused, the splash does not move on, even though the ad's answer has arrived.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // Resuming completes the handover that was held back.
        splash.resume()
        idle(1500)
        assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
    }
}
