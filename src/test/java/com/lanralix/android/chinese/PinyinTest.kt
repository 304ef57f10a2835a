/*
 * Opens the function menu from the main screen and walks both entries. Pinyin learning shows three
 * tabbed lists whose sizes are checked, and its player speaks the current item through
 * TextToSpeech and steps forward and back. Hanzi to pinyin rejects empty input, converts a phrase
 * with and without tone marks and characters, and looks up characters in its second mode. Results
 * are read back from RecyclerView rows with rowTexts, and lists that fill later are polled with
 * waitUntil.
 */
package com.lanralix.android.chinese

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanralix.android.chinese.app.BaseFragment
import com.lanralix.android.chinese.function.FunctionActivity
import com.lanralix.android.chinese.main.MainActivity
import com.lanralix.android.chinese.pinyin.HanZi2PinyinActivity
import com.lanralix.android.chinese.pinyin.PinYinPlayerActivity
import com.lanralix.android.chinese.pinyin.PinyinLearnActivity
import com.lanralix.android.chinese.pinyin.PinyinResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** The function menu, pinyin learning and its player, hanzi to pinyin. */
class PinyinTest : AppTest() {

    /**
     * Shared start for both tests: agree to the terms, launch main, tap its function entry and
     * return the menu screen that opens.
     */
    private fun openFunctions(): FunctionActivity {
        agreeTerms()
        val main = launch(MainActivity::class.java)
        tap(main.findViewById(R.id.main_function_view))
        return followStarted() as FunctionActivity
    }

    @Test
    fun learnListsTheThreeSetsAndThePlayerSpeaksAndSteps() {
        val functions = openFunctions()
        val menu = functions.findViewById<RecyclerView>(R.id.function_recycler_view)
        assertEquals(listOf("拼音学习", "汉字转拼音"), rowTexts(menu))
        tapItem(menu, 0)
        val learn = followStarted() as PinyinLearnActivity
        val tabs = learn.findViewById<TabLayout>(R.id.pinyin_learn_tab_layout_view)
        assertEquals(listOf("声母", "韵母", "整体认读"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val pager = learn.findViewById<ViewPager>(R.id.pinyin_learn_view_pager)
        // Each page is selected in turn. The list is read from the fragment whose userVisibleHint
        // is set, because the pager also keeps a neighbouring page's fragment alive.
        val counts = (0..2).map { page ->
            pager.currentItem = page
            idle()
            val list = learn.supportFragmentManager.fragments.filterIsInstance<BaseFragment>().first { it.userVisibleHint }
                .requireView().findViewById<RecyclerView>(R.id.pinyin_recycler_view)
            waitUntil("page $page") { list.adapter!!.itemCount > 0 }
            list.adapter!!.itemCount
        }
        // 23, 24 and 16 items, for the tabs in their shown order.
        assertEquals(listOf(23, 24, 16), counts)

        pager.currentItem = 0
        idle()
        val consonants = learn.supportFragmentManager.fragments.filterIsInstance<BaseFragment>().first { it.userVisibleHint }.requireView()
            .findViewById<RecyclerView>(R.id.pinyin_recycler_view)
        assertEquals("b", rowTexts(consonants).first())
        tapItem(consonants, 0)
        val player = followStarted() as PinYinPlayerActivity
        // Skips the screen's first text and keeps the next two, the pinyin and the example word
        // with its reading.
        fun shown() = texts(player.window.decorView).drop(1).take(2)
        assertEquals(listOf("b", "爸  bà"), shown())
        tap(player.findViewById(R.id.pinyin_play_view))
        // Play speaks the example character, not the pinyin.
        assertEquals("爸", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        tap(player.findViewById(R.id.pinyin_next_view))
        assertEquals(listOf("p", "怕  pà"), shown())
        tap(player.findViewById(R.id.pinyin_previous_view))
        // From p, one step back reaches b and the next wraps to the end of the list, whose last
        // item is ong.
        tap(player.findViewById(R.id.pinyin_previous_view))
        assertEquals(listOf("ong", "红  hóng"), shown())
        tap(player.findViewById(R.id.pinyin_back_view))
        assertTrue(player.isFinishing)
    }

    @Test
    fun hanziToPinyinConvertsWithTheChosenOptionsAndLooksUpEachCharacter() {
        val functions = openFunctions()
        tapItem(functions.findViewById(R.id.function_recycler_view), 1)
        val convert = followStarted() as HanZi2PinyinActivity

        tap(convert.findViewById(R.id.pinyin_convert_view))
        assertTrue(texts(convert.window.decorView).contains("请输入需要转换的内容"))

        convert.findViewById<EditText>(R.id.pinyin_edit_view).setText("你好，世界")
        tap(convert.findViewById(R.id.pinyin_convert_view))
        val plain = followStarted() as PinyinResultActivity
        val cells = plain.findViewById<RecyclerView>(R.id.main_pinyin_recycler_view)
        waitUntil("five cells") { cells.adapter!!.itemCount == 5 }
        // Default options give toneless pinyin, one cell per character, so 你好，世界 yields five cells
        // and the comma's cell trims to empty.
        assertEquals(listOf("ni", "hao", "", "shi", "jie"), rowTexts(cells).map { it.trim() })

        convert.findViewById<RadioButton>(R.id.pinyin_has_text_view).isChecked = true
        convert.findViewById<RadioButton>(R.id.pinyin_has_yinbiao_view).isChecked = true
        tap(convert.findViewById(R.id.pinyin_convert_view))
        val marked = followStarted() as PinyinResultActivity
        val markedCells = marked.findViewById<RecyclerView>(R.id.main_pinyin_recycler_view)
        waitUntil("five cells") { markedCells.adapter!!.itemCount == 5 }
        // With both radio buttons checked, each cell holds tone-marked pinyin and then the
        // character; the comma cell becomes " ," with an ASCII comma.
        assertEquals(listOf("nǐ 你", "hǎo 好", " ,", "shì 世", "jiè 界"), rowTexts(markedCells))

        // button_2_view switches modes, showing layout_2_view and hiding layout_1_view.
        convert.findViewById<RadioButton>(R.id.button_2_view).isChecked = true
        assertEquals(View.VISIBLE, convert.findViewById<View>(R.id.layout_2_view).visibility)
        assertEquals(View.GONE, convert.findViewById<View>(R.id.layout_1_view).visibility)
        // submit is false, so the lookup must run as the query text changes, without a submit.
        convert.findViewById<SearchView>(R.id.search_pinyin_view).setQuery("汉字", false)
        val lookup = convert.findViewById<RecyclerView>(R.id.search_recycler_view)
        waitUntil("two rows") { lookup.adapter!!.itemCount == 2 }
        assertEquals(listOf("汉 hàn", "字 zì"), rowTexts(lookup))
    }
}
