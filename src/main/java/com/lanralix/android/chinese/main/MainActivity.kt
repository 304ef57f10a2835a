/*
 * Builds the app's home screen: a drawer of account, help and policy entries, a two-column grid of
 * the twelve textbook volumes, and a user header that reflects the login and VIP flags kept in
 * AppSetting. After the layout is set up, the initData method fills the grid, draws the header,
 * asks MainViewModel for app settings and preloads an interstitial ad for non-VIP users. Login
 * results arrive as a UserEvent over EventBus; the handler asks the view model for user info, and
 * a successful result redraws the header through showUserInfo. The onResume method later shows the
 * preloaded ad, limited by a one-minute timer.
 */
package com.lanralix.android.chinese.main

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.drakeet.multitype.MultiTypeAdapter
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.about.AboutActivity
import com.lanralix.android.chinese.ads.InterstitialAdLoader
import com.lanralix.android.chinese.app.AppSetting
import com.lanralix.android.chinese.app.BaseActivity
import com.lanralix.android.chinese.databinding.ActivityMainBinding
import com.lanralix.android.chinese.event.UserEvent
import com.lanralix.android.chinese.favourite.FavouriteActivity
import com.lanralix.android.chinese.function.FunctionActivity
import com.lanralix.android.chinese.login.LoginActivity
import com.lanralix.android.chinese.model.MainModel
import com.lanralix.android.chinese.network.TaskResult
import com.lanralix.android.chinese.repository.LocalRepository
import com.lanralix.android.chinese.search.SearchActivity
import com.lanralix.android.chinese.utils.FastClickUtil
import com.lanralix.android.chinese.utils.SharedPreferenceUtil
import com.lanralix.android.chinese.utils.StringUtils
import com.lanralix.android.chinese.vip.VipActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the grid's click listener, so MainItemViewBinder calls back into onClick with the tapped
 * volume.
 */
class MainActivity : BaseActivity(), MainItemViewBinder.MainItemClickListener {

    private lateinit var multiTypeAdapter: MultiTypeAdapter
    private val mainViewModel by viewModels<MainViewModel>()
    private lateinit var clipboardManager: ClipboardManager

    /**
     * Lets onResume tell the first resume after creation, which never shows an ad, from later
     * returns to this screen.
     */
    private var mIsFirstEnter = true
    /**
     * Time in milliseconds of the last ad check that started the one-minute gap, or of the first
     * resume.
     */
    private var mCurrentTime: Long = 0
    private lateinit var mainActivityBinding: ActivityMainBinding
    /**
     * A single loader is kept for the activity's lifetime, so the ad preloaded in initData and
     * reloaded after each close is the one onResume shows.
     */
    private val interstitialAdLoader = InterstitialAdLoader()

