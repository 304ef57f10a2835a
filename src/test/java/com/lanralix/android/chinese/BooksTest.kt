package com.lanralix.android.chinese

import androidx.recyclerview.widget.RecyclerView
import com.lanralix.android.chinese.main.MainActivity
import com.lanralix.android.chinese.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class BooksTest : AppTest() {

    @Test
    fun mainListsTwelveBooksWithTheirCharacterCounts() {
        agreeTerms()
        launch(SplashActivity::class.java)
        idle(1500)
        val main = followStarted() as MainActivity
        val books = main.findViewById<RecyclerView>(R.id.main_recycler_view)
        assertEquals(12, books.adapter!!.itemCount)
        books.layout(0, 0, 720, 5000)
        val grades = listOf("一", "二", "三", "四", "五", "六").flatMap { listOf("${it}年级(上) (4)字", "${it}年级(下) (4)字") }
        assertEquals(grades, rowTexts(books))
    }
}
