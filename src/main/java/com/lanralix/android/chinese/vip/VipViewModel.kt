package com.lanralix.android.chinese.vip

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanralix.android.chinese.api.ChineseApi
import com.lanralix.android.chinese.model.OrderModel
import com.lanralix.android.chinese.model.PayModel
import com.lanralix.android.chinese.network.NetApi
import com.lanralix.android.chinese.network.TaskResult
import com.lanralix.android.chinese.network.apiCall
import kotlinx.coroutines.launch

class VipViewModel : ViewModel() {

    val order = MutableLiveData<TaskResult<OrderModel?>>()

    private val chineseApi = NetApi.get(ChineseApi::class.java)

    fun createOrder(payModel: PayModel) {
        order.value = TaskResult.onLoading()
        viewModelScope.launch {
            val info = apiCall { chineseApi.createOrder(payModel) }
            order.value = if (info.isSuccess()) TaskResult.onSuccess(info.data) else TaskResult.onError(info.msg)
        }
    }
}
