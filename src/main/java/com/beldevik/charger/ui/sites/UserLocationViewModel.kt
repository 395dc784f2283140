/*
 * Ties location and GPS/permission state to the view-model lifecycle. It builds one
 * UserLocationLiveData and a combined GPS-and-permission stream from the application context. It
 * stops any pending location updates when cleared.
 */
package com.beldevik.charger.ui.sites

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.beldevik.charger.utils.combineLatestWith

class UserLocationViewModel(application: Application) : AndroidViewModel(application) {
    val locationData: UserLocationLiveData
    /**
     * Each emission pairs a GpsStatus with a PermissionStatus, as merged by combineLatestWith.
     */
    var gpsAndPermissionStatusLiveData: LiveData<Pair<GpsStatus, PermissionStatus>>

    init {
        val context = application
        locationData = UserLocationLiveData(context)
        gpsAndPermissionStatusLiveData =
            GpsStatusListener(context).combineLatestWith(PermissionStatusListener(context))
    }

    /**
     * Delegates to the shared location LiveData, so observers of locationData receive the result.
     */
    fun fetchUserCurrentLocation() {
        locationData.fetchUserLocation()
    }

    /**
     * Updates still waiting for a first fix end with the screen.
     */
    override fun onCleared() {
        locationData.removeLocationUpdates()
    }
}
