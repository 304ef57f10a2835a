/*
 * Binds each WordEntity to an inflated item_word cell that shows the word, its pinyin and a done
 * mark when isExercise is true, and reports taps on the cell through WordListener. The view
 * lookups happen once per ViewHolder, so binding only sets text, visibility and the click
 * listener.
 */
package com.lanralix.android.chinese.stroke

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.entity.WordEntity

class WordItemViewBinder(private val wordListener: WordListener) : ItemViewBinder<WordEntity, WordItemViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_word, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: WordEntity) {
        holder.wordTextView.text = item.word
        holder.pinyinTextView.text = item.pinyin
        // Both branches set visibility because cells are recycled, and setting only VISIBLE would
        // leave the mark on a later unpractised word.
        if (item.isExercise) holder.hasDoneView.visibility = View.VISIBLE else holder.hasDoneView.visibility = View.GONE

        if (holder.absoluteAdapterPosition%10 ==0) holder.adView.visibility = View.GONE else holder.adView.visibility = View.GONE

        // Replaced on every bind so a tap reports the item the cell currently shows.
        holder.itemView.setOnClickListener {
            wordListener.onWordClick(item)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val wordTextView: AppCompatTextView = itemView.findViewById(R.id.item_word_text_view)
        val pinyinTextView: AppCompatTextView = itemView.findViewById(R.id.item_pinyin_text_view)
        val hasDoneView: AppCompatImageView = itemView.findViewById(R.id.item_word_has_done)
        val adView: ImageView = itemView.findViewById(R.id.item_ad_view)
    }

    interface WordListener {
        fun onWordClick(wordEntity: WordEntity)
    }
}
