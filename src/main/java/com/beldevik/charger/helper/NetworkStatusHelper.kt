/*
 * Publishes internet availability as LiveData while it has active observers. onActive registers a
 * connectivity callback. Each network reported with the internet capability is probed with a real
 * socket connection on an IO coroutine, and only networks that pass are added to validNetworks.
 * Every change to that set posts Available if the set is not empty, and Unavailable otherwise.
 */
package com.beldevik.charger.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections

class NetworkStatusHelper(private val context: Context) : LiveData<NetworkStatus>() {
    private val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    /**
     * Synchronized because the connectivity callback and the Main coroutine change it from
     * different threads.
     */
    internal val validNetworks: MutableSet<Network> = Collections.synchronizedSet(HashSet())

    /**
     * postValue works from any thread. With two valid networks, losing one still posts Available.
     */
    internal fun checkValidNetworks() {
        if (validNetworks.isNotEmpty())
            postValue(NetworkStatus.Available)
        else
            postValue(NetworkStatus.Unavailable)
    }

    override fun onActive() {
        networkCallback = createNetworkCallback()
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        cm.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onInactive() {
        // LiveData calls onInactive only after onActive, so the lateinit callback is set by this
        // point.
        cm.unregisterNetworkCallback(networkCallback)
        // Losses go unseen while unregistered; the next registration reports each network anew.
        validNetworks.clear()
    }

    private fun createNetworkCallback() = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            val networkCapabilities = cm.getNetworkCapabilities(network)
            val hasNetworkConnection = networkCapabilities
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
            if (hasNetworkConnection) {
                // The probe can block until its socket timeout, so it runs off the callback
                // thread. A failed probe adds no network and posts no status.
                CoroutineScope(Dispatchers.IO).launch {
                    if (InternetAvailability.execute(network.socketFactory)) {
                        withContext(Dispatchers.Main) {
                            validNetworks.add(network)
                            checkValidNetworks()
                        }
                    }
                }
            }
        }

        override fun onLost(network: Network) {
            validNetworks.remove(network)
            checkValidNetworks()
        }
    }
}
