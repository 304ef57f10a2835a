/*
 * Receives WeChat sign-in callbacks. The shared mWxApi parses each incoming intent and calls back
 * onResp. onResp turns the result into a WeChatEvent on the default EventBus and then closes the
 * screen, so other code learns the outcome only through that event.
 */
package com.lanralix.android.chinese.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.elvishew.xlog.XLog
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.lanralix.android.chinese.app.ChineseApplication
import com.lanralix.android.chinese.event.WeChatEvent

import org.greenrobot.eventbus.EventBus

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 处理intent带的参数
        ChineseApplication.mWxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent() pointing at the newest callback, not the
        // one that first started the activity.
        setIntent(intent)
        ChineseApplication.mWxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp != null) {
            // Any error code goes to the failure branch, and so does a successful response that is
            // not an auth command.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
                val respCode = (resp as SendAuth.Resp).code
                XLog.d("登录成功 code=$respCode")
                EventBus.getDefault().post(WeChatEvent(1, respCode!!))
            } else {
                XLog.d("登录失败")
                EventBus.getDefault().post(WeChatEvent(0, ""))
            }
        }
        // This runs for every response, null included, so the screen closes once a result arrives.
        finish()
    }
}
