/*
 * Binds each PinYinModel into one grid cell inflated from item_pinyin_result. onCreateViewHolder
 * inflates the cell and the holder looks up its two text views once, so each later call to
 * onBindViewHolder only copies the model's source text and pinyin into them.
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

class PinyinItemViewBinder :
    ItemViewBinder<PinYinModel, PinyinItemViewBinder.PinYinHolder>(){

    override fun onBindViewHolder(holder: PinYinHolder, item: PinYinModel) {
        holder.pinyinTextView.text = item.text
        holder.pinyinView.text = item.pinyin
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PinYinHolder {
       val inflate = inflater.inflate(R.layout.item_pinyin_result, parent,false)
        return PinYinHolder(inflate)
    }

    inner class PinYinHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Both ids must exist in the inflated layout; a missing one yields null, which fails the
         * non-null property when the holder is created.
         */
        val pinyinView: AppCompatTextView = itemView.findViewById(R.id.item_pinyin_view)
        val pinyinTextView:AppCompatTextView =itemView.findViewById(R.id.item_text_view)
    }
}
