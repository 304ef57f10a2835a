/*
 * Checks rules that the screens depend on, mostly without going through them. The tests cover
 * default settings when nothing is stored and their effect on the splash, favourites kept through
 * LocalRepository, an order refused for an unknown user, and how ApiException turns network
 * exceptions into failed results. The splash's private ad field is read by reflection.
 */
package com.lanralix.android.chinese

import com.lanralix.android.chinese.app.AppSetting
import com.lanralix.android.chinese.main.MainActivity
import com.lanralix.android.chinese.network.ApiException
import com.lanralix.android.chinese.repository.LocalRepository
import com.lanralix.android.chinese.splash.SplashActivity
import com.lanralix.android.chinese.utils.SharedPreferenceUtil
import com.lanralix.android.chinese.vip.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** The rules and error paths the screens rest on. */
class RulesTest : AppTest() {

    @Test
    fun withNoStoredSettingsTheDefaultsHoldAndTheSplashSkipsTheAd() {
        agreeTerms()
        // With nothing stored, the defaults turn the splash ad off and set amount to 0.0.
        val defaults = AppSetting.getAppSetting()
        assertFalse(defaults.ads.isShowSplash)
        assertEquals(0.0, defaults.app.amount, 0.0)
        val splash = launch(SplashActivity::class.java)
        // With the splash ad off, no ad object is created, and the splash still hands over to
        // main.
        assertNull(splash.javaClass.getDeclaredField("mATSplashAd").apply { isAccessible = true }.get(splash))
        idle(1500)
        assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun favouritesOfSectionWordsAndBookCharacters() {
        // A word from section 1 is stored as a favourite with type 1.
        val word = LocalRepository.getWordEntities(1).first()
        word.isNote = true
        word.favouriteTime = System.currentTimeMillis()
        LocalRepository.saveWordEntity(word)
        LocalRepository.saveFavourite(word)
        val favourite = LocalRepository.getFavouriteEntity(word.word)!!
        assertEquals(1, favourite.type)
        assertEquals(listOf(word.word), LocalRepository.getFavouriteWordEntities().map { it.word })
        // Removing the favourite also clears isNote on the stored word, as rereading it from the
        // repository shows.
        LocalRepository.remove(favourite)
        assertNull(LocalRepository.getFavouriteEntity(word.word))
        assertFalse(LocalRepository.getWordEntities(1).first().isNote)

        val character = LocalRepository.getChineseListByGrade(1, true).first()
        // For a book character, saveFavourite toggles: the first call stores it and the second
        // removes it.
        LocalRepository.saveFavourite(character)
        assertNotNull(LocalRepository.getFavouriteEntity(character.word))
        LocalRepository.saveFavourite(character)
        assertNull(LocalRepository.getFavouriteEntity(character.word))
    }

    @Test
    fun anOrderForAUserTheServerDoesNotKnowFails() {
        agreeTerms()
        AppSetting.setUserLoginStatus(true)
        // A logged-in user id the server does not know makes the alipay_layout order fail with a
        // toast, and no order is recorded.
        SharedPreferenceUtil.put("user_id", "nobody")
        val vip = launch(VipActivity::class.java)
        tap(vip.findViewById(R.id.alipay_layout))
        waitUntil("the failure") { latestToast() == "创建订单失败" }
        assertTrue(server.orders().isEmpty())
    }

    @Test
    fun networkFailuresBecomeFailedResults() {
        val results = listOf(UnknownHostException(), SocketTimeoutException(), ConnectException(), IllegalStateException())
            .map { ApiException.build(it).toResponse<Any>() }
        // UnknownHostException maps to 10001, SocketTimeoutException to 10002, ConnectException to
        // 10003 and IllegalStateException to 10004.
        assertEquals(listOf(10001, 10002, 10003, 10004), results.map { it.code })
        assertEquals("未知网络异常,请检查后再试", results[0].msg)
        // No result counts as success and none carries data.
        assertTrue(results.none { it.isSuccess() || it.data != null })
    }
}
