/*
 * Binds each FavouriteEntity to an item_favourite_word row for MultiTypeAdapter, showing its word
 * and pinyin and passing taps to a WordListener. onCreateViewHolder inflates the row, and
 * ViewHolder looks up its three views once. onBindViewHolder fills those views and sets both click
 * listeners, each gated by FastClickUtil.isNotFastClick.
 */
package com.lanralix.android.chinese.favourite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.entity.FavouriteEntity
import com.lanralix.android.chinese.utils.FastClickUtil

class FavouriteWordItemViewBinder(private val wordListener: WordListener) :
    ItemViewBinder<FavouriteEntity, FavouriteWordItemViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: FavouriteEntity) {
        holder.apply {
            wordTextView.text = item.word
            pinyinTextView.text = item.pinyin
            // Listeners are set again on each bind, so a recycled row reports the item it now
            // shows, not the one it showed before.
            itemView.setOnClickListener { if (FastClickUtil.isNotFastClick()) wordListener.onWordClick(item) }
            favouriteView.setOnClickListener { if (FastClickUtil.isNotFastClick()) wordListener.onFavourite(item) }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        return ViewHolder(inflater.inflate(R.layout.item_favourite_word, parent, false))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val wordTextView: AppCompatTextView = itemView.findViewById(R.id.item_word_text_view)
        val pinyinTextView: AppCompatTextView = itemView.findViewById(R.id.item_pinyin_text_view)
        val favouriteView: AppCompatImageView = itemView.findViewById(R.id.item_favourite_view)
    }

    /**
     * onWordClick fires for a tap anywhere on the row, and onFavourite for a tap on the favourite
     * icon.
     */
    interface WordListener {

        fun onWordClick(favouriteEntity: FavouriteEntity)

        fun onFavourite(favouriteEntity: FavouriteEntity)

    }

}
