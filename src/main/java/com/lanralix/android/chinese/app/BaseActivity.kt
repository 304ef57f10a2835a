/*
 * Base screen that fixes the creation order for subclasses: baseCreate, then setContentView with
 * getLayoutView, then initView and initData. It reports resume and pause to Umeng page analytics
 * under the subclass name and records the paused state in mIsStop. It also offers helpers for the
 * web screen, the app store, custom events and a loading popup.
 */
package com.lanralix.android.chinese.app

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lanralix.android.chinese.web.WebActivity
import com.umeng.analytics.MobclickAgent

abstract class BaseActivity : AppCompatActivity() {

    /**
     * True from onPause until the next onResume, so subclasses can tell whether the screen is in
     * the foreground.
     */
    protected var mIsStop = false
    private var loadingPopupView: BasePopupView? = null

    protected open fun baseCreate() {}

    protected abstract fun getLayoutView(): View

    protected open fun initView() {}

    protected open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so this comes before
        // super.onCreate and setContentView.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        super.onCreate(savedInstanceState)

        // Runs before getLayoutView so that subclasses can create the view it returns.
        baseCreate()

        setContentView(getLayoutView())

        initView()

        initData()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        MobclickAgent.onPageStart(this::class.java.simpleName)
        mIsStop = false
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
        MobclickAgent.onPageEnd(this::class.java.simpleName)
        mIsStop = true
    }

    fun openWebActivity(title: String, url: String) {
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra("com.lanralix.android.chinese.web.url", url)
        intent.putExtra("com.lanralix.android.chinese.web.TITLE", title)
        startActivity(intent)
    }

    fun openQQChannel() {
        val intent = Intent(Intent.ACTION_VIEW)
    }

    /**
     * 跳到安卓应用商店找到对应app下载并安装
     * @param context
     * @param packageName
     */
    fun goToMarket(context: Context, packageName: String) {
        val uri = Uri.parse("market://details?id=$packageName")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no app store can handle the link, the failure is only logged.
            e.printStackTrace()
        }
    }

    /**
     * 记录自定义事件
     */
    fun logEvent(eventName: String) {
        MobclickAgent.onEvent(this, eventName)
    }

    fun showLoading(msg: String) {
        // Each call creates a new popup and keeps only the latest, so hideLoading dismisses just
        // that one.
        loadingPopupView = XPopup.Builder(this).asLoading(msg).show()
    }

    fun hideLoading() {
        loadingPopupView?.dismiss()
    }

}
