/*
 * Binds each MainModel to an item_main row that shows its character count and its grade and name,
 * and forwards taps to the listener with the adapter position. Like the function binder, the
 * holder reads its views from itemMainBinding, which onCreateViewHolder sets just before building
 * it.
 */
package com.lanralix.android.chinese.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lanralix.android.chinese.databinding.ItemMainBinding
import com.lanralix.android.chinese.model.MainModel
import com.lanralix.android.chinese.utils.FastClickUtil

@Suppress("unused")
class MainItemViewBinder(private val mainItemClickListener: MainItemClickListener) :
    ItemViewBinder<MainModel, MainItemViewBinder.MainHolder>() {

    /**
     * This field is replaced on each onCreateViewHolder and only hands the new binding to the
     * holder under construction.
     */
    lateinit var itemMainBinding: ItemMainBinding

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MainHolder {
        itemMainBinding = ItemMainBinding.inflate(inflater, parent, false)
        return MainHolder(itemMainBinding.root)
    }

    override fun onBindViewHolder(holder: MainHolder, item: MainModel) {
        // For example, count 50, grade "G1" and name "A" give "(50)字" and "G1(A)".
        holder.nameView.text = "(${item.count})字"
        holder.gradeView.text = "${item.grade}(${item.name})"

        // The listener is rebound on every bind so that a recycled row reports its current item.
        holder.itemView.setOnClickListener {
            if (FastClickUtil.isNotFastClick()) {
                mainItemClickListener.onClick(item, holder.absoluteAdapterPosition)
            }
        }
    }


    /**
     * The class is inner so that its property initializers can read itemMainBinding.
     */
    inner class MainHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemMainBinding.itemMainNameView
        val gradeView: TextView = itemMainBinding.itemMainGradeView
    }


    interface MainItemClickListener {
        fun onClick(mainModel: MainModel, position: Int)
    }
}