    /**
     * The binding is inflated here because getLayoutView returns its root and would fail on the
     * uninitialised lateinit field if called first.
     */
    override fun baseCreate() {
        super.baseCreate()
        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        mainActivityBinding = ActivityMainBinding.inflate(layoutInflater)
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // call from crashing; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun getLayoutView(): View {
        return mainActivityBinding.root
    }

    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.app)
            .init()
        // Every drawer and header handler below checks FastClickUtil first, so rapid repeated taps
        // do not open the same screen or dialog twice.
        mainActivityBinding.mainMenuView.setOnClickListener {
            if (FastClickUtil.isNotFastClick()) {
                mainActivityBinding.drawer.openDrawer(Gravity.LEFT)
            }
        }
        mainActivityBinding.privacyView.setOnClickListener {
            if (FastClickUtil.isNotFastClick()) {
                logEvent("v1_privacy")
                openWebActivity("隐私政策", "https://docs.example/app/chinese/user-privacy/huawei")
            }
        }
        mainActivityBinding.userTermView.setOnClickListener {
            if (FastClickUtil.isNotFastClick()) {
                logEvent("v1_terms")
                openWebActivity("用户协议", "https://docs.example/app/chinese/user-term")
            }
        }
        mainActivityBinding.feedBackView.setOnClickListener {
            if (FastClickUtil.isNotFastClick()) {
                val contactStr = resources.getString(R.string.str_jubao)
                // Shows the report dialog with the help-desk address in the app colour; the span's
                // start and end come from the position of that address inside the resource string.
                val spannableStringBuilder =
                    SpannableStringBuilder(StringUtils.toDBC(contactStr))
                val key = "help-desk@example-app.example"
                val index = contactStr.lastIndexOf(key)
                val color = getColor(R.color.app)
                spannableStringBuilder.setSpan(ForegroundColorSpan(color), index, index + key.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                // Sets the library-wide primary colour before this dialog is built, so the dialog
                // uses the app colour.
                XPopup.setPrimaryColor(ContextCompat.getColor(this, R.color.app))
                val feedBackDialog = XPopup.Builder(this)
                    .asConfirm("在线举报", spannableStringBuilder,
                        "",
                        "确定", {

                        }, {

                        }, true)
                feedBackDialog.show()
                feedBackDialog.contentTextView.gravity = Gravity.LEFT
            }
        }
        mainActivityBinding.myFavouriteView.setOnClickListener {
            if (FastClickUtil.isNotFastClick()) {
                logEvent("v1_favourite")
                startActivity(Intent(this, FavouriteActivity::class.java))
            }
        }
        mainActivityBinding.mainFunctionView.setOnClickListener {
            if (FastClickUtil.isNotFastClick()) {
                startActivity(Intent(this, FunctionActivity::class.java))
            }
        }
        // Logging out only clears the local VIP and login flags and then redraws the header; the
        // confirm callback checks FastClickUtil again, so a fast second tap on the confirm button
        // does nothing.
        mainActivityBinding.mainLogoutView.setOnClickListener {
            if (FastClickUtil.isNotFastClick()) {
                val logoutUserDialog = XPopup.Builder(this)
                    .asConfirm("退出登录", "确定退出当前账户", "取消", "确定"
                    , {

                            if (FastClickUtil.isNotFastClick()) {
                                Toast.makeText(this, "退出当前账户成功", Toast.LENGTH_SHORT).show()
                                AppSetting.setVip(false)
                                AppSetting.setUserLoginStatus(false)
                                showUserInfo()
                            }
                    }, {

                    }, false)
                logoutUserDialog.show()
                logoutUserDialog.contentTextView.gravity = Gravity.CENTER
            }
        }
        // Deleting the account runs the same local steps as logging out: it clears the VIP and
        // login flags and redraws the header, with only a different message.
        mainActivityBinding.mainOffView.setOnClickListener {
            if (FastClickUtil.isNotFastClick()) {
                val signOutUserDialog = XPopup.Builder(this)
                    .asConfirm("注销账户", "确定注销当前账户，注销后不可恢复", "取消", "确定"
                    ,{

                            if (FastClickUtil.isNotFastClick()) {
                                Toast.makeText(this, "注销账户成功", Toast.LENGTH_SHORT).show()
                                AppSetting.setVip(false)
                                AppSetting.setUserLoginStatus(false)
                                showUserInfo()
                            }


                    }, {

                    }, false)
                signOutUserDialog.show()
                signOutUserDialog.contentTextView.gravity = Gravity.CENTER
            }
        }
        // Builds the contact dialog with the customer-service ID in blue; the confirm action
        // copies that ID to the clipboard and then tries to open WeChat so the user can paste it.
        mainActivityBinding.kefuView.setOnClickListener {
            if (FastClickUtil.isNotFastClick()) {
                val contactStr = resources.getString(R.string.str_contact)
                val spannableStringBuilder =
                    SpannableStringBuilder(StringUtils.toDBC(contactStr))
                val key = "kefu_wechat_0001"
                val index = contactStr.indexOf(key)
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(Color.BLUE), index, index + key.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                val kefuPopup = XPopup.Builder(this)
                    .asConfirm("联系我们", spannableStringBuilder, "取消", "去添加"
                    , {

                            if (FastClickUtil.isNotFastClick()) {
                                val clipData =
                                    ClipData.newPlainText("客服微信", "kefu_wechat_0001")
                                clipboardManager.setPrimaryClip(clipData)
                                Toast.makeText(this, "客服微信已复制", Toast.LENGTH_SHORT).show()
                                openWechat()
                            }

                    }, {

                    }, false)
                // The button colours are set before show, and the content alignment is changed
                // after show.
                kefuPopup.confirmTextView.setTextColor(Color.BLUE)
                kefuPopup.cancelTextView.setTextColor(Color.GRAY)
                kefuPopup.show()
                kefuPopup.contentTextView.gravity = Gravity.START
            }
        }
        // This handler sends logged-out users to LoginActivity, but showUserInfo replaces it with
        // a direct VipActivity handler whenever it takes the logged-out branch after this point.
        mainActivityBinding.vipView.setOnClickListener {
            if (FastClickUtil.isNotFastClick()) {
                if (AppSetting.isUserLoginStatus()) {
                    startActivity(Intent(this, VipActivity::class.java))
                } else {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            }
        }

        mainActivityBinding.wechatGongzhonghaoView.setOnClickListener {
            if (FastClickUtil.isNotFastClick()) {
                startActivity(Intent(this, AboutActivity::class.java))
            }
        }

        mainActivityBinding.mainSearchView.setOnClickListener {
            logEvent("v1_main_stroke_learn_search_button")
            if (FastClickUtil.isNotFastClick()) {
                startActivity(Intent(this, SearchActivity::class.java))
            }
        }
    }

    /**
     * Starts WeChat's launcher activity by its explicit component name, and adds the new-task flag
     * to the launch intent. If the app is not installed, startActivity throws
     * ActivityNotFoundException, and the user sees a toast instead of a crash.
     */
    private fun openWechat() {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            val componentName =
                ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                component = componentName
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show()
        }
    }

    override fun initData() {
        multiTypeAdapter = MultiTypeAdapter()
        multiTypeAdapter.register(MainModel::class.java, MainItemViewBinder(this))
        val versionName = "版本 V1.3.8"
        mainActivityBinding.settingVersionView.text = versionName
        // Two columns and the order of getData place the two volumes of each grade side by side,
        // giving six rows.
        mainActivityBinding.mainRecyclerView.layoutManager =
            GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        multiTypeAdapter.items = getData()
        mainActivityBinding.mainRecyclerView.adapter = multiTypeAdapter
        mainActivityBinding.feedBackView.visibility = View.VISIBLE
        showUserInfo()
        mainViewModel.getAppSetting()
        // Preloads an ad only when the user is not VIP at this point, and onResume checks the VIP
        // flag again before showing it.
        if (!AppSetting.isVip()){
            loadAds()
        }

        // Only a Success status redraws the header, so failures and in-progress results leave the
        // current display as it is.
        val userInfo = mainViewModel.userInfo
        userInfo.observe(this) {
            when (it.status) {
                TaskResult.Status.Success -> {
                    showUserInfo()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Redraws the header from AppSetting flags and stored preferences, and replaces the click
     * handlers on each call, so it can run again after every login, logout or user-info refresh.
     */
    private fun showUserInfo() {
        if (AppSetting.isUserLoginStatus()) {
            mainActivityBinding.userNickName.text = SharedPreferenceUtil.getString("user_nick_name")
            Glide.with(this).load(SharedPreferenceUtil.getString("user_avatar"))
                .transform(CircleCrop())
                .into(mainActivityBinding.userAvatar)
            // When logged in, a VIP hides the upgrade entry, while a non-VIP user sees it with
            // whatever click handler was last set on vipView.
            if (AppSetting.isVip()) {
                mainActivityBinding.userStatusView.text = "永久会员"
                mainActivityBinding.vipView.visibility = View.GONE
            } else {
                mainActivityBinding.vipView.visibility = View.VISIBLE
                mainActivityBinding.userStatusView.text = "非会员"
            }
            mainActivityBinding.mainOffView.visibility = View.VISIBLE
            mainActivityBinding.mainLogoutView.visibility = View.VISIBLE
            // When logged in, a plain tap on the header does nothing, and a long press shows the
            // stored user id.
            mainActivityBinding.userLayout.setOnClickListener {

            }
            mainActivityBinding.userLayout.setOnLongClickListener {
                showOpenIdDialog()
                true
            }
        } else {
            mainActivityBinding.userNickName.text = "未登录"
            mainActivityBinding.vipView.visibility = View.VISIBLE
            // When logged out, the status label still reads the VIP flag, so a VIP flag kept
            // locally shows the permanent-member label even without a login.
            if (AppSetting.isVip()) {
                mainActivityBinding.userStatusView.text = "永久会员"
            } else {
                mainActivityBinding.userStatusView.text = "普通会员"
            }
            mainActivityBinding.mainOffView.visibility = View.GONE
            mainActivityBinding.mainLogoutView.visibility = View.GONE
            Glide.with(this).load(R.mipmap.icon_main)
                .transform(CircleCrop())
                .into(mainActivityBinding.userAvatar)
            mainActivityBinding.vipView.setOnClickListener {
                if (FastClickUtil.isNotFastClick()) {
                    logEvent("v1_button_pay")
                    startActivity(Intent(this, VipActivity::class.java))
                }
            }
            mainActivityBinding.userLayout.setOnClickListener {
                if (FastClickUtil.isNotFastClick()) {
                    logEvent("v1_login_user")
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            }
            // Clears the long-press handler so a logged-out header cannot show the id dialog that
            // an earlier logged-in call attached.
            mainActivityBinding.userLayout.setOnLongClickListener(null)
        }
    }

    private fun showOpenIdDialog() {
        XPopup.Builder(this)
            .asConfirm("用户信息", "当前用户id为${SharedPreferenceUtil.getString("user_id")}"
                , "", "确定", {

                }, {

                }, true).show()
    }

    /**
     * Returns twelve volumes, grades 1 to 6 each split into the first and second books, with the
     * boolean set to true for the first book. Each count comes from LocalRepository for that grade
     * and book; for example, the second entry asks getChineseCountByGrade(1, false).
     */
    private fun getData(): List<MainModel> {
        val mainModelList = ArrayList<MainModel>()
        mainModelList.add(
            MainModel(
                1,
                "一年级",
                "上",
                true,
                LocalRepository.getChineseCountByGrade(1, true)
            )
        )
        mainModelList.add(MainModel(1, "一年级", "下", false, LocalRepository.getChineseCountByGrade(1, false)))

        mainModelList.add(MainModel(2, "二年级", "上", true, LocalRepository.getChineseCountByGrade(2, true)))
        mainModelList.add(MainModel(2, "二年级", "下", false, LocalRepository.getChineseCountByGrade(2, false)))

        mainModelList.add(MainModel(3, "三年级", "上", true, LocalRepository.getChineseCountByGrade(3, true)))
        mainModelList.add(MainModel(3, "三年级", "下", false, LocalRepository.getChineseCountByGrade(3, false)))

        mainModelList.add(MainModel(4, "四年级", "上", true, LocalRepository.getChineseCountByGrade(4, true)))
        mainModelList.add(MainModel(4, "四年级", "下", false, LocalRepository.getChineseCountByGrade(4, false)))

        mainModelList.add(MainModel(5, "五年级", "上", true, LocalRepository.getChineseCountByGrade(5, true)))
        mainModelList.add(MainModel(5, "五年级", "下", false, LocalRepository.getChineseCountByGrade(5, false)))

        mainModelList.add(MainModel(6, "六年级", "上", true, LocalRepository.getChineseCountByGrade(6, true)))
        mainModelList.add(MainModel(6, "六年级", "下", false, LocalRepository.getChineseCountByGrade(6, false)))
        return mainModelList
    }

    /**
     * Passes WordActivity a title built as grade plus the name in brackets, the model id as the
     * grade number, and the first-book flag, under the activity's package-prefixed extra keys.
     */
    override fun onClick(mainModel: MainModel, position: Int) {
        val lessonIntent = Intent(this, WordActivity::class.java)
        lessonIntent.putExtra("com.lanralix.android.chinese.main.TITLE", mainModel.grade + "(" + mainModel.name + ")")
        lessonIntent.putExtra("com.lanralix.android.chinese.main.GRADE", mainModel.id)
        lessonIntent.putExtra("com.lanralix.android.chinese.main.IS_FIRST_BOOK", mainModel.isFirstBook)
        startActivity(lessonIntent)
    }

    /**
     * Runs on the main thread because the request it starts ends in header updates through
     * LiveData; the user id from the event is passed through unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(userEvent: UserEvent) {
        mainViewModel.getUserInfo(userEvent.userId)
    }


    /**
     * Reloads a new ad when the current one closes, so the next one-minute check in onResume has
     * an ad ready.
     */
    private fun loadAds() {
        interstitialAdLoader.loadAds(this, object : InterstitialAdLoader.ADsListener {
            override fun onADLoaded() {
            }

            override fun onADClose() {
                interstitialAdLoader.reloadAds(this@MainActivity)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // On later resumes, and only when mIsStop is false, an ad is shown when more than 60 000
        // ms have passed since mCurrentTime. For example, leaving at 0 s and returning at 45 s
        // shows nothing, while returning at 61 s shows an ad. The timer resets after any passed
        // check, even when a VIP user sees no ad.
        if (!mIsFirstEnter) {
            // Show an interstitial ad at most once a minute when returning to the screen
            if (!mIsStop) {
                val isReset = (System.currentTimeMillis() - mCurrentTime) > 60 * 1000
                if (isReset) {
                    if (!AppSetting.isVip()) {
                        interstitialAdLoader.showAds(this)
                    }
                    mCurrentTime = System.currentTimeMillis()
                }
            }
        } else {
            // The first resume only starts the timer, so the earliest possible ad comes after more
            // than a minute.
            mIsFirstEnter = false
            mCurrentTime = System.currentTimeMillis()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
