/*
 * Builds one shared Retrofit client for the JSON API and creates service implementations from it.
 * Requests go through OkHttp with 20-second connect and read timeouts, and request and response
 * bodies are logged to XLog. Bodies are converted with the shared Jackson mapper. The Retrofit
 * instance is created lazily on the first get call, so the server override is read at that moment.
 */
package com.lanralix.android.chinese.network

import com.elvishew.xlog.XLog
import com.lanralix.android.chinese.utils.JacksonUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Description:网络请求
 */
object NetApi {
    private const val TIME: Long = 20
    private val mediaType = "application/json".toMediaType()

    private val httpLoggingInterceptor = HttpLoggingInterceptor { message ->
        XLog.d(message)
    }.apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    private val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(TIME, TimeUnit.SECONDS)
        .readTimeout(TIME, TimeUnit.SECONDS)
        .addInterceptor(httpLoggingInterceptor)
        .addNetworkInterceptor(httpLoggingInterceptor)
        .build()

    private val api: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(url("https://api.example/api/v1/"))
            .addConverterFactory(JacksonConverterFactory.create(JacksonUtils.mapper))
            .client(okHttpClient)
            .build()
    }

    /**
     * The system property "chinese.server" (for example http://127.0.0.1:8080/) points the app at
     * another server: it takes the place of the scheme and host of url. Without it url stays.
     */
    fun url(url: String): String {
        val server = System.getProperty("chinese.server") ?: return url
        return server.trimEnd('/') + "/" + url.substringAfter("://").substringAfter('/')
    }

    fun <T> get(clazz: Class<T>): T {
        return api.create(clazz)
    }
}
