/*
 * Signs the user in with QQ or WeChat and passes the resulting profile to MainViewModel.login,
 * whose userLogin LiveData shows the loading dialog, logs the outcome and closes the screen on
 * success. Both login buttons first require the terms checkbox to be ticked, and that checkbox's
 * text carries two clickable links. QQ login uses the Tencent SDK: its result comes back through
 * onActivityResult to listener, which stores the token and fetches the nickname and avatar. For
 * WeChat, an auth request is sent, and a WeChatEvent received over EventBus later brings a code
 * that is exchanged over HTTP first for a token and then for a profile. mLoginType records which
 * path was taken, so the success and failure events are logged under the matching name.
 */
package com.lanralix.android.chinese.login

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.elvishew.xlog.XLog
import com.gyf.immersionbar.ImmersionBar
import com.tencent.connect.UserInfo
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.app.AppSetting
import com.lanralix.android.chinese.app.BaseActivity
import com.lanralix.android.chinese.app.ChineseApplication
import com.lanralix.android.chinese.databinding.ActivityLoginBinding
import com.lanralix.android.chinese.event.UserEvent
import com.lanralix.android.chinese.event.WeChatEvent
import com.lanralix.android.chinese.main.MainViewModel
import com.lanralix.android.chinese.model.UserModel
import com.lanralix.android.chinese.network.TaskResult
import com.lanralix.android.chinese.utils.FastClickUtil
import com.lanralix.android.chinese.utils.OkHttpUtils
import com.lanralix.android.chinese.utils.SharedPreferenceUtil
import com.lanralix.android.chinese.utils.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class LoginActivity : BaseActivity() {

    private lateinit var loginBinding: ActivityLoginBinding
    val mainViewModel: MainViewModel by viewModels()
    /**
     * 0 means QQ and 1 means WeChat. The click handlers set it before any checks, and the
     * userLogin observer reads it to pick the event name.
     */
    private var mLoginType = 0
    /**
     * Assigned in initTencent, which initView calls. It must be set before qqLogin or listener use
     * it.
     */
    private lateinit var tencent: Tencent

    override fun baseCreate() {
        super.baseCreate()

        loginBinding = ActivityLoginBinding.inflate(layoutInflater)

        // The guard stops a second register call for the same subscriber, which EventBus would
        // reject with an exception. onDestroy holds the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun getLayoutView(): View {
        return loginBinding.root
    }

    override fun initView() {
        val barConfig = ImmersionBar.with(this, false)
        barConfig.statusBarColor(R.color.app)
        barConfig.init()

        initTencent()

        loginBinding.apply {
            loginCloseView.setOnClickListener {
                if (FastClickUtil.isNotFastClick()) {
                    finish()
                }
            }
            loginWithQqButton.setOnClickListener {
                if (FastClickUtil.isNotFastClick()) {
                    mLoginType = 0
                    logEvent("v1_qq_login")
                    qqLogin()
                }
            }
            loginWithWechatButton.setOnClickListener {
                if (FastClickUtil.isNotFastClick()) {
                    logEvent("v1_we_chat_login")
                    mLoginType = 1
                    wechatLogin()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        initTerms()

        // Only this screen observes the result, so every login, from QQ or WeChat, ends here.
        // Success closes the activity, while Error leaves it open so the user can try again.
        mainViewModel.userLogin.observe(this, { result ->
            when (result.status) {
                TaskResult.Status.Loading -> {
                    showLoading("正在登录")
                }
                TaskResult.Status.Success -> {
                    hideLoading()
                    AppSetting.setUserLoginStatus(true)
                    logEvent(if (mLoginType == 0) "v1_qq_login_success" else "v1_wechat_login_success")
                    // A UserEvent is posted only when the returned data has an id. The screen
                    // still finishes without one.
                    result.data?.id?.let {
                        EventBus.getDefault().post(UserEvent(it))
                    }
                    finish()
                }
                TaskResult.Status.Error -> {
                    hideLoading()
                    logEvent(if (mLoginType == 0) "v1_qq_login_failure" else "v1_wechat_login_failure")
                }
            }
        })
    }

    private fun initTerms() {
        var termContent = resources.getString(R.string.login_terms)
        // The label positions are found in termContent, but the spans are applied to the converted
        // copy in style. The same offsets therefore have to fit both strings.
        val style = SpannableStringBuilder(StringUtils.toDBC(termContent))
        // Both highlighted labels are four characters long
        var termStart = termContent.indexOf("用户协议")
        // For example, a label found at index 7 gives a span from 7 to 11, which covers exactly
        // the four characters.
        var termEnd = termStart + 4
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted right after the label also takes on the
        // colour and the click.
        style.setSpan(
            ForegroundColorSpan(Color.parseColor("#5FB7FE")),
            termStart, termEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The click span covers the same range as the colour span, so the highlighted text is also
        // the part that opens the web page.
        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openWebActivity("用户协议", "https://app.example/chinese/user-term")
            }
        }, termStart, termEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        termStart = termContent.indexOf("隐私政策")
        termEnd = termStart + 4
        style.setSpan(
            ForegroundColorSpan(Color.parseColor("#5FB7FE")),
            termStart, termEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openWebActivity("隐私政策", "https://app.example/chinese/user-privacy/huawei")
            }
        }, termStart, termEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        loginBinding.loginTermsCheckbox.text = style
        // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod. Without
        // it, the links would show but do nothing.
        loginBinding.loginTermsCheckbox.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initTencent() {
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", applicationContext, "com.lanralix.android.chinese.provider")
        // Tells the SDK that permission has been granted, ahead of any login call.
        Tencent.setIsPermissionGranted(true)
    }

    private fun qqLogin() {
        if (!loginBinding.loginTermsCheckbox.isChecked) {
            Toast.makeText(this, "请先同意隐私政策和用户协议", Toast.LENGTH_SHORT).show()
            return
        }
        // The result does not arrive here. It comes back through onActivityResult, which forwards
        // it to listener.
        tencent.login(this, "get_simple_userinfo,add_topic", listener)
    }

    private fun wechatLogin() {
        if (!loginBinding.loginTermsCheckbox.isChecked) {
            Toast.makeText(this, "请先同意隐私政策和用户协议", Toast.LENGTH_SHORT).show()
            return
        }
        // The checks run in this order: terms first, then the installed client. No request is sent
        // unless both pass.
        if (!ChineseApplication.mWxApi.isWXAppInstalled) {
            Toast.makeText(this, "你还未安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        }
        val loginReq = SendAuth.Req()
        loginReq.scope = "snsapi_userinfo"
        loginReq.state = "diandi_wx_login"
        // Nothing is read back here. The outcome reaches this screen later as a WeChatEvent,
        // handled in onWeChatEvent.
        ChineseApplication.mWxApi.sendReq(loginReq)
    }

    /**
     * This is a single instance created with the activity. qqLogin and onActivityResult must hand
     * the SDK this same object, or onComplete never runs.
     */
    private val listener: IUiListener = object : IUiListener {
        override fun onComplete(value: Any?) {
            XLog.d("登录成功 $value")
            val loginResponse = value as JSONObject
            val openId = loginResponse.getString("openid")
            val accessToken = loginResponse.getString("access_token")
            val expiresIn = loginResponse.getString("expires_in")
            // The token and openId are set on tencent before qqToken is read, so the UserInfo
            // request below carries these credentials.
            tencent.setAccessToken(accessToken, expiresIn)
            tencent.openId = openId
            showLoading("正在获取信息")
            val qqToken = tencent.qqToken
            val userInfo = UserInfo(this@LoginActivity, qqToken)
            userInfo.getUserInfo(object : IUiListener {
                override fun onComplete(value: Any?) {
                    XLog.d("拉取用户信息 $value")
                    hideLoading()
                    // A null profile returns silently. The loading dialog is already hidden, and
                    // no login is attempted.
                    if (value == null) {
                        return
                    }
                    val json = value as JSONObject
                    val nickName = json.getString("nickname")
                    val avatar = json.getString("figureurl_qq")
                    SharedPreferenceUtil.put("user_avatar", avatar)
                    SharedPreferenceUtil.put("user_nick_name", nickName)
                    // The openid from the login step becomes the user id. The last argument is 2
                    // on the QQ path and 1 on the WeChat path.
                    mainViewModel.login(UserModel(openId, nickName, avatar, "", 0, 2))
                }

                override fun onError(error: UiError) {
                    hideLoading()
                    XLog.d("拉取用户信息出错")
                    logEvent("v1_qq_login_failure")
                }

                override fun onCancel() {
                    hideLoading()
                    XLog.d("拉取用户信息取消")
                }

                // Unlike the other callbacks, this one leaves the loading dialog shown.
                override fun onWarning(warning: Int) {
                    XLog.d("拉取用户信息警告")
                }
            })
        }

        // Login errors and cancels do not touch the loading dialog, because it is only shown after
        // onComplete.
        override fun onError(error: UiError) {
            XLog.d("登录出错")
            logEvent("v1_qq_login_failure")
        }

        override fun onCancel() {
            XLog.d("登录取消")
        }

        override fun onWarning(warning: Int) {
            XLog.d("登录警告")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code used by the Tencent SDK for QQ login
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, listener)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeChatEvent(weChatEvent: WeChatEvent) {
        // Only results 0 and 1 are acted on. Any other value is ignored without feedback.
        if (weChatEvent.result == 0) {
            Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show()
        }
        if (weChatEvent.result == 1) {
            showLoading("正在获取信息")
            getWeChatUserInfo(weChatEvent.code)
        }
    }

    /**
     * This runs in two steps: the code is traded for access_token and openid, and those then fetch
     * the profile. Every failure shows one toast and hides the loading dialog that onWeChatEvent
     * opened.
     */
    private fun getWeChatUserInfo(code: String) {
        val url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID" +
                "&secret=YOUR_WECHAT_APP_SECRET" +
                "&code=" + code + "&grant_type=authorization_code"
        OkHttpUtils.get(url, object : OkHttpUtils.ResultCallback<String>() {
            override fun onSuccess(response: String?) {
                // A null response leaves jsonObject null. Both optString results are then null, so
                // the check below sends the call to onFailure.
                var jsonObject: JSONObject? = if (response != null) JSONObject(response) else null
                val accessToken = jsonObject?.optString("access_token")
                val openId = jsonObject?.optString("openid")
                // An error answer (an expired or used code) carries no token: it fails as a request does.
                if (accessToken.isNullOrEmpty() || openId.isNullOrEmpty()) {
                    // This calls the outer callback's own onFailure, so a response without a token
                    // is reported the same way as a failed request.
                    onFailure(null)
                    return
                }
                val requestUrl = "https://api.weixin.qq.com/sns/userinfo?access_token=" +
                        accessToken + "&openid=" + openId

                OkHttpUtils.get(requestUrl, object : OkHttpUtils.ResultCallback<String>() {
                    override fun onSuccess(response: String?) {
                        hideLoading()
                        // The result is written back into the outer jsonObject variable. The
                        // non-null assertions below depend on the openid check just before them.
                        jsonObject = if (response != null) JSONObject(response) else null
                        if (jsonObject?.optString("openid").isNullOrEmpty()) {
                            // This calls the inner onFailure, which hides the dialog again.
                            // Calling hideLoading twice here is harmless to the flow.
                            onFailure(null)
                            return
                        }
                        val openId = jsonObject!!.optString("openid")
                        val nickName = jsonObject!!.optString("nickname")
                        val headImgUrl = jsonObject!!.optString("headimgurl")
                        SharedPreferenceUtil.put("user_avatar", headImgUrl)
                        SharedPreferenceUtil.put("user_nick_name", nickName)
                        // The openid here comes from the profile response, not the one from the
                        // token step.
                        mainViewModel.login(UserModel(
                                openId, nickName, headImgUrl, "", 0, 1))
                    }

                    override fun onFailure(e: Exception?) {
                        Toast.makeText(this@LoginActivity, "获取信息失败", Toast.LENGTH_SHORT).show()
                        hideLoading()
                    }
                })
            }

            override fun onFailure(e: Exception?) {
                Toast.makeText(this@LoginActivity, "获取信息失败", Toast.LENGTH_SHORT).show()
                hideLoading()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the register call in baseCreate, so the destroyed activity stops receiving
        // WeChatEvent.
        EventBus.getDefault().unregister(this)
    }

}
