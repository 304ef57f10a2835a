/*
 * Sells VIP membership: a logged-in user picks Alipay or WeChat, the view model creates an order,
 * and the order's data string is handed to the matching payment SDK. mPayType records which method
 * was tapped, so the order observer, which fires later, knows which SDK to call. Alipay returns
 * its result inline on an IO coroutine, while WeChat reports back later through a WXPayEvent
 * delivered over EventBus. On success both paths wait, mark the user as VIP, post UserEvent and
 * close the screen. The activity registers with EventBus in baseCreate and unregisters in
 * onDestroy.
 */
package com.lanralix.android.chinese.vip

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.elvishew.xlog.XLog
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelpay.PayReq
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.app.AppSetting
import com.lanralix.android.chinese.app.BaseActivity
import com.lanralix.android.chinese.app.ChineseApplication
import com.lanralix.android.chinese.databinding.ActivityVipBinding
import com.lanralix.android.chinese.event.UserEvent
import com.lanralix.android.chinese.event.WXPayEvent
import com.lanralix.android.chinese.login.LoginActivity
import com.lanralix.android.chinese.model.OrderModel
import com.lanralix.android.chinese.model.PayModel
import com.lanralix.android.chinese.network.TaskResult
import com.lanralix.android.chinese.utils.FastClickUtil
import com.lanralix.android.chinese.utils.JacksonUtils
import com.lanralix.android.chinese.utils.PayResult
import com.lanralix.android.chinese.utils.SharedPreferenceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.DecimalFormat

class VipActivity : BaseActivity() {
    private lateinit var vipBinding: ActivityVipBinding
    private val vipViewModel: VipViewModel by viewModels()
    /**
     * Payment method from the last tap: 1 is Alipay and 2 is WeChat. It stays -1 until a logged-in
     * user taps one of them.
     */
    private var mPayType = -1

    override fun baseCreate() {
        super.baseCreate()
        // The binding has to be created here, because getLayoutView reads its root.
        vipBinding = ActivityVipBinding.inflate(layoutInflater)
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        ImmersionBar.with(this, false).apply {
            navigationBarColor(R.color.app)
            init()
        }

    }

    override fun getLayoutView(): View = vipBinding.root

    override fun initView() {

        vipBinding.apply {
            vipBackView.setOnClickListener {
                if (FastClickUtil.isNotFastClick()) {
                    finish()
                }
            }

            vipCloseView.setOnClickListener {
                if (FastClickUtil.isNotFastClick()) {
                    finish()
                }
            }

            alipayLayout.setOnClickListener {
                if (FastClickUtil.isNotFastClick()) {
                    if (AppSetting.isUserLoginStatus()) {
                        mPayType = 1
                        logEvent("v1_ali_pay")
                        // If no user_id is stored, the tap still sets mPayType but creates no
                        // order and shows nothing.
                        SharedPreferenceUtil.getString("user_id")?.let { userId ->
                            val payModel = PayModel(userId, 1, 1)
                            vipViewModel.createOrder(payModel)
                        }
                    } else {
                        // A user who is not logged in is sent to the login screen, and mPayType is
                        // left unchanged.
                        logEvent("v1_login")
                        startActivity(Intent(this@VipActivity, LoginActivity::class.java))
                    }
                }
            }

            wechatLayout.setOnClickListener {
                if (FastClickUtil.isNotFastClick()) {
                    if (AppSetting.isUserLoginStatus()) {
                        mPayType = 2
                        logEvent("v1_wechat_pay")
                        SharedPreferenceUtil.getString("user_id")?.let { userId ->
                            val payModel = PayModel(userId, 2, 1)
                            vipViewModel.createOrder(payModel)
                        }
                    } else {
                        logEvent("v1_login")
                        startActivity(Intent(this@VipActivity, LoginActivity::class.java))
                    }
                }
            }
        }

    }

