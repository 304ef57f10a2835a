/*
 * Runs the launch screen. On first run it shows a blocking consent dialog; after that it either
 * goes straight to MainActivity or loads a splash ad into splashAdContainer, depending on
 * AppSetting VIP status and the ads.isShowSplash flag. The activity is itself the
 * ATSplashExListener, so the ad's load-timeout, no-fill and dismiss callbacks all end in gotoMain.
 * gotoMain either finishes (when launched with is_from_background) or opens MainActivity after a
 * one-second delay. onPause and onResume toggle mCanJump, and the mAdMissed, mJumpMissed and
 * mOpenAdsShow flags let onResume replay an ad show or navigation that arrived while the screen
 * was paused.
 */
package com.lanralix.android.chinese.splash

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.network.gdt.GDTDownloadFirmInfo
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashExListener
import com.elvishew.xlog.XLog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.app.AppSetting
import com.lanralix.android.chinese.app.BaseActivity
import com.lanralix.android.chinese.app.ChineseApplication
import com.lanralix.android.chinese.databinding.ActivityLaunchBinding
import com.lanralix.android.chinese.gdt.DownloadApkConfirmDialogWebView
import com.lanralix.android.chinese.main.MainActivity
import com.lanralix.android.chinese.main.MainViewModel
import com.lanralix.android.chinese.utils.FastClickUtil
import com.lanralix.android.chinese.utils.SharedPreferenceUtil
import com.lanralix.android.chinese.utils.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity(), ATSplashExListener  {
    private lateinit var launchBinding: ActivityLaunchBinding
    private lateinit var mATSplashAd: ATSplashAd
    /**
     * Read from the is_from_background extra in initView; when true, gotoMain only finishes this
     * activity and does not start MainActivity.
     */
    private var mIsFromBackground = false
    /**
     * Set by onAdShow and cleared by onNoAdError; onResume treats true as meaning the ad has been
     * seen and navigates.
     */
    private var mOpenAdsShow = false
    /**
     * Starts true, so callbacks before the first onPause act at once; onPause clears it and
     * onResume sets it again.
     */
    private var mCanJump = true
    // Set when an ad load or a navigation arrived while paused; onResume carries it out.
    private var mAdMissed = false
    /**
     * gotoMain rewrites this on every call as !mCanJump, so a later call made while resumed clears
     * it.
     */
    private var mJumpMissed = false

    private val mainViewModel: MainViewModel by viewModels()


    /**
     * getLayoutView returns launchBinding.root, so the binding must be inflated before that call
     * or the lateinit access throws.
     */
    override fun baseCreate() {
        super.baseCreate()
        launchBinding = ActivityLaunchBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): View {
        return launchBinding.root
    }

    /**
     * Without the is_agree_term preference, the privacy dialog comes first and no ad is loaded.
     * With it, VIP users and configs with splash disabled go straight to gotoMain, and all others
     * call fetchAd. hideSystemUI runs afterwards on every path.
     */
    override fun initView() {
        mIsFromBackground = intent.getBooleanExtra("is_from_background", false)
        //首次进入提示同意用户协议和隐私政策
        if (SharedPreferenceUtil.getBoolean("is_agree_term")) {
            //VIP用户不展示开屏广告，直接进入首页
            if (AppSetting.isVip()) {
                gotoMain()
            } else {
                //根据配置决定是否展示开屏广告
                if (AppSetting.getAppSetting().ads.isShowSplash) {
                    fetchAd()
                } else {
                    gotoMain()
                }

            }

        } else {
            showPrivacyDialog()
        }


        // 启动页全屏
        hideSystemUI()
    }

    override fun initData() {
        // Refreshes user info through MainViewModel only when logged in; a null user_id skips the
        // request.
        if (AppSetting.isUserLoginStatus()) {
            //有用户信息
            val userId = SharedPreferenceUtil.getString("user_id")
            userId?.let { mainViewModel.getUserInfo(it) }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Draws edge to edge and hides the status and navigation bars; a swipe brings them back only
     * transiently.
     */
    private fun hideSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowInsetsControllerCompat(window, launchBinding.splashAdContainer)
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    private fun showSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val windowInsetsController = WindowInsetsControllerCompat(window, launchBinding.splashAdContainer)
        windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
    }


    /**
     * 加载开屏广告
     */
    private fun fetchAd() {

        // Its width and height go to the ad SDK as key_width and key_height; these are
        // layout-parameter values, so they can be the MATCH_PARENT or WRAP_CONTENT constants
        // rather than pixel sizes.
        val layoutParams = launchBinding.splashAdContainer.layoutParams

        // Get orientation.
        val orientationMode = this.resources.configuration.orientation
        val displayMetrics = this.resources.displayMetrics
        val width: Int
        val height: Int
        if (orientationMode == Configuration.ORIENTATION_LANDSCAPE) {
            width = displayMetrics.widthPixels
            height = displayMetrics.heightPixels
        } else {
            width = displayMetrics.widthPixels
            height = displayMetrics.heightPixels
        }


        // Initialize the splash Ad view
        mATSplashAd = ATSplashAd(
            this,
            "YOUR_TOPON_SPLASH_PLACEMENT_ID",
            this,
            5000
        )
        // Local extras pass the container size and enable the click-download confirmation dialog;
        // they are set before loadAd is called.
        val localMap: MutableMap<String, Any> = HashMap()
        localMap["key_width"] = layoutParams.width
        localMap["key_height"] = layoutParams.height
        localMap["ad_click_confirm_status"] =
            true // Whether to display the click-download dialog box
        mATSplashAd.setLocalExtra(localMap)
        //Splash ad loading
        mATSplashAd.loadAd()
    }

    /**
     * 首页
     */
    private fun gotoMain() {
        // Several paths can reach here for one launch (ad dismiss, load timeout, no-fill, onResume
        // after an ad), so the 2000 ms guard and mCanJump together keep it from navigating twice
        // or while paused; a call while paused is kept for onResume.
        mJumpMissed = !mCanJump
        // mJumpMissed is already recorded before this check. Example: if onAdLoadTimeout and then
        // onNoAdError arrive 300 ms apart, only the first passes the 2000 ms guard, so navigation
        // happens once.
        if (mCanJump && FastClickUtil.isNotFastClick(2000)) {
            if (mIsFromBackground) {
                finish()
            } else {
                // The delay runs in lifecycleScope, so if the activity is destroyed during that
                // second the coroutine is cancelled and MainActivity is not started.
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(1000)
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    finish()
                }

            }
        }
    }


    /**
     * 隐私政策
     */
    private fun showPrivacyDialog() {
        //应用主题色
        XPopup.setPrimaryColor(ContextCompat.getColor(this, R.color.app))
        // Each highlighted term is four characters long, hence endIndex = startIndex + 4; for
        // example, a term found at index 10 gets its colour and click spans over 10 to 14.
        val termText = resources.getString(R.string.str_privacy)
        val ssb = SpannableStringBuilder(StringUtils.toDBC(termText))
        var startIndex = termText.indexOf("用户协议", ignoreCase = false)
        var endIndex = startIndex + 4
        ssb.setSpan(
            ForegroundColorSpan(Color.BLUE),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openWebActivity(
                    "用户协议",
                    "https://chinese-app.example/app/chinese/user-term"
                )

            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        startIndex = termText.indexOf("隐私政策", ignoreCase = false)
        endIndex = startIndex + 4
        ssb.setSpan(
            ForegroundColorSpan(Color.BLUE),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openWebActivity(
                    "隐私政策",
                    "https://chinese-app.example/app/chinese/user-privacy/huawei"
                )

            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // Back press and outside taps are disabled, so the dialog closes only through a button.
        // Agreeing stores is_agree_term, initialises the SDKs and navigates. Refusing finishes the
        // activity with nothing stored, so the dialog appears again on the next launch.
        val basePopupView: ConfirmPopupView =
            XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asConfirm(
                "隐私政策",
                ssb,
                "不同意并退出",
                "同意",
                {
                    //同意，初始化第三方SDK
                    SharedPreferenceUtil.put("is_agree_term", true)
                    ChineseApplication.instance.initAllSDK()

                    //进入首页
                    gotoMain()
                },
                {
                    //不同意
                    finish()
                },
                false
            )
        basePopupView.confirmTextView.setTextColor(Color.BLUE)
        basePopupView.cancelTextView.setTextColor(Color.GRAY)
        basePopupView.show()
        basePopupView.contentTextView.gravity = Gravity.LEFT
    }


    /**
     * isTimeout is not read; onResume replays this callback with false when a load arrived while
     * paused.
     */
    override fun onAdLoaded(isTimeout: Boolean) {
        // Shows the ad only when not paused; otherwise onResume shows it.
        mAdMissed = !mCanJump
        if (mCanJump) {
            //开屏广告去展示
            mATSplashAd.show(this, launchBinding.splashAdContainer)
        }

    }

    override fun onAdLoadTimeout() {
        gotoMain()
    }

    /**
     * A no-fill or load failure navigates at once; resetting mOpenAdsShow keeps onResume from
     * treating the failed ad as seen.
     */
    override fun onNoAdError(adError: AdError?) {
        XLog.d("onNoAdError ${adError?.fullErrorInfo}")
        mOpenAdsShow = false
        gotoMain()

    }

    override fun onAdShow(adInfo: ATAdInfo) {
        XLog.d("onAdShow")
        mOpenAdsShow = true

    }

    override fun onAdClick(adInfo: ATAdInfo) {
        XLog.d("onAdClick")
    }

    /**
     * Navigates when the ad is skipped or ends; if this arrives while paused, gotoMain records
     * mJumpMissed instead and onResume completes it.
     */
    override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
        XLog.d("onAdDismiss")
        gotoMain()

    }

    override fun onDeeplinkCallback(adInfo: ATAdInfo?, isSuccess: Boolean) {
        XLog.d("onDeeplinkCallback")

    }

    /**
     * Only GDTDownloadFirmInfo is handled: the dialog receives that network's app info URL and
     * confirmation callback. Any other confirm info is only logged.
     */
    override fun onDownloadConfirm(
        context: Context?,
        adInfo: ATAdInfo?,
        networkConfirmInfo: ATNetworkConfirmInfo?
    ) {
        XLog.d("onDownloadConfirm")
        if (networkConfirmInfo is GDTDownloadFirmInfo) {
            val dialog = DownloadApkConfirmDialogWebView(
                this,
                networkConfirmInfo.appInfoUrl,
                networkConfirmInfo.confirmCallBack
            )
            dialog.show()
            XLog.d("nonDownloadConfirm open confirm dialog")
        }

    }

    /**
     * mCanJump is set before gotoMain or onAdLoaded so they act now instead of recording another
     * miss. The navigation branch takes priority, so a pending ad show is dropped when navigation
     * is due.
     */
    override fun onResume() {
        super.onResume()
        // 处理开屏广告跳过重新获取焦点问题
        mCanJump = true
        // Once an ad has been shown, returning to this screen counts as finished with it, so
        // navigation happens here even if onAdDismiss never fires; so does one missed while paused.
        if (mOpenAdsShow || mJumpMissed) {
            gotoMain()

        } else if (mAdMissed) {
            onAdLoaded(false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared while paused so ad callbacks that arrive in the background, such as after an ad
        // click leaves the app, neither show the ad nor navigate until onResume.
        mCanJump = false
    }


}
