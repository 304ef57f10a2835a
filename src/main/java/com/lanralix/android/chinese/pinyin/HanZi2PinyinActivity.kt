/*
 * Turns typed Chinese text into pinyin in two ways: a convert button that hands the text to
 * PinyinResultActivity, and a search box that shows a live list of one row per character.
 * getLayoutView reads the binding that baseCreate inflates, so baseCreate must run first or the
 * lateinit property throws. Two radio groups store integer modes that the convert button sends as
 * extras, and a third radio group switches which of the two layouts is visible. Each change to the
 * search text goes through search, which builds rows off the main thread and then puts them into
 * the MultiTypeAdapter on the main thread.
 */
package com.lanralix.android.chinese.pinyin

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.snackbar.Snackbar
import com.gyf.immersionbar.ImmersionBar
import com.hankcs.hanlp.HanLP
import com.elvishew.xlog.XLog
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.app.BaseActivity
import com.lanralix.android.chinese.databinding.ActivityHanZi2PinyinBinding
import com.lanralix.android.chinese.model.PinYinModel
import com.lanralix.android.chinese.utils.FastClickUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HanZi2PinyinActivity : BaseActivity() {
    /**
     * Starts as the no-text mode and changes only when the matching radio button is checked; it is
     * read only when the convert button is tapped.
     */
    private var mPinYinTextMode = PIN_YIN_NO_TEXT_VIEW
    private var mPinYinYinBiaoMode = PIN_YIN_NO_YIN_BIAO
    private lateinit var hanZi2PinyinBinding: ActivityHanZi2PinyinBinding
    lateinit var mMultiTypeAdapter: MultiTypeAdapter
    /**
     * Kept so the next keystroke can cancel a lookup that is still running before starting its
     * own.
     */
    private var mSearchJob: Job? = null

    /**
     * Creates the view binding here, because getLayoutView returns its root and the other setup
     * steps use its views.
     */
    override fun baseCreate() {
        super.baseCreate()
        hanZi2PinyinBinding = ActivityHanZi2PinyinBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): View {
        return hanZi2PinyinBinding.root
    }

    override fun initView() {
        val bar = ImmersionBar.with(this, false)
        bar.statusBarColor(R.color.app)
        bar.init()

        hanZi2PinyinBinding.han2pinyinBackView.setOnClickListener {
            if (FastClickUtil.isNotFastClick()) finish()
        }
        hanZi2PinyinBinding.pinyinConvertView.setOnClickListener {
            if (FastClickUtil.isNotFastClick()) {
                val value = hanZi2PinyinBinding.pinyinEditView.text.toString()
                // Text that is empty after toString shows a Snackbar and opens no screen.
                if (!TextUtils.isEmpty(value)) {
                    val intent = Intent(this, PinyinResultActivity::class.java)
                    intent.putExtra(PinyinResultActivity.PIN_YIN_RESULT, value)
                    // Both modes go out as plain ints, taken from the companion constants.
                    intent.putExtra(PinyinResultActivity.PIN_YIN_TEXT_MODE, mPinYinTextMode)
                    intent.putExtra(PinyinResultActivity.PIN_YIN_BIAO_MODE, mPinYinYinBiaoMode)
                    startActivity(intent)
                } else {
                    Snackbar.make(
                        this.findViewById(android.R.id.content),
                        "请输入需要转换的内容",
                        Snackbar.LENGTH_LONG
                    )
                        .show()
                }
            }
        }

        // A checked id that matches neither button leaves the previous mode in place.
        hanZi2PinyinBinding.pinyinView.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.pinyin_no_text_view) {
                mPinYinTextMode = PIN_YIN_NO_TEXT_VIEW
            }

            if (checkedId == R.id.pinyin_has_text_view) {
                mPinYinTextMode = PIN_YIN_HAS_TEXT_VIEW
            }
        }
        hanZi2PinyinBinding.pinyinYinbiaoView.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.pinyin_no_yinbiao_view) {
                mPinYinYinBiaoMode = PIN_YIN_NO_YIN_BIAO
            }
            if (checkedId == R.id.pinyin_has_yinbiao_view) {
                mPinYinYinBiaoMode = PIN_YIN_HAS_YIN_BIAO
            }
        }

        // Any id other than button_1_view, including -1 when the group is cleared, shows
        // layout2View and hides layout1View.
        hanZi2PinyinBinding.bottomView.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.button_1_view) {
                hanZi2PinyinBinding.layout1View.visibility = View.VISIBLE
                hanZi2PinyinBinding.layout2View.visibility = View.GONE
            } else {
                hanZi2PinyinBinding.layout1View.visibility = View.GONE
                hanZi2PinyinBinding.layout2View.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        hanZi2PinyinBinding.searchRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mMultiTypeAdapter = MultiTypeAdapter()
        // Rows are PinYinModel objects, so only that class is registered with a binder.
        mMultiTypeAdapter.register(PinYinModel::class.java, PinyinSearchItemViewBinder())

        hanZi2PinyinBinding.searchRecyclerView.adapter = mMultiTypeAdapter
        hanZi2PinyinBinding.searchPinyinView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newQuery: String?): Boolean {
                newQuery?.let {
                    search(it)
                }
                // Returning false leaves the SearchView's own handling in place after the search
                // has started.
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submit does nothing extra because the list already follows every text change.
                return false
            }

        })
    }

    /**
     * Each keystroke starts its own coroutine on the IO dispatcher and cancels the one before, so
     * only the latest query's rows are shown. An empty query yields an empty list, which clears
     * the results.
     */
    private fun search(word: String) {
        mSearchJob?.cancel()
        mSearchJob = lifecycleScope.launch(Dispatchers.IO) {
            val list = ArrayList<PinYinModel>()
            // The loop goes one Char at a time, so "你好" gives two rows, and a character outside
            // the BMP is split into two surrogate Chars.
            for (text in word) {
                val textString = text.toString()
                var pinyin =
                    HanLP.convertToPinyinList(textString)[0].getPinyinWithToneMark();
                // A result of the literal "none" becomes an empty pinyin, so that row shows just
                // the character.
                if (pinyin == "none") {
                    pinyin = ""
                }
                XLog.d("text=${textString} pinyin=${pinyin}")
                list.add(PinYinModel(pinyin, textString))
            }
            // Adapter updates touch views and must happen on the main thread, not inside the IO
            // block.
            withContext(Dispatchers.Main) {
                // The whole list is replaced, so every row is rebound instead of only the changed
                // ones.
                mMultiTypeAdapter.items = list
                mMultiTypeAdapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * The text-mode values (0 and 1) and the yin-biao values (3 and 4) are kept separate, and
         * each field holds only its own pair.
         */
        const val PIN_YIN_NO_TEXT_VIEW = 0
        const val PIN_YIN_HAS_TEXT_VIEW = 1
        const val PIN_YIN_NO_YIN_BIAO = 3
        const val PIN_YIN_HAS_YIN_BIAO = 4
    }
}
