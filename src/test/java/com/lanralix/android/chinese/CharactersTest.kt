package com.lanralix.android.chinese

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanralix.android.chinese.databinding.ActivityWritingBinding
import com.lanralix.android.chinese.favourite.FavouriteActivity
import com.lanralix.android.chinese.main.MainActivity
import com.lanralix.android.chinese.main.WordActivity
import com.lanralix.android.chinese.search.SearchActivity
import com.lanralix.android.chinese.writing.SimulateActivity
import com.lanralix.android.chinese.writing.WritingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A book's characters, the character screen, search and favourites. */
class CharactersTest : AppTest() {

    private fun openMain(): MainActivity {
        agreeTerms()
        return launch(MainActivity::class.java)
    }

    private fun words(activity: android.app.Activity, id: Int) = activity.findViewById<RecyclerView>(id)
        .also { list -> waitUntil("the list") { list.adapter != null && list.adapter!!.itemCount > 0 } }

    private fun WritingActivity.shown(): String {
        val binding = ActivityWritingBinding.bind(findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })
        return binding.writingWordView.text.toString() + " " + binding.writingWordPinyinView.text
    }

    private fun WritingActivity.favouriteOn(): Boolean = findViewById<View>(R.id.writing_favourite_view).isSelected

    @Test
    fun aBookOpensItsCharactersAndTheCharacterScreenStepsThroughThem() {
        val main = openMain()
        tapItem(main.findViewById(R.id.main_recycler_view), 0)
        val book = followStarted() as WordActivity
        assertTrue(texts(book.window.decorView).contains("一年级(上)"))
        val grid = words(book, R.id.word_recycler_view)
        assertEquals(4, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("tiān 天", "dì 地", "rén 人", "nǐ 你"), rowTexts(grid))

        tapItem(grid, 1)
        val writing = followStarted() as WritingActivity
        waitUntil("地") { writing.shown() == "地 dì" }
        tap(writing.findViewById(R.id.writing_show_next_word_view))
        assertEquals("人 rén", writing.shown())
        tap(writing.findViewById(R.id.writing_show_previous_word_view))
        tap(writing.findViewById(R.id.writing_show_previous_word_view))
        assertEquals("天 tiān", writing.shown())
        assertEquals(View.INVISIBLE, writing.findViewById<View>(R.id.writing_show_previous_word_view).visibility)

        tap(writing.findViewById(R.id.writing_simulate_view))
        val practice = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SimulateActivity::class.java.name, practice.component!!.className)
        assertEquals("天", practice.getStringExtra(SimulateActivity.WORD))

        tap(writing.findViewById(R.id.writing_back_view))
        assertTrue(writing.isFinishing)
    }

    @Test
    fun favouriteOnShowsInFavouritesNewestFirstAndTheHeartRemovesIt() {
        val main = openMain()
        tapItem(main.findViewById(R.id.main_recycler_view), 11)
        val book = followStarted()
        tapItem(words(book, R.id.word_recycler_view), 0)
        val writing = followStarted() as WritingActivity
        waitUntil("世") { writing.shown() == "世 shì" }
        assertFalse(writing.favouriteOn())
        tap(writing.findViewById(R.id.writing_favourite_view))
        assertTrue(writing.favouriteOn())
        Thread.sleep(5) // a later favourite time for the second one
        tap(writing.findViewById(R.id.writing_show_next_word_view))
        tap(writing.findViewById(R.id.writing_favourite_view))

        tap(main.findViewById(R.id.my_favourite_view))
        val favourites = followStarted() as FavouriteActivity
        val list = words(favourites, R.id.favourite_recyclerview)
        assertEquals(listOf("界 jiè", "世 shì"), rowTexts(list))

        tapItem(list, 1)
        val opened = followStarted() as WritingActivity
        waitUntil("世 from favourites") { opened.shown() == "世 shì" }
        assertTrue(opened.favouriteOn())

        repeat(2) {
            idle()
            tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.item_favourite_view))
        }
        assertEquals(null, com.lanralix.android.chinese.repository.LocalRepository.getFavouriteEntity("世"))
        assertEquals(View.VISIBLE, favourites.findViewById<View>(R.id.empty_favourite_view).visibility)
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun searchFindsByCharacterOrPinyinAndOpensTheHitInItsBook() {
        val main = openMain()
        tap(main.findViewById(R.id.main_search_view))
        val search = followStarted() as SearchActivity
        val field = search.findViewById<EditText>(R.id.search_keyword_view)
        val list = search.findViewById<RecyclerView>(R.id.search_recycler_view)
        fun type(text: String) = field.setText(text)

        type("h")
        type("hé")
        waitUntil("the hits of the last keystroke") { rowTexts(list) == listOf("荷 hé", "和 hé") }
        type("SH")
        waitUntil("four hits") { list.adapter!!.itemCount == 4 }
        assertEquals(listOf("树 shù", "书 shū", "山 shān", "世 shì"), rowTexts(list))
        type("fēng")
        waitUntil("two hits") { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("风 fēng", "蜂 fēng"), rowTexts(list))

        type("没有")
        waitUntil("the empty view") { search.findViewById<View>(R.id.search_empty_view).visibility == View.VISIBLE }
        assertEquals(View.GONE, list.visibility)

        type("")
        assertEquals(0, list.adapter!!.itemCount)

        type("海")
        waitUntil("海") { list.visibility == View.VISIBLE && list.adapter!!.itemCount == 1 }
        tapItem(list, 0)
        val writing = followStarted() as WritingActivity
        waitUntil("海") { writing.shown() == "海 hǎi" }
        tap(writing.findViewById(R.id.writing_show_next_word_view))
        assertEquals("湖 hú", writing.shown())
    }
}
