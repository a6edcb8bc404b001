package com.beltenor.ibilik.di.module

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.beltenor.ibilik.utils.App

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Module for all global instances and object providers for the whole app
 */
@Module
class AppModule(private val application: App) {

  /**
   * Binds Context to the App instance, so singletons receiving Context hold the application rather
   * than an Activity.
   */
  @Provides
  @Singleton
  fun providesApplicationContext() : Context {
    return application
  }

  @Provides
  @Singleton
  fun providesApplication() : App {
    return application
  }

  /**
   * Provider for GSON Object Mapper
   */
  @Provides
  @Singleton
  fun providesGson() : Gson {
    // serializeNulls writes null fields as JSON null instead of dropping the key.
    return GsonBuilder().serializeNulls().create()
  }


}
