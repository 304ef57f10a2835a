/*
 * Renders one WordEntity as a row showing its word, its pinyin and a done marker that appears only
 * when the word has been exercised. A row tap is passed to the WordListener given in the
 * constructor; WordFragment is that listener.
 */
package com.lanralix.android.chinese.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.entity.WordEntity

class WordItemViewBinder(private val wordListener: WordListener) : ItemViewBinder<WordEntity, WordItemViewBinder.ViewHolder>() {
    interface WordListener {
        fun onWordClick(wordEntity: WordEntity)
    }

    /**
     * Holders are recycled between words, so every field is reset on each bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: WordEntity) {
        holder.wordTextView.text = item.word
        holder.pinyinTextView.text = item.pinyin
        // Both branches are needed. Without the GONE case, a recycled row that once showed an
        // exercised word would keep its marker.
        if (item.isExercise) {
            holder.hasDownView.visibility = View.VISIBLE
        } else {
            holder.hasDownView.visibility = View.GONE
        }
        // Replaced on every bind, so the click reports the item now shown in the row, not the one
        // bound to it earlier.
        holder.itemView.setOnClickListener { wordListener.onWordClick(item) }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_word, parent, false)
        return ViewHolder(root)
    }

    /**
     * Looks up the three child views once per created row and reuses them on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val wordTextView: AppCompatTextView = itemView.findViewById(R.id.item_word_text_view)
        val pinyinTextView: AppCompatTextView = itemView.findViewById(R.id.item_pinyin_text_view)
        val hasDownView: AppCompatImageView = itemView.findViewById(R.id.item_word_has_done)
    }
}
