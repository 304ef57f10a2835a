/*
 * Shows a four-column grid of the characters for the grade and book half passed in the launching
 * intent. The list is loaded from LocalRepository on an IO coroutine and then handed to a
 * MultiTypeAdapter on the main thread. Taps on a cell come back through WordItemBinder's listener.
 * They open WritingActivity with the entity's id, grade, book flag, its index in the loaded list
 * and a JSON copy of it. getLayoutView reads the binding created in baseCreate, so baseCreate must
 * run first.
 */
package com.lanralix.android.chinese.main

import android.content.Intent
import android.view.View
import com.drakeet.multitype.MultiTypeAdapter
import com.gyf.immersionbar.ImmersionBar
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.app.BaseActivity
import com.lanralix.android.chinese.databinding.ActivityWordBinding
import com.lanralix.android.chinese.entity.ChineseEntity
import com.lanralix.android.chinese.repository.LocalRepository
import com.lanralix.android.chinese.utils.FastClickUtil
import com.lanralix.android.chinese.utils.JacksonUtils
import com.lanralix.android.chinese.writing.WritingActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WordActivity : BaseActivity(), WordItemBinder.WordItemClickListener {
    companion object {
        /**
         * Intent extra keys the launcher uses to pass the title, the grade number and the
         * book-half flag.
         */
        const val TITLE = "com.lanralix.android.chinese.main.TITLE"
        const val GRADE = "com.lanralix.android.chinese.main.GRADE"
        const val IS_FIRST_BOOK = "com.lanralix.android.chinese.main.IS_FIRST_BOOK"
    }

    /**
     * Falls back to grade 1 when the GRADE extra is absent.
     */
    private var mGrade: Int = 1
    private var mIsFirstBook = false
    lateinit var wordActivityWordBinding: ActivityWordBinding
    lateinit var multiTypeAdapter: MultiTypeAdapter
    /**
     * Assigned only when the repository load finishes. Taps can only happen after the adapter is
     * attached, which comes later, so onWordClick never reads it unset.
     */
    lateinit var mList : List<ChineseEntity>

    override fun baseCreate() {
        super.baseCreate()
        wordActivityWordBinding = ActivityWordBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): View = wordActivityWordBinding.root

    override fun initView() {
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.app)
            init()
        }
        wordActivityWordBinding.run {
            wordBackView.setOnClickListener {
                // Debounces repeated taps so a double tap does not finish twice.
                if (FastClickUtil.isNotFastClick()) {
                    finish()
                }
            }
            wordTitleView.text = intent.getStringExtra(TITLE)
        }
    }

    override fun initData() {
        multiTypeAdapter = MultiTypeAdapter()
        multiTypeAdapter.register(WordItemBinder(this))
        // Four columns that scroll vertically, not reversed.
        wordActivityWordBinding.wordRecyclerView.layoutManager = GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false)
        mGrade = intent.getIntExtra(GRADE, 1)
        mIsFirstBook = intent.getBooleanExtra(IS_FIRST_BOOK, false)
        lifecycleScope.launch(Dispatchers.IO) {
            // The repository takes the grade as a Long, so the Int is widened here.
            mList = LocalRepository.getChineseListByGrade(mGrade.toLong(), mIsFirstBook)
            withContext(Dispatchers.Main) {
                multiTypeAdapter.items = mList
                // The adapter is attached only after its items are set, so the grid stays empty
                // until the data arrives.
                wordActivityWordBinding.wordRecyclerView.adapter = multiTypeAdapter
            }
        }
    }

    override fun onWordClick(chineseEntity: ChineseEntity) {
        if (FastClickUtil.isNotFastClick()) {
            val intent = Intent(this, WritingActivity::class.java)
            intent.putExtra("com.lanralix.android.chinese.writing.writing.WORD_ID", chineseEntity.id)
            intent.putExtra("com.lanralix.android.chinese.writing.writing.GRADE", chineseEntity.grade)
            intent.putExtra(IS_FIRST_BOOK, chineseEntity.isFirstBook)
            // indexOf returns the first element equal to the tapped entity, giving WritingActivity
            // its starting position in this same list.
            intent.putExtra("com.lanralix.android.chinese.writing.writing.POSITION", mList.indexOf(chineseEntity))
            // The whole entity is also sent as a JSON string so the next screen does not need to
            // reload it.
            intent.putExtra("com.lanralix.android.chinese.writing.writing.NEW_WORD", JacksonUtils.mapper.writeValueAsString(chineseEntity))
            intent.run(::startActivity)
        }
    }

}
