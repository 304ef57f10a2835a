/*
 * Lists the stored favourite words, opens a writing screen when a word is tapped, and deletes a
 * word when its favourite icon is tapped. baseCreate must inflate the lateinit binding before
 * getLayoutView or initView reads it. initData reads LocalRepository on an IO coroutine, then
 * switches to the main thread to show either the empty view or the list.
 * FavouriteWordItemViewBinder reports row taps back through WordListener. onFavourite then removes
 * the entry from the shared list and the repository and refreshes the views.
 */
package com.lanralix.android.chinese.favourite

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.gyf.immersionbar.ImmersionBar
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.app.BaseActivity
import com.lanralix.android.chinese.databinding.ActivityFavouriteBinding
import com.lanralix.android.chinese.entity.FavouriteEntity
import com.lanralix.android.chinese.repository.LocalRepository
import com.lanralix.android.chinese.utils.FastClickUtil
import com.lanralix.android.chinese.writing.WritingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavouriteActivity : BaseActivity(), FavouriteWordItemViewBinder.WordListener {

    private lateinit var activityFavouriteBinding: ActivityFavouriteBinding

    private val mMultiTypeAdapter = MultiTypeAdapter()

    private var mFavouriteEntities: MutableList<FavouriteEntity> = mutableListOf()

    override fun baseCreate() {
        super.baseCreate()
        activityFavouriteBinding = ActivityFavouriteBinding.inflate(layoutInflater)
    }

    /**
     * Reading root before baseCreate has inflated the binding throws
     * UninitializedPropertyAccessException.
     */
    override fun getLayoutView(): View = activityFavouriteBinding.root

    override fun initView() {
        ImmersionBar.with(this, false).statusBarColor(R.color.app).init()

        activityFavouriteBinding.apply {
            favouriteBackView.setOnClickListener { if (FastClickUtil.isNotFastClick()) finish() }
            favouriteRecyclerview.layoutManager = LinearLayoutManager(this@FavouriteActivity)
        }

        // The activity passes itself as the listener, so taps in each row come back to onWordClick
        // and onFavourite here.
        mMultiTypeAdapter.register(FavouriteEntity::class.java, FavouriteWordItemViewBinder(this))
    }

    override fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The repository read and the field assignment run on Dispatchers.IO. UI code touches
            // the list only after the switch to the main thread below.
            mFavouriteEntities = LocalRepository.getFavouriteEntities().toMutableList()

            // View visibility and adapter changes must happen on the main thread, hence this
            // switch.
            withContext(Dispatchers.Main) {
                // With no favourites the adapter is never attached, so the RecyclerView stays
                // without one.
                if (mFavouriteEntities.isEmpty()) {
                    activityFavouriteBinding.apply {
                        emptyFavouriteView.visibility = View.VISIBLE
                        favouriteRecyclerview.visibility = View.GONE
                    }
                } else {
                    activityFavouriteBinding.apply {
                        emptyFavouriteView.visibility = View.GONE
                        favouriteRecyclerview.visibility = View.VISIBLE
                    }
                    // onFavourite later edits mFavouriteEntities and only calls
                    // notifyDataSetChanged, so it relies on the adapter reading this same list.
                    mMultiTypeAdapter.items = mFavouriteEntities
                    activityFavouriteBinding.favouriteRecyclerview.adapter = mMultiTypeAdapter
                }
            }
        }
    }

    override fun onWordClick(favouriteEntity: FavouriteEntity) {
        val intent = Intent(this@FavouriteActivity, WritingActivity::class.java)
        // Position is sent as -1, together with the entity's word and pinyin, under fixed extra
        // keys.
        intent.putExtra("com.lanralix.android.chinese.writing.writing.POSITION", -1)
        intent.putExtra("com.lanralix.android.chinese.writing.writing.WORD", favouriteEntity.word)
        intent.putExtra("com.lanralix.android.chinese.writing.writing.PINYIN", favouriteEntity.pinyin)
        startActivity(intent)
    }

    /**
     * The in-memory list and the repository are both updated, so the screen and stored data agree.
     * remove drops only the first element equal to favouriteEntity.
     */
    override fun onFavourite(favouriteEntity: FavouriteEntity) {
        mFavouriteEntities.remove(favouriteEntity)
        LocalRepository.remove(favouriteEntity)
        refreshFavouritesList()
    }

    private fun refreshFavouritesList() {
        // When the last favourite is removed, the list is hidden and the empty view shown; the
        // adapter is not notified in this branch.
        if (mFavouriteEntities.isEmpty()) {
            activityFavouriteBinding.apply {
                emptyFavouriteView.visibility = View.VISIBLE
                favouriteRecyclerview.visibility = View.GONE
            }
        } else {
            activityFavouriteBinding.apply {
                emptyFavouriteView.visibility = View.GONE
                favouriteRecyclerview.visibility = View.VISIBLE
            }
            // This rebinds every row from the shared list; for example, removing one of three
            // entries leaves two rows.
            mMultiTypeAdapter.notifyDataSetChanged()
        }
    }

}
