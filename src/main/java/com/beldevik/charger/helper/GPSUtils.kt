package com.beldevik.charger.helper

import android.content.Context
import android.location.LocationManager

/**
 * Tells whether the GPS location provider is switched on. One instance per process, bound to the
 * application context so no activity is kept alive by it.
 */
class GPSUtils private constructor(context: Context) {

    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun isLocationProviderEnabled(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    companion object {
        @Volatile
        private var instance: GPSUtils? = null

        fun getInstance(context: Context): GPSUtils {
            return instance ?: synchronized(this) {
                instance ?: GPSUtils(context.applicationContext).also { instance = it }
            }
        }
    }
}
