/*
 * Shows one level of stroke practice: the POSITION extra picks a title from a fixed list of six
 * and is passed on to a WordFragment placed in stroke_container_view. The binding is inflated in
 * baseCreate and returned by getLayoutView, so it must exist before the layout is requested, or
 * the lateinit access throws. A search button opens SearchActivity and a back button finishes the
 * activity, each acting only when FastClickUtil.isNotFastClick accepts the click.
 */
package com.lanralix.android.chinese.stroke

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.app.BaseActivity
import com.lanralix.android.chinese.databinding.ActivityStrokeBinding
import com.lanralix.android.chinese.search.SearchActivity
import com.lanralix.android.chinese.utils.FastClickUtil

class StrokeActivity : BaseActivity() {


     override fun baseCreate() {
        super.baseCreate()
        strokeBinding = ActivityStrokeBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): View {
        return strokeBinding.root
    }

    companion object{
        const val POSITION = "com.lanralix.android.chinese.stroke.POSITION"
        const val TITLE = "com.lanralix.android.chinese.stroke.TITLE"

    }

    private var mPosition = 0
    private lateinit var strokeBinding: ActivityStrokeBinding

    /**
     * The POSITION extra indexes this list, so only 0 to 5 are valid, and any other value throws
     * when the title is set.
     */
    private val TABS = listOf("起步篇","基础篇","进阶篇","提高篇","拓展篇","超越篇")

    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarColor("#E77F7F")
            .navigationBarColor(R.color.app)
            .init()

        // A missing extra falls back to 0, the first tab. The same number goes to the fragment
        // under the key "position", which is the key WordFragment reads.
        mPosition = intent.getIntExtra(POSITION, 0)
        strokeBinding.strokeTitleView.text = TABS[mPosition]

        val fragment = WordFragment()
        val bundle = Bundle().apply {
            putInt("position", mPosition)
        }
        fragment.arguments = bundle

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.stroke_container_view, fragment).commit()

        strokeBinding.strokeSearchView.setOnClickListener {
            if (FastClickUtil.isNotFastClick()){
                logEvent("v1_main_stroke_learn_search_button")
                val intent = Intent(this@StrokeActivity, SearchActivity::class.java)
                startActivity(intent)
            }
        }

        strokeBinding.strokeBackView.setOnClickListener {
            if (FastClickUtil.isNotFastClick()){
                finish()
            }
        }
    }

    override fun initData() {
    }
}
