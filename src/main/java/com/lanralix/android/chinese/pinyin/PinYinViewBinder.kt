package com.lanralix.android.chinese.pinyin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lanralix.android.chinese.databinding.ItemPinyinBinding
import com.lanralix.android.chinese.entity.PinYinEntity
import com.lanralix.android.chinese.utils.FastClickUtil

/**
 * Shows one pinyin entry on item_pinyin and hands a tap to the listener.
 */
class PinYinViewBinder(private val listener: OnPinYinItemClickListener) :
    ItemViewBinder<PinYinEntity, PinYinViewBinder.PinYinHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PinYinHolder {
        return PinYinHolder(ItemPinyinBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: PinYinHolder, item: PinYinEntity) {
        holder.binding.alphabetView.text = item.alphabet
        holder.itemView.setOnClickListener {
            if (FastClickUtil.isNotFastClick()) {
                listener.onItemClick(item)
            }
        }
    }

    class PinYinHolder(val binding: ItemPinyinBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnPinYinItemClickListener {
        fun onItemClick(pinYinEntity: PinYinEntity)
    }
}
