/*
 * Wraps one TopOn interstitial placement. loadAds builds the ad, sets a local extra and a
 * listener, then starts loading. reloadAds loads the same instance again, and showAds shows it
 * only once it reports ready. Load and close events reach the caller's ADsListener, and the other
 * events are ignored. When a GDT download needs confirmation, a WebView dialog is shown for the
 * user to confirm.
 */
package com.lanralix.android.chinese.ads

import android.app.Activity
import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialExListener
import com.anythink.network.gdt.GDTDownloadFirmInfo
import com.lanralix.android.chinese.gdt.DownloadApkConfirmDialogWebView

class InterstitialAdLoader {

    /**
     * Stays null until loadAds runs, so reloadAds and showAds do nothing before that.
     */
    private var mInterstitialAd: ATInterstitial? = null

    fun loadAds(context: Context, aDsListener: ADsListener) {
        // Each call replaces the previous instance, and its listener, with a new one.
        mInterstitialAd = ATInterstitial(context, "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID")
        val localMap: MutableMap<String, Any> = HashMap()
        localMap["ad_click_confirm_status"] = true
        mInterstitialAd?.setLocalExtra(localMap)
        mInterstitialAd?.setAdListener(object : ATInterstitialExListener {

            override fun onInterstitialAdLoaded() {
                aDsListener.onADLoaded()
            }

            // Load failures are not passed to ADsListener, so the caller hears nothing in that
            // case.
            override fun onInterstitialAdLoadFail(requestMessage: AdError?) {
            }

            override fun onInterstitialAdClicked(adinfo: ATAdInfo?) {
            }

            override fun onInterstitialAdShow(adinfo: ATAdInfo?) {
            }

            override fun onInterstitialAdClose(adinfo: ATAdInfo) {
                aDsListener.onADClose()
            }

            override fun onInterstitialAdVideoStart(adinfo: ATAdInfo?) {
            }

            override fun onInterstitialAdVideoEnd(adinfo: ATAdInfo?) {
            }

            override fun onInterstitialAdVideoError(requestMessage: AdError?) {
            }

            override fun onDeeplinkCallback(adinfo: ATAdInfo?, isSuccess: Boolean) {
            }

            // Only GDT confirm info is handled; for any other network, or a null info, nothing
            // happens here.
            override fun onDownloadConfirm(context: Context, adinfo: ATAdInfo?, networkConfirmInfo: ATNetworkConfirmInfo?) {
                if (networkConfirmInfo != null) {
                    if (networkConfirmInfo is GDTDownloadFirmInfo) {

                        try {
                            DownloadApkConfirmDialogWebView(context, networkConfirmInfo.appInfoUrl, networkConfirmInfo.confirmCallBack).show()
                        } catch (throwable: Exception) {
                            // If the dialog cannot be built or shown, the download is confirmed
                            // directly instead of being left pending.
                            if (networkConfirmInfo.confirmCallBack != null){
                                networkConfirmInfo.confirmCallBack.onConfirm()
                            }
                        }
                    }
                }
            }
        })
        mInterstitialAd?.load()
    }

    fun reloadAds(context: Context) {
        mInterstitialAd?.load(context)
    }

    fun showAds(activity: Activity) {
        // When no ad is loaded or it is not ready yet, nothing is shown and the caller is not
        // told.
        if (mInterstitialAd != null && mInterstitialAd!!.isAdReady) {
            mInterstitialAd?.show(activity)
        }
    }

    interface ADsListener {
        fun onADLoaded()
        fun onADClose()
    }

}
