package com.lanralix.android.chinese.pinyin

import android.speech.tts.TextToSpeech
import android.view.View
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.app.BaseActivity
import com.lanralix.android.chinese.databinding.ActivityPinYinPlayerBinding
import com.lanralix.android.chinese.entity.PinYinEntity
import com.lanralix.android.chinese.repository.LocalRepository
import com.lanralix.android.chinese.utils.FastClickUtil
import java.util.Locale

/**
 * Shows one pinyin entry and its example; play speaks the example, previous and next step through
 * all entries of the three lists.
 */
class PinYinPlayerActivity : BaseActivity() {

    companion object {
        const val PINYIN_ENTITY = "com.lanralix.android.chinese.pinyin.main.PINYIN_ENTITY"
    }

    private lateinit var playerBinding: ActivityPinYinPlayerBinding
    private lateinit var mPinYinEntities: List<PinYinEntity>
    private var mIndex = 0
    private var mTextToSpeech: TextToSpeech? = null

    override fun baseCreate() {
        super.baseCreate()
        playerBinding = ActivityPinYinPlayerBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): View = playerBinding.root

    override fun initView() {
        ImmersionBar.with(this, false).statusBarColor(R.color.app).init()
        playerBinding.apply {
            pinyinBackView.setOnClickListener { if (FastClickUtil.isNotFastClick()) finish() }
            pinyinPlayView.setOnClickListener { speak() }
            pinyinPreviousView.setOnClickListener { show(mIndex - 1) }
            pinyinNextView.setOnClickListener { show(mIndex + 1) }
        }
        mTextToSpeech = TextToSpeech(this) { status ->
            if (status == TextToSpeech.SUCCESS) mTextToSpeech?.language = Locale.CHINA
        }
    }

    override fun initData() {
        val entity = Gson().fromJson(intent.getStringExtra(PINYIN_ENTITY), PinYinEntity::class.java)
        mPinYinEntities = LocalRepository.getPinYinEntitiesAll()
        show(mPinYinEntities.indexOf(entity).coerceAtLeast(0))
    }

    private fun show(index: Int) {
        if (index !in mPinYinEntities.indices) return
        mIndex = index
        val entity = mPinYinEntities[index]
        playerBinding.pinyinAlphabetView.text = entity.alphabet
        playerBinding.pinyinWordView.text = "${entity.word}  ${entity.pinyin}"
    }

    private fun speak() {
        mTextToSpeech?.speak(mPinYinEntities[mIndex].word, TextToSpeech.QUEUE_FLUSH, null, "pinyin")
    }

    override fun onDestroy() {
        mTextToSpeech?.shutdown()
        super.onDestroy()
    }
}
