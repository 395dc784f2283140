package com.beldevik.charger.ui.sites

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.beldevik.charger.helper.GPSUtils

/**
 * Emits the GPS state when an observer becomes active and again whenever the location providers
 * change while it stays active.
 */
class GpsStatusListener(private val context: Context) : LiveData<GpsStatus>() {

    private val gpsSwitchStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = checkGpsAndReact()
    }

    override fun onActive() {
        registerReceiver()
        checkGpsAndReact()
    }

    override fun onInactive() {
        context.unregisterReceiver(gpsSwitchStateReceiver)
    }

    private fun checkGpsAndReact() {
        if (GPSUtils.getInstance(context).isLocationProviderEnabled())
            postValue(GpsStatus.Enabled)
        else
            postValue(GpsStatus.Disabled)
    }

    private fun registerReceiver() {
        // The system still delivers its own broadcasts to a receiver that is not exported.
        ContextCompat.registerReceiver(
            context,
            gpsSwitchStateReceiver,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }
}
