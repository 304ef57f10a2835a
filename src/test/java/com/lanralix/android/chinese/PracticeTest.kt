/*
 * Follows a character from the main screen's first list into writing practice. There,
 * SimulateActivity hosts a page in a WebView that reaches the app through the object registered as
 * JsInterface. The test calls that object's methods by reflection, as the page would: startWriting
 * opens the stroke sections, and showComplete marks the current character practised in
 * LocalRepository and the section grid, then closes the screen after a pause. Finally, more words
 * are marked practised to check that a short screen scrolls to the first word not yet done.
 */
package com.lanralix.android.chinese

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.lanralix.android.chinese.main.MainActivity
import com.lanralix.android.chinese.repository.LocalRepository
import com.lanralix.android.chinese.search.SearchActivity
import com.lanralix.android.chinese.stroke.StrokeActivity
import com.lanralix.android.chinese.writing.SimulateActivity
import com.lanralix.android.chinese.writing.WritingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView

/** The stroke sections, reached from the practice page, and writing practice. */
class PracticeTest : AppTest() {

    /** What the page's JavaScript calls: the object SimulateActivity registered as JsInterface. */
    private fun pageInterface(practice: SimulateActivity): Any =
        shadowOf(practice.findViewById<WebView>(R.id.simulate_web_view)).getJavascriptInterface("JsInterface")

    /**
     * Invokes a public no-argument method by name, so the page's calls can be made without the
     * interface's class at compile time.
     */
    private fun call(target: Any, method: String) = target.javaClass.getMethod(method).invoke(target)

    @Test
    fun thePageOpensTheSectionsAndACompletedCharacterIsMarkedPractised() {
        agreeTerms()
        val main = launch(MainActivity::class.java)
        tapItem(main.findViewById(R.id.main_recycler_view), 0)
        // The word list's adapter is attached later, so it is waited for before the first item is
        // tapped.
        tapItem(followStarted().findViewById<RecyclerView>(R.id.word_recycler_view).also { l -> waitUntil { l.adapter != null } }, 0)
        val character = followStarted() as WritingActivity
        idle()
        tap(character.findViewById(R.id.writing_simulate_view))
        val practice = followStarted() as SimulateActivity
        val web = shadowOf(practice.findViewById<WebView>(R.id.simulate_web_view))
        assertEquals("file:///android_asset/static/html/simulate.html", web.lastLoadedUrl)

        call(pageInterface(practice), "startWriting")
        val sections = followStarted() as StrokeActivity
        // startWriting opens the sections at 起步篇, whose grid holds these eight words in order.
        assertTrue(texts(sections.window.decorView).contains("起步篇"))
        val grid = sections.findViewById<RecyclerView>(R.id.word_recycler_view)
        waitUntil("section words") { grid.adapter?.itemCount == 8 }
        assertEquals(listOf("yī 一", "èr 二", "sān 三", "shí 十", "bā 八", "jiǔ 九", "shàng 上", "xià 下"), rowTexts(grid))

        tap(sections.findViewById(R.id.stroke_search_view))
        assertTrue(followStarted() is SearchActivity)

        tapItem(grid, 0)
        val word = followStarted() as WritingActivity
        waitUntil("一") { texts(word.window.decorView).contains("yī") }
        tap(word.findViewById(R.id.writing_simulate_view))
        val writing = followStarted() as SimulateActivity
        // The second practice screen, opened from the grid's first word, gets a strip of the same
        // eight words.
        waitUntil("the section strip") { writing.findViewById<RecyclerView>(R.id.simulate_recyclerview).adapter!!.itemCount == 8 }
        assertEquals(View.GONE, writing.findViewById<View>(R.id.simulate_has_done_view).visibility)

        // Opened over the first practice screen, which the system has paused.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(practice)
        call(pageInterface(writing), "showComplete")
        waitUntil("the done mark") { writing.findViewById<View>(R.id.simulate_has_done_view).visibility == View.VISIBLE }
        waitUntil("一 stored as practised") { LocalRepository.getWordEntities(0).first { it.word == "一" }.isExercise }
        // Only 一 is marked: 二 stays unpractised, and the paused first practice screen keeps its
        // done mark hidden.
        assertFalse(LocalRepository.getWordEntities(0).first { it.word == "二" }.isExercise)
        assertEquals(View.GONE, practice.findViewById<View>(R.id.simulate_has_done_view).visibility)
        // The grid redraws all rows when the event arrives, so each row's view is looked up afresh.
        fun mark(position: Int) = grid.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.item_word_has_done)?.visibility
        waitUntil("the mark in the section's list") { mark(0) == View.VISIBLE }
        assertEquals(View.GONE, mark(1))
        // About two seconds after completion, the practice screen has finished itself.
        idle(2100)
        assertTrue(writing.isFinishing)

        // With the first row practised, the next open scrolls past it (on a screen one row high).
        LocalRepository.getWordEntities(0).subList(1, 4).forEach { it.isExercise = true; LocalRepository.saveWordEntity(it) }
        // On a screen this short, position 4 can be the first visible row only if the grid really
        // scrolled there.
        RuntimeEnvironment.setQualifiers("+h120dp")
        call(pageInterface(writing), "startWriting")
        val again = (followStarted() as StrokeActivity).findViewById<RecyclerView>(R.id.word_recycler_view)
        waitUntil("the first word not practised") { (again.layoutManager as GridLayoutManager).findFirstVisibleItemPosition() == 4 }
    }
}
