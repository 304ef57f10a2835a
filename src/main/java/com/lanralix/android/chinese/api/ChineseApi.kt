/*
 * Declares the Retrofit endpoints for user info, third-party login, order creation, word lists by
 * grade and ad settings. Each is a suspend call that returns a ResultInfo wrapper.
 */
package com.lanralix.android.chinese.api

import com.lanralix.android.chinese.model.GlobalModel
import com.lanralix.android.chinese.model.OrderModel
import com.lanralix.android.chinese.model.PayModel
import com.lanralix.android.chinese.model.UserModel
import com.lanralix.android.chinese.model.WordModel
import com.lanralix.android.chinese.network.ResultInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface ChineseApi {

    // 登陆接口
    @GET("user/info/{userId}")
    suspend fun getUserInfo(@Path("userId") userId: String): ResultInfo<UserModel>

    /**
     * Sends the whole UserModel as the request body and gets a UserModel back.
     */
    @POST("user/third/login")
    suspend fun signupWithQQ(@Body userModel: UserModel): ResultInfo<UserModel>

    // 支付接口
    @POST("create/order")
    suspend fun createOrder(@Body payModel: PayModel): ResultInfo<OrderModel>

    // 文字
    @GET("words/{grade}")
    suspend fun getWords(@Path("grade") grade: Int): ResultInfo<List<WordModel>>

    // 获取广告设置
    @GET
    suspend fun getAdsSetting(@Url url: String): ResultInfo<GlobalModel>

}
