/*
 * Supplies the ApiService to the Dagger graph: the provider passes the application Context and the
 * injected PreferenceUtils to ApiService.create, and the Singleton scope makes dependents share
 * one instance.
 */
package com.beldevik.charger.di

import android.content.Context
import com.beldevik.charger.model.remote.service.ApiService
import com.beldevik.charger.utils.PreferenceUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Module
class NetworkModule @Inject constructor() {
    @Provides
    @Singleton
    fun provideApiService(
        @ApplicationContext context: Context,
        preferenceUtils: PreferenceUtils
    ): ApiService {
        return ApiService.create(context, preferenceUtils)
    }
}
