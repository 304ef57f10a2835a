/*
 * Shows a web page inside a WebView, with a title bar and a back button, taking the URL and title
 * from intent extras under the companion's keys. baseCreate inflates the binding that
 * getLayoutView returns. initView reads the extras, sets up the title, back button, JavaScript and
 * DOM storage, and keeps link navigation inside the WebView. initData then loads the URL, so it
 * relies on initView having set mWebView and mUrl first.
 */
package com.lanralix.android.chinese.web

import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.app.BaseActivity
import com.lanralix.android.chinese.databinding.ActivityWebBinding
import com.lanralix.android.chinese.utils.FastClickUtil

class WebActivity : BaseActivity() {

    /**
     * Intent extra keys that callers use to pass the page URL and its title.
     */
    companion object{
        const val URL = "com.lanralix.android.chinese.web.url"
        const val TITLE = "com.lanralix.android.chinese.web.TITLE"
    }

    private var mUrl: String ?= null
    private var mTitle: String ?= null

    private lateinit var mWebView: WebView
    private lateinit var webBinding : ActivityWebBinding

    override fun baseCreate() {
        super.baseCreate()
        // Inflated here so getLayoutView can return its root; reading the lateinit binding before
        // this would throw.
        webBinding = ActivityWebBinding.inflate(layoutInflater)
    }
    override  fun getLayoutView(): View{
        return webBinding.root
    }

    override fun initView(){
        ImmersionBar.with(this,false).statusBarColor(R.color.app).init()

        mWebView = findViewById(R.id.web_view)
        mUrl = intent.getStringExtra(URL)
        mTitle = intent.getStringExtra(TITLE)

        // A missing title alone still leaves mUrl set, so initData loads the page without the
        // title, back button or JavaScript settings below.
        if(mUrl == null || mTitle == null)
            return
        webBinding.webTitleView.text = mTitle

        webBinding.webBackView.setOnClickListener {
            if(FastClickUtil.isNotFastClick())
                finish()
        }

        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.domStorageEnabled = true

        mWebView.webViewClient = object : WebViewClient(){
            // Keep navigation inside this WebView instead of an external browser
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                view?.loadUrl(request?.url.toString())
                // Handled here: the WebView does not load it a second time.
                return true
            }
        }
    }

    override fun initData() {

        // Does nothing when the URL extra was absent.
        mUrl?.let{ mWebView.loadUrl(it) }

    }


}
