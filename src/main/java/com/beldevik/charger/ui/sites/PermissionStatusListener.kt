/*
 * Exposes as LiveData whether fine or coarse location permission is held, rechecking each time the
 * data goes from no active observers to at least one.
 */
package com.beldevik.charger.ui.sites

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData

class PermissionStatusListener(private val context: Context) : LiveData<PermissionStatus>() {

    override fun onActive() {
        handlePermissionCheck()
    }

    private fun handlePermissionCheck() {
        // Either permission is enough for Granted; postValue hands the value to the main thread
        // for delivery.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            postValue(PermissionStatus.Granted)
        else
            postValue(PermissionStatus.Denied)
    }
}
