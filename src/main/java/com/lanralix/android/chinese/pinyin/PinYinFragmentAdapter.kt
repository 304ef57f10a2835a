/*
 * Provides the three pinyin tab pages and their titles to a ViewPager: consonants, vowels and the
 * other list.
 */
package com.lanralix.android.chinese.pinyin

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.app.ChineseApplication

class PinYinFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return when(position) {
            0 -> ConsonantFragment()
            1 -> VowelsFragment()
            else -> OtherFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when(position) {
            // Titles come from ChineseApplication.instance, which must already be set when the
            // pager asks for them.
            0 -> ChineseApplication.instance.getString(R.string.str_consonant)
            1 -> ChineseApplication.instance.getString(R.string.str_vowels)
            else -> ChineseApplication.instance.getString(R.string.str_other)
        }
    }

    /**
     * This count must match the cases in getItem and getPageTitle.
     */
    override fun getCount(): Int = 3
}
