package com.lanralix.android.chinese.gdt

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanralix.android.chinese.databinding.DownloadConfirmDialogBinding
import com.qq.e.comm.compliance.DownloadConfirmCallBack

/**
 * Asks before an ad downloads an app: shows the app's information page from appInfoUrl; confirm
 * lets the download go on, close cancels it.
 */
class DownloadApkConfirmDialogWebView(
    context: Context,
    private val appInfoUrl: String?,
    private val callBack: DownloadConfirmCallBack?
) : Dialog(context) {

    private lateinit var binding: DownloadConfirmDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        binding = DownloadConfirmDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        val webView = WebView(context)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.downloadConfirmProgressBar.visibility = View.GONE
            }
        }
        binding.downloadConfirmContent.addView(webView)
        binding.downloadConfirmReloadButton.setOnClickListener { load(webView) }
        binding.downloadConfirmClose.setOnClickListener {
            callBack?.onCancel()
            dismiss()
        }
        binding.downloadConfirmConfirm.setOnClickListener {
            callBack?.onConfirm()
            dismiss()
        }
        load(webView)
    }

    private fun load(webView: WebView) {
        val url = appInfoUrl
        binding.downloadConfirmReloadButton.visibility = if (url.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (!url.isNullOrEmpty()) {
            binding.downloadConfirmProgressBar.visibility = View.VISIBLE
            webView.loadUrl(url)
        }
    }
}
