/*
 * Binds each ChineseEntity into a grid cell that shows its character and pinyin with the ad image
 * hidden. Taps are forwarded to the listener given at construction. Each holder reads its views
 * from the binding field that onCreateViewHolder has just written, so the holder must be built
 * right after that inflate.
 */
package com.lanralix.android.chinese.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lanralix.android.chinese.databinding.ItemNewWordBinding
import com.lanralix.android.chinese.entity.ChineseEntity

class WordItemBinder(
    private val wordItemClickListener: WordItemClickListener
) : ItemViewBinder<ChineseEntity, WordItemBinder.WordHolder>() {

    lateinit var itemNewWordBinding: ItemNewWordBinding

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): WordHolder {
        itemNewWordBinding = ItemNewWordBinding.inflate(inflater, parent, false)
        val root: View = itemNewWordBinding.root
        return WordHolder(root)
    }

    override fun onBindViewHolder(holder: WordHolder, item: ChineseEntity) {
        holder.textView.text = item.word
        holder.pinyinView.text = item.pinyin
        // Hidden on every bind, so a recycled holder never shows the ad image.
        holder.adView.visibility = View.GONE
        // The listener is replaced on each bind so that a recycled cell reports its current item,
        // not an old one.
        holder.itemView.setOnClickListener {
            wordItemClickListener.onWordClick(item)
        }
    }

    // Views are taken from the binding inflated just before this holder is created
    inner class WordHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemNewWordBinding.itemWordTextView
        val pinyinView: TextView = itemNewWordBinding.itemWordPinyinView
        val adView: ImageView = itemNewWordBinding.itemAdView
    }

    /**
     * Implemented by WordActivity to open the writing screen for the tapped entity.
     */
    interface WordItemClickListener {
        fun onWordClick(chineseEntity: ChineseEntity)
    }
}
