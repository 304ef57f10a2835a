/*
 * Shows a search screen that queries characters as the user types and opens the writing screen for
 * a tapped result. Each text change cancels the running search job, then either clears the list
 * for empty input or starts a new LocalRepository query. The query's results replace the list that
 * mMultiTypeAdapter renders through SearchBinder. Row taps come back through onWordClick, which
 * hands the entity and its index in the latest results to WritingActivity.
 */
package com.lanralix.android.chinese.search

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.elvishew.xlog.XLog
import com.gyf.immersionbar.ImmersionBar
import com.lanralix.android.chinese.app.BaseActivity
import com.lanralix.android.chinese.databinding.ActivitySearchBinding
import com.lanralix.android.chinese.entity.ChineseEntity
import com.lanralix.android.chinese.repository.LocalRepository
import com.lanralix.android.chinese.utils.FastClickUtil
import com.lanralix.android.chinese.utils.JacksonUtils
import com.lanralix.android.chinese.writing.WritingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchActivity : BaseActivity(), SearchBinder.WordItemClickListener {

  /**
   * Lateinit, so it must be inflated in baseCreate before getLayoutView or any view setup reads
   * it.
   */
  private lateinit var searchBinding: ActivitySearchBinding
  private val mMultiTypeAdapter = MultiTypeAdapter()
  /**
   * The adapter holds this same list object, so clearing or filling it changes what the adapter
   * shows after the next notify call.
   */
  private val mChineseEntityList = mutableListOf<ChineseEntity>()
  /**
   * Latest query result, assigned only on the main thread; onWordClick reads it to find a tapped
   * item's position.
   */
  private lateinit var mList: List<ChineseEntity>
  /** The search under way; a newer keystroke cancels it. */
  private var mSearchJob: Job? = null

  override fun baseCreate() {
    super.baseCreate()
    searchBinding = ActivitySearchBinding.inflate(layoutInflater)
  }

  override fun getLayoutView(): View {
    return searchBinding.root
  }

  override fun initView() {
    ImmersionBar.with(this)
        .statusBarColor("#EAEAEA")
        .navigationBarColor("#EAEAEA")
        .navigationBarDarkIcon(true)
        .autoDarkModeEnable(true)
        .init()
    searchBinding.apply {
      searchRecyclerView.layoutManager = LinearLayoutManager(this@SearchActivity)
      searchRecyclerView.adapter = mMultiTypeAdapter
      mMultiTypeAdapter.items = mChineseEntityList
      searchKeywordView.requestFocus()
      // The activity is the click listener for every row SearchBinder creates.
      mMultiTypeAdapter.register(SearchBinder(this@SearchActivity))
    }
  }

  override fun initData() {
    searchBinding.apply {
      searchButtonView.setOnClickListener {
        // The button closes the screen, throttled against repeated taps.
        if (FastClickUtil.isNotFastClick()) {
          finish()
        }
      }
      searchKeywordView.addTextChangedListener(object : TextWatcher {

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
          val keyword = searchKeywordView.text.toString()
          XLog.d("keyword=$keyword")
          // Cancelling first stops an older query from overwriting newer input: typing "a" then
          // "ab" cancels the "a" job before the "ab" job starts, and clearing the field cancels
          // any pending job.
          mSearchJob?.cancel()
          if (keyword.isNotEmpty()) {
            searchByKeyword(keyword)
          } else {
            // Empty input clears the rows without querying.
            mChineseEntityList.clear()
            mMultiTypeAdapter.notifyDataSetChanged()
          }
        }
      })
    }
  }

  // Queries on the IO dispatcher, then updates the list on the main thread unless a newer keystroke
  // cancelled the query.
  private fun searchByKeyword(keyword: String) {
    mSearchJob = lifecycleScope.launch(Dispatchers.IO) {
      val list = LocalRepository.getChineseList(keyword)
      withContext(Dispatchers.Main) {
        mList = list
        // On an empty result the list is hidden rather than cleared, so earlier rows stay in the
        // adapter behind the empty view.
        if (mList.isEmpty()) {
          searchBinding.searchEmptyView.visibility = View.VISIBLE
          searchBinding.searchRecyclerView.visibility = View.GONE
        } else {
          searchBinding.searchEmptyView.visibility = View.GONE
          searchBinding.searchRecyclerView.visibility = View.VISIBLE
          mChineseEntityList.clear()
          mChineseEntityList.addAll(mList)
          mMultiTypeAdapter.items = mChineseEntityList
          mMultiTypeAdapter.notifyDataSetChanged()
        }
      }
    }
  }

  override fun onWordClick(chineseEntity: ChineseEntity) {
    val intent = Intent(this, WritingActivity::class.java)
    intent.putExtra("com.lanralix.android.chinese.writing.writing.WORD_ID", chineseEntity.id)
    intent.putExtra("com.lanralix.android.chinese.writing.writing.GRADE", chineseEntity.grade)
    intent.putExtra("com.lanralix.android.chinese.main.IS_FIRST_BOOK", chineseEntity.isFirstBook)
    // Index within the latest results: with results [A, B, C], tapping B sends 1.
    intent.putExtra("com.lanralix.android.chinese.writing.writing.POSITION", mList.indexOf(chineseEntity))
    // The entity also travels as a JSON string written by Jackson.
    intent.putExtra("com.lanralix.android.chinese.writing.writing.NEW_WORD", JacksonUtils.mapper.writeValueAsString(chineseEntity))
    startActivity(intent)
    // Closing search means back from WritingActivity skips this screen.
    finish()
  }
}
