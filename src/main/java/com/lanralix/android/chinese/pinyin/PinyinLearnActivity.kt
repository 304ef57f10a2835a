/*
 * Shows pinyin lessons as tabs over a ViewPager. baseCreate inflates the binding that
 * getLayoutView returns, so it must run first or the lateinit access throws. initView styles the
 * status bar and wires the back button. initData may start an interstitial ad and then attaches
 * the pager adapter and tab strip.
 */
package com.lanralix.android.chinese.pinyin

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.ads.InterstitialAdLoader
import com.lanralix.android.chinese.app.AppSetting
import com.lanralix.android.chinese.app.BaseActivity
import com.lanralix.android.chinese.databinding.ActivityPinyinLearnBinding
import com.lanralix.android.chinese.utils.FastClickUtil

class PinyinLearnActivity : BaseActivity() {

    /**
     * One loader per activity, used both to load the ad and, from its own callback, to show it.
     */
    private val interstitialAdLoader = InterstitialAdLoader()

    private lateinit var pinyinLearnBinding:ActivityPinyinLearnBinding

    override fun baseCreate() {
        super.baseCreate()
        pinyinLearnBinding =
            ActivityPinyinLearnBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): View {
        return pinyinLearnBinding.root
    }

    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.app)
            .init()
        pinyinLearnBinding.pinyinLearnBackView.setOnClickListener {
            // A tap that FastClickUtil.isNotFastClick() rejects does nothing.
            if (FastClickUtil.isNotFastClick()) {
                finish()
            }
        }
    }

    override fun initData() {
        // Only non-VIP users get an interstitial; VIP users skip loading entirely.
        if (!AppSetting.isVip()) {
            loadInterstitialAds()
        }

        pinyinLearnBinding.pinyinLearnViewPager.adapter =
            PinYinFragmentAdapter(
                supportFragmentManager
            )
        // The tabs are built from the pager adapter's pages, so the adapter must be set before
        // this call.
        pinyinLearnBinding.pinyinLearnTabLayoutView.setupWithViewPager(pinyinLearnBinding.pinyinLearnViewPager)
    }

    private fun loadInterstitialAds() {
        interstitialAdLoader.loadAds(this, object : InterstitialAdLoader.ADsListener {
            override fun onADLoaded() {
                interstitialAdLoader.showAds(this@PinyinLearnActivity)
            }

            override fun onADClose() {
            }
        })
    }
}
