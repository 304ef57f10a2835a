/*
 * Lists the words for one page index and opens the writing screen for a tapped word. initData
 * reads the index from the arguments, loads the words on an IO thread and then attaches the
 * adapter and scrolls on the main thread. Words marked done elsewhere arrive as WordChangeEvent
 * through EventBus, which is registered while the view is created and unregistered in onDestroy.
 */
package com.lanralix.android.chinese.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.MultiTypeAdapter
import com.elvishew.xlog.XLog
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.app.ScopedAppFragment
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

class WordFragment : ScopedAppFragment(), WordItemViewBinder.WordListener {
    private val mMultiTypeAdapter = MultiTypeAdapter()
    /**
     * Starts empty and is replaced by the loaded list, so an event that arrives before loading
     * finishes matches nothing.
     */
    private var mWordEntities: MutableList<WordEntity> = ArrayList()
    private var mPosition = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The check stops a second registration when onCreateView runs again for the same fragment
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_word, container, false)
    }

    /**
     * Runs after the view exists, so the requireView() calls in initView and initData can find the
     * RecyclerView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.word_recycler_view).layoutManager = LinearLayoutManager(activity)
        mMultiTypeAdapter.register(WordEntity::class, WordItemViewBinder(this))
    }

    private fun initData() {
        val bundle = arguments
        // Falls back to 0 when the fragment has no arguments; when the arguments lack the key,
        // getInt also returns 0.
        mPosition = bundle?.getInt("position") ?: 0
        XLog.d("mPosition=${mPosition}")
        // The repository read runs on Dispatchers.IO, and the adapter work switches back to Main
        // because views may only be touched on the main thread.
        launch(Dispatchers.IO) {
            mWordEntities = LocalRepository.getWordEntities(mPosition).toMutableList()
            withContext(Dispatchers.Main) {
                mMultiTypeAdapter.items = mWordEntities
                requireView().findViewById<RecyclerView>(R.id.word_recycler_view).adapter = mMultiTypeAdapter
                // Scroll to the first word that has not been exercised yet
                var position: Int = 0
                // Finds the first word not yet exercised. For example, with flags [true, true,
                // false, true] the list scrolls to index 2. If the list is empty or every word is
                // exercised, position stays 0.
                for (entity in mWordEntities) {
                    if (!entity.isExercise) {
                        position = mWordEntities.indexOf(entity)
                        break
                    }
                }
                requireView().findViewById<RecyclerView>(R.id.word_recycler_view).scrollToPosition(position)
            }
        }
    }

    /**
     * Delivered on the main thread, so the list and adapter can be changed here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWordChangeEvent(wordChangeEvent: WordChangeEvent) {
        val id = wordChangeEvent.id
        // Only the first entity with a matching id is marked.
        for (entity in mWordEntities) {
            if (entity.id == id) {
                entity.isExercise = true
                break
            }
        }
        // Rebinds every visible row, so the done marker appears for the changed word.
        mMultiTypeAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreateView so the bus no longer delivers events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    override fun onWordClick(wordEntity: WordEntity) {
        val writingIntent = Intent(activity, WritingActivity::class.java)
        // Sends both the page index and the tapped word to WritingActivity under these two extra
        // keys.
        writingIntent.putExtra("com.lanralix.android.chinese.writing.writing.POSITION", mPosition)
        writingIntent.putExtra("com.lanralix.android.chinese.writing.writing.WORD", wordEntity.word)
        startActivity(writingIntent)
    }
}
