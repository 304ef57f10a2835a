/*
 * Application entry point. On every start it sets up logging, the ObjectBox store and the bundled
 * character data. TopOn ads, Umeng analytics and WeChat are started only after the user has agreed
 * to the terms. As an activity lifecycle callback, it counts started activities to know when the
 * app goes to the background and when it returns. It keeps the application and the WeChat API in
 * static fields for the rest of the app.
 */
package com.lanralix.android.chinese.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import com.anythink.core.api.ATSDK
import com.anythink.network.toutiao.TTATInitManager
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.XLog
import com.elvishew.xlog.printer.AndroidPrinter
import com.fasterxml.jackson.core.type.TypeReference
import com.qq.e.comm.managers.setting.GlobalSetting
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lanralix.android.chinese.entity.ChineseEntity
import com.lanralix.android.chinese.repository.LocalRepository
import com.lanralix.android.chinese.splash.SplashActivity
import com.lanralix.android.chinese.utils.JacksonUtils
import com.lanralix.android.chinese.utils.SharedPreferenceUtil
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.statistics.common.DeviceConfig

class ChineseApplication: Application(), Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Set near the start of onCreate; reading it before then throws.
         */
        lateinit var instance: ChineseApplication
        /**
         * Only assigned in initAllSDK, so it stays unset until the terms are agreed.
         */
        lateinit var mWxApi: IWXAPI
    }

    /**
     * Started activities minus stopped ones; zero means no activity is visible.
     */
    private var mForegroundActivityCount = 0
    private var isBackground = false //是否处于后台
    /**
     * Time the last activity stopped, in milliseconds; it is 0 until the app first goes to the
     * background.
     */
    private var lastTime: Long = 0
    /**
     * Minutes: 0.5 gives a threshold of 0.5 * 60 * 1000 = 30000 ms in onActivityStarted.
     */
    private val TIME = 0.5 // 分钟

    override fun onCreate() {
        super.onCreate()

        // On Android 9 and later, each extra process gets its own WebView data directory, because
        // processes cannot share one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            val processName: String = getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        // Must come before initObjectBox, which passes instance on.
        instance = this

        // Only a pre-init here; the full Umeng init waits for initAllSDK.
        preInitUmeng()
        initLog()
        initObjectBox()
        initChineseData()
        registerActivityLifecycleCallbacks(this)

        // Without the stored agreement, the SDKs stay off until initAllSDK is called elsewhere.
        if (SharedPreferenceUtil.getBoolean("is_agree_term")) {
            initAllSDK()
        }

        // Wraps the default handler: uncaught exceptions are printed, then the system's handler
        // ends the process as it would have.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            throwable.printStackTrace()
            defaultHandler?.uncaughtException(thread, throwable)
        }
    }

    fun initAllSDK() {
        initTopOnSDK()
        initUmeng()
        initWeChat()
    }

    private fun initWeChat() {
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        mWxApi.registerApp("YOUR_WECHAT_APP_ID")
    }

    private fun initTopOnSDK() {
        val setting: MutableMap<String, Boolean> = HashMap()
        // Tells the GDT SDK not to read the Wi-Fi SSID and BSSID.
        setting["ssid"] = false
        setting["bssid"] = false
        GlobalSetting.setAgreeReadPrivacyInfo(setting)

        // 强制关闭tt的直接下载
        TTATInitManager.getInstance().isOpenDirectDownload = false
        ATSDK.setNetworkLogDebug(false)

        XLog.d("TopOn SDK version: ${ATSDK.getSDKVersionName()}")

        ATSDK.integrationChecking(applicationContext)

        // Runs last, after the privacy settings and the direct download switch are in place.
        ATSDK.init(applicationContext, "YOUR_TOPON_APP_ID", "YOUR_TOPON_APP_KEY")
    }

    private fun preInitUmeng() {
        UMConfigure.setLogEnabled(true)
        UMConfigure.preInit(
            applicationContext, "YOUR_UMENG_APP_KEY",
            "huawei"
        )
    }

    private fun initLog() {
        val config = LogConfiguration.Builder()
            .tag("lingsong")
            .logLevel(Int.MAX_VALUE) // 指定日志级别，低于该级别的日志将不会被打印
            .build()

        val androidLogPrinter = AndroidPrinter()

        XLog.init(config, androidLogPrinter)
    }

    private fun initObjectBox() {
        ObjectBox.init(instance)
    }

    private fun initChineseData() {
        // The import runs only when the local count is 0, so later starts do not import the assets
        // again.
        if (LocalRepository.getChineseCount() == 0) {
            val reader = JacksonUtils.mapper

            val chineseEntitiesFromAssets: List<ChineseEntity> =
                reader.readValue(assets.open("data/data.json"), object : TypeReference<List<ChineseEntity>>() {});

            LocalRepository.saveChineseEntity(chineseEntitiesFromAssets)
        }
    }


    private fun initUmeng() {
        //init UMSDK
        UMConfigure.init(
            this,
            "YOUR_UMENG_APP_KEY",
            "huawei", UMConfigure.DEVICE_TYPE_PHONE, ""
        )

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // A missing MAC prints as an empty string, but a missing id prints as the text null.
        XLog.e(
            "deviceid", "${getTestDeviceInfo(this)?.get(0)} ${
                getTestDeviceInfo(
                    this
                )?.get(1) ?: ""
            }"
        )
    }

    // 读取设备 id 和 mac，用于友盟测试设备
    private fun getTestDeviceInfo(context: Context?): Array<String?>? {
        // Two slots, id then MAC. A failure leaves the remaining slots null, and the array itself
        // is always returned.
        val deviceInfo = arrayOfNulls<String>(2)
        if (context != null) {
            try {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context)
                deviceInfo[1] = DeviceConfig.getMac(context)
            } catch (e: Exception) {
            }
        }
        return deviceInfo
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

        if (isBackground && lastTime != 0L) {
            val time = System.currentTimeMillis() - lastTime
            if (time > TIME * 60 * 1000) {
                val isSplashing = activity is SplashActivity
            }
        }

        // For example, switching from A to B: B starts (count 2) before A stops (count 1), so the
        // count never reaches 0 and no background is recorded.
        mForegroundActivityCount++
        if (mForegroundActivityCount == 1) {
            // 应用从后台返回前台
            isBackground = false
        }
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        XLog.d(activity::class.java.simpleName)
        mForegroundActivityCount--
        if (mForegroundActivityCount == 0) {
            // 应用进入后台
            lastTime = System.currentTimeMillis()
            isBackground = true
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

}
