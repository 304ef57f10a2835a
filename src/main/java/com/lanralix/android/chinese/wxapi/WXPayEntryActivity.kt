/*
 * Receives WeChat payment callbacks. mWxApi parses each intent and calls onResp, which posts
 * WXPayEvent(0) for success or WXPayEvent(-1) for failure on the default EventBus and then closes
 * the screen.
 */
package com.lanralix.android.chinese.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.elvishew.xlog.XLog
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.lanralix.android.chinese.app.ChineseApplication
import com.lanralix.android.chinese.event.WXPayEvent

import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 处理intent带的参数
        ChineseApplication.mWxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This keeps getIntent() in step with the newest callback when the activity is reused.
        setIntent(intent)
        ChineseApplication.mWxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp != null) {
           // Responses of other command types post nothing but still reach finish().
           if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                // Only ERR_OK counts as success; every other error code posts -1.
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    XLog.d("支付成功")
                    EventBus.getDefault().post(WXPayEvent(0))
                } else {
                    XLog.d("支付失败")
                    EventBus.getDefault().post(WXPayEvent(-1))
                }
            }
        }
        finish()
    }
}
