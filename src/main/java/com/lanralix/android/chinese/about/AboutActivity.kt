/*
 * Shows the about screen with a tinted status bar and a back view that closes it.
 */
package com.lanralix.android.chinese.about

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.app.BaseActivity
import com.lanralix.android.chinese.databinding.ActivityAboutBinding
import com.lanralix.android.chinese.utils.FastClickUtil

class AboutActivity : BaseActivity() {

    private lateinit var aboutBinding: ActivityAboutBinding

    override fun baseCreate() {
        super.baseCreate()
        // This must happen in baseCreate, because BaseActivity calls getLayoutView right after it,
        // and reading the lateinit binding earlier would throw.
        aboutBinding = ActivityAboutBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): View {
        return aboutBinding.root
    }

    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.app)
            .init()

        aboutBinding.aboutBackView.setOnClickListener {
            // Clicks that FastClickUtil reports as too quick are dropped.
            if (FastClickUtil.isNotFastClick()) {
                finish()
            }
        }
    }

    override fun initData() {

    }
}
