/*
 * Renders one HomeEntity as a row in the home grid by inflating item_home and putting the entity's
 * name into its text view.
 */
package com.lanralix.android.chinese.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.entity.HomeEntity

class HomeItemViewBinder : ItemViewBinder<HomeEntity, HomeItemViewBinder.ViewHolder>() {
    /**
     * Called for every row that appears, including recycled holders, so the text is overwritten
     * each time.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: HomeEntity) {
        holder.textview.text = item.name
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_home, parent, false)
        return ViewHolder(root)
    }

    /**
     * Looks up the text view once when the row is created, so binding does not search the view
     * tree again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textview: AppCompatTextView = itemView.findViewById(R.id.item_home_text_view)
    }
}
