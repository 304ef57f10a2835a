/*
 * Binds each NewWordEntity to an inflated item_simulate row that shows its word and passes taps on
 * the whole row to the WordListener given at construction.
 */
package com.lanralix.android.chinese.stroke

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.entity.NewWordEntity

class SimulateNewWordItemViewBinder(private val wordListener: WordListener) : ItemViewBinder<NewWordEntity, SimulateNewWordItemViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_simulate, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: NewWordEntity) {
        holder.wordTextView.text = item.word

        // The listener is set again on every bind, so a recycled row reports the item it now shows
        // and not an earlier one.
        holder.itemView.setOnClickListener {
            wordListener.onWordClick(item)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val wordTextView: AppCompatTextView = itemView.findViewById(R.id.item_word_text_view)
    }

    /**
     * Callback through which a tapped row hands its entity back to whoever built this binder.
     */
    interface WordListener {
        fun onWordClick(wordEntity: NewWordEntity)
    }
}
