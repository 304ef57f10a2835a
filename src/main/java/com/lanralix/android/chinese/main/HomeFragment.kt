/*
 * Shows a four-column grid of six fixed text labels on the home screen. Once the hosting activity
 * is created, initView sets the grid layout, registers HomeItemViewBinder as the row renderer for
 * HomeEntity, fills the adapter with the labels and attaches it to the RecyclerView.
 */
package com.lanralix.android.chinese.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.MultiTypeAdapter
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.app.ScopedAppFragment
import com.lanralix.android.chinese.entity.HomeEntity

class HomeFragment : ScopedAppFragment() {
    private val multiTypeAdapter = MultiTypeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    /**
     * Runs after onCreateView has returned the inflated layout, so requireView() in initView finds
     * the RecyclerView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        // Four spans per row, so the six labels fill one full row of four and a second row of two.
        requireView().findViewById<RecyclerView>(R.id.home_recycler_view).layoutManager = GridLayoutManager(activity, 4)
        // The binder must be registered before the items are set and the adapter attached, or the
        // adapter has no binder for HomeEntity when the rows are created.
        multiTypeAdapter.register(HomeEntity::class, HomeItemViewBinder())
        val items = listOf(
                HomeEntity(0L, "起步"),
                HomeEntity(0L, "基础"),
                HomeEntity(0L, "进阶"),
                HomeEntity(0L, "提高"),
                HomeEntity(0L, "拓展"),
                HomeEntity(0L, "超越")
        )
        multiTypeAdapter.items = items
        requireView().findViewById<RecyclerView>(R.id.home_recycler_view).adapter = multiTypeAdapter
    }

    private fun initData() {

    }
}
