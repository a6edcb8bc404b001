package com.beltenor.starcore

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
    @Provides
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    @Provides
    fun provideRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(HttpConstants.getBaseURL(AppCore.instance!!)!!)
        .addConverterFactory(GsonConverterFactory.create(CoreUtils.gson))
        .client(client)
        .build()
}
