/*
 * Dagger component that exposes a Retrofit built from ApiClientModule's providers.
 */
package com.beltenor.starcore

import dagger.Component
import retrofit2.Retrofit

@Component(modules = [ApiClientModule::class])
interface ApiClientComponent {
    fun exposeRetrofit(): Retrofit
}
