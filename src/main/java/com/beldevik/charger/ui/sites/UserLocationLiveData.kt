/*
 * Publishes the device location for each fetch. fetchUserLocation posts the provider's cached last
 * location when one exists, and also requests fresh high-accuracy updates. Every published
 * location, cached or fresh, unregisters the update callback, so updates stop after the first fix
 * from either source.
 */
package com.beldevik.charger.ui.sites

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.beldevik.charger.helper.SingleLiveEvent

class UserLocationLiveData(context: Context) : SingleLiveEvent<Location>() {

    private var fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    companion object {
        // 10000 * 60 = 600000 ms, which is ten minutes; fastestInterval is a quarter of that,
        // 150000 ms.
        private val TEN_MINUTES by lazy { 10000 * 60L }

        val locationRequest =
            LocationRequest.create().apply {
                interval = TEN_MINUTES
                fastestInterval = TEN_MINUTES / 4
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            // A null result publishes nothing and leaves the callback registered.
            locationResult ?: return
            // Only the first reported location is used
            for (location in locationResult.locations) {
                setLocationData(location)
                break
            }
        }
    }

    /**
     * The permission lint check is suppressed, so callers must hold location permission before
     * calling.
     */
    @SuppressLint("MissingPermission")
    fun fetchUserLocation() {
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            // Got last known location. In some rare situations this can be null.
            if (location != null) {
                setLocationData(location)
            }
        }

        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            null
        )
    }

    fun removeLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Unregistering here is what makes each fetch deliver a fix and then stop listening.
     */
    private fun setLocationData(location: Location) {
        value = location
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }
}
