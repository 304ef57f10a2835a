/*
 * Shows a back button and a three-column grid of feature entries, and opens the matching screen
 * when an entry is tapped. getLayoutView reads the binding that baseCreate creates, so baseCreate
 * has to run first. initData builds the entry list and registers FunctionItemViewBinder with this
 * activity as its listener, so every grid tap comes back into onClick.
 */
package com.lanralix.android.chinese.function

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.gyf.immersionbar.ImmersionBar
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.app.BaseActivity
import com.lanralix.android.chinese.databinding.ActivityFunctionBinding
import com.lanralix.android.chinese.model.FunctionModel
import com.lanralix.android.chinese.pinyin.HanZi2PinyinActivity
import com.lanralix.android.chinese.pinyin.PinyinLearnActivity
import com.lanralix.android.chinese.stroke.StrokeActivity
import com.lanralix.android.chinese.utils.FastClickUtil

@Suppress("unused")
class FunctionActivity : BaseActivity(), FunctionItemViewBinder.FunctionItemClickListener {

    private lateinit var activityFunctionBinding: ActivityFunctionBinding

    private lateinit var multiTypeAdapter: MultiTypeAdapter

    override fun baseCreate() {
        // The binding is inflated here rather than in initView because getLayoutView returns its
        // root, and an uninitialized lateinit would throw.
        super.baseCreate()
        activityFunctionBinding = ActivityFunctionBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): View {
        return activityFunctionBinding.root
    }

    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.app)
            .init()
        activityFunctionBinding.functionBackView.setOnClickListener {
            // Taps are ignored whenever FastClickUtil.isNotFastClick() returns false.
            if (FastClickUtil.isNotFastClick()) {
                finish()
            }
        }
    }

    override fun initData() {
        multiTypeAdapter = MultiTypeAdapter()
        // The binder must be registered for FunctionModel before the adapter binds items, and
        // passing this activity sends every item tap to onClick.
        multiTypeAdapter.register(FunctionModel::class.java, FunctionItemViewBinder(this))
        // With three columns in vertical order, the two entries fill the first two cells of the
        // first row.
        activityFunctionBinding.functionRecyclerView.layoutManager =
            GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        multiTypeAdapter.items = getData()
        activityFunctionBinding.functionRecyclerView.adapter = multiTypeAdapter
    }

    /**
     * onClick switches on each entry's resourceId, so that field decides which screen an entry
     * opens; the list order only sets grid order.
     */
    private fun getData(): List<FunctionModel> {
        val list = ArrayList<FunctionModel>()
        list.add(FunctionModel(0, 0, "拼音学习"))
        list.add(FunctionModel(3, 3, "汉字转拼音"))
        return list
    }

    override fun onClick(functionModel: FunctionModel, position: Int) {
        // Dispatch uses resourceId, not the grid position, and a resourceId with no branch does
        // nothing.
        when (functionModel.resourceId) {
            0 -> {
                logEvent("v1_main_pinyin_learn")
                startActivity(Intent(this, PinyinLearnActivity::class.java))
            }
            2 -> {
                startActivity(Intent(this, StrokeActivity::class.java))
            }
            3 -> {
                logEvent("v1_main_han2pinyin")
                startActivity(Intent(this, HanZi2PinyinActivity::class.java))
            }
        }
    }
}
