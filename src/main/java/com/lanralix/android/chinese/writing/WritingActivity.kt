package com.lanralix.android.chinese.writing

import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.app.BaseActivity
import com.lanralix.android.chinese.databinding.ActivityWritingBinding
import com.lanralix.android.chinese.entity.ChineseEntity
import com.lanralix.android.chinese.entity.WordEntity
import com.lanralix.android.chinese.repository.LocalRepository
import com.lanralix.android.chinese.utils.FastClickUtil
import com.lanralix.android.chinese.utils.JacksonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The character screen: the character, its pinyin and its stroke order (the page in the WebView),
 * previous/next within the list it was opened from, favourite on/off, and practice.
 *
 * Opened with NEW_WORD (a ChineseEntity as JSON) from a book or a search, it steps through that
 * book; with WORD and a section POSITION from the stroke sections, through that section; with
 * POSITION -1, WORD and PINYIN from the favourites, it shows that character alone.
 */
class WritingActivity : BaseActivity() {

    companion object {
        const val WORD = "com.lanralix.android.chinese.writing.writing.WORD"
        const val PINYIN = "com.lanralix.android.chinese.writing.writing.PINYIN"
        const val POSITION = "com.lanralix.android.chinese.writing.writing.POSITION"
        const val NEW_WORD = "com.lanralix.android.chinese.writing.writing.NEW_WORD"
    }

    private lateinit var writingBinding: ActivityWritingBinding
    private var mWords: List<ChineseEntity> = emptyList()
    /** The section's words when opened from a stroke section, parallel to mWords; else null. */
    private var mWordEntities: List<WordEntity>? = null
    private var mSection = 0
    private var mIndex = 0
    private var mPageLoaded = false

    override fun baseCreate() {
        super.baseCreate()
        writingBinding = ActivityWritingBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): View = writingBinding.root

    override fun initView() {
        ImmersionBar.with(this, false).statusBarColor(R.color.app).init()
        writingBinding.apply {
            writingBackView.setOnClickListener { if (FastClickUtil.isNotFastClick()) finish() }
            writingShowPreviousWordView.setOnClickListener { show(mIndex - 1) }
            writingShowNextWordView.setOnClickListener { show(mIndex + 1) }
            writingPlayWordView.setOnClickListener { showStrokes() }
            writingStartView.setOnClickListener { showStrokes() }
            writingFavouriteView.setOnClickListener { if (FastClickUtil.isNotFastClick()) toggleFavourite() }
            writingSimulateView.setOnClickListener { if (FastClickUtil.isNotFastClick()) startSimulate() }
            mainWebView.settings.javaScriptEnabled = true
            mainWebView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    if (newProgress == 100 && !mPageLoaded) {
                        mPageLoaded = true
                        showStrokes()
                    }
                }
            }
            mainWebView.loadUrl("file:///android_asset/static/html/writing.html")
        }
    }

    override fun initData() {
        val newWord = intent.getStringExtra(NEW_WORD)
        val word = intent.getStringExtra(WORD).orEmpty()
        mSection = intent.getIntExtra(POSITION, 0)
        lifecycleScope.launch(Dispatchers.IO) {
            if (newWord != null) {
                val entity = JacksonUtils.mapper.readValue(newWord, ChineseEntity::class.java)
                mWords = LocalRepository.getChineseListByGrade(entity.grade.toLong(), entity.isFirstBook)
                mIndex = mWords.indexOfFirst { it.id == entity.id }
                if (mIndex < 0) {
                    mWords = listOf(entity)
                    mIndex = 0
                }
            } else if (mSection >= 0) {
                val wordEntities = LocalRepository.getWordEntities(mSection)
                mWordEntities = wordEntities
                mWords = wordEntities.map { ChineseEntity(it.id, 0, it.word, it.pinyin) }
                mIndex = mWords.indexOfFirst { it.word == word }.coerceAtLeast(0)
            } else {
                mWords = listOf(ChineseEntity(word = word, pinyin = intent.getStringExtra(PINYIN).orEmpty()))
            }
            withContext(Dispatchers.Main) { show(mIndex) }
        }
    }

    private fun show(index: Int) {
        if (index !in mWords.indices) return
        mIndex = index
        val entity = mWords[index]
        writingBinding.writingTitleView.text = entity.word
        writingBinding.writingWordView.text = entity.word
        writingBinding.writingWordPinyinView.text = entity.pinyin
        writingBinding.writingShowPreviousWordView.visibility = if (index > 0) View.VISIBLE else View.INVISIBLE
        writingBinding.writingShowNextWordView.visibility = if (index < mWords.size - 1) View.VISIBLE else View.INVISIBLE
        showFavourite()
        showStrokes()
    }

    private fun showStrokes() {
        val word = mWords.getOrNull(mIndex)?.word ?: return
        if (mPageLoaded) {
            writingBinding.mainWebView.evaluateJavascript("showWord(${JSONObject.quote(word)})", null)
        }
    }

    private fun showFavourite() {
        val isFavourite = LocalRepository.getFavouriteEntity(mWords[mIndex].word) != null
        writingBinding.writingFavouriteView.isSelected = isFavourite
        writingBinding.writingFavouriteView.setImageResource(
            if (isFavourite) R.drawable.icon_favourite_on else R.drawable.icon_favourite_off
        )
    }

    private fun toggleFavourite() {
        if (mIndex !in mWords.indices) return
        val wordEntity = mWordEntities?.getOrNull(mIndex)
        if (wordEntity != null) {
            wordEntity.isNote = LocalRepository.getFavouriteEntity(wordEntity.word) == null
            wordEntity.favouriteTime = if (wordEntity.isNote) System.currentTimeMillis() else 0
            LocalRepository.saveWordEntity(wordEntity)
            LocalRepository.saveFavourite(wordEntity)
        } else {
            LocalRepository.saveFavourite(mWords[mIndex])
        }
        showFavourite()
    }

    private fun startSimulate() {
        val entity = mWords.getOrNull(mIndex) ?: return
        val intent = Intent(this, SimulateActivity::class.java)
        intent.putExtra(SimulateActivity.ID, entity.id)
        intent.putExtra(SimulateActivity.WORD, entity.word)
        intent.putExtra(SimulateActivity.POSITION, if (mWordEntities != null) mSection else 0)
        intent.putExtra(SimulateActivity.CURRENT_POSITION, mIndex)
        startActivity(intent)
    }
}
