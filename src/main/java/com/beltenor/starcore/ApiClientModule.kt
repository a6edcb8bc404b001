package com.beltenor.starcore

import android.content.Context
import com.beltenor.starcore.utils.AppCore
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.constants.HttpConstants
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Unscoped: every component builds a new client, so the base URL stored at that moment is used.
 */
@Module
class ApiClientModule {
    /** Signs each request with the token that login or registration stored in the package-named preferences. */
    @Provides
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val app = AppCore.instance!!
            val token = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).getString("token", null)
            val request = chain.request()
            chain.proceed(if (token.isNullOrEmpty()) request
                else request.newBuilder().header("Authorization", "Bearer $token").build())
        }
        .build()

    @Provides
    fun provideRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(HttpConstants.getBaseURL(AppCore.instance!!)!!)
        .addConverterFactory(GsonConverterFactory.create(CoreUtils.gson))
        .client(client)
        .build()
}
