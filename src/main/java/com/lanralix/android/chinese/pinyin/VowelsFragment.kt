/*
 * Shows pinyin entries from LocalRepository.getPinYinEntities(1) in a single-column grid and opens
 * PinYinPlayerActivity for the tapped entry. The binding is inflated in baseCreate, getLayoutView
 * returns its root, and initView wires the adapter and then fills it asynchronously.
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

class VowelsFragment : BaseFragment(), PinYinViewBinder.OnPinYinItemClickListener {
    private lateinit var pinyinBinding: FragmentPinyinBinding

    /**
     * pinyinBinding is lateinit, so getLayoutView and initView throw
     * UninitializedPropertyAccessException unless this has run first.
     */
    override fun baseCreate() {
        super.baseCreate()
        pinyinBinding = FragmentPinyinBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): View {
        return pinyinBinding.root
    }

    val multiTypeAdapter = MultiTypeAdapter()

    override fun initView() {
        // Passing this fragment as the listener routes item taps to onItemClick.
        multiTypeAdapter.register(PinYinEntity::class.java, PinYinViewBinder(this))
        pinyinBinding.pinyinRecyclerView.layoutManager = GridLayoutManager(activity, 1)
        pinyinBinding.pinyinRecyclerView.adapter = multiTypeAdapter
        // The repository read runs on the IO dispatcher, and the adapter is updated back on Main
        // because RecyclerView must be changed on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val result = LocalRepository.getPinYinEntities(1)
            withContext(Dispatchers.Main) {
                multiTypeAdapter.items = result
                multiTypeAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onItemClick(pinYinEntity: PinYinEntity) {
        val intent = Intent(activity, PinYinPlayerActivity::class.java)
        // The entity travels as a Gson JSON string under this key, so a receiver must use the same
        // key and decode it with Gson.
        intent.putExtra("com.lanralix.android.chinese.pinyin.main.PINYIN_ENTITY", Gson().toJson(pinYinEntity))
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
