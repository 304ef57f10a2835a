/*
 * Shows pinyin entries from LocalRepository, fetched with argument 2, as a one-column list, and
 * opens PinYinPlayerActivity for the tapped entry. baseCreate must inflate the binding before
 * getLayoutView or initView run. initView registers the row binder, reads the repository on the IO
 * dispatcher, then replaces the adapter's items on the main thread.
 */
package com.lanralix.android.chinese.pinyin

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import com.lanralix.android.chinese.app.BaseFragment
import com.lanralix.android.chinese.databinding.FragmentPinyinBinding
import com.lanralix.android.chinese.entity.PinYinEntity
import com.lanralix.android.chinese.repository.LocalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConsonantFragment: BaseFragment(), PinYinViewBinder.OnPinYinItemClickListener {

    /**
     * Assigned only in baseCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pinyinBinding: FragmentPinyinBinding
    val multiTypeAdapter = MultiTypeAdapter()

    override fun baseCreate() {
        super.baseCreate()

        pinyinBinding = FragmentPinyinBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): View {
        return pinyinBinding.root
    }

    override fun initView() {
        // Passing this as the listener sends row taps to onItemClick.
        multiTypeAdapter.register(PinYinEntity::class.java, PinYinViewBinder(this))

        pinyinBinding.apply {
            // A span count of 1 gives one column.
            pinyinRecyclerView.layoutManager = GridLayoutManager(activity, 1)
            pinyinRecyclerView.adapter = multiTypeAdapter
            // The read runs off the main thread, and lifecycleScope cancels it when the fragment's
            // lifecycle is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                var pinYinEntities = LocalRepository.getPinYinEntities(2)
                // Adapter changes belong on the main thread, and notifyDataSetChanged redraws
                // every row because the whole list is replaced.
                withContext(Dispatchers.Main) {
                    multiTypeAdapter.items = pinYinEntities
                    multiTypeAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onItemClick(pinYinEntity: PinYinEntity) {
        var intent = Intent(activity, PinYinPlayerActivity::class.java)
        // The entity travels as a Gson JSON string, so the receiver must read this exact key and
        // parse it back.
        intent.putExtra("com.lanralix.android.chinese.pinyin.main.PINYIN_ENTITY", Gson().toJson(pinYinEntity))
        startActivity(intent)
    }
}
