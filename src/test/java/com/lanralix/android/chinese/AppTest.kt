package com.lanralix.android.chinese

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanralix.android.chinese.main.MainActivity
import com.lanralix.android.chinese.splash.SplashActivity
import com.lanralix.android.chinese.utils.SharedPreferenceUtil
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import server.ChineseServer
import java.nio.file.Paths
import java.time.Duration

/** Helpers for driving the app as a user does, with the server stand-in running. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val server: ChineseServer by lazy {
            ChineseServer.start(0, Paths.get("stubs/server/setting.json")).also {
                System.setProperty("chinese.server", it.url())
            }
        }
    }

    @Before
    fun startServer() {
        server.url()
    }

    /** Lets the main looper run, frames included, for a little while. */
    fun idle(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Idles until the condition holds (work on other threads included), failing after 10 s. */
    fun waitUntil(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle(50)
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** A tap that is not a double tap: the clock moves on first. */
    fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        idle()
    }

    fun agreeTerms() = SharedPreferenceUtil.put("is_agree_term", true)

    /** A fresh install's start: the splash, 同意 in the privacy dialog, then the main screen. */
    fun startAndAgree(): MainActivity {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        launch(SplashActivity::class.java)
        tap(findText(lastDialog().window!!.decorView, "同意"))
        idle(1500)
        return followStarted() as MainActivity
    }

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /** The activity the app asked to start last, created as the system would. */
    fun followStarted(): Activity {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull("no activity was started", intent)
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return launch(type, intent)
    }

    fun lastDialog(): Dialog = ShadowDialog.getLatestDialog()

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun findText(root: View, text: String): TextView =
        findAll(root).filterIsInstance<TextView>().firstOrNull { it.visibility == View.VISIBLE && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" among ${texts(root)}")

    private fun findAll(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { findAll(view.getChildAt(it)) } else emptyList()

    /** Taps the row at position of a RecyclerView, once it has laid that row out. */
    fun tapItem(recyclerView: RecyclerView, position: Int) {
        recyclerView.scrollToPosition(position)
        waitUntil("row $position") { recyclerView.findViewHolderForAdapterPosition(position) != null }
        tap(recyclerView.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    fun rowTexts(recyclerView: RecyclerView): List<String> {
        idle()
        return (0 until recyclerView.childCount).map { texts(recyclerView.getChildAt(it)).joinToString(" ") }
    }
}