    override fun initData() {
        vipViewModel.order.observe(this) { result ->
            when (result.status) {
                TaskResult.Status.Loading -> showLoading("正在创建订单")
                TaskResult.Status.Success -> {
                    hideLoading()
                    // A Success result with null data only hides the loading dialog.
                    result.data?.let { order ->
                        if (mPayType == 1) {
                            gotoAliPay(order)
                        } else {
                            gotoWechatPay(order)
                        }
                    }
                }
                TaskResult.Status.Error -> {
                    hideLoading()
                    Toast.makeText(this, "创建订单失败", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // The amount is shown with two decimals, for example 30 becomes "30.00" and 0.5 becomes
        // "0.50".
        val amountStr = DecimalFormat("#0.00").format(AppSetting.getAppSetting().app.amount)
        vipBinding.apply {
            alipayView.text = "${amountStr}元"
            wechatView.text = "${amountStr}元"
        }
    }

    private fun gotoAliPay(order: OrderModel) {
        // payV2 blocks until the Alipay flow ends, so it runs on IO, and UI work switches back to
        // Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val aliPay = PayTask(this@VipActivity)
            val rawResult = aliPay.payV2(order.data, true)
            XLog.d(rawResult)
            val payResult = PayResult(rawResult)
            val resultStatus = payResult.resultStatus
            // Only the exact status string 9000 counts as success; every other status, including
            // null, is shown as a failure.
            if (resultStatus.equals("9000")) {
                logEvent("v1_pay_success")
                withContext(Dispatchers.Main) {
                    showLoading("正在获取支付结果")
                    delay(3000L)
                    // UserEvent is posted twice. This first post comes before setVip(true). The
                    // second post, after the flag is set, lets onUserEvent finish the screen, and
                    // the finish() below also closes it. The !! throws if user_id has been removed
                    // since the order was created.
                    EventBus.getDefault().post(UserEvent(SharedPreferenceUtil.getString("user_id")!!))
                    AppSetting.setVip(true)
                    hideLoading()
                    Toast.makeText(this@VipActivity, "支付成功", Toast.LENGTH_SHORT).show()
                    delay(500L)
                    EventBus.getDefault().post(UserEvent(SharedPreferenceUtil.getString("user_id")!!))
                    finish()
                }
            } else {
                logEvent("v1_pay_failure")
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@VipActivity, "支付失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun gotoWechatPay(order: OrderModel) {
        // order.data must be a JSON object. A missing key becomes the string "null", because
        // toString on a null value returns that string.
        val map: Map<*, *> = JacksonUtils.mapper.readValue(order.data, Map::class.java)
        val payRequest = PayReq().apply {
            appId = map["appid"].toString()
            partnerId = map["partnerid"].toString()
            prepayId = map["prepayid"].toString()
            packageValue = "Sign=WXPay"
            nonceStr = map["noncestr"].toString()
            timeStamp = map["timestamp"].toString()
            sign = map["sign"].toString()
        }
        // sendReq only starts the WeChat flow, and the outcome arrives later in onWXPayEvent.
        ChineseApplication.mWxApi.sendReq(payRequest)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWXPayEvent(wxPayEvent: WXPayEvent) {
        // Only a result of 0 counts as success, and any other value shows the failure toast.
        if (wxPayEvent.result == 0) {
            logEvent("v1_wx_pay_success")
            // Runs the same wait, VIP flag and double UserEvent sequence as the Alipay success
            // path, already on the main thread.
            lifecycleScope.launch(Dispatchers.Main) {
                showLoading("正在获取支付结果")
                delay(3000L)
                EventBus.getDefault().post(UserEvent(SharedPreferenceUtil.getString("user_id")!!))
                AppSetting.setVip(true)
                hideLoading()
                Toast.makeText(this@VipActivity, "支付成功", Toast.LENGTH_SHORT).show()
                delay(500L)
                EventBus.getDefault().post(UserEvent(SharedPreferenceUtil.getString("user_id")!!))

                finish()
            }
        } else {
            logEvent("v1_wx_pay_failure")
            Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(userEvent: UserEvent) {
        // Closes the screen whenever any UserEvent arrives while the app reports VIP, including
        // events posted by this activity itself.
        if (AppSetting.isVip()) finish()

    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, so no EventBus events reach the activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()

    }
}
