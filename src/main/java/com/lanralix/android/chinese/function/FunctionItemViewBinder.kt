/*
 * Binds each FunctionModel to an item_function row that shows its name, and forwards taps to the
 * listener along with the row's adapter position. MainHolder reads its views from the
 * itemFunctionBinding field, which onCreateViewHolder sets just before building it, so each holder
 * keeps views from its own inflated binding.
 */
package com.lanralix.android.chinese.function

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lanralix.android.chinese.databinding.ItemFunctionBinding
import com.lanralix.android.chinese.model.FunctionModel
import com.lanralix.android.chinese.utils.FastClickUtil

@Suppress("unused")
class FunctionItemViewBinder(private val itemClickListener: FunctionItemClickListener) :
    ItemViewBinder<FunctionModel, FunctionItemViewBinder.MainHolder>() {

    /**
     * This field is overwritten on every onCreateViewHolder and only passes the fresh binding to
     * the holder being built.
     */
    lateinit var itemFunctionBinding: ItemFunctionBinding

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MainHolder {
        // This assignment must come before the MainHolder constructor, whose initializers read
        // this field.
        itemFunctionBinding = ItemFunctionBinding.inflate(inflater, parent, false)
        return MainHolder(itemFunctionBinding.root)
    }

    override fun onBindViewHolder(holder: MainHolder, item: FunctionModel) {
        holder.nameView.text = item.name
        // The listener is reset on each bind so that a recycled row reports its current item, and
        // the position is read when the click happens.
        holder.itemView.setOnClickListener {
            if (FastClickUtil.isNotFastClick()) {
                itemClickListener.onClick(item, holder.absoluteAdapterPosition)
            }
        }
    }


    /**
     * The class is inner so that its initializers can read the outer binding field.
     */
    inner class MainHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemFunctionBinding.itemFunctionNameView
        val iconView: ImageView = itemFunctionBinding.itemFunctionIconView
    }


    interface FunctionItemClickListener {
        fun onClick(functionModel: FunctionModel, position: Int)
    }
}
