/*
 * Two singleton states that report whether internet access is available.
 */
package com.beldevik.charger.helper

sealed class NetworkStatus {
    object Available : NetworkStatus()
    object Unavailable : NetworkStatus()
}
