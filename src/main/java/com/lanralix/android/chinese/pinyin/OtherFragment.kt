/*
 * Shows a single-column list of pinyin entries loaded from LocalRepository with argument 3, and
 * opens PinYinPlayerActivity for the tapped entry. baseCreate inflates the binding, getLayoutView
 * hands its root to the base class, and initView wires the adapter and starts the load.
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

class OtherFragment : BaseFragment(), PinYinViewBinder.OnPinYinItemClickListener {
    private lateinit var pinyinBinding: FragmentPinyinBinding
    val multiTypeAdapter = MultiTypeAdapter()

    override fun baseCreate() {
        super.baseCreate()
        // getLayoutView reads this lateinit binding, so baseCreate must run before it or the
        // access throws.
        pinyinBinding = FragmentPinyinBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): View {
        return  pinyinBinding.root
    }

    override fun initView() {
        multiTypeAdapter.register(PinYinEntity::class.java, PinYinViewBinder(this))
        // A span count of 1 makes the grid a single column.
        pinyinBinding.pinyinRecyclerView.layoutManager = GridLayoutManager(activity, 1)
        pinyinBinding.pinyinRecyclerView.adapter = multiTypeAdapter

        // The repository is read on the IO dispatcher; the adapter is updated on Main because
        // RecyclerView must be changed on the UI thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val pinYinEntities = LocalRepository.getPinYinEntities(3)
            withContext(Dispatchers.Main) {
                multiTypeAdapter.items = pinYinEntities
                // The whole item list is replaced, so a full refresh is signalled rather than a
                // ranged change.
                multiTypeAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onItemClick(pinYinEntity: PinYinEntity) {

        val intent = Intent(activity, PinYinPlayerActivity::class.java)
        // The entity travels as a JSON string under this key, and the receiving activity must read
        // the same key.
        intent.putExtra("com.lanralix.android.chinese.pinyin.main.PINYIN_ENTITY", Gson().toJson(pinYinEntity))
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
