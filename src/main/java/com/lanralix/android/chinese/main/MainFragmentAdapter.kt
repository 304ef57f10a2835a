/*
 * Supplies the pages of a fragment pager: six WordFragment pages, each told its own page index
 * through its arguments.
 */
package com.lanralix.android.chinese.main

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MainFragmentAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {
    /**
     * Creates a new WordFragment whose "position" argument is the page index, 0 to 5, which
     * WordFragment reads to choose which words to load.
     */
    override fun getItem(position: Int): Fragment {
        val wordFragment = WordFragment()
        val bundle = Bundle()
        bundle.putInt("position", position)
        wordFragment.arguments = bundle
        return wordFragment
    }

    override fun getCount(): Int {
        return 6
    }
}
