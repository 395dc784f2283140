/*
 * Two-value status, Enabled or Disabled, describing the GPS state.
 */
package com.beldevik.charger.ui.sites

enum class GpsStatus {
    Enabled,
    Disabled
}
