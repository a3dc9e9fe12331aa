/*
 * Assembles the networking stack: a Gson converter, an OkHttp client that adds a bearer token to
 * each request and logs full bodies, and a Retrofit instance with RxJava2 call adapters, from
 * which the EqApi implementation is created. A request passes through the auth interceptor, then
 * the logging interceptor, then goes to the server.
 */
package com.elravio.app.di

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository
import com.elravio.app.remote.api.EqApi

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {

    private const val BASE_URL = "https://api.backend.example/api/"

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Applies lenient parsing and a fixed timestamp pattern; the quoted Z is matched as a
        // literal character, not read as a time zone.
        return GsonBuilder()
            .setLenient()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .create()
    }

    @Provides
    @Singleton
    fun provideGsonConvertor(): GsonConverterFactory =
        GsonConverterFactory.create(
            GsonBuilder().setLenient().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create()
        )

    @Singleton
    @Provides
    fun provideRetrofit(
        context: Context,
        gsonConverterFactory: GsonConverterFactory,
        sharedPreferencesRepository: SharedPreferencesRepository
    ): Retrofit {
        // The token is read on every request rather than captured once, so a token saved after
        // login is used without rebuilding this singleton client.
        val authInterceptor = Interceptor {
            it.proceed(it.request().newBuilder().headers(
                it.request().headers.newBuilder()
                    .add("Authorization", "Bearer ${sharedPreferencesRepository.getToken()}")
                    .build()
            ).build())
        }

        val interceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
            // Keep the bearer token out of the request log
            redactHeader("Authorization")
        }
        // Application interceptors run in the order they are added, so the logger sees the request
        // after the Authorization header is attached, which is why it redacts that header. Reads
        // may take 120 seconds and writes 60; the connect timeout keeps OkHttp's default.
        val client = OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .addInterceptor(interceptor)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
        // Retrofit rejects a base URL that does not end in a slash, so any override must end with
        // one.
        return Retrofit.Builder()
            // The "eq.api.url" system property points the app at another server (e.g. a local one)
            .baseUrl(System.getProperty("eq.api.url") ?: BASE_URL)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    /**
     * Retrofit.create returns a proxy that turns each EqApi method into an HTTP call through the
     * client above.
     */
    @Singleton
    @Provides
    fun provideApi(retrofit: Retrofit): EqApi = retrofit.create(EqApi::class.java)

}
