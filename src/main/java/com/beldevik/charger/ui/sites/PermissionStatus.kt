/*
 * Two-value result, Granted or Denied, of a location permission check.
 */
package com.beldevik.charger.ui.sites

enum class PermissionStatus {
    Granted,
    Denied
}
