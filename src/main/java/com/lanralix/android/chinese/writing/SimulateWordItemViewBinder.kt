/*
 * Binds WordEntity items to rows inflated from item_simulate for a multitype RecyclerView adapter.
 * Each row shows the item's word, and a tap on the row is passed to the WordListener given to the
 * constructor.
 */
package com.lanralix.android.chinese.writing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.entity.WordEntity

class SimulateWordItemViewBinder(private val wordListener: WordListener) : ItemViewBinder<WordEntity, SimulateWordItemViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: WordEntity) {
        holder.wordTextView.text = item.word
        // The click listener is set again on every bind, so a recycled row always reports the item
        // it now shows.
        holder.itemView.setOnClickListener {
            wordListener.onWordClick(item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        val root = inflater.inflate(R.layout.item_simulate, parent, false)
        return ViewHolder(root)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val wordTextView: AppCompatTextView = itemView.findViewById(R.id.item_simulate_text_view)
    }

    interface WordListener {
        fun onWordClick(wordEntity: WordEntity)
    }
}
