/*
 * Splash screen that decides what to show from the stored privacy-consent flag. With consent it
 * waits two seconds and then either just finishes, when opened from background, or starts
 * MainActivity. Without consent it shows a confirm dialog that cannot be dismissed: accepting
 * saves consent and starts the same timer, and declining closes the activity. The waits run in the
 * activity's coroutine scope, so they stop if the activity is destroyed.
 */
package com.lanralix.android.chinese.launch

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.lxj.xpopup.XPopup
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.app.ScopedAppActivity
import com.lanralix.android.chinese.common.Constants
import com.lanralix.android.chinese.main.MainActivity
import com.lanralix.android.chinese.utils.FastClickUtil
import com.lanralix.android.chinese.utils.SharedPreferenceUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LaunchActivity : ScopedAppActivity() {

    /**
     * 是否从后台进入
     */
    private var mIsFromBackground = false //是否从后台进入

    /**
     * 开屏广告是否已展示
     */
    private var mOpenAdsShow: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_launch)
        // When true, gotoMain only finishes this activity and does not start MainActivity.
        mIsFromBackground = intent.getBooleanExtra("is_from_background", false)
        // The flag is written only by the dialog's accept button, so on later launches the dialog
        // is skipped.
        val isAgreeTerm = SharedPreferenceUtil.getBoolean(Constants.IS_AGREE_TERM)
        if (isAgreeTerm) {
            go()
            fetchAd()
        } else {
            showPrivacyDialog()
        }
    }

    private fun showPrivacyDialog() {
        XPopup.setPrimaryColor(ContextCompat.getColor(this, R.color.app))
        val privacyStr = resources.getString(R.string.str_privacy)
        val ssb = SpannableStringBuilder(privacyStr)
        // indexOf returns -1 if str_privacy lacks this phrase, and setSpan would then throw, so
        // the resource must contain it.
        var indexPrivacy: Int = privacyStr.indexOf("隐私政策")
        var spanLPrivacyEndIndex = indexPrivacy + "隐私政策".length

        // The colour span and the click span cover the same range, so only the phrase is blue and
        // can be tapped.
        ssb.setSpan(ForegroundColorSpan(Color.BLUE), indexPrivacy, spanLPrivacyEndIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openWebActivity("隐私政策", "https://app-vendor.example/app/chinese/user-privacy")
            }
        },indexPrivacy, spanLPrivacyEndIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // Back presses and outside taps are disabled, so the user has to press one of the two
        // buttons.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asConfirm("温馨提示", ssb, "不同意并退出", "同意", {
                SharedPreferenceUtil.put(Constants.IS_AGREE_TERM, true)
                go()
            }, {
            // Declining closes the splash without saving anything, so the dialog returns on the
            // next launch.
            finish()
        }, false)
            .apply {
                confirmTextView.setTextColor(Color.BLUE)
                cancelTextView.setTextColor(Color.GRAY)
            }
        .show()

    }

    private fun go() {
        launch {
            // A two-second splash; navigation is skipped if mOpenAdsShow has become true by then.
            delay(2000)
            if (!mOpenAdsShow) {
                gotoMain()
            }
        }
    }

    private fun gotoMain() {
        // Nothing happens when FastClickUtil.isNotFastClick(2000) returns false.
        if (FastClickUtil.isNotFastClick(2000)) {
            if (mIsFromBackground) {
                finish()
            } else {
                // After a 50 ms wait on IO, control returns to Main, where MainActivity is started
                // and the splash is finished.
                launch(Dispatchers.IO) {
                    delay(50)
                    withContext(Dispatchers.Main) {
                        startActivity(Intent(this@LaunchActivity, MainActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }

    private fun fetchAd() {
    }
}
