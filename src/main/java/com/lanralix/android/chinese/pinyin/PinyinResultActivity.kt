/*
 * Turns a string passed by intent into a grid of per-character pinyin cells. initView builds an
 * 8-column grid whose MultiTypeAdapter renders PinYinModel through PinyinItemViewBinder. initData
 * reads the text and two display modes from the intent, converts each character with HanLP in an
 * IO coroutine, and hands the finished list to the adapter on the main thread. The adapter
 * therefore has to exist before that coroutine's main-thread step runs.
 */
package com.lanralix.android.chinese.pinyin

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.elvishew.xlog.XLog
import com.gyf.immersionbar.ImmersionBar
import com.hankcs.hanlp.HanLP
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.app.BaseActivity
import com.lanralix.android.chinese.databinding.ActivityPiyinResultBinding
import com.lanralix.android.chinese.model.PinYinModel
import com.lanralix.android.chinese.utils.FastClickUtil
import com.lanralix.android.chinese.utils.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PinyinResultActivity : BaseActivity() {

    private lateinit var pinyinResultBinding: ActivityPiyinResultBinding

    /**
     * PIN_YIN_NO_YIN_BIAO shows pinyin without tones and PIN_YIN_HAS_YIN_BIAO with tone marks; any
     * other value leaves the pinyin blank.
     */
    private var mPinYinBiaoMode = HanZi2PinyinActivity.PIN_YIN_NO_YIN_BIAO

    /**
     * PIN_YIN_HAS_TEXT_VIEW shows the source character in each cell; any other value leaves it
     * blank.
     */
    private var mPinYinTextMode = HanZi2PinyinActivity.PIN_YIN_NO_TEXT_VIEW

    private lateinit var mPinyinResult: String

    lateinit var  mMultiTypeAdapter: MultiTypeAdapter

    override fun baseCreate() {
        super.baseCreate()
        pinyinResultBinding = ActivityPiyinResultBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): View {
        return pinyinResultBinding.root
    }

    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.app)
            .init()

        pinyinResultBinding.pinyinBackView.setOnClickListener {
            if (FastClickUtil.isNotFastClick()) {
                finish()
            }
        }
        mMultiTypeAdapter = MultiTypeAdapter()
        // Eight cells per row, so a 20-character input fills rows of 8, 8 and 4.
        pinyinResultBinding.mainPinyinRecyclerView.layoutManager = GridLayoutManager(this, 8)

        // Registration must come before the first items assignment, or the adapter has no binder
        // for PinYinModel.
        mMultiTypeAdapter.register(PinYinModel::class.java,PinyinItemViewBinder())
        pinyinResultBinding.mainPinyinRecyclerView.adapter = mMultiTypeAdapter
    }

    override fun initData() {
        // Precondition: the caller must put a String under PIN_YIN_RESULT; without it the non-null
        // assertion throws.
        mPinyinResult = intent.getStringExtra(PIN_YIN_RESULT)!!
        mPinyinResult = ToDBC(mPinyinResult)
        // Missing mode extras fall back to no source text and pinyin without tones.
        mPinYinTextMode = intent.getIntExtra(PIN_YIN_TEXT_MODE, HanZi2PinyinActivity.PIN_YIN_NO_TEXT_VIEW)
        mPinYinBiaoMode = intent.getIntExtra(PIN_YIN_BIAO_MODE, HanZi2PinyinActivity.PIN_YIN_NO_YIN_BIAO)


        lifecycleScope.launch(Dispatchers.IO) {
            val pinyinList = mutableListOf<PinYinModel>()
            // One cell per char, including spaces and punctuation, so cell order matches input
            // order.
            mPinyinResult.toCharArray().forEach {
                val text = it.toString()
                var pinyinText = ""
                val pinyin: String
                if (mPinYinTextMode == HanZi2PinyinActivity.PIN_YIN_NO_TEXT_VIEW) {
                    pinyinText = ""
                } else if (mPinYinTextMode == HanZi2PinyinActivity.PIN_YIN_HAS_TEXT_VIEW) {
                    pinyinText = text
                }

                pinyin = if (mPinYinBiaoMode == HanZi2PinyinActivity.PIN_YIN_NO_YIN_BIAO) {
                    // This local pinyinList shadows the outer accumulator and holds HanLP's result
                    // for this single character, so index 0 is its reading; for example 中 gives
                    // zhong here and zhōng in the tone-mark branch.
                    val pinyinList = HanLP.convertToPinyinList(text)
                    val pinyinWithoutTone = pinyinList[0].pinyinWithoutTone
                    // A reading of "none" becomes a blank cell.
                    if (pinyinWithoutTone == "none") "" else pinyinWithoutTone

                } else if (mPinYinBiaoMode == HanZi2PinyinActivity.PIN_YIN_HAS_YIN_BIAO) {
                    val pinyinList = HanLP.convertToPinyinList(text)
                    val pinyinWithToneMark = pinyinList[0].pinyinWithToneMark
                    if (pinyinWithToneMark == "none") "" else pinyinWithToneMark
                } else {""
                }

                XLog.d("text="+text+" pinyin="+pinyin)
                pinyinList.add(PinYinModel(pinyin,pinyinText))
            }
            // Adapter state is touched only on the main thread; the whole list replaces the items
            // and notifyDataSetChanged redraws every cell.
            withContext(Dispatchers.Main){
                mMultiTypeAdapter.items = pinyinList
                mMultiTypeAdapter.notifyDataSetChanged()
            }
        }
    }

    // Converts full-width characters to their half-width forms.
    fun ToDBC(input: String): String = StringUtils.toDBC(input)

    companion object {
        // Intent extra keys; the launching screen must use these same strings.
        const val PIN_YIN_RESULT = "com.lanralix.android.tradiationnal.main.PINYIN_RESULT"
        const val PIN_YIN_TEXT_MODE = "com.lanralix.android.tradiationnal.main.PIN_YIN_TEXT_MODE"
        const val PIN_YIN_BIAO_MODE = "com.lanralix.android.tradiationnal.main.PIN_YIN_BIAO_MODE"
    }
}
