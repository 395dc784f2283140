package com.beldevik.charger

import android.app.Application
import com.gainsight.px.mobile.GainsightPX
import com.google.android.libraries.places.api.Places
import com.beldevik.charger.model.repository.ApiRepository
import com.stripe.android.PaymentConfiguration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltAndroidApp
class MainApplication @Inject constructor() : Hilt_MainApplication() {
    @Inject
    lateinit var dataRepository: ApiRepository

    override fun onCreate() {
        super.onCreate()

        Places.initialize(applicationContext, getString(R.string.google_maps_key))

        // Gainsight is set up only for build types other than live. The singleton is set before
        // with() so that with() has an instance to return.
        if(BuildConfig.BUILD_TYPE != "live") {
            val gsPXBuilder = GainsightPX.Builder(applicationContext, getString(R.string.gainsight_api_key))
            gsPXBuilder.trackApplicationLifecycleEvents(true)
            GainsightPX.setSingletonInstance(gsPXBuilder.build())
            GainsightPX.with().setEnable(true)
        }

        // Stripe is initialised only once the config call returns a publishable key. With a null
        // body, null data, no key or a failed call, PaymentConfiguration is never initialised.
        GlobalScope.launch {
            val resp = try { dataRepository.getConfig().body() } catch (e: Exception) { e.printStackTrace(); null }
            resp?.data?.stripePublishableKey?.let { PaymentConfiguration.init(applicationContext, it) }
        }
    }
}
