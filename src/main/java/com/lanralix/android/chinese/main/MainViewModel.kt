/*
 * Runs the main screen's account and configuration requests on the IO dispatcher and reports
 * results through LiveData. A login posts loading, calls the QQ sign-up endpoint, stores the
 * returned id, then hands off to the profile fetch, which posts the final outcome. Each request
 * catches any throwable and turns it into an error response, so one isSuccess check covers both
 * transport and server failures. The config fetch only saves the remote settings and posts
 * nothing.
 */
package com.lanralix.android.chinese.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvishew.xlog.XLog
import com.lanralix.android.chinese.api.ChineseApi
import com.lanralix.android.chinese.app.AppSetting
import com.lanralix.android.chinese.model.UserModel
import com.lanralix.android.chinese.network.ApiException
import com.lanralix.android.chinese.network.NetApi
import com.lanralix.android.chinese.network.TaskResult
import com.lanralix.android.chinese.utils.JacksonUtils
import com.lanralix.android.chinese.utils.SharedPreferenceUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel: ViewModel() {

    /**
     * Receives loading and then the login's final outcome; a success arrives only once the profile
     * fetch has also succeeded.
     */
    val userLogin = MutableLiveData<TaskResult<UserModel?>>()
    /**
     * Set only when a profile fetch succeeds, whether login started it or it was called directly.
     */
    val userInfo = MutableLiveData<TaskResult<UserModel?>>()

    private val chineseApi = NetApi.get(ChineseApi::class.java)

    fun login(userModel: UserModel) {
        userLogin.postValue(TaskResult.onLoading())
        viewModelScope.launch(Dispatchers.IO) {
            val info = withContext(Dispatchers.IO) {
                try {
                    chineseApi.signupWithQQ(userModel)
                } catch (e: Throwable) {
                    XLog.e("ApiCaller request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            XLog.d("result=$info")

            if (info.isSuccess()) {
                // The id is saved before the profile fetch starts, so it stays stored even if that
                // fetch then fails.
                SharedPreferenceUtil.put("user_id", info.data?.id!!)
                getUserInfo(info.data!!.id)
            } else {
                userLogin.postValue(TaskResult.onError(info.msg))
            }
        }
    }

    fun getUserInfo(userId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val info = withContext(Dispatchers.IO) {
                try {
                    chineseApi.getUserInfo(userId)
                } catch (e: Throwable) {
                    XLog.e("ApiCaller request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            if (info.isSuccess()) {
                info.data?.let {
                    // Only vipType 1 marks the user as VIP; any other value clears the flag, and
                    // null data leaves it unchanged.
                    AppSetting.setVip(it.vipType == 1)
                }
                XLog.d("获取用户信息成功")
                userLogin.postValue(TaskResult.onSuccess(info.data))
                userInfo.postValue(TaskResult.onSuccess(info.data))
            } else {
                // On failure only userLogin hears of it, so a login waiting on the profile ends.
                XLog.d("获取用户信息失败")
                userLogin.postValue(TaskResult.onError(info.msg))
            }
        }
    }

    fun getAppSetting() {
        viewModelScope.launch(Dispatchers.IO) {
            val info = withContext(Dispatchers.IO) {
                try {
                    chineseApi.getAdsSetting(NetApi.url("https://config-host.example/config/setting.json"))
                } catch (e: Throwable) {
                    XLog.e("ApiCaller request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            if (info.isSuccess()) {
                XLog.d("获取配置成功")
                info.data?.let {
                    // The settings are kept as a JSON string under app_setting; on failure or null
                    // data, the value stored earlier stays.
                    val value = JacksonUtils.mapper.writeValueAsString(it)
                    SharedPreferenceUtil.put("app_setting", value)
                }
            } else {
                XLog.d("获取配置失败")
            }
        }
    }
}
