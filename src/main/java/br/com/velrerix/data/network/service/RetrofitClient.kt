package br.com.velrerix.data.network.service

import android.os.Handler
import android.os.Looper
import com.google.gson.GsonBuilder
import converter.TextInputState
import network.HeaderInterceptor
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient(baseUrl: String, nullSerialize: Boolean = false) {
    val retrofit: Retrofit

    init {
        // Level NONE keeps the interceptor in the chain but makes it log nothing.
        val loggerLevel = HttpLoggingInterceptor()
        loggerLevel.level = HttpLoggingInterceptor.Level.NONE

        val gsonFactory =
            if (nullSerialize) {
                // serializeNulls writes null fields as explicit JSON nulls. The default factory
                // omits them.
                GsonConverterFactory.create(GsonBuilder().serializeNulls().create())
            } else {
                GsonConverterFactory.create()
            }

        // Retrofit tries converter factories in order, so Gson is consulted before TextInputState.
        // HeaderInterceptor runs before the logger, so the logger sees the modified request.
        retrofit =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(
                    OkHttpClient.Builder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .addInterceptor(HeaderInterceptor())
                        .addInterceptor(loggerLevel)
                        .build()
                )
                .addConverterFactory(gsonFactory)
                .addConverterFactory(TextInputState())
                // Callbacks of enqueued calls run on the main thread, as Retrofit does by default on
                // a device (suspend calls resume on the caller's dispatcher).
                .callbackExecutor(Executor { Handler(Looper.getMainLooper()).post(it) })
                .build()
    }

    /**
     * The service interface passed as clazz, built on this client.
     */
    fun <T> createService(clazz: Class<T>): T {
        return retrofit.create(clazz)
    }

    fun <T> create(clazz: Class<T>): T = createService(clazz)
}
