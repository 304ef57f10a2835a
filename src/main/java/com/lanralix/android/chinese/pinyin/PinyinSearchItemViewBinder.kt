/*
 * Binds PinYinModel the same way as the result grid's binder, but inflates cells from
 * item_pinyin_search_result. The holder finds its two text views once, and each bind writes the
 * model's text and pinyin into them.
 */
package com.lanralix.android.chinese.pinyin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.model.PinYinModel

class PinyinSearchItemViewBinder: ItemViewBinder<PinYinModel, PinyinSearchItemViewBinder.PinYinHolder>() {

    override fun onBindViewHolder(holder: PinYinHolder, item: PinYinModel) {
        // item.text goes to item_text_view and item.pinyin to item_pinyin_view, which is not the
        // pairing the property names suggest.
        holder.pinyinTextView.text = item.text
        holder.pinyinView.text = item.pinyin
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PinYinHolder {
        val inflate = inflater.inflate(R.layout.item_pinyin_search_result, parent,false)
        return PinYinHolder(inflate)
    }

    inner class PinYinHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val pinyinView: AppCompatTextView = itemView.findViewById(R.id.item_pinyin_view)
        val pinyinTextView: AppCompatTextView =itemView.findViewById(R.id.item_text_view)
    }
}
