/*
 * Lists the words of one practice level in a four-column grid and keeps their done marks current.
 * initData reads the level number from the "position" argument and loads the words on the IO
 * dispatcher. It then switches to the main thread, hands the words to the adapter and scrolls to
 * the first word not yet practised. The fragment listens on the default EventBus from initView
 * until onDestroy, and each WordChangeEvent marks the matching word as practised and redraws the
 * grid. Tapping a word opens WritingActivity with the level number and the word.
 */
package com.lanralix.android.chinese.stroke

import android.content.Intent
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.MultiTypeAdapter
import com.elvishew.xlog.XLog
import com.lanralix.android.chinese.app.BaseFragment
import com.lanralix.android.chinese.databinding.FragmentWordBinding
import com.lanralix.android.chinese.entity.WordEntity
import com.lanralix.android.chinese.event.WordChangeEvent
import com.lanralix.android.chinese.repository.LocalRepository
import com.lanralix.android.chinese.writing.WritingActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WordFragment : BaseFragment(), WordItemViewBinder.WordListener {

    internal lateinit var wordBinding: FragmentWordBinding
    internal val mMultiTypeAdapter = MultiTypeAdapter()
    /**
     * Starts empty and is replaced once loading finishes, so events that arrive before then find
     * no match.
     */
    internal var mWordEntities: List<WordEntity> = mutableListOf()

    override fun baseCreate() {
        super.baseCreate()
        wordBinding = FragmentWordBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): View {
        return wordBinding.root
    }

    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        wordBinding.wordRecyclerView.layoutManager = GridLayoutManager(activity, 4, RecyclerView.VERTICAL, false)

        mMultiTypeAdapter.register(WordEntity::class.java, WordItemViewBinder(this))

    }

    private var mPosition = 0

    override fun initData() {
        val args = arguments
        // Missing arguments give level 0, the same default StrokeActivity uses.
        mPosition = args?.getInt("position") ?: 0
        XLog.d("mPosition=$mPosition")


        lifecycleScope.launch(Dispatchers.IO) {
            mWordEntities = LocalRepository.getWordEntities(mPosition)
            withContext(Dispatchers.Main){
                mMultiTypeAdapter.items = mWordEntities
                // The adapter is attached only after loading, so the grid stays blank until the
                // words arrive.
                wordBinding.wordRecyclerView.adapter = mMultiTypeAdapter

                // Scroll to the first word not yet practised
                var lastPractice = 0
                // Example: flags [true, true, false, true] leave lastPractice at 2. An empty list,
                // or one where every word is practised, keeps 0, the top.
                for (entity in mWordEntities) {
                    if (!entity.isExercise){
                        lastPractice = mWordEntities.indexOf(entity)
                        break
                    }
                }
                wordBinding.wordRecyclerView.scrollToPosition(lastPractice)

            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWordChangeEvent(wordChangeEvent: WordChangeEvent) {
        val id = wordChangeEvent.id
        // Only the first entity with a matching id is marked. With no match nothing changes,
        // though the whole adapter is still refreshed.
        for (entity in mWordEntities) {
            if (entity.id == id) {
                entity.isExercise = true
                break
            }
        }
        mMultiTypeAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onWordClick(wordEntity: WordEntity) {
        // These extra keys must match the ones WritingActivity reads. Only the word text and the
        // level number are sent, not the entity itself.
        val intent = Intent(activity, WritingActivity::class.java).apply {
            putExtra("com.lanralix.android.chinese.writing.writing.POSITION", mPosition)
            putExtra("com.lanralix.android.chinese.writing.writing.WORD", wordEntity.word)
        }
        startActivity(intent)
    }
}
