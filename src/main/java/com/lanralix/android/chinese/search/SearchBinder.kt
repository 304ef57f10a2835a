/*
 * Binds each ChineseEntity in the search list to a row showing its word and pinyin. It forwards
 * throttled row taps to the WordItemClickListener it was built with, which SearchActivity
 * implements.
 */
package com.lanralix.android.chinese.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.entity.ChineseEntity
import com.lanralix.android.chinese.utils.FastClickUtil

class SearchBinder(private val wordItemClickListener: WordItemClickListener) : ItemViewBinder<ChineseEntity, SearchBinder.WordHolder>() {

  override fun onBindViewHolder(holder: WordHolder, item: ChineseEntity) {
    holder.wordView.text = item.word
    holder.pinyinView.text = item.pinyin
    // The listener is set again on every bind, so a recycled row reports the item it currently
    // shows.
    holder.itemView.setOnClickListener {
      // Throttled so a double tap does not open WritingActivity twice.
      if (FastClickUtil.isNotFastClick()) {
        wordItemClickListener.onWordClick(item)
      }
    }
  }

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): WordHolder {
    // The parent supplies layout params, but attachToRoot is false because RecyclerView attaches
    // the view itself.
    val view = inflater.inflate(R.layout.item_search_word, parent, false)
    return WordHolder(view)
  }

  inner class WordHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Views are looked up once per holder, not on every bind.
     */
    val wordView: AppCompatTextView = itemView.findViewById(R.id.item_main_word_view)
    val pinyinView: AppCompatTextView = itemView.findViewById(R.id.item_main_pinyin_view)
  }

  /**
   * Receives the tapped entity; SearchActivity implements this to open the writing screen.
   */
  interface WordItemClickListener {
    fun onWordClick(chineseEntity: ChineseEntity)
  }
}
