/*
 * Checks login from the drawer's user block. The tests cover the terms checkbox gate on the QQ and
 * WeChat buttons, the block's texts before and after login, the long-press dialog showing the
 * stored user id, both logout entries, and a profile load the server refuses. login() is the
 * shared happy path: open LoginActivity from the block, tick the box, tap QQ and wait for the
 * login screen to finish.
 */
package com.lanralix.android.chinese

import android.view.View
import android.widget.CheckBox
import com.lanralix.android.chinese.app.AppSetting
import com.lanralix.android.chinese.login.LoginActivity
import com.lanralix.android.chinese.main.MainActivity
import com.lanralix.android.chinese.utils.SharedPreferenceUtil
import com.tencent.connect.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Login, and the drawer's user block. */
class LoginTest : AppTest() {

    /**
     * The user block's texts in view order, e.g. ["未登录", "普通会员"] while logged out.
     */
    private fun MainActivity.drawer(): List<String> = texts(findViewById(R.id.user_layout))

    private fun login(main: MainActivity) {
        tap(main.findViewById(R.id.user_layout))
        val login = followStarted() as LoginActivity
        login.findViewById<CheckBox>(R.id.login_terms_checkbox).isChecked = true
        tap(login.findViewById(R.id.login_with_qq_button))
        waitUntil("the login to finish") { login.isFinishing }
    }

    @Test
    fun qqLoginShowsTheUserInTheDrawerAndBothLogoutsEndIt() {
        val main = startAndAgree()
        assertEquals(listOf("未登录", "普通会员"), main.drawer())
        tap(main.findViewById(R.id.user_layout))
        val login = followStarted() as LoginActivity
        tap(login.findViewById(R.id.login_with_qq_button))
        assertEquals("请先同意隐私政策和用户协议", latestToast())
        assertFalse(login.isFinishing)
        login.finish()

        login(main)
        assertTrue(AppSetting.isUserLoginStatus())
        // Polled because the block updates later than the login flag: 未登录 and 普通会员 give way to
        // UserInfo.TEST_NICKNAME and 非会员.
        waitUntil("the drawer to show the user") { main.drawer() == listOf(UserInfo.TEST_NICKNAME, "非会员") }
        // The id stored by the login is kept to match the long-press dialog's text.
        val userId = SharedPreferenceUtil.getString("user_id")!!

        main.findViewById<View>(R.id.user_layout).performLongClick()
        idle()
        assertTrue(texts(lastDialog().window!!.decorView).contains("当前用户id为$userId"))

        // Both entries must end in the same logged-out state, with main_logout_view hidden; after
        // the first, the user logs in again so main_off_view also starts logged in.
        for (entry in listOf(R.id.main_logout_view, R.id.main_off_view)) {
            tap(main.findViewById(entry))
            tap(findText(lastDialog().window!!.decorView, "确定"))
            assertFalse(AppSetting.isUserLoginStatus())
            assertEquals(listOf("未登录", "普通会员"), main.drawer())
            assertEquals(View.GONE, main.findViewById<View>(R.id.main_logout_view).visibility)
            if (entry == R.id.main_logout_view) login(main).also { waitUntil { main.drawer()[0] == UserInfo.TEST_NICKNAME } }
        }
    }

    @Test
    fun aProfileTheServerCannotLoadEndsTheLoginWithoutLoggingIn() {
        val main = startAndAgree()
        // The finally block turns the refusal off again even when an assertion fails, so it does
        // not stay on after this test.
        server.setUserInfoFailing(true)
        try {
            tap(main.findViewById(R.id.user_layout))
            val login = followStarted() as LoginActivity
            login.findViewById<CheckBox>(R.id.login_terms_checkbox).isChecked = true
            tap(login.findViewById(R.id.login_with_qq_button))
            // The 正在登录 dialog must have shown and then closed, while the login screen stays open
            // and no login is recorded.
            waitUntil("the login to end") { texts(lastDialog().window!!.decorView).contains("正在登录") && !lastDialog().isShowing }
            assertFalse(login.isFinishing)
            assertFalse(AppSetting.isUserLoginStatus())
        } finally {
            server.setUserInfoFailing(false)
        }
    }

    @Test
    fun weChatLoginNeedsTheTermsThenSaysWeChatIsMissing() {
        val main = startAndAgree()
        tap(main.findViewById(R.id.user_layout))
        val login = followStarted() as LoginActivity
        tap(login.findViewById(R.id.login_with_wechat_button))
        assertEquals("请先同意隐私政策和用户协议", latestToast())
        login.findViewById<CheckBox>(R.id.login_terms_checkbox).isChecked = true
        // With the box ticked, the tap gets past the terms check and reaches the client check.
        tap(login.findViewById(R.id.login_with_wechat_button))
        assertEquals("你还未安装微信客户端", latestToast())
    }
}
